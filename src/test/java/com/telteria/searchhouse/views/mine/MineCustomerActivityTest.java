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

        customers.tl_5.getChildAt(2).performClick();
        TestHost.await(() -> MineActivityTest.shown(customers).contains("项目客户甲"));
        customers.tl8.getChildAt(2).performClick();   // 已上访
        TestHost.await(() -> !MineActivityTest.shown(customers).contains("项目客户甲"));
        assertTrue(MineActivityTest.shown(customers).contains("项目客户乙"));
        customers.tl8.getChildAt(1).performClick();   // 已报备
        TestHost.await(() -> MineActivityTest.shown(customers).contains("项目客户甲"));
        assertFalse(MineActivityTest.shown(customers).contains("项目客户乙"));
    }
}
