/*
 * Opens the invite screen from the Mine tab for uid "2" and checks that it lists the users that
 * account invited and leaves out another user. It then opens the rewards detail and checks for a
 * reward tied to a house, together with its amount.
 */
package com.telteria.searchhouse.views.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.MineActivity;
import com.telteria.searchhouse.views.MineActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MineRecommendActivityTest {

    /** ButterKnife re-enables clicks by a post to the main looper; run it before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }


    @Test
    public void aPartnerSeesTheUsersHeInvitedAndHisRewards() throws Exception {
        MineActivity mine = MineActivityTest.mineTab("13800000002");
        mine.findViewById(R.id.btn_yaoqingxinren).performClick();
        MineRecommendActivity recommend = TestHost.next(mine, MineRecommendActivity.class);
        TestHost.await(() -> MineActivityTest.shown(recommend).contains("张经纪"));
        assertTrue(MineActivityTest.shown(recommend).contains("赵主播"));
        // This user must not appear, since this account did not invite them.
        assertFalse(MineActivityTest.shown(recommend).contains("王经服"));

        recommend.findViewById(R.id.btn_mingxi).performClick();
        RecommendFanceActivity rewards = TestHost.next(recommend, RecommendFanceActivity.class);
        TestHost.await(() -> MineActivityTest.shown(rewards).contains("安居·海淀公寓"));
        // The reward amount shows with two decimals.
        assertTrue(MineActivityTest.shown(rewards).contains("300.00"));
    }
}
