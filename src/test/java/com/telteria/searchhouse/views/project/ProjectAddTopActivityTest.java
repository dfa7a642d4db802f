/*
 * Starts the report selection screen and checks that its first button launches the partner report
 * form. Its second button then opens the project entry form, which the test fills and submits. The
 * submit is repeated after each refusal, showing that volume and 洽谈情况 are required on top of the
 * fields shared with the partner form. A success closes the screen. The report is then confirmed
 * by asking the service for reporter 3's list, filtered by the new phone.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.choose;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.pickRow;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The report entry screen (nothing in the app starts it; launched as a tab would) and its 项目录入 form. */
@RunWith(RobolectricTestRunner.class)
public class ProjectAddTopActivityTest {

    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void projectEntryReportsTheCustomerAndCloses() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        ProjectAddSelectActivity select = TestHost.start(ProjectAddSelectActivity.class);
        click(select.findViewById(R.id.btn_hehuorenluru));
        // The partner form's launch is taken off the queue, so the next launch looked up is the
        // project entry form.
        TestHost.next(select, ProjectAddActivity.class);
        click(select.findViewById(R.id.btn_xiangmuluru));
        ProjectAddTopActivity top = TestHost.next(select, ProjectAddTopActivity.class);

        // The same 8-digit tail as the other tests with prefix 136, so the phone stays 11 digits
        // and is new each run.
        String phone = "136" + (10000000 + (System.nanoTime() / 1000) % 89999999);
        type(top, R.id.et_name, "录入客户");
        type(top, R.id.et_phone, phone);
        type(top, R.id.et_kehuzhiwei, "经理");
        type(top, R.id.et_xiangmumingcheng, "录入项目");
        choose(top, top.findViewById(R.id.select_xiangmuweizhi), ProjectLocalActivity.class, ProjectAddActivityTest::place);
        type(top, R.id.et_kaifashang, "开发商甲");
        choose(top, top.findViewById(R.id.select_xuanzewuyeleixing), ChooseWuyeActivity.class, c -> pickRow(c, 2));
        type(top, R.id.et_danjiaqujian, "5万");
        type(top, R.id.et_cunliangtaoshu, "30");
        click(top.findViewById(R.id.btn_sub));
        // Every field except volume and 洽谈情况 is set, so the volume check is the first to fail.
        assertEquals("请输入项目体量", ShadowToast.getTextOfLatestToast());
        type(top, R.id.et_xiangmutiliang, "3万m²");
        click(top.findViewById(R.id.btn_sub));
        assertEquals("请输入洽谈情况", ShadowToast.getTextOfLatestToast());
        type(top, R.id.et_qiatanqingkuang, "初次接触");
        click(top.findViewById(R.id.btn_sub));
        TestHost.await(() -> "报备成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top.isFinishing());

        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // get(0) holds because the phone filter matches only the customer just reported.
        assertEquals("录入项目", HttpServiceClientJava.getInstance().ProjectCooDecorateCustomerList(1, 10, "3", "0", phone,
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getData().get(0).getProjectName());
    }
}
