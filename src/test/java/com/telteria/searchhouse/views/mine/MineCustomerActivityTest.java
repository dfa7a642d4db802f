/*
 * Walks the customer list screen across its lines. It opens on the decoration line with the
 * project filter bars hidden, and a search narrows that list by name. The third tab of tl_5 shows
 * the project line in listview3, where the state bar tl8 filters by state. A final pull to refresh
 * on the decoration line must reload only that line and leave the project list's filter alone.
 * projectCustomers reads the backing listData3, so the project checks do not depend on which rows
 * are laid out.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.pojo.RenovationDecorateCustomerList;
import com.telteria.searchhouse.views.HomeActivityTest;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MineCustomerActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsMyCustomersOfEachLineByState() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000003");
        mine.findViewById(R.id.btn_wodekehu).performClick();
        MineCustomerActivity customers = TestHost.next(mine, MineCustomerActivity.class);
        TestHost.await(() -> MineActivityTest.shown(customers).contains("装修客户A"));
        // it opens on the decoration line alone
        assertFalse(MineActivityTest.shown(customers).contains("项目客户甲"));
        assertEquals(View.GONE, customers.tl7.getVisibility());
        assertEquals(View.GONE, customers.tl8.getVisibility());
        EditText search = customers.findViewById(R.id.et_search);
        search.setText("装修客户B");
        // Firing IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.await(() -> !MineActivityTest.shown(customers).contains("装修客户A"));
        assertTrue(MineActivityTest.shown(customers).contains("装修客户B"));
        // Clears the name so later reloads are not filtered by it.
        search.setText("");

        // the project line's list, whose rows other tests add to
        customers.tl_5.getChildAt(2).performClick();
        // The project line shows in its own list view.
        assertEquals(View.VISIBLE, customers.listview3.getVisibility());
        TestHost.await(() -> projectCustomers(customers).contains("项目客户甲"));
        customers.tl8.getChildAt(2).performClick();   // 已上访
        // Filtering to that state drops 甲 while 乙 stays.
        TestHost.await(() -> !projectCustomers(customers).contains("项目客户甲"));
        assertTrue(projectCustomers(customers).contains("项目客户乙"));
        customers.tl8.getChildAt(1).performClick();   // 已报备
        // Going back to the previous state brings 甲 back and drops 乙.
        TestHost.await(() -> projectCustomers(customers).contains("项目客户甲"));
        assertFalse(projectCustomers(customers).contains("项目客户乙"));

        // a pull to refresh reloads the decoration list with its own bar's 全部, not 已报备 of the project bar
        customers.tl_5.getChildAt(0).performClick();
        // Drags the scroll view to trigger pull to refresh, then advances the looper 300 ms so the
        // refresh's delayed work runs.
        HomeActivityTest.pull(customers.findViewById(R.id.activity_scrollview), 10, 600);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        TestHost.await(() -> MineActivityTest.shown(customers).contains("装修客户A"));
        // The project list keeps its earlier state filter: 甲 present, 乙 absent.
        assertTrue(projectCustomers(customers).contains("项目客户甲"));
        assertFalse(projectCustomers(customers).contains("项目客户乙"));
    }

    private static String projectCustomers(MineCustomerActivity customers) {
        StringBuilder names = new StringBuilder();
        // One name per line.
        for (RenovationDecorateCustomerList.DataBean c : customers.listData3) {
            names.append(c.getCustomerName()).append('\n');
        }
        return names.toString();
    }
}
