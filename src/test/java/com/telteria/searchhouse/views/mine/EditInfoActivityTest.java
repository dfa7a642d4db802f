/*
 * Edits the profile of 13800000009 (uid 9) from start to finish. The form must open with the
 * server's current name. The test then sets a new name, flips the sex, moves the birth year back
 * one, and picks a head image from the gallery through the crop step. After saving, it checks the
 * server's user detail and a newly opened mine tab. tap clicks and idles so dialogs and posted
 * work appear; inDialog finds a view by its text in the latest dialog; detail reads the profile
 * directly from the service. The gallery and crop steps are answered with receiveResult, using
 * image files the test writes with ImageIO.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.UserDetail;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view showing text in the latest dialog. */
    static View inDialog(String text) {
        // Returns the first match. If no view has the text, get(0) throws
        // IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so the first hit can
        // be a longer label that includes the text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    static UserDetail.DataBean detail(String uid) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().UserDetail(uid, HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
    }

    @Test
    public void nameSexBirthdayAndCroppedHeadAreSavedAndShowOnTheMineTab() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000009");
        tap(mine.findViewById(R.id.btn_edit_info));
        EditInfoActivity edit = TestHost.next(mine, EditInfoActivity.class);
        UserDetail.DataBean before = detail("9");
        assertEquals("13800000009", ((TextView) edit.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(before.getURealName(), ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        // The nanoTime suffix, below 100000, makes the name differ from the stored one so the save
        // can be seen.
        String name = "郑" + System.nanoTime() % 100000;
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        // Sex 0 is the option with the male sign, so the test picks female and expects 1
        // afterwards; otherwise it picks male and expects 0.
        boolean male = "0".equals(before.getUSex());
        tap(edit.findViewById(R.id.btn_sex));
        tap(inDialog(male ? "♀ 女" : "♂ 男"));
        tap(edit.findViewById(R.id.btn_birthday));
        // The year is changed through setValueInternal with notify set to true, so the picker's
        // change listener fires as it would on a real scroll. Calling setValue would not notify
        // the listener.
        NumberPicker year = ShadowDialog.getLatestDialog().findViewById(R.id.custom_date_year);
        // the user turns the year wheel one year back
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal", ClassParameter.from(int.class, year.getValue() - 1),
                ClassParameter.from(boolean.class, true));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.custom_date_ok));
        String birthday = ((TextView) edit.findViewById(R.id.tv_birthday)).getText().toString();
        // Only the year is compared. For example, a stored 1990-05-01 must now show a year of
        // 1989.
        assertEquals(Integer.parseInt(before.getUBirthday().substring(0, 4)) - 1, Integer.parseInt(birthday.substring(0, 4)));

        // The permissions are granted up front, so tapping the head image goes straight to the
        // options dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit.findViewById(R.id.iv_head));
        tap(inDialog("相册选取"));
        // Choosing the album option starts an ACTION_PICK intent.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = File.createTempFile("head", ".png");
        // A real 40 by 30 PNG, so the app can decode the image it is handed.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The pick result leads to a uCrop intent whose output uri says where the cropped file
        // must go.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes a 20 by 20 JPEG at that path, as the crop screen would, before returning
        // the crop result.
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));

        tap(edit.findViewById(R.id.btn_save));
        TestHost.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        UserDetail.DataBean after = detail("9");
        assertEquals(name, after.getURealName());
        assertEquals(male ? "1" : "0", after.getUSex());
        assertEquals(birthday, after.getUBirthday());
        // The saved head is a url on the test server, and the next line decodes it as a bitmap, so
        // the upload stored a real image.
        assertTrue(after.getUHeadSculpture().startsWith(TestHost.service().url()));
        assertNotNull(BitmapFactory.decodeStream(new URL(after.getUHeadSculpture()).openStream()));

        // Reopening the mine tab must show the new name and, once it has loaded, a head image.
        MineActivity again = MineActivityTest.mineTab("13800000009");
        String shown = TestHost.texts(again);
        assertTrue(shown, shown.contains(name));
        ImageView head = again.findViewById(R.id.iv_head);
        TestHost.await(() -> head.getDrawable() != null);
    }
}
