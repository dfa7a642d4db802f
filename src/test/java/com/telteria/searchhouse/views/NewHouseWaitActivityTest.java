package com.telteria.searchhouse.views;

import static org.junit.Assert.assertTrue;

import com.telteria.searchhouse.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app starts this page (a "coming soon" placeholder); it is run on its own. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseWaitActivityTest {

    @Test
    public void showsComingSoonUnderItsTitleAndBackCloses() {
        NewHouseWaitActivity wait = TestHost.start(NewHouseWaitActivity.class);
        String shown = TestHost.texts(wait);
        assertTrue(shown, shown.contains("新房") && shown.contains("敬请期待"));
        wait.getLeftMenu().performClick();
        assertTrue(wait.isFinishing());
    }
}
