/*
 * Exercises the feedback form. One test picks two images through the system picker, submits, and
 * reads the saved record straight from the test service's in-memory store. The other checks the
 * form's validation toasts. send fills both fields and taps submit, picture writes a PNG of a
 * given size to a temp file, and stored scans the service's "feedbacks" list by content. Camera
 * and storage permissions are granted before the grid's first cell is tapped, and the picker's
 * result is handed back to the activity by hand.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void send(FeedBackActivity screen, String content, String phone) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.ojbk).performClick();
        // Runs posted work so the toast or finish caused by the click is visible to the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    private static Uri picture(int w, int h) throws Exception {
        File f = File.createTempFile("feedback", ".png");
        // Pixels keep their default values; only width and height differ between the two pictures.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return Uri.fromFile(f);
    }

    /** The feedback the stand-in holds with this content (no call of the app reads feedback back). */
    private static JsonObject stored(String content) {
        // Reads the private "db" field by reflection: a map from table name to its JSON rows.
        Map<String, List<JsonObject>> db = ReflectionHelpers.getField(TestHost.service(), "db");
        // Holds the service object's monitor while iterating the shared list.
        synchronized (TestHost.service()) {
            for (JsonObject f : db.get("feedbacks")) {
                if (content.equals(f.get("FeedbackContent").getAsString())) {
                    return f;
                }
            }
        }
        // Returns null when no row matches, so a caller's next field read throws.
        return null;
    }

    @Test
    public void feedbackWithTwoPicturesIsStored() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000004");
        mine.findViewById(R.id.btn_feedback).performClick();
        FeedBackActivity feedback = TestHost.next(mine, FeedBackActivity.class);
        // Granted up front so the tap below leads straight to the picker intent that is asserted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = feedback.findViewById(R.id.img_listview);
        MineActivityTest.shown(feedback);
        // With no pictures yet, the grid's only child, index 0, is the add cell.
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Two image URIs delivered as ClipData, the multi-select form of a GET_CONTENT result.
        ClipData two = ClipData.newRawUri("", picture(40, 30));
        two.addItem(new ClipData.Item(picture(30, 40)));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        MineActivityTest.shown(feedback);
        // Two pictures plus the add cell make three items; picture cells show a delete button and
        // the trailing add cell hides it.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.delete).getVisibility());

        // nanoTime makes the content unique, so stored() finds this run's row among earlier ones.
        String content = "列表加载慢 " + System.nanoTime();
        send(feedback, content, "13800000004");
        // The screen finishes itself once the submission succeeds.
        TestHost.await(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们已收到，会尽快处理", ShadowToast.getTextOfLatestToast());
        JsonObject saved = stored(content);
        assertEquals("4", saved.get("Uid").getAsString());
        assertEquals("13800000004", saved.get("Phone").getAsString());
        // The pictures are stored as Base64 strings joined by commas, so two pictures give two
        // parts.
        String[] pictures = saved.get("ImgList").getAsString().split(",");
        assertEquals(2, pictures.length);
        byte[] first = Base64.decode(pictures[0], Base64.DEFAULT);
        // Decoding the first part back into a bitmap shows the upload carried real image bytes.
        assertNotNull(BitmapFactory.decodeByteArray(first, 0, first.length));
    }

    @Test
    public void emptyContentAndABadPhoneAreRefused() throws Exception {
        FeedBackActivity feedback = TestHost.start(FeedBackActivity.class);
        // A valid phone with empty content isolates the content check.
        send(feedback, "", "13800000004");
        assertEquals("请输入反馈内容后在提交", ShadowToast.getTextOfLatestToast());
        // A seven-digit phone fails the phone check.
        send(feedback, "内容", "1380000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused submit closes the screen.
        assertTrue(!feedback.isFinishing());
    }
}
