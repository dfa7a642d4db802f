/*
 * Holds the shared steps the project tests build on, and tests the partner report form end to end.
 * login signs in through the login screen, clears the launches that queues, and grants camera and
 * storage permissions. picture writes a 40 by 30 PNG to a temp file. choose taps a field, lets the
 * chooser it launched act, and feeds that chooser's result back. find searches a view tree by
 * exact text. The main test reports a customer with place, type, level, a cropped avatar and two
 * pictures, then follows that customer through the service, its details and its edit screen. The
 * second test walks the form's checks in order, up to the service refusing an already reported
 * customer.
 */
package com.telteria.searchhouse.views.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectCooCustomerDetail;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.LoginActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectAddActivityTest {

    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    static void login(String phone) throws Exception {
        LoginActivity login = TestHost.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(TestHost.PASSWORD);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_yes)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Login counts as done once UserInfoUtil holds a non-empty uid.
        TestHost.await(() -> !UserInfoUtil.getUid(login).isEmpty());
        // Clearing the queue here keeps later lookups of started screens from finding the one
        // login opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Granted up front, so the picture paths in the tests find these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Uri picture() throws Exception {
        File f = File.createTempFile("pic", ".png");
        // The 40-pixel width is what the main test later reads back from the served files, which
        // tells the uploaded originals apart from the 20 by 20 crop.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return Uri.fromFile(f);
    }

    /** A tap; ButterKnife's click listeners take the next one only after the looper has run. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a view that starts a screen for its result, lets the screen act, and hands its result back. */
    static <T extends Activity> void choose(Activity from, View click, Class<T> screen, java.util.function.Consumer<T> act) throws Exception {
        // peek leaves the request intent queued. A reference to it is kept so the chooser's result
        // can be routed back to this exact request.
        click(click);
        TestHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent request = shadowOf(from).peekNextStartedActivity();
        T chooser = TestHost.next(from, screen);
        act.accept(chooser);
        // Whatever result code and data act led the chooser to set is delivered to from, as a real
        // result would be.
        shadowOf(from).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The place screen as a user fills it when the map finds nothing. */
    static void place(ProjectLocalActivity local) {
        type(local, R.id.et_sheng, "北京市");
        type(local, R.id.et_shi, "北京市");
        type(local, R.id.et_qu, "海淀区");
        type(local, R.id.et_address, "中关村大街1号");
        local.findViewById(R.id.btn_ok).performClick();
    }

    /**
     * Rows are adapter positions. findViewByPosition gives null for a row that is not laid out,
     * and the click then throws a NullPointerException.
     */
    static void pickRow(Activity chooser, int row) {
        RecyclerView list = chooser.findViewById(R.id.listview);
        list.getLayoutManager().findViewByPosition(row).performClick();
    }

    /** The picture menu's gallery item, the system picker's result, then UCrop's result. */
    static void pickAndCrop(Activity form) throws Exception {
        // The dialog was opened by the avatar tap made before this call. 相册选取 is matched as a
        // TextView's exact text.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册选取"));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        // Answering the pick makes the form start UCrop, and that intent names the output file.
        Intent crop = shadowOf(form).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A real 20 by 20 JPEG is written to the output path, so the cropped file exists when the
        // result arrives.
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    static View find(View root, String text) {
        // Depth-first and pre-order: a node's own text is checked before its children, the first
        // match in child order wins, and null comes back when nothing matches.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void reportWithPlaceChoicesAvatarAndPicturesIsStoredAndListed() throws Exception {
        login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        hub.findViewById(R.id.rb_b).performClick();
        ProjectAddActivity add = (ProjectAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        // For a non-negative time the tail runs from 10000000 to 99999998, so the phone has 11
        // digits. For example, 123456789012 % 89999999 is 66790383, and adding 10000000 gives
        // 13776790383.
        String phone = "137" + (10000000 + (System.nanoTime() / 1000) % 89999999);
        type(add, R.id.et_name, "报备客户");
        type(add, R.id.et_kehuzhiwei, "总监");
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_xiangmumingcheng, "中关村项目");
        type(add, R.id.et_kaifashang, "中关村地产");
        type(add, R.id.et_danjiaqujian, "6万");
        type(add, R.id.et_cunliangtaoshu, "120");
        choose(add, add.findViewById(R.id.select_xiangmuweizhi), ProjectLocalActivity.class, ProjectAddActivityTest::place);
        // Row 1 of the type chooser shows as 公寓 and is stored as type 2, as the asserts below
        // check.
        choose(add, add.findViewById(R.id.select_xuanzewuyeleixing), ChooseWuyeActivity.class, c -> pickRow(c, 1));
        choose(add, add.findViewById(R.id.select_xuanzekehudengji), ChooseLeveActivity.class, c -> pickRow(c, 1));
        assertEquals("公寓", ((android.widget.TextView) add.findViewById(R.id.select_xuanzewuyeleixing)).getText().toString());

        // Tapping the avatar opens the picture menu dialog that pickAndCrop works through.
        click(add.findViewById(R.id.img));
        pickAndCrop(add);
        RecyclerView pics = add.findViewById(R.id.img_listview);
        // Tile 0 of the grid is the add tile. Its launch is answered with two pictures carried in
        // ClipData.
        pics.getLayoutManager().findViewByPosition(0).performClick();
        Intent matisse = shadowOf(add).getNextStartedActivity();
        ClipData two = ClipData.newRawUri("", picture());
        two.addItem(new ClipData.Item(picture()));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(add).receiveResult(matisse, Activity.RESULT_OK, picked);

        View submit = add.findViewById(R.id.btn_sub);
        submit.performClick();
        assertFalse(submit.isEnabled()); // a second tap sends nothing while the report is on its way
        ShadowLooper.idleMainLooper();
        TestHost.await(() -> "报备成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to tab rb_c shows the customer list, which must now show both the new customer
        // and the project.
        hub.findViewById(R.id.rb_c).performClick();
        TestHost.await(() -> TestHost.texts(hub).contains("报备客户") && TestHost.texts(hub).contains("中关村项目"));
        String id = id(phone);
        ProjectCooCustomerDetail.DataBean d = detail(id);
        assertEquals("海淀区", d.getProjectArea());
        assertEquals("中关村大街1号", d.getProjectAddress());
        assertEquals(2, d.getProductType());
        assertEquals("B", d.getCustomerLevel());
        // The avatar was uploaded, so its stored path lies under the service's own URL.
        assertTrue(d.getCustomerHeadSculpture().startsWith(TestHost.service().url()));
        assertEquals(2, d.getProjectPicModel().size());

        // the next customer, reported from the same form, carries the two pictures the form shows
        String phone2 = "136" + phone.substring(3);
        type(add, R.id.et_phone, phone2);
        click(add.findViewById(R.id.btn_sub));
        // id gives null until the service lists the second phone.
        TestHost.await(() -> id(phone2) != null);
        assertEquals(2, detail(id(phone2)).getProjectPicModel().size());

        // the first customer's details show both pictures, served by the house service
        ProjectDetailsActivity details = TestHost.start(ProjectDetailsActivity.class, new Intent().putExtra("id", id));
        ImageView second = details.findViewById(R.id.img2);
        TestHost.await(() -> second.getDrawable() != null);
        click(second);
        String big = TestHost.next(details, ShowImgActivity.class).getIntent().getStringExtra("img");
        assertEquals(d.getProjectPicModel().get(1).getImgUrl(), big);
        // A width of 40 matches picture(), so the served file is the uploaded original and not the
        // crop.
        assertEquals(40, ImageIO.read(new URL(big)).getWidth());

        // its edit screen opens with both, and saving keeps them
        EditProjectActivity edit = EditProjectActivityTest.edit(id);
        // imgLists is a static field on EditProjectActivity. The save is tapped only once it holds
        // both loaded pictures.
        TestHost.await(() -> EditProjectActivity.imgLists.size() == 2);
        click(edit.findViewById(R.id.btn_change));
        TestHost.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        for (ProjectCooCustomerDetail.DataBean.ProjectPicModelBean pic : detail(id).getProjectPicModel()) {
            // Every stored picture must still be 40 wide after the save, so saving did not swap
            // them for other images.
            assertEquals(40, ImageIO.read(new URL(pic.getImgUrl())).getWidth());
        }
        assertEquals(2, detail(id).getProjectPicModel().size());
    }

    /** The id of reporter 3's customer with this phone, or null. */
    static String id(String phone) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        List<RenovationDecorateCustomerList.DataBean> l = HttpServiceClientJava.getInstance()
                .ProjectCooDecorateCustomerList(1, 10, "3", "0", phone, HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
        // String concatenation turns getProjectID's value into the String the screens take as an
        // extra.
        return l.isEmpty() ? null : "" + l.get(0).getProjectID();
    }

    static ProjectCooCustomerDetail.DataBean detail(String id) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().ProjectCooCustomerDetail(id, HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
    }

    @Test
    public void requiredFieldsAndTheServiceRefusalShowTheirMessages() throws Exception {
        login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        hub.findViewById(R.id.rb_b).performClick();
        ProjectAddActivity add = (ProjectAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        // Each submit below fixes one field, and the toast must then name the next missing one.
        // This pins the order of the form's checks.
        click(add.findViewById(R.id.btn_sub));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "重复客户");
        type(add, R.id.et_kehuzhiwei, "经理");
        // Five digits fail the 11-digit phone check.
        type(add, R.id.et_phone, "12345");
        click(add.findViewById(R.id.btn_sub));
        assertEquals("请输入11位正确手机号", ShadowToast.getTextOfLatestToast());
        // the seeded customer 13400000001 of 望京精装项目 is already reported
        type(add, R.id.et_phone, "13400000001");
        type(add, R.id.et_xiangmumingcheng, "望京精装项目");
        click(add.findViewById(R.id.btn_sub));
        assertEquals("请选择项目位置", ShadowToast.getTextOfLatestToast());
        choose(add, add.findViewById(R.id.select_xiangmuweizhi), ProjectLocalActivity.class, ProjectAddActivityTest::place);
        type(add, R.id.et_kaifashang, "某地产集团");
        click(add.findViewById(R.id.btn_sub));
        assertEquals("请选择物业类型", ShadowToast.getTextOfLatestToast());
        choose(add, add.findViewById(R.id.select_xuanzewuyeleixing), ChooseWuyeActivity.class, c -> pickRow(c, 2));
        type(add, R.id.et_danjiaqujian, "3万");
        type(add, R.id.et_cunliangtaoshu, "10");
        click(add.findViewById(R.id.btn_sub));
        // The request goes out only once every local check passes, so this last toast comes from
        // the service.
        TestHost.await(() -> "该项目客户已被报备".equals(ShadowToast.getTextOfLatestToast()));
    }
}
