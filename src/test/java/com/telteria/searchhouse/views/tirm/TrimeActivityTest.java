/*
 * Robolectric tests that the decoration home screen and the designer and works lists open
 * WorkDetailsActivity with a page of the test service. After each tap, next yields the activity
 * the tap started. The helper page reads, through Robolectric's shadow, the URL that activity last
 * loaded into its WebView, and the assertions compare it with the service's base URL plus a path.
 * Row taps wait for layout through tapRow, and empty awaits between clicks let the click debounce
 * pass.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.service;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telteria.searchhouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrimeActivityTest {

    /**
     * Reads what the details page actually requested rather than any extra, so a wrong mapping
     * from row to address fails here.
     */
    private static String page(WorkDetailsActivity details) {
        return shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Waits until at least position + 1 rows are laid out; for position 1, two children must exist
     * before the second is clicked.
     */
    private static void tapRow(RecyclerView list, int position) throws Exception {
        await(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    @Test
    public void homeShowsBannerAndArticlesAndOpensThem() throws Exception {
        // No sign-in precedes this start, so the home content must load for a signed-out user.
        TrimMainActivity hub = start(TrimMainActivity.class);
        TrimeActivity home = (TrimeActivity) hub.getLocalActivityManager().getCurrentActivity();
        await(() -> texts(home).contains("北欧风客厅案例"));

        tapRow(home.findViewById(R.id.listview), 1);
        WorkDetailsActivity article = next(home, WorkDetailsActivity.class);
        // The second row maps to article 12, an id from the data and not the row index.
        assertEquals(service().url() + "article/12", page(article));

        // The banner's first child holds the pager, and the pager's first child is the first
        // slide.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(service().url() + "focus/5", page(next(home, WorkDetailsActivity.class)));

        home.findViewById(R.id.btn_zhuangxiugongsijieshao).performClick();
        assertEquals(service().url() + "decorate/company", page(next(home, WorkDetailsActivity.class)));
        // The always-true condition drains pending main-looper work so the debounced click
        // handling is reset before the next test.
        await(() -> true); // lets ButterKnife's debounced clicks be taken again
    }

    @Test
    public void designersAndWorksOpenFromHomeAndShowTheirDetails() throws Exception {
        signIn("13800000003");
        TrimeActivity home = start(TrimeActivity.class);
        home.findViewById(R.id.btn_shejishijieshao).performClick();
        DesignerActivity designers = next(home, DesignerActivity.class);
        await(() -> texts(designers).contains("资深设计师 林木"));
        tapRow(designers.findViewById(R.id.listview), 1);
        WorkDetailsActivity designer = next(designers, WorkDetailsActivity.class);
        // The details page shows the title handed over by the list that opened it.
        assertTrue(texts(designer).contains("设计师详情"));
        assertEquals(service().url() + "designer/2", page(designer));

        await(() -> true); // lets ButterKnife's debounced click be taken again
        home.findViewById(R.id.btn_zuopinzhanshi).performClick();
        WorksActivity works = next(home, WorksActivity.class);
        await(() -> texts(works).contains("望京公寓改造"));
        tapRow(works.findViewById(R.id.listview), 1);
        WorkDetailsActivity work = next(works, WorkDetailsActivity.class);
        assertTrue(texts(work).contains("作品详情"));
        // The second works row leads to works/2, just as the second designer row leads to
        // designer/2.
        assertEquals(service().url() + "works/2", page(work));
        await(() -> true);
    }
}
