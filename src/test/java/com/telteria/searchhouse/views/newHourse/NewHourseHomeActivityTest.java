/*
 * Robolectric tests of the new-house home list shown first in the hub, against a service holding
 * three houses. One test checks the banner's two pages and the web screen the first page opens. It
 * then pulls up at the bottom to load page 2 and opens a house's details. The other test runs the
 * price sorts, the room and type filters with their resets, and a keyword search. home signs in
 * and waits for the first load, and names joins the project names for order checks.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.WebClientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHourseHomeActivityTest {

    @Test
    public void listOfTheCityWithBannerOpensAHousesDetailsAndPullsMore() throws Exception {
        NewHourseHomeActivity home = home();
        assertEquals("安居·朝阳府,安居·海淀公寓,安居·亦庄别墅", names(home));
        ViewPager pager = find(home.mBanner, ViewPager.class);
        // The banner's ViewPager is found by walking the banner's view tree, and it must hold two
        // pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebClientActivity.class.getName(), web.getComponent().getClassName());
        // Tapping a page starts WebClientActivity with the link under the "url" extra, here the
        // service's focus/3 path.
        assertEquals(TestHost.service().url() + "focus/3", web.getStringExtra("url"));

        home.mysroll.scrollTo(0, 100000); // at the bottom, a pull up loads the next page
        // Dragging on the scroll view from y 600 up to y 100 is the pull up.
        drag(home.findViewById(R.id.activity_scrollview), 600, 100);
        TestHost.await(() -> home.pageIndex == 2);
        // After page 2 the list still reads the same three names in the same order.
        assertEquals("安居·朝阳府,安居·海淀公寓,安居·亦庄别墅", names(home));

        RecyclerView list = home.findViewById(R.id.listview);
        // Position 1 is 安居·海淀公寓, whose details show 48000元/m².
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewHourseDetailsActivity details = TestHost.next(home, NewHourseDetailsActivity.class);
        TestHost.await(() -> TestHost.texts(details).contains("48000元/m²"));
    }

    @Test
    public void dropDownFiltersAndSearchNarrowTheList() throws Exception {
        NewHourseHomeActivity home = home();
        home.findViewById(R.id.b).performClick(); // 单价从低到高
        // Ascending unit price reverses the default order, and descending restores it.
        TestHost.await(() -> names(home).equals("安居·亦庄别墅,安居·海淀公寓,安居·朝阳府"));
        home.findViewById(R.id.c).performClick(); // 单价从高到底
        TestHost.await(() -> names(home).equals("安居·朝阳府,安居·海淀公寓,安居·亦庄别墅"));
        home.findViewById(R.id.btnd).performClick(); // 三居室
        home.findViewById(R.id.btn_ok).performClick();
        TestHost.await(() -> names(home).equals("安居·朝阳府"));
        home.findViewById(R.id.btna).performClick(); // 不限
        home.findViewById(R.id.btn_ok).performClick();
        // After the 不限 reset all three houses come back, so the count is checked rather than the
        // names.
        TestHost.await(() -> home.houseListModelBeans.size() == 3);
        home.findViewById(R.id.custom_four_f).performClick(); // 别墅
        home.findViewById(R.id.custom_four_ok).performClick();
        TestHost.await(() -> names(home).equals("安居·亦庄别墅"));
        home.findViewById(R.id.custom_four_reset).performClick();
        home.findViewById(R.id.custom_four_ok).performClick();
        TestHost.await(() -> home.houseListModelBeans.size() == 3);
        EditText search = home.findViewById(R.id.et_search);
        search.setText("公寓");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword 公寓 matches exactly one project name.
        TestHost.await(() -> names(home).equals("安居·海淀公寓"));
    }

    private static NewHourseHomeActivity home() throws Exception {
        TestHost.signIn("13800000003");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        NewHourseHomeActivity home = (NewHourseHomeActivity) hub.getLocalActivityManager().getCurrentActivity();
        // Waits for the first page, so callers start from a loaded list.
        TestHost.await(() -> home.houseListModelBeans.size() > 0);
        return home;
    }

    private static String names(NewHourseHomeActivity home) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < home.houseListModelBeans.size(); i++) {
            // Names are joined by commas with none before the first, giving "a,b,c" for three
            // houses.
            s.append(i > 0 ? "," : "").append(home.houseListModelBeans.get(i).getProjectName());
        }
        return s.toString();
    }

    /**
     * Dispatches a down, a move and an up at x 100, timed 0, 50 and 100 ms after now, straight to
     * the view.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Searches depth-first, the root before its children and the children in index order, and
     * returns the first view of the type or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
