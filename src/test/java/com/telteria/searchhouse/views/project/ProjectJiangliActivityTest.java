/*
 * Drives the reward-application tab of the cooperation hub under Robolectric, reusing login and
 * the form helpers (type, choose, click, pickAndCrop, pickRow, find) from ProjectAddActivityTest.
 * Each test opens the tab through rewardTab, fills in or submits the form, then follows the record
 * button into ApplicationsRecordActivity to check what was stored. Toasts are read through
 * ShadowToast, which gives only the latest one, so the order of clicks decides which message an
 * assertion sees.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.choose;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.find;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.pickAndCrop;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.pickRow;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.CooperateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectJiangliActivityTest {

    /**
     * Runs whatever is still queued on the main looper after every test, so work posted by a
     * test's last click does not spill into the next test.
     */
    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * The tab lives inside CooperateActivity's local activity manager, so after the rb_d click the
     * form is taken from getCurrentActivity instead of being started on its own.
     */
    private static ProjectJiangliActivity rewardTab() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        hub.findViewById(R.id.rb_d).performClick();
        return (ProjectJiangliActivity) hub.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void rewardApplicationWithPlaceObjectAndReceiptsShowsInTheRecordAndCanBeDeleted() throws Exception {
        ProjectJiangliActivity form = rewardTab();
        // The nanoTime suffix makes the project name unique for each run, so the record check and
        // the later removal check match only this application.
        String project = "奖励项目" + System.nanoTime();
        type(form, R.id.et_project_name, project);
        choose(form, form.findViewById(R.id.select_ssq), ProjectLocal2Activity.class, ProjectAddActivityTest::place);
        assertEquals("北京市北京市海淀区", ((TextView) form.findViewById(R.id.select_ssq)).getText().toString());
        // the reward objects of the user's city (北京) and of every city
        choose(form, form.findViewById(R.id.select_jiangliduixiang), ChooseJiangliduixiangActivity.class, c -> {
            try {
                // A timeout inside the chooser callback is rethrown as AssertionError so it still
                // fails the test from within the lambda.
                TestHost.await(() -> ((RecyclerView) c.findViewById(R.id.listview)).getChildCount() == 2);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            assertFalse(TestHost.texts(c).contains("案场经理"));
            pickRow(c, 1);
        });
        // Picking row 1 fills the reward amount with that object's value, 1000, which the record
        // list later shows as ￥1000.
        assertEquals("1000", ((TextView) form.findViewById(R.id.tv_jianglijine)).getText().toString());
        type(form, R.id.et_chengjiaokehuxingming, "成交客户");
        type(form, R.id.et_chengjiaokehushouji, "13611112222");
        type(form, R.id.et_chengjiaokehufanghao, "2-301");
        type(form, R.id.et_chengjiaokehumianji, "96");
        click(form.findViewById(R.id.btn_sub));
        // Receipts are checked after the text fields: with both missing, the first submit names
        // receipt 1, and once that is uploaded the next submit names receipt 2.
        assertEquals("请上传单据1", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.img_chengjiaodanju));
        pickAndCrop(form);
        click(form.findViewById(R.id.btn_sub));
        assertEquals("请上传单据2", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.img_qianyuedanju));
        pickAndCrop(form);
        click(form.findViewById(R.id.btn_sub));
        TestHost.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit resets the reward-object field to its prompt text.
        assertEquals("请选择奖励对象 >", ((TextView) form.findViewById(R.id.select_jiangliduixiang)).getText().toString());

        click(form.findViewById(R.id.btn_sqjl));
        ApplicationsRecordActivity record = TestHost.next(form, ApplicationsRecordActivity.class);
        TestHost.await(() -> TestHost.texts(record).contains(project));
        assertTrue(TestHost.texts(record).contains("￥1000"));
        RecyclerView list = record.findViewById(R.id.listview);
        // Deletes the row at position 0, so the test relies on the new application being listed
        // first; the long press opens a confirm dialog whose positive button sends the removal.
        list.getLayoutManager().findViewByPosition(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Passes only once the delete toast has shown and the refreshed list no longer contains
        // the project name.
        TestHost.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !TestHost.texts(record).contains(project));
    }

    @Test
    public void requiredPlaceAndARefusedApplicationsReasonShowTheirMessages() throws Exception {
        ProjectJiangliActivity form = rewardTab();
        // The checks run in a fixed order: with everything empty the name message comes first, and
        // once a name is typed the place message is next.
        click(form.findViewById(R.id.btn_sub));
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_project_name, "某项目");
        click(form.findViewById(R.id.btn_sub));
        assertEquals("请选择项目位置", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.select_ssq));
        // Consumes the place chooser that the tap started, so the record screen is the next
        // started activity when btn_sqjl is pressed.
        TestHost.next(form, ProjectLocal2Activity.class);

        // the seeded application turned down at the first review tells why
        click(form.findViewById(R.id.btn_sqjl));
        ApplicationsRecordActivity record = TestHost.next(form, ApplicationsRecordActivity.class);
        TestHost.await(() -> TestHost.texts(record).contains("初审未通过 >"));
        // Tapping the refused state text opens a dialog that holds the seeded reason.
        click(find(record.getWindow().getDecorView(), "初审未通过 >"));
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成交单据不清晰，请重新上传"));
    }
}
