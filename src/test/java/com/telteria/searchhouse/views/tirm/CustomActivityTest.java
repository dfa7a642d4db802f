/*
 * Exercises the customers tab of the decoration hub: filtering the list by state tab and by
 * keyword search, the edit and detail actions on a row, and a partner's view of the customers of
 * subordinates. customersOf signs in, opens the tab and waits for listData, while names and row
 * read back what the list holds. The assertions compare against seeded customer names, so they
 * depend on the shared test data each account sees.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.pojo.DecorateCustomerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    /** The customers tab of the decoration hub. */
    private static CustomActivity customersOf(String phone) throws Exception {
        signIn(phone);
        TrimMainActivity hub = start(TrimMainActivity.class);
        // The hub keeps its tabs in a local activity manager, so the rb_e click makes the
        // customers screen its current activity.
        hub.findViewById(R.id.rb_e).performClick();
        CustomActivity customers = (CustomActivity) hub.getLocalActivityManager().getCurrentActivity();
        // Returns only after the first page has arrived, so callers never read an empty list
        // because of timing.
        await(() -> !customers.listData.isEmpty());
        return customers;
    }

    /**
     * Appends a space after every name, so a list holding only one customer named X reads as "X "
     * and the equals checks below include that trailing space.
     */
    private static String names(CustomActivity customers) {
        StringBuilder b = new StringBuilder();
        for (DecorateCustomerList.DataBean c : customers.listData) {
            b.append(c.getCustomerName()).append(' ');
        }
        return b.toString();
    }

    /**
     * Waits until the RecyclerView has laid out at least position+1 children before reading one;
     * for position 0 that means a single child.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    @Test
    public void listsMyCustomersByStateAndKeywordAndOpensOne() throws Exception {
        CustomActivity customers = customersOf("13800000003");
        assertTrue(names(customers).contains("装修客户A"));
        assertTrue(names(customers).contains("装修客户B"));
        assertTrue(!names(customers).contains("装修客户C")); // reported by another user

        ((ViewGroup) customers.findViewById(R.id.tl_6)).getChildAt(3).performClick(); // 已成交
        await(() -> names(customers).equals("装修客户B "));
        RecyclerView list = customers.findViewById(R.id.customer_listview);
        row(list, 0).findViewById(R.id.btn_edit).performClick();
        // A customer in that state cannot be edited, so the edit button only shows this toast.
        assertEquals("当前状态不可修改", ShadowToast.getTextOfLatestToast());

        EditText search = customers.findViewById(R.id.et_search);
        search.setText("装修客户A");
        // The search runs on the IME search action rather than on each keystroke, so the text is
        // set first and the action is sent after it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(customers).equals("装修客户A "));
        await(() -> texts(list).contains("已报备"));
        row(list, 0).performClick();
        CustomerDetailsActivity details = next(customers, CustomerDetailsActivity.class);
        await(() -> texts(details).contains("13500000001"));
    }

    @Test
    public void aPartnerOpensTheCustomersOfTheSubordinatesOfTheReporter() throws Exception {
        CustomActivity customers = customersOf("13800000002"); // 李合伙, inviter of 张经纪
        int c = 0;
        // Finds the index of the customer reported by another user; if that name is absent, get
        // throws once c runs past the end and the test fails.
        while (!"装修客户C".equals(customers.listData.get(c).getCustomerName())) {
            c++;
        }
        // The hierarchy button is visible on that row for this account, which the next assertion
        // confirms.
        View xiaji = row(customers.findViewById(R.id.customer_listview), c).findViewById(R.id.btn_xiaji);
        assertEquals(View.VISIBLE, xiaji.getVisibility());
        xiaji.performClick();
        TriTaNextPersonActivity subordinates = next(customers, TriTaNextPersonActivity.class);
        // At least two rows are awaited before the names are joined, because the list arrives
        // asynchronously.
        await(() -> subordinates.listData.size() >= 2);
        StringBuilder b = new StringBuilder();
        for (DecorateCustomerList.DataBean s : subordinates.listData) {
            b.append(s.getCustomerName()).append(' ');
        }
        assertTrue(b.toString(), b.toString().contains("装修客户A") && b.toString().contains("装修客户B"));
        assertTrue(!b.toString().contains("装修客户C"));
        ((ViewGroup) subordinates.findViewById(R.id.tl_6)).getChildAt(3).performClick(); // 已成交
        await(() -> subordinates.listData.size() == 1 && "装修客户B".equals(subordinates.listData.get(0).getCustomerName()));
    }
}
