/*
 * Robolectric tests of the decoration hub, a TrimMainActivity that hosts one child activity per
 * radio button through its LocalActivityManager. The helper shown reads the hosted child, and the
 * tests check which screen each tab puts there and which radio button is checked after navigation
 * inside a child. The first test opens the hub from the main screen and walks every tab, then
 * follows the customers child's add button and the back buttons as they switch tabs. The second
 * test starts the hub with a state extra to pick its opening tab.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.next;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrimMainActivityTest {

    /**
     * Returns the hub's current child. A tab switch replaces that child, so callers ask again
     * after each click instead of keeping the result.
     */
    private static Activity shown(TrimMainActivity hub) {
        return hub.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void decorationTabOfTheMainHubOpensHomeAndEachTabShowsItsScreen() throws Exception {
        MainActivity main = signIn("13800000003");
        main.findViewById(R.id.rb_d).performClick();
        TrimMainActivity hub = next(main, TrimMainActivity.class);
        // Opened from the main screen with no state extra, the hub starts on the home child.
        assertTrue(shown(hub) instanceof TrimeActivity);
        await(() -> texts(hub).contains("小户型收纳技巧"));

        hub.findViewById(R.id.rb_b).performClick();
        assertTrue(shown(hub) instanceof StoreListActivity);
        await(() -> texts(hub).contains("安居装饰·国贸店"));
        hub.findViewById(R.id.rb_d).performClick();
        assertTrue(shown(hub) instanceof WorksActivity);
        await(() -> texts(hub).contains("亦庄别墅整装"));
        hub.findViewById(R.id.rb_e).performClick();
        assertTrue(shown(hub) instanceof CustomActivity);
        CustomActivity customers = (CustomActivity) shown(hub);
        // The customers list loads asynchronously, so the add button is used only after rows have
        // arrived.
        await(() -> customers.listData.size() >= 2);

        // 新增 on the customers tab switches to the report tab; back on it returns home.
        shown(hub).findViewById(R.id.btn_add).performClick();
        // The always-true condition only runs pending main-looper work, so the next click is not
        // swallowed by the debounce.
        await(() -> true); // lets ButterKnife's debounced clicks be enabled again
        assertTrue(shown(hub) instanceof ReportActivity);
        // The tab switch comes from inside the child, yet the hub's radio group must follow it to
        // rb_c.
        assertEquals(R.id.rb_c, ((RadioGroup) hub.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        shown(hub).findViewById(R.id.back).performClick();
        assertTrue(shown(hub) instanceof TrimeActivity);
        // Back from the report child switches to the home tab instead of finishing the hub; only a
        // second back, on home, finishes it.
        assertEquals(R.id.rb_a, ((RadioGroup) hub.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        shown(hub).findViewById(R.id.back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void stateFromTheHomeScreenOpensWorksOrStores() throws Exception {
        signIn("13800000003");
        // State "1" opens the works child with rb_d checked, and state "2" opens the store list.
        TrimMainActivity works = start(TrimMainActivity.class, new Intent().putExtra("state", "1"));
        assertTrue(shown(works) instanceof WorksActivity);
        assertEquals(R.id.rb_d, ((RadioGroup) works.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
        TrimMainActivity stores = start(TrimMainActivity.class, new Intent().putExtra("state", "2"));
        assertTrue(shown(stores) instanceof StoreListActivity);
    }
}
