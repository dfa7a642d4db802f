/*
 * Opens the cooperation hub's home tab, taps the first article row and the more-brands button, and
 * then checks that back closes the hub. The article screen must be launched with the service URL
 * plus article/21 and a fixed title in its extras. The brand screen's texts must include two
 * seeded brands.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {

    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeOpensItsArticlesAndTheFullBrandList() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        CooperateActivity hub = TestHost.start(CooperateActivity.class);
        // The hub hosts its tabs through a LocalActivityManager, so its current child activity is
        // the home screen.
        ProjectActivity home = (ProjectActivity) hub.getLocalActivityManager().getCurrentActivity();
        RecyclerView articles = home.findViewById(R.id.listview);
        TestHost.await(() -> articles.getChildCount() > 0);
        click(articles.getChildAt(0));
        WorkDetailsActivity article = TestHost.next(home, WorkDetailsActivity.class);
        // The URL is built from the service root, so it matches whichever service the tests run
        // against.
        assertEquals(TestHost.service().url() + "article/21", article.getIntent().getStringExtra("url"));
        assertEquals("营销赋能", article.getIntent().getStringExtra("title"));

        click(home.findViewById(R.id.btn_more_brand));
        BrandActivity brands = TestHost.next(home, BrandActivity.class);
        TestHost.await(() -> TestHost.texts(brands).contains("科勒"));
        assertTrue(TestHost.texts(brands).contains("东方雨虹"));

        click(home.findViewById(R.id.back));
        // Back on the child screen finishes the hosting hub, not just the tab.
        assertTrue(hub.isFinishing());
    }
}
