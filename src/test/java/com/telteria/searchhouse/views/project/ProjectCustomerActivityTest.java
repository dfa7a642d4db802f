/*
 * Covers the project customer list tab of the cooperation hub. newCustomer reports a customer
 * straight through the service under a given uid, with fixed place, volume and other fields. It
 * returns the project id by listing that uid's customers filtered by the fresh phone, and other
 * test classes use it to make customers to edit or follow up. The tests check that a state tab
 * filters the list, and that a row leads to details and to a full-size picture. They also check
 * that the add button switches the hub to the report tab, and that a partner reaches a
 * subordinate's customers.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProjectCustomerActivityTest {

    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    /** A customer reported by uid through the service; returns its id. */
    static String newCustomer(String uid, String name) {
        // The same 8-digit tail pattern with prefix 135. The unique phone is what lets the lookup
        // below find this customer at index 0.
        String phone = "135" + (10000000 + (System.nanoTime() / 1000) % 89999999);
        // One signature set signs both the report and the lookup.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10), s = HelpUtils.getSignature(t, n);
        HttpServiceClientJava.getInstance().ReportProCustomer(uid, "", name, phone, "经理", name + "项目", "北京市", "北京市", "朝阳区",
                "建国路1号", "116.4", "39.9", "某开发商", "5万m²", "3", "4万", "50", "洽谈中", "", "", "", "", "1", "", s, t, n).blockingFirst();
        return "" + HttpServiceClientJava.getInstance().ProjectCooDecorateCustomerList(1, 10, uid, "0", phone, s, t, n)
                .blockingFirst().getData().get(0).getProjectID();
    }

    private static ProjectCustomerActivity customersTab(CooperateActivity hub) throws Exception {
        hub.findViewById(R.id.rb_c).performClick();
        // Once rb_c is clicked, the LocalActivityManager's current activity is the customer list
        // screen.
        return (ProjectCustomerActivity) hub.getLocalActivityManager().getCurrentActivity();
    }

    private static View row(ProjectCustomerActivity list, int id) throws Exception {
        RecyclerView rv = list.findViewById(R.id.customer_listview);
        TestHost.await(() -> rv.getChildCount() > 0);
        // Only the first row is used, so the customer that carries the wanted button must come
        // first in the list.
        return rv.getChildAt(0).findViewById(id);
    }

    @Test
    public void stateTabsFilterTheListAndARowOpensItsDetailsWhosePictureOpensLarge() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        ProjectCustomerActivity list = customersTab(hub);
        ((ViewGroup) list.findViewById(R.id.tl_6)).getChildAt(2).performClick();
        RecyclerView rv = list.findViewById(R.id.customer_listview);
        TestHost.await(() -> TestHost.texts(rv).contains("项目客户乙"));
        assertFalse(TestHost.texts(rv).contains("项目客户甲"));

        View row = rv.getChildAt(0);
        // Walks the laid-out rows until one shows 项目客户乙. The await above ensures such a row is
        // present.
        for (int i = 0; !TestHost.texts(row).contains("项目客户乙"); i++) {
            row = rv.getChildAt(i + 1);
        }
        click(row);
        ProjectDetailsActivity details = TestHost.next(list, ProjectDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(details).contains("亦庄产业园"));
        assertTrue(TestHost.texts(details).contains("已上访"));
        assertTrue(TestHost.texts(details).contains("已拜访"));
        click(details.findViewById(R.id.img1));
        ShowImgActivity big = TestHost.next(details, ShowImgActivity.class);
        // The first picture opens at its URL under the service root.
        assertEquals(TestHost.service().url() + "img/p/2.jpg", big.getIntent().getStringExtra("img"));
        click(big.findViewById(R.id.back));
        assertTrue(big.isFinishing());
    }

    @Test
    public void addButtonOpensTheReportTab() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        click(customersTab(hub).findViewById(R.id.btn_add));
        assertEquals(ProjectAddActivity.class, hub.getLocalActivityManager().getCurrentActivity().getClass());
        // The hub's radio group also moves to rb_b, so the tab bar matches the screen shown.
        assertEquals(R.id.rb_b, hub.rgMain.getCheckedRadioButtonId());
    }

    @Test
    public void aPartnerSeesTheCustomersOfHisSubordinates() throws Exception {
        // The modulo keeps the name short while still making it differ between runs.
        String name = "下级客户" + System.nanoTime() % 100000;
        // uid 9 reports the customer that the subordinate screen must list.
        newCustomer("9", name);
        newCustomer("2", "合伙人客户");
        ProjectAddActivityTest.login("13800000002");
        ProjectCustomerActivity list = customersTab(TestHost.start(CooperateActivity.class));
        View xiaji = row(list, R.id.btn_tadexiaji);
        assertEquals(View.VISIBLE, xiaji.getVisibility());
        click(xiaji);
        TaNextPersonActivity sub = TestHost.next(list, TaNextPersonActivity.class);
        // The screen gets uid 2 as its id extra, the same uid the partner's customer was reported
        // under.
        assertEquals("2", sub.getIntent().getStringExtra("id"));
        TestHost.await(() -> TestHost.texts(sub).contains(name));
    }
}
