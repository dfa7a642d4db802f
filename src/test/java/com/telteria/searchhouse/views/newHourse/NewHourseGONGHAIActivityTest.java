/*
 * Signs in with a separate account, opens the pool screen through the hub's rb_e button and checks
 * that the first pool customer shows with a masked phone. Applying for that customer twice gives a
 * success toast and then a refusal. The application record then lists exactly one entry still
 * under review, and the row still opens the customer's details with the phone masked.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.NewHourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHourseGONGHAIActivityTest {

    @Test
    public void salesApplyForAPoolCustomerOnceAndSeeTheApplication() throws Exception {
        TestHost.signIn("13800000006");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_e)).performClick();
        NewHourseGONGHAIActivity pool = (NewHourseGONGHAIActivity) hub.getLocalActivityManager().getCurrentActivity();
        TestHost.await(() -> !pool.listData.isEmpty());
        assertEquals("公海客户己", pool.listData.get(0).getCustomerName());
        // The phone shows as 136*****0006, with its first three and last four digits kept.
        assertTrue(TestHost.texts(pool).contains("(136*****0006)"));

        ShadowToast.reset();
        NewHourseCustomerActivityTest.row(pool, 0, R.id.sq).performClick();
        TestHost.await(() -> "申请成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // A second application for the same customer must be refused, and the record below holds a
        // single item.
        NewHourseCustomerActivityTest.row(pool, 0, R.id.sq).performClick();
        TestHost.await(() -> "您已申请过该客户，请等待审核".equals(ShadowToast.getTextOfLatestToast()));

        NewHourseAddActivityTest.click(pool, R.id.sqjl);
        ShenqingjiluActivity record = TestHost.next(pool, ShenqingjiluActivity.class);
        RecyclerView list = record.findViewById(R.id.listview);
        TestHost.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestHost.texts(record).contains("公海客户己(136*****0006)"));
        assertTrue(TestHost.texts(record).contains("审核中"));

        NewHourseCustomerActivityTest.row(pool, 0, 0).performClick();
        NewHourseCustomerDetailsActivity d = TestHost.next(pool, NewHourseCustomerDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(d).contains("公海客户己"));
        assertTrue(TestHost.texts(d).contains("136*****0006"));
    }
}
