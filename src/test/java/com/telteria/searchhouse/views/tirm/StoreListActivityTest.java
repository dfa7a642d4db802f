/*
 * Robolectric tests of the store list opened with state "2" for a signed-in user. The list loads
 * two stores, sorts them by distance from the coordinates in Globals and shows a distance label. A
 * row's details button opens StoreActivity. Globals holds the coordinates in static fields, so
 * each test instance captures them when it is built, and the @After method writes them back so
 * that a moved location does not leak into later tests.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.Globals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {
    /**
     * Captured per test instance, before any test body runs, so restoreLocation can undo whatever
     * a test assigns to the static coordinates.
     */
    private final double lng = Globals.longitude;
    private final double lat = Globals.latitude;

    @After
    public void restoreLocation() {
        Globals.longitude = lng;
        Globals.latitude = lat;
    }

    private static StoreListActivity storesFromHome() throws Exception {
        // HomeActivity's 门店装修 opens the list on its own with state "2".
        StoreListActivity stores = start(StoreListActivity.class, new Intent().putExtra("state", "2"));
        // Waiting on the size keeps the test from reading listData before the asynchronous load
        // fills it.
        await(() -> stores.listData.size() == 2);
        return stores;
    }

    @Test
    public void storesOfTheUsersCityNearestFirstAndDetailsOpen() throws Exception {
        signIn("13800000003"); // 北京 (UCityID 1); T holds the default location, 天安门
        StoreListActivity stores = storesFromHome();
        assertEquals("安居装饰·国贸店", stores.listData.get(0).getStoreName());
        assertEquals("安居装饰·中关村店", stores.listData.get(1).getStoreName());
        // The distance is rendered as text with a km unit, so the label has to appear among the
        // activity's visible texts.
        assertTrue(texts(stores).contains("5.5km"));

        RecyclerView list = stores.findViewById(R.id.listview);
        // Rows exist only after the RecyclerView lays out, so clicking before this wait would find
        // no child.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.btn_details).performClick();
        StoreActivity store = next(stores, StoreActivity.class);
        await(() -> texts(store).contains("安居装饰·国贸店"));

        stores.findViewById(R.id.back).performClick();
        // Back finishes the list itself instead of returning to the details page it opened.
        assertTrue(stores.isFinishing());
    }

    @Test
    public void theLocationDecidesTheOrder() throws Exception {
        signIn("13800000003");
        // Moving the location next to the second store has to flip the order, which shows the sort
        // follows Globals rather than a fixed order.
        Globals.longitude = 116.316; // at 中关村
        Globals.latitude = 39.984;
        StoreListActivity stores = storesFromHome();
        assertEquals("安居装饰·中关村店", stores.listData.get(0).getStoreName());
    }
}
