/*
 * Tests HomeActivity, as embedded in the signed-in hub, against the data the service serves. home
 * signs in and waits for the article list to fill, served fetches the same home data straight from
 * the service, and the tests compare the two. pull fakes a downward drag to trigger a refresh,
 * during which the layout hides and then shows again with the lists reloaded. The second test taps
 * each home button and the first article, and checks the screen and extras each one starts.
 */
package com.telteria.searchhouse.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HomeList;
import com.telteria.searchhouse.views.home.CompanyDongtaiActivity;
import com.telteria.searchhouse.views.home.MapFindHourseActivity;
import com.telteria.searchhouse.views.home.SearchActivity;
import com.telteria.searchhouse.views.tirm.StoreListActivity;
import com.telteria.searchhouse.views.tirm.TrimMainActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity home() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        // HomeActivity is the screen the hub embeds first after sign-in.
        HomeActivity home = (HomeActivity) main.getLocalActivityManager().getCurrentActivity();
        // A non-empty adapter means the first load has finished.
        TestHost.await(() -> home.homeHriListview.getAdapter().getItemCount() > 0);
        return home;
    }

    private static HomeList.DataBean served() {
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // Signs a fresh time and a random 10-character nonce the way the app does, then blocks for
        // the first response.
        return HttpServiceClientJava.getInstance().HomeList(HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
    }

    /**
     * Sends a down, a move and an up at x 10 over 100 ms; with from 10 and to 600 it drags 590
     * pixels downward.
     */
    public static void pull(View v, float from, float to) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void showsTheServedListsAndBannerAndPullToRefreshReloadsThem() throws Exception {
        HomeActivity home = home();
        HomeList.DataBean data = served();
        String texts = TestHost.texts(home);
        assertTrue(texts.contains(data.getArticleList().get(0).getArticleTitle()));
        assertTrue(texts.contains(data.getCompanyArticleModel().get(0).getArticleTitle()));
        assertTrue(texts.contains(data.getCompanyDynamicsList().get(0).getArticleTitle()));
        // The banner view holds a ViewPager as its first child, with one page per focus picture.
        ViewPager banner = (ViewPager) ((ViewGroup) home.mBanner).getChildAt(0);
        assertEquals(data.getFocusPicList().size(), banner.getAdapter().getCount());

        pull(home.findViewById(R.id.activity_scrollview), 10, 600);
        // The layout hides as soon as the refresh starts.
        assertEquals(View.INVISIBLE, home.layout.getVisibility());
        // Advances the looper clock so the refresh's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestHost.await(() -> home.layout.getVisibility() == View.VISIBLE);
        TestHost.await(() -> home.homeHriListview.getAdapter().getItemCount() == data.getArticleList().size());
        assertEquals(data.getCompanyArticleModel().size(), home.buttomlistview.getAdapter().getItemCount());
    }

    @Test
    public void itsButtonsAndArticlesOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        int[] buttons = {R.id.btn_search, R.id.btn_textbanner, R.id.btn_mapfindhourse, R.id.btn_mendianzhuangxiu,
                R.id.btn_zuopinzhanshi, R.id.btn_zhuangxiurecommend};
        Class<?>[] screens = {SearchActivity.class, CompanyDongtaiActivity.class, MapFindHourseActivity.class,
                StoreListActivity.class, TrimMainActivity.class, TrimMainActivity.class};
        // Runs parallel to buttons and screens; for example, index 3 opens StoreListActivity with
        // state "2", and null expects no state extra at all.
        String[] states = {null, null, null, "2", "1", null};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Runs the tasks each click posts before the next click.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(states[i], intent.getStringExtra("state"));
        }
        HomeList.DataBean.ArticleListBean article = served().getArticleList().get(0);
        home.homeHriListview.findViewHolderForAdapterPosition(0).itemView.performClick();
        WorkDetailsActivity details = TestHost.next(home, WorkDetailsActivity.class);
        // The three extras are joined with | so that one assertion compares them all.
        assertEquals(article.getID() + "|营销赋能|" + article.getArticleUrl(), details.getIntent().getStringExtra("id")
                + "|" + details.getIntent().getStringExtra("sharetype") + "|" + details.getIntent().getStringExtra("url"));
        assertTrue(TestHost.texts(details).contains("项目详情"));
    }
}
