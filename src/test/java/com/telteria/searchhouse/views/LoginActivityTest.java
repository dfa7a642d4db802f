package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;

import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresTheUserWhereUserInfoUtilReadsItAndOpensTheHub() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        assertEquals("3", UserInfoUtil.getUid(main));
        assertEquals("25", UserInfoUtil.getRoleId(main));
        assertEquals("张经纪", UserInfoUtil.getNickName(main));
    }
}
