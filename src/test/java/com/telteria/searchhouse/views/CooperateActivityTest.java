/*
 * Walks from the main hub's rb_c tab into CooperateActivity and then through its four tabs. Each
 * tab swaps the project screen that the hub's LocalActivityManager embeds, and shown reports which
 * screen is embedded after each click. The test also waits for service data on the home and
 * customer tabs. It checks that a tab's back button brings back the home screen with rb_a checked.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.project.ProjectActivity;
import com.telteria.searchhouse.views.project.ProjectAddActivity;
import com.telteria.searchhouse.views.project.ProjectCustomerActivity;
import com.telteria.searchhouse.views.project.ProjectJiangliActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CooperateActivityTest {

    /** ButterKnife takes the next click only once the looper has run; leave none pending. */
    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    private static Class<?> shown(CooperateActivity hub) {
        // Reads the embedded screen rather than a started one, because tabs here change the
        // current activity instead of starting a new one.
        return hub.getLocalActivityManager().getCurrentActivity().getClass();
    }

    @Test
    public void projectTabOfTheMainHubOpensTheHubWhoseTabsShowTheFourScreens() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        // CooperateActivity is started as a separate activity, not embedded in the main hub.
        main.findViewById(R.id.rb_c).performClick();
        CooperateActivity hub = TestHost.next(main, CooperateActivity.class);

        assertEquals(ProjectActivity.class, shown(hub));
        // the project home shows the brands and the articles the service holds
        TestHost.await(() -> TestHost.texts(hub).contains("东方雨虹") && TestHost.texts(hub).contains("精装修项目合作模式"));

        hub.findViewById(R.id.rb_b).performClick();
        assertEquals(ProjectAddActivity.class, shown(hub));
        hub.findViewById(R.id.rb_c).performClick();
        assertEquals(ProjectCustomerActivity.class, shown(hub));
        TestHost.await(() -> TestHost.texts(hub).contains("项目客户乙"));
        hub.findViewById(R.id.rb_d).performClick();
        assertEquals(ProjectJiangliActivity.class, shown(hub));

        // a tab's back button returns the hub to the project home
        hub.getLocalActivityManager().getCurrentActivity().findViewById(R.id.back).performClick();
        assertEquals(ProjectActivity.class, shown(hub));
        // The back button also moves the radio group's check back to the first tab.
        assertEquals(R.id.rb_a, hub.rgMain.getCheckedRadioButtonId());
    }
}
