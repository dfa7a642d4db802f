/*
 * Tests the map search screen, reached from the home tab's map button or started directly. The 2D
 * map renders nothing here, so the assertions read the activity's listData, markerOptionlst and
 * marker fields instead of the map. A marker tap is simulated by calling the click listener the
 * app registered, which markerClickListener finds inside the SDK by reflection. A search for a
 * project name that does not exist must show a toast and leave listData empty.
 */
package com.telteria.searchhouse.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.MarkerOptions;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.HomeActivity;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MapFindHourseActivityTest {

    @Test
    public void theUsersCityProjectsShowAsMarkersAndAnUnknownNameGetsItsMessage() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        HomeActivity home = (HomeActivity) main.getLocalActivityManager().getCurrentActivity();
        home.findViewById(R.id.btn_mapfindhourse).performClick();
        MapFindHourseActivity map = TestHost.next(home, MapFindHourseActivity.class);
        // This user's city has three projects. The test waits for them because listData fills
        // after the screen opens.
        TestHost.await(() -> map.listData.size() == 3);
        // The 2D MapView draws nothing under Robolectric, so the markers are read from what was added.
        StringBuilder titles = new StringBuilder();
        for (MarkerOptions m : map.markerOptionlst) {
            titles.append(m.getTitle()).append('@').append(m.getPosition().latitude).append(',');
        }
        // Each entry is title@latitude followed by a comma. startsWith is used instead of equals,
        // so markers beyond the first three would not fail the check.
        assertTrue(titles.toString(), titles.toString().startsWith("安居·朝阳府@39.92,安居·海淀公寓@39.96,安居·亦庄别墅@39.79,"));

        map.etSearch.setText("不存在的楼盘");
        // Sending IME_ACTION_SEARCH to onEditorAction is how the keyboard's search key reaches the
        // screen.
        map.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.await(() -> "搜索不到该项目".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, map.listData.size());
    }

    @Test
    public void tappingAMarkerOpensItsProjectsDetails() throws Exception {
        TestHost.signIn("13800000003");
        MapFindHourseActivity map = TestHost.start(MapFindHourseActivity.class);
        TestHost.await(() -> map.listData.size() == 3);
        // The 2D map lays out no markers on screen here, so the tap is the SDK's call of the listener
        // the app registered, with the marker the app added last (the last project's).
        assertEquals("安居·亦庄别墅", map.marker.getTitle());
        // A true return from onMarkerClick means the listener consumed the tap.
        assertTrue(markerClickListener(map).onMarkerClick(map.marker));
        NewHourseDetailsActivity details = TestHost.next(map, NewHourseDetailsActivity.class);
        // The last project's id is 3, passed as a string extra.
        assertEquals("3", details.getIntent().getStringExtra("id"));
        TestHost.await(() -> TestHost.texts(details).contains("安居·亦庄别墅"));
    }

    /** The listener the app registered on the map, where the SDK keeps it. */
    private static AMap.OnMarkerClickListener markerClickListener(MapFindHourseActivity map) {
        // aMap is the activity's map field, and its field a holds the object that keeps the
        // listener.
        Object impl = ReflectionHelpers.getField(ReflectionHelpers.getField(map, "aMap"), "a");
        // Walks up the superclasses, because the listener field may be declared on a parent of the
        // runtime class.
        for (Class<?> c = impl.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // The type must match exactly, so a field typed as a subtype or as Object is
                // skipped, and the first match found wins.
                if (f.getType() == AMap.OnMarkerClickListener.class) {
                    return ReflectionHelpers.getField(impl, f.getName());
                }
            }
        }
        // Fails the test when no field of that type exists anywhere in the hierarchy.
        throw new AssertionError("no marker click listener on " + impl.getClass());
    }
}
