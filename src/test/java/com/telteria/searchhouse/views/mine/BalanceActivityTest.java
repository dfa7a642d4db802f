/*
 * Covers the balance screen opened from the mine tab. Each tab in its tl6 strip lists that tab's
 * income and balance. The withdraw button opens GetMoneyActivity carrying that tab's state and
 * type. The first test checks that an amount above the tab's balance is refused. The second binds
 * uid 1 to WeChat through the service and withdraws 1. It then checks that the server balance fell
 * by exactly 1 and that the withdrawal is listed as online. The mine-tab helpers come from
 * MineActivityTest.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTabShowsItsBalanceAndProfitsAndWithdrawsFromIt() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000003");
        mine.findViewById(R.id.btn_getmoney2).performClick();
        BalanceActivity balance = TestHost.next(mine, BalanceActivity.class);
        TestHost.await(() -> MineActivityTest.shown(balance).contains("装修客户B成交佣金"));
        // The first tab shows 120.00 and no entry that belongs to another tab.
        assertTrue(MineActivityTest.shown(balance).contains("￥120.00"));
        assertFalse(MineActivityTest.shown(balance).contains("客户丙成交佣金"));

        // The third child of tl6, at index 2, switches to the tab whose balance is 50.00.
        balance.tl6.getChildAt(2).performClick();
        TestHost.await(() -> MineActivityTest.shown(balance).contains("项目合作奖励"));
        assertTrue(MineActivityTest.shown(balance).contains("￥50.00"));
        // Lets the tab change finish, so the withdraw button opens with this tab's values.
        ShadowLooper.idleMainLooper();
        balance.findViewById(R.id.btn_getmoney).performClick();
        GetMoneyActivity withdraw = TestHost.next(balance, GetMoneyActivity.class);
        assertEquals("3", withdraw.getIntent().getStringExtra("state"));
        // Opened from the tab at index 2, the withdraw screen gets state 3 and type 2.
        assertEquals("2", withdraw.type);

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("60");
        withdraw.findViewById(R.id.ojbk).performClick();
        // 60 is more than this tab's 50.00 balance, so the screen refuses it with a toast.
        assertEquals("提现金额不可大于余额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsListed() throws Exception {
        // Called for its setup before the direct service call below. Its return value is not used.
        TestHost.service();
        String time = HelpUtils.getTime();
        // Binds user 1 to WeChat with code code1, which makes the later withdrawal an online one.
        HttpServiceClientJava.getInstance().WechatOpenid("code1", "1", "王经服", HelpUtils.getSignature(time, "n"), time, "n").blockingFirst();
        MineActivity mine = MineActivityTest.mineTab("13800000001");
        mine.findViewById(R.id.btn_getmoney2).performClick();
        BalanceActivity balance = TestHost.next(mine, BalanceActivity.class);
        balance.findViewById(R.id.btn_getmoney).performClick();
        GetMoneyActivity withdraw = TestHost.next(balance, GetMoneyActivity.class);
        // priceStr holds the balance the withdraw screen opened with. For example, 10.00 parses to
        // 10.0 and must read 9.0 afterwards.
        double before = Double.parseDouble(withdraw.priceStr);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("1");
        withdraw.findViewById(R.id.ojbk).performClick();
        TestHost.await(withdraw::isFinishing);
        // A completed withdrawal also closes the balance screen behind it.
        assertTrue(balance.isFinishing());

        time = HelpUtils.getTime();
        String now = HttpServiceClientJava.getInstance().UserDetail("1", HelpUtils.getSignature(time, "n"), time, "n")
                .blockingFirst().getData().getUBalanceDecorate();
        // The 0.001 tolerance absorbs rounding when the decimal strings are parsed as doubles.
        assertEquals(before - 1, Double.parseDouble(now), 0.001);
        GetMoneyListActivity list = TestHost.start(GetMoneyListActivity.class);
        // Switches to the list's second tab, at index 1, where the withdrawal is expected.
        list.tl6.getChildAt(1).performClick();
        TestHost.await(() -> MineActivityTest.shown(list).contains("装修提现"));
        // bound to WeChat: an online withdrawal
        assertTrue(MineActivityTest.shown(list).contains("线上"));
    }
}
