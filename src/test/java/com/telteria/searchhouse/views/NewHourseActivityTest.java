/*
 * Drives the new-house hub screen, which shows one child activity per tab and exposes the current
 * one through its LocalActivityManager. The first test reaches the hub from the main screen's rb_b
 * tab and checks which tabs that account sees. It then switches child screens by clicking the
 * radio buttons and returns home with the customer screen's back button. The other two tests start
 * the hub directly under other accounts and check that each account gets its own visible-tab
 * pattern, and that its extra tab opens its own screen. current and tabs read hub state for every
 * test.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.newHourse.NewHourseAddActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseCustomerActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseGONGHAIActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseHomeActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseZhuboAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewHourseActivityTest {

    @Test
    public void mainsNewHouseTabOpensTheHubWhoseTabsShowTheirScreens() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        ((RadioButton) main.findViewById(R.id.rb_b)).performClick();
        NewHourseActivity hub = TestHost.next(main, NewHourseActivity.class);
        assertTrue(current(hub) instanceof NewHourseHomeActivity);
        TestHost.await(() -> TestHost.texts(hub).contains("安居·朝阳府"));
        // Tabs are read in the order rb_a to rb_e, so this account sees the first three tabs and
        // neither rb_d nor rb_e.
        assertEquals("VVVGG", tabs(hub));
        ((RadioButton) hub.findViewById(R.id.rb_b)).performClick();
        assertTrue(current(hub) instanceof NewHourseAddActivity);
        ((RadioButton) hub.findViewById(R.id.rb_c)).performClick();
        assertTrue(current(hub) instanceof NewHourseCustomerActivity);
        RecyclerView customers = current(hub).findViewById(R.id.customer_listview);
        // The count is awaited, not asserted at once, since the adapter may still be short when
        // the screen first shows.
        TestHost.await(() -> customers.getAdapter().getItemCount() >= 4);
        current(hub).findViewById(R.id.btn_back).performClick();
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        // Back on the customer screen must both show the home child and re-check rb_a, so the
        // radio state follows the child switch.
        assertTrue(current(hub) instanceof NewHourseHomeActivity);
        assertTrue(((RadioButton) hub.findViewById(R.id.rb_a)).isChecked());
    }

    @Test
    public void anchorSeesTheAnchorReportTab() throws Exception {
        TestHost.signIn("13800000004");
        NewHourseActivity anchor = TestHost.start(NewHourseActivity.class);
        // rb_b and rb_e are hidden and rb_d is shown, so this account's extra tab is the fourth.
        assertEquals("VGVVG", tabs(anchor));
        ((RadioButton) anchor.findViewById(R.id.rb_d)).performClick();
        assertTrue(current(anchor) instanceof NewHourseZhuboAddActivity);
    }

    @Test
    public void salesSeeThePublicPoolTab() throws Exception {
        TestHost.signIn("13800000005");
        NewHourseActivity sales = TestHost.start(NewHourseActivity.class);
        // rb_b and rb_d are hidden and rb_e is shown, so this account's extra tab is the fifth.
        assertEquals("VGVGV", tabs(sales));
        ((RadioButton) sales.findViewById(R.id.rb_e)).performClick();
        assertTrue(current(sales) instanceof NewHourseGONGHAIActivity);
    }

    /**
     * Asks which child screen the hub shows, so assertions check the real switch and not just the
     * radio state.
     */
    private static android.app.Activity current(NewHourseActivity hub) {
        return hub.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * Encodes rb_a to rb_e as one letter each: V for VISIBLE and G for anything else, so INVISIBLE
     * also reads as G. For example, VGVVG means rb_b and rb_e are not visible.
     */
    private static String tabs(NewHourseActivity hub) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d, R.id.rb_e}) {
            s.append(hub.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : 'G');
        }
        return s.toString();
    }
}
