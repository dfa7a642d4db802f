/*
 * Robolectric test of a follow-up added from the follow-up button on a customer list row. A
 * customer is reported through the service and found in the list by an exact phone match. The
 * follow-up form is then submitted empty, with a unique note only, and with a generated picture.
 * The stored follow-up and the customer's details screen must both show the note. After each test
 * the main looper is idled.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.project.AddGenjinActivity1;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The follow-up of a new-house customer, from the follow-up button of the customer list's row. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseGenzongTest {

    @After
    public void runPendingClickReenable() {
        // Runs anything still posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFollowUpNeedsANoteAndAPictureAndShowsOnTheCustomersDetails() throws Exception {
        String phone = "13612340011";
        TestHost.signIn("13800000003");
        // Both permissions are granted before the form is opened, for the picture step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        String id = NewHourseCustomerActivityTest.report("跟进新房客户", phone);
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        hub.findViewById(R.id.rb_c).performClick();
        NewHourseCustomerActivity customers = (NewHourseCustomerActivity) hub.getLocalActivityManager().getCurrentActivity();
        EditText search = customers.findViewById(R.id.et_search);
        search.setText(phone);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the screen's own loads of all customers may land after the search's; the customer is near the top of either
        TestHost.await(() -> row(customers, phone) >= 0);
        // The row is looked up by phone rather than taken at 0, because other customers can sit
        // above it.
        NewHourseCustomerActivityTest.row(customers, row(customers, phone), R.id.btn_addzz).performClick();
        AddGenjinActivity1 form = TestHost.next(customers, AddGenjinActivity1.class);
        // nanoTime makes the note unique, so the details check cannot match a follow-up stored by
        // an earlier run.
        String note = "客户已看样板间" + System.nanoTime();
        // The form checks the note before the pictures: an empty note is refused first, then a
        // missing picture.
        NewHourseAddActivityTest.click(form, R.id.add);
        assertEquals("请填写跟进内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_node)).setText(note);
        NewHourseAddActivityTest.click(form, R.id.add);
        assertEquals("最少需要添加一张图片！", ShadowToast.getTextOfLatestToast());
        RecyclerView pics = form.findViewById(R.id.img_listview);
        // The first cell of the picture list starts a GET_CONTENT request, whose result is then
        // fed back with a file Uri.
        pics.getLayoutManager().findViewByPosition(0).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture()));
        NewHourseAddActivityTest.click(form, R.id.add);
        TestHost.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        // The follow-up at index 0 must be this one, with the note and exactly one picture.
        HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean stored = NewHourseCustomerActivityTest.detail(id).getNewHouseFollowupsModel().get(0);
        assertEquals(note, stored.getFollowupContent());
        assertEquals(1, stored.getNewHouseFoollPic().size());
        // The row index is found again because the list may have reloaded since the first lookup.
        NewHourseCustomerActivityTest.row(customers, row(customers, phone), 0).performClick();
        NewHourseCustomerDetailsActivity details = TestHost.next(customers, NewHourseCustomerDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(details).contains(note));
        RecyclerView shown = details.findViewById(R.id.genjinlistview);
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    /**
     * Returns the index of the first row whose phone equals the given one exactly, or -1 while no
     * such row is loaded.
     */
    private static int row(NewHourseCustomerActivity customers, String phone) {
        for (int i = 0; i < customers.listData.size(); i++) {
            if (phone.equals(customers.listData.get(i).getCustomerPhone())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Writes a 40 by 30 RGB image with every pixel zero to a temporary PNG and returns its file
     * Uri.
     */
    private static Uri picture() throws Exception {
        File f = File.createTempFile("pic", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return Uri.fromFile(f);
    }
}
