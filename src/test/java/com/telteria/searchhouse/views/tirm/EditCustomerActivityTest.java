/*
 * Tests the edit screen for a reported decoration customer. Each test first reports a new customer
 * through HttpServiceClientJava under its own phone number and opens EditCustomerActivity with
 * that id. It then checks either the saved record, fetched back with detail, or what the screen
 * does on validation, on an answer arriving after it closed, and with a camera photo across
 * recreation. edit waits until the loaded name is shown, so changes are made on top of the
 * server's values.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.CustomerDetail;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditCustomerActivityTest {

    /** Reports a fresh customer for 张经纪 and returns its id. */
    private static String reported(String phone) throws Exception {
        // The same time and nonce sign both the report and the lookup; the lookup by phone takes
        // the first row's id, so each test uses a phone number of its own.
        String t = HelpUtils.getTime();
        String n = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().ReportingCustomer("2026-1-2 10:0", "待改客户", "", phone, "0", "望京花园", "1-1", "2室", "80",
                "1", "2", "1", "20", "2", "3", "原备注", "1", HelpUtils.getSignature(t, n), t, n).blockingFirst();
        return HttpServiceClientJava.getInstance().DecorateCustomerList(1, 200, "3", "0", phone,
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getData().get(0).getDecorateCustomerID() + "";
    }

    /**
     * Fetches the stored record directly, without the screen, so assertions see what the server
     * kept.
     */
    private static CustomerDetail.DataBean detail(String id) {
        String t = HelpUtils.getTime();
        String n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().CustomerDetail(id, HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
    }

    private static EditCustomerActivity edit(String id) throws Exception {
        // TirmCustomerAdapter's 编辑 starts it with the customer id under "id".
        EditCustomerActivity edit = start(EditCustomerActivity.class, new Intent().putExtra("id", id));
        // Loading is asynchronous; fields written before the name appears could be replaced when
        // the record arrives.
        await(() -> "待改客户".equals(((EditText) edit.findViewById(R.id.et_name)).getText().toString()));
        return edit;
    }

    @Test
    public void editsTheReportedCustomerAndKeepsWhatWasNotChanged() throws Exception {
        signIn("13800000003");
        String id = reported("13533334444");
        EditCustomerActivity edit = edit(id);
        ((EditText) edit.findViewById(R.id.et_name)).setText("已改客户");
        ((EditText) edit.findViewById(R.id.et_mianji)).setText("95");
        edit.findViewById(R.id.select_zhuangxiufengge).performClick();
        // peekNextStartedActivity leaves the request queued for next to open the chooser, while
        // this copy is kept to address the chooser's result.
        Intent request = shadowOf(edit).peekNextStartedActivity();
        ChooseStyleActivity styles = next(edit, ChooseStyleActivity.class);
        RecyclerView rows = styles.findViewById(R.id.listview);
        // Five styles are listed, and child 4 is the last of them.
        await(() -> rows.getChildCount() == 5);
        rows.getChildAt(4).performClick(); // 美式
        // The chooser's result is delivered to the edit screen by hand with receiveResult,
        // followed by an idle pass so the screen can apply it.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(styles).getResultIntent());
        await(() -> true);

        edit.findViewById(R.id.btn_sub).performClick();
        // The screen finishing marks a saved edit, and the toast is read only after that.
        await(() -> edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        CustomerDetail.DataBean saved = detail(id);
        assertEquals("已改客户", saved.getCustomerName());
        assertEquals("95", saved.getHousingArea() + "");
        assertEquals("美式", saved.getDecorateStyleName());
        // These fields were not touched on the screen, so they must come back with the values
        // reported sent.
        assertEquals("13533334444", saved.getCustomerPhone());
        assertEquals("全包", saved.getDecorateTypeName());
        assertEquals("国贸体验馆", saved.getExhibitionHallName());
        assertEquals(2, saved.getPetitionMethod());
        assertEquals("2026-1-2 10:0", saved.getExpectedPetitionTime());
    }

    @Test
    public void aCustomerArrivingAfterTheScreenClosedIsLeftAlone() throws Exception {
        TestHost.service();
        String id = reported("13533336666");
        // The test expects TestHost.closedBeforeItsAnswer to return a collection that prints as
        // [], which is how it states that the late customer is left alone.
        assertEquals("[]", TestHost.closedBeforeItsAnswer(EditCustomerActivity.class, new Intent().putExtra("id", id)).toString());
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltStillGoesToTheCrop() throws Exception {
        signIn("13800000003");
        // Built with an ActivityController rather than start, so the same screen can be recreated
        // later in the test.
        ActivityController<EditCustomerActivity> edit = Robolectric.buildActivity(EditCustomerActivity.class,
                new Intent().putExtra("id", reported("13533337777"))).setup();
        // Camera and storage permissions are granted up front so the photo menu can start the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.get().findViewById(R.id.img).performClick();
        await(() -> true);
        ArrayList<View> camera = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(camera, "拍摄相片", View.FIND_VIEWS_WITH_TEXT);
        camera.get(0).performClick();
        // getNextStartedActivity removes the capture intent from the queue, so the read after the
        // result finds the crop request.
        Uri photo = shadowOf(edit.get()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo); // the camera is told where to write
        edit.recreate(); // the camera app turned the screen
        // The result is delivered straight to the recreated instance with no data, so the crop
        // must take its input from the uri chosen before recreation.
        edit.get().onActivityResult(EditCustomerActivity.RESULT_CODE_1, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(edit.get()).getNextStartedActivity().getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsMessage() throws Exception {
        signIn("13800000003");
        EditCustomerActivity edit = edit(reported("13533335555"));
        ((EditText) edit.findViewById(R.id.et_huxing)).setText("");
        edit.findViewById(R.id.btn_sub).performClick();
        assertEquals("请填写户型", ShadowToast.getTextOfLatestToast());
        await(() -> true);
        assertTrue(!edit.isFinishing());
        // The server still holds the original room layout, which shows the refused submit sent
        // nothing.
        assertEquals("2室", detail(edit.id).getRoomsHalls());
    }
}
