/*
 * Tests MineActivity, the hub's mine tab, for a signed-in user. It checks the details, balances
 * and role the tab shows, the screens its buttons start along with their extras, and the toast a
 * broker gets instead of the invite screen. mineTab signs in, selects the tab and waits for the
 * user's details from the service. shown lays a screen out at a fixed size before collecting its
 * texts.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.mine.AccountSafeActivity;
import com.telteria.searchhouse.views.mine.BalanceActivity;
import com.telteria.searchhouse.views.mine.EditInfoActivity;
import com.telteria.searchhouse.views.mine.FavoriteHourseActivity;
import com.telteria.searchhouse.views.mine.FeedBackActivity;
import com.telteria.searchhouse.views.mine.MarketingToolsActivity;
import com.telteria.searchhouse.views.mine.MessageActivity;
import com.telteria.searchhouse.views.mine.MineCustomerActivity;
import com.telteria.searchhouse.views.mine.MineRecommendActivity;
import com.telteria.searchhouse.views.mine.RedPacketActivity;
import com.telteria.searchhouse.views.mine.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    /** ButterKnife re-enables clicks by a post to the main looper; run it before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }


    /** Signs in and opens the mine tab of the hub, waiting for the user's details. */
    public static MineActivity mineTab(String phone) throws Exception {
        MainActivity main = TestHost.signIn(phone);
        main.findViewById(R.id.rb_e).performClick();
        // The tab's screen is fetched from the hub's LocalActivityManager under the id "e".
        MineActivity mine = (MineActivity) main.getLocalActivityManager().getActivity("e");
        // The invite code prefix marks that the user's details have loaded.
        TestHost.await(() -> mine.tvInvo.getText().toString().startsWith("邀请码：HS"));
        return mine;
    }

    /** The texts of a screen after a layout pass (lists lay out their rows only then). */
    public static String shown(android.app.Activity screen) {
        android.view.View decor = screen.getWindow().getDecorView();
        // An exact 1080 by 4000 size gives the lists room to create their rows before their texts
        // are read.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return TestHost.texts(decor);
    }

    @Test
    public void showsTheSignedInUsersDetailsBalancesAndRole() throws Exception {
        String texts = TestHost.texts(mineTab("13800000003"));
        // Covers the name, role, invite code and the three amounts of account 13800000003.
        for (String s : new String[]{"张经纪", "经纪人", "邀请码：HS0003", "￥600.00", "￥120.00", "￥50.00"}) {
            assertTrue(s + " in\n" + texts, texts.contains(s));
        }
    }

    @Test
    public void opensItsScreens() throws Exception {
        MineActivity mine = mineTab("13800000002");
        // Pairs each button id with the screen it should start; two of these pairs also carry
        // extras that are checked below.
        Object[][] jobs = {{R.id.btn_getmoney2, BalanceActivity.class}, {R.id.btn_wodekehu, MineCustomerActivity.class},
                {R.id.btn_yingxiaogongju, MarketingToolsActivity.class}, {R.id.btn_yaoqingxinren, MineRecommendActivity.class},
                {R.id.btn_shoucang, FavoriteHourseActivity.class}, {R.id.btn_safe, AccountSafeActivity.class},
                {R.id.btn_feedback, FeedBackActivity.class}, {R.id.btn_setting, SettingActivity.class},
                {R.id.btn_edit_info, EditInfoActivity.class}, {R.id.btn_msg, MessageActivity.class},
                {R.id.btn_linghongbao, RedPacketActivity.class}, {R.id.btn_yinsi, WebClientActivity.class}};
        for (Object[] job : jobs) {
            // Lets the previous click's re-enable run, or this click would be ignored.
            ShadowLooper.idleMainLooper();
            mine.findViewById((Integer) job[0]).performClick();
            Intent started = shadowOf(mine).getNextStartedActivity();
            assertEquals(((Class<?>) job[1]).getName(), started.getComponent().getClassName());
            // BalanceActivity gets state "2" and SettingActivity gets push "1"; the other screens'
            // extras are not checked.
            if (job[1] == BalanceActivity.class) {
                assertEquals("2", started.getStringExtra("state"));
            } else if (job[1] == SettingActivity.class) {
                assertEquals("1", started.getStringExtra("push"));
            }
        }
    }

    @Test
    public void brokersMayNotInvite() throws Exception {
        MineActivity mine = mineTab("13800000003");
        // No looper run is needed, because the refusal toast and the absence of a started screen
        // are asserted right after the click.
        mine.findViewById(R.id.btn_yaoqingxinren).performClick();
        assertEquals("您没有权限进入", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
    }
}
