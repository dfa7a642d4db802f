/*
 * Checks the store screen opened by id: the store details and staff list it shows, dialling its
 * phone, offering route navigation only through map apps installed on the device, and the server's
 * message for an unknown id. store starts the screen and waits until the staff list has rows, so
 * the text checks run on loaded data.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.telteria.searchhouse.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    private static StoreActivity store(String id) throws Exception {
        // StoreListAdapter's 详情 starts it with the store id under "id".
        StoreActivity store = start(StoreActivity.class, new Intent().putExtra("id", id));
        // listData holds the staff, and one row arriving marks the load as done.
        await(() -> store.listData.size() > 0);
        return store;
    }

    @Test
    public void showsTheStoreAndItsStaffAndCallsIt() throws Exception {
        StoreActivity store = store("1");
        String shown = texts(store);
        for (String s : new String[]{"安居装饰·国贸店", "09:00-18:00", "010-85550001", "北京市朝阳区建国路88号", "直营", "周店长", "店长"}) {
            assertTrue(s, shown.contains(s));
        }
        // The second staff row is read from listData directly rather than from the layout.
        assertEquals("吴设计", store.listData.get(1).getURealName());
        store.findViewById(R.id.phone).performClick();
        // The phone button starts a dial intent rather than a call, and its data is the store
        // number behind a tel: scheme.
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-85550001", dial.getDataString());
        await(() -> true); // lets ButterKnife's debounced clicks be taken again
    }

    @Test
    public void navigationOffersTheInstalledMapAppsOnly() throws Exception {
        StoreActivity store = store("3");
        store.findViewById(R.id.address_btn).performClick();
        // With no map app installed, the button shows only this toast and no menu.
        assertEquals("本机暂无可用的地图,请去下载任意地图。", ShadowToast.getTextOfLatestToast());
        await(() -> true);

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing a package under one map app's package name makes exactly that app's item
        // appear in the menu, while the other map item stays absent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        store.findViewById(R.id.address_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog menu = ShadowDialog.getLatestDialog();
        ArrayList<View> items = new ArrayList<>();
        menu.getWindow().getDecorView().findViewsWithText(items, "高德地图", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, items.size());
        assertTrue(!texts(menu.getWindow().getDecorView()).contains("百度地图"));
        items.get(0).performClick();
        // The chosen item starts an intent bound to that app's package, carrying the store's
        // address as the dname query parameter.
        Intent route = shadowOf(store).getNextStartedActivity();
        assertNotNull(route);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getData().getQueryParameter("dname").equals("上海市浦东新区世纪大道100号"));
        await(() -> true);
    }

    @Test
    public void anUnknownStoreShowsTheServersMessage() throws Exception {
        StoreActivity store = start(StoreActivity.class, new Intent().putExtra("id", "999"));
        // Id 999 is not in the seeded data, so the server's error message is shown as a toast.
        await(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
