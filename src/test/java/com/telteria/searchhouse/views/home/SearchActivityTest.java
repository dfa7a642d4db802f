/*
 * Exercises the search screen reached from the home tab. A search adds its words to the history
 * tips and opens a result list limited to the user's city. A later visit shows that history, and
 * clicking a tip searches again. Blank input is refused with a toast. fromHome signs in and
 * follows the home search button, and search types the words and fires the keyboard's search
 * action.
 */
package com.telteria.searchhouse.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.HomeActivity;
import com.telteria.searchhouse.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity fromHome() throws Exception {
        MainActivity main = TestHost.signIn("13800000003");
        HomeActivity home = (HomeActivity) main.getLocalActivityManager().getCurrentActivity();
        home.findViewById(R.id.btn_search).performClick();
        return TestHost.next(home, SearchActivity.class);
    }

    private static void search(SearchActivity s, String words) {
        EditText et = s.findViewById(R.id.et_search);
        et.setText(words);
        // IME_ACTION_SEARCH acts like the keyboard's search key, so no button is pressed.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchListsTheMatchingHousesOfTheUsersCityAndIsKeptInTheHistory() throws Exception {
        SearchActivity search = fromHome();
        search(search, "朝阳");
        // The words show in search_tips right away, before the result screen is checked.
        assertTrue(TestHost.texts(search.findViewById(R.id.search_tips)).contains("朝阳"));
        SearchResultActivity result = TestHost.next(search, SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.listview);
        // Only one house in the user's city matches this word.
        TestHost.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(TestHost.texts(result).contains("安居·朝阳府"));

        search(search, "安居");
        SearchResultActivity all = TestHost.next(search, SearchResultActivity.class);
        TestHost.await(() -> ((RecyclerView) all.findViewById(R.id.listview)).getAdapter().getItemCount() == 3);
        // Three houses match. The named house contains the same word yet is not listed, so results
        // stay within the user's city.
        assertFalse(TestHost.texts(all).contains("安居·浦东壹号"));

        // A new instance of the screen still shows both earlier searches as tips.
        SearchActivity again = TestHost.start(SearchActivity.class);
        ViewGroup tips = again.findViewById(R.id.search_tips);
        assertTrue(TestHost.texts(tips).contains("朝阳") && TestHost.texts(tips).contains("安居"));
        // Looks among search_tips' children, each cast to TextView, for the one whose text is
        // exactly the first search word.
        for (int i = 0; i < tips.getChildCount(); i++) {
            if ("朝阳".equals(((TextView) tips.getChildAt(i)).getText().toString())) {
                tips.getChildAt(i).performClick();
            }
        }
        // Clicking the tip starts the result screen with the words in the str extra.
        assertEquals("朝阳", shadowOf(again).getNextStartedActivity().getStringExtra("str"));
    }

    @Test
    public void anEmptySearchGetsItsMessageAndOpensNothing() throws Exception {
        SearchActivity search = fromHome();
        // Input made only of spaces counts as empty.
        search(search, "  ");
        assertEquals("搜索项不能为空", ShadowToast.getTextOfLatestToast());
        // A null here means no activity was started at all.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
