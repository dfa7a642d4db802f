/*
 * Opens the company news list from the home tab's text banner and checks that it holds three
 * items, with the newer item above the older one. It then taps the first item and checks the
 * extras passed to the details screen. The extras are joined with | into one string, so a single
 * assertion shows every field when it fails.
 */
package com.telteria.searchhouse.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.HomeActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyDongtaiActivityTest {

    @Test
    public void listsTheNewsNewestFirstAndAnItemOpensWithItsShareText() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        // The main screen hosts home as its current child, so the banner is looked up on that
        // child.
        HomeActivity home = (HomeActivity) main.getLocalActivityManager().getCurrentActivity();
        home.findViewById(R.id.btn_textbanner).performClick();
        CompanyDongtaiActivity news = TestHost.next(home, CompanyDongtaiActivity.class);
        RecyclerView list = news.findViewById(R.id.listview);
        TestHost.await(() -> list.getAdapter().getItemCount() == 3);
        String texts = TestHost.texts(list);
        // The position of each title within the joined texts stands in for its order on screen.
        assertTrue(texts.indexOf("装修业务十佳门店评选") < texts.indexOf("公司年会圆满举行"));

        // Position 0 is the top item, the newest one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        WorkDetailsActivity details = TestHost.next(news, WorkDetailsActivity.class);
        Intent in = details.getIntent();
        String root = TestHost.service().url();
        // Expected in order: id 3, the share type, the title, and then the image and page urls
        // built from the test server root, e.g. root + img/dy/3.jpg.
        assertEquals("3|公司动态|装修业务十佳门店评选|" + root + "img/dy/3.jpg|" + root + "dy/3",
                in.getStringExtra("id") + "|" + in.getStringExtra("sharetype") + "|" + in.getStringExtra("name")
                        + "|" + in.getStringExtra("img") + "|" + in.getStringExtra("url"));
        assertTrue(TestHost.texts(details).contains("装修业务十佳门店评选"));
    }
}
