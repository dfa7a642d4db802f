/*
 * Drives the report tab of the decoration hub, where a user reports a new decoration customer.
 * Helpers fill fields, tap with an idle pass, hand results back to the screen for choosers and the
 * album and crop steps, and read the stored row by phone through HttpServiceClientJava. The tests
 * cover a full report with chooser picks, a visit time and a picture, a cancelled camera capture,
 * and the order of field checks followed by the server refusing a duplicate phone. Results are
 * delivered by hand with receiveResult, so each request must be taken off the started-activity
 * queue in the order the screen started it.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** The report tab of the decoration hub, as the user opens it. */
    private static ReportActivity reportTab() throws Exception {
        signIn("13800000003");
        TrimMainActivity hub = start(TrimMainActivity.class);
        // The tab is hosted by the hub's local activity manager, so the rb_c click makes the
        // report screen its current activity.
        hub.findViewById(R.id.rb_c).performClick();
        return (ReportActivity) hub.getLocalActivityManager().getCurrentActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        await(() -> true); // lets ButterKnife's debounced clicks be taken again
    }

    /** Answers the request that from made last with result, as Android hands it back. */
    private static void answer(Activity from, Intent result) {
        // Consumes the oldest started request, so two calls in a row answer two requests in the
        // order they were started.
        Intent request = shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** Opens the chooser behind field, picks row (of rows) and hands the choice back. */
    private static void choose(ReportActivity report, int field, Class<? extends Activity> chooser, int rows, int row) throws Exception {
        tap(report.findViewById(field));
        // Peeks so the request stays queued for next to open the chooser, while this copy is kept
        // to address the result.
        Intent request = shadowOf(report).peekNextStartedActivity();
        Activity choice = next(report, chooser);
        RecyclerView list = choice.findViewById(R.id.listview);
        // Waits for exactly rows children before clicking, so a wrong count fails by timeout
        // instead of picking a different item.
        await(() -> list.getChildCount() == rows);
        list.getChildAt(row).performClick();
        shadowOf(report).receiveResult(request, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    private static DecorateCustomerList.DataBean reported(String phone) throws Exception {
        // The time and nonce are signed together, and the list call's first row is the customer
        // for that phone.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().DecorateCustomerList(1, 200, "3", "0", phone,
                HelpUtils.getSignature(time, nonce), time, nonce).blockingFirst().getData().get(0);
    }

    @Test
    public void reportsACustomerWithTypeTimeAndPicture() throws Exception {
        ReportActivity report = reportTab();
        type(report, R.id.et_name, "报备新客");
        type(report, R.id.et_phone, "13511112222");
        type(report, R.id.et_xiaoqumingzi, "望京花园");
        type(report, R.id.et_fanghao, "5-1-202");
        type(report, R.id.et_huxing, "2室1厅");
        type(report, R.id.et_mianji, "89");

        choose(report, R.id.select_zhuangxiuleixing, ChooseModelActivity.class, 3, 1); // 半包
        choose(report, R.id.select_xuanzezhanting, ChooseRoomActivity.class, 2, 1); // 望京体验馆, of 北京's two
        choose(report, R.id.select_zhuangxiufengge, ChooseStyleActivity.class, 5, 2); // 新中式
        // Each picked label is shown with a trailing " >".
        assertEquals("半包 >", ((TextView) report.findViewById(R.id.select_zhuangxiuleixing)).getText().toString());
        assertEquals("望京体验馆 >", ((TextView) report.findViewById(R.id.select_xuanzezhanting)).getText().toString());
        assertEquals("新中式 >", ((TextView) report.findViewById(R.id.select_zhuangxiufengge)).getText().toString());

        tap(report.findViewById(R.id.select_shijian));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 is shown as 3, and the time is appended as 9:30, giving the text asserted
        // below.
        date.updateDate(2026, 2, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hour.updateTime(9, 30);
        tap(hour.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-3-5 9:30", ((TextView) report.findViewById(R.id.select_shijian)).getText().toString());

        // Camera and storage permissions are granted so the picture menu can open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(report.findViewById(R.id.img));
        Dialog menu = ShadowDialog.getLatestDialog();
        ArrayList<View> album = new ArrayList<>();
        menu.getWindow().getDecorView().findViewsWithText(album, "相册选取", View.FIND_VIEWS_WITH_TEXT);
        tap(album.get(0));
        // A three-byte file is written to the cache directory as the picked picture, and its uri
        // feeds both the album answer and the crop answer.
        File picture = new File(report.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The first answer is the album pick carrying the file as data; the screen then starts the
        // crop, which is answered next with UCrop's output uri pointing at the same file.
        answer(report, new Intent().setData(Uri.fromFile(picture)));
        answer(report, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        // The cropped file must have been read into imgBase64 before submitting, and the stored
        // head picture checked later is non-empty.
        assertFalse(report.imgBase64.isEmpty());

        tap(report.findViewById(R.id.btn_sub));
        await(() -> "报备成功 √".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report clears the form, shown here by the empty name field.
        assertEquals("", ((EditText) report.findViewById(R.id.et_name)).getText().toString());
        DecorateCustomerList.DataBean saved = reported("13511112222");
        assertEquals("报备新客", saved.getCustomerName());
        assertEquals("望京花园", saved.getProjectName());
        // A newly reported customer is stored with state 1.
        assertEquals(1, saved.getState());
        assertFalse(saved.getCustomerHeadSculpture().isEmpty());
    }

    @Test
    public void aPhotoCancelledInTheCameraOpensNoCrop() throws Exception {
        ReportActivity report = reportTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(report.findViewById(R.id.img));
        ArrayList<View> camera = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(camera, "拍摄相片", View.FIND_VIEWS_WITH_TEXT);
        tap(camera.get(0));
        Intent capture = shadowOf(report).getNextStartedActivity();
        // The camera item starts an image-capture intent, which is taken off the queue here so the
        // later check sees only what follows.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(report).receiveResult(capture, Activity.RESULT_CANCELED, null);
        // A cancelled capture starts nothing further, so no crop request is queued.
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void requiredFieldsAndTheServersRefusalShowTheirMessages() throws Exception {
        ReportActivity report = reportTab();
        View submit = report.findViewById(R.id.btn_sub);
        // Each tap shows the first failing check, in this order: name, then phone format, then
        // decoration type, then room number, with the fields before each step filled in first.
        tap(submit);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_name, "重复客户");
        type(report, R.id.et_phone, "1350000000");
        tap(submit);
        // Ten digits fail the phone format check.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_phone, "13500000001"); // 装修客户A's phone, already reported
        type(report, R.id.et_xiaoqumingzi, "阳光小区");
        tap(submit);
        assertEquals("请选择装修类型", ShadowToast.getTextOfLatestToast());

        // Delivers the decoration type straight to onActivityResult under request code 1000 with
        // the zhuangxiuleixing and zhuangxiuleixingId extras, skipping the chooser.
        report.onActivityResult(1000, Activity.RESULT_OK, new Intent()
                .putExtra("zhuangxiuleixing", "全包").putExtra("zhuangxiuleixingId", "1"));
        tap(submit);
        assertEquals("请填写房号", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_fanghao, "1-1-101");
        type(report, R.id.et_huxing, "3室");
        type(report, R.id.et_mianji, "100");
        tap(submit);
        // Hall and style are left unpicked, yet the request still reaches the server, whose
        // refusal of the already reported phone comes back as this toast.
        await(() -> "该客户已被报备".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form keeps its values, so only the phone needs changing for the retry.
        assertEquals("重复客户", ((EditText) report.findViewById(R.id.et_name)).getText().toString());

        // with no visit time picked, none is sent
        type(report, R.id.et_phone, "13511113333");
        tap(submit);
        await(() -> "报备成功 √".equals(ShadowToast.getTextOfLatestToast()));
        String time = HelpUtils.getTime();
        // Reads the detail with a fixed nonce; the expected visit time comes back empty because no
        // time was picked.
        assertEquals("", HttpServiceClientJava.getInstance().CustomerDetail("" + reported("13511113333").getDecorateCustomerID(),
                HelpUtils.getSignature(time, "n"), time, "n").blockingFirst().getData().getExpectedPetitionTime());
    }
}
