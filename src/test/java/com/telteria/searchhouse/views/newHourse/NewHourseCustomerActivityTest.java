/*
 * Robolectric tests of the new-house customer list and its edit screen. They drive the real
 * screens and check the results against what the service stores. The helpers here are also used by
 * the package's other tests. report creates a customer through the service client and returns its
 * id. customers opens the hub's customer tab and searches it. row lays the list out and hands back
 * a row or a view in it. detail reads a customer back. A customer is always reported before the
 * screen that should show it is opened.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHourseCustomerActivityTest {

    @Test
    public void dealTabListsTheDealsWhoseDetailsShowTheCustomer() throws Exception {
        NewHourseCustomerActivity customers = customers("");
        ((CommonTabLayout) customers.findViewById(R.id.tl_6)).getChildAt(3).performClick(); // 已成交
        // The condition asks for exactly one row whose state is "6"; that row 0 is then opened.
        TestHost.await(() -> customers.listData.size() == 1 && "6".equals(customers.listData.get(0).getState()));
        row(customers, 0, 0).performClick();
        NewHourseCustomerDetailsActivity d = TestHost.next(customers, NewHourseCustomerDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(d).contains("客户丙"));
        String shown = TestHost.texts(d);
        // Each expected value is matched as a substring of all the text the details screen shows,
        // and the assertion message carries that text.
        for (String s : new String[]{"已成交", "13600000003", "30-39岁", "公司白领", "改善置换", "100-120m²", "3居", "客服邀约", "安居·海淀公寓", "全款"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void editingACustomerChangesWhatItsDetailsHold() throws Exception {
        String phone = "13612340003";
        String id = report("编辑前", phone);
        // Searching by the new phone puts this customer at row 0, because customers waits until
        // row 0's phone contains the search.
        NewHourseCustomerActivity customers = customers(phone);
        row(customers, 0, R.id.btn_edit).performClick();
        EditNewHourseCustomerActivity edit = TestHost.next(customers, EditNewHourseCustomerActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        // The form is filled from the stored customer; waiting for the name makes sure that load
        // has landed before the field is cleared.
        TestHost.await(() -> "编辑前".equals(name.getText().toString()));
        // The camera permission is granted first; the check is then that tapping the picture shows
        // a fragment tagged BottomMenuFragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NewHourseAddActivityTest.click(edit, R.id.img);
        assertNotNull(edit.getFragmentManager().findFragmentByTag("BottomMenuFragment"));
        name.setText("");
        // Toasts are reset so the latest toast can only come from the submit below.
        ShadowToast.reset();
        NewHourseAddActivityTest.click(edit, R.id.btn_sub);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        name.setText("编辑后");
        // Only the area is changed, to the entry at position 4 of the area chooser, labelled
        // 140m²以上.
        NewHourseAddActivityTest.pick(edit, edit, R.id.select_xiuqiumianji, ChooseXUQIUMIANJIActivity.class, 4, R.id.select_xiuqiumianji, "140m²以上");
        NewHourseAddActivityTest.click(edit, R.id.btn_sub);
        TestHost.await(edit::isFinishing);
        HouseCustomerDetail.DataBean c = detail(id);
        // Name and area carry the edits, and the other fields keep what report sent. For example,
        // its "60000" and "600" come back as 60000元 and 600万.
        assertEquals("编辑后 140m²以上 3居 公司白领 60000元 600万", c.getCustomerName() + " " + c.getCustomerArea() + " " + c.getHuxing() + " "
                + c.getCustomerOccupation() + " " + c.getUnitPrice() + " " + c.getTotalPrice());
    }

    @Test
    public void aCustomerArrivingAfterTheEditScreenClosedIsLeftAlone() throws Exception {
        TestHost.service();
        String id = report("关闭前", "13612340006");
        // The result's string form must be "[]", an empty collection, for a screen closed before
        // the service answers.
        assertEquals("[]", TestHost.closedBeforeItsAnswer(EditNewHourseCustomerActivity.class, new Intent().putExtra("id", id)).toString());
    }

    /**
     * Signs in, opens the hub's rb_c tab and runs a search. The condition needs a non-empty list
     * whose row 0 phone contains the search; with "" every phone contains it, so any loaded list
     * passes.
     */
    private static NewHourseCustomerActivity customers(String search) throws Exception {
        TestHost.signIn("13800000003");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_c)).performClick();
        NewHourseCustomerActivity customers = (NewHourseCustomerActivity) hub.getLocalActivityManager().getCurrentActivity();
        EditText et = customers.findViewById(R.id.et_search);
        et.setText(search);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.await(() -> !customers.listData.isEmpty() && customers.listData.get(0).getCustomerPhone().contains(search));
        return customers;
    }

    /**
     * Measuring and laying the list out at 1000 by 4000 pixels, then idling the main looper, makes
     * the adapter's view holders exist without a real window. A view of 0 returns the whole row,
     * and any other id returns the child with that id. A position that gets no holder within that
     * area makes the call throw.
     */
    static android.view.View row(android.app.Activity screen, int position, int view) {
        RecyclerView list = screen.findViewById(R.id.customer_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ShadowLooper.idleMainLooper();
        android.view.View item = list.findViewHolderForAdapterPosition(position).itemView;
        return view == 0 ? item : item.findViewById(view);
    }

    /** A customer of uid for 安居·朝阳府, brought by the broker (method 3), as the report screen sends it. */
    static String report(String name, String phone) {
        return report(name, phone, "3");
    }

    /**
     * One timestamp, nonce and signature serve both calls, and blockingFirst makes each call wait
     * for its first answer. The customer is reported with fixed field values and the given uid.
     * The uid's customers are then listed with the phone passed along, and the first row's id is
     * returned as a string.
     */
    static String report(String name, String phone, String uid) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10), s = HelpUtils.getSignature(t, n);
        HttpServiceClientJava.getInstance().ReportHouseCustomer(name, "", phone, "0", "3", "2", "3", "2", "3", "3", "精装", "1",
                "60000", "600", "3", "2026-3-5", "1", "", uid, "1", s, t, n).blockingFirst();
        return "" + HttpServiceClientJava.getInstance().HouseCustomerList(uid, 0, phone, 1, 10, s, t, n).blockingFirst()
                .getData().get(0).getHouseCustomerID();
    }

    /**
     * Reads one customer back by id with a fresh signature, so tests can check what the screens
     * saved.
     */
    static HouseCustomerDetail.DataBean detail(String id) {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        return HttpServiceClientJava.getInstance().HouseCustomerDetail(id, HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
    }
}
