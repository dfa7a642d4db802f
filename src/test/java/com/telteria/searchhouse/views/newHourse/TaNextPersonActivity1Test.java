/*
 * Signs in as a partner account, reports a customer under it, finds that customer through the
 * customer tab's search, and follows its row button to the screen listing the subordinates'
 * customers. That screen must list three seeded customers and must not list the partner's own one.
 * Its third tab must narrow the list to exactly one customer. The names helper flattens the
 * screen's listData into one string, with a comma after each name, and both the contains checks
 * and the exact-match check read that string.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.NewHourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaNextPersonActivity1Test {

    @Test
    public void aPartnersCustomerLeadsToTheSubordinatesCustomersByTab() throws Exception {
        TestHost.signIn("13800000002");
        String phone = "13612340005";
        NewHourseCustomerActivityTest.report("合伙人客户", phone, "2");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_c)).performClick();
        NewHourseCustomerActivity customers = (NewHourseCustomerActivity) hub.getLocalActivityManager().getCurrentActivity();
        EditText et = customers.findViewById(R.id.et_search);
        et.setText(phone);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search by the fresh phone must leave exactly one row, and that row must carry this
        // phone, so row 0 in the next step is the customer just reported.
        TestHost.await(() -> customers.listData.size() == 1 && phone.equals(customers.listData.get(0).getCustomerPhone()));
        View xiaji = NewHourseCustomerActivityTest.row(customers, 0, R.id.btn_xiaji);
        assertEquals(View.VISIBLE, xiaji.getVisibility());
        xiaji.performClick();
        TaNextPersonActivity1 next = TestHost.next(customers, TaNextPersonActivity1.class);
        TestHost.await(() -> names(next).contains("客户甲") && names(next).contains("客户丁") && names(next).contains("上海客户庚"));
        assertTrue(!names(next).contains("合伙人客户"));
        ((CommonTabLayout) next.findViewById(R.id.tl_6)).getChildAt(2).performClick(); // 已上访
        // Every name is followed by a comma, so an exact match on "客户乙," means the tab left this
        // one customer and no other.
        TestHost.await(() -> names(next).equals("客户乙,"));
    }

    private static String names(TaNextPersonActivity1 screen) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < screen.listData.size(); i++) {
            s.append(screen.listData.get(i).getCustomerName()).append(',');
        }
        return s.toString();
    }
}
