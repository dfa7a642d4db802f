/*
 * Opens the project edit screen for a freshly reported customer and checks both of its save
 * buttons. btn_sub checks the volume field, saves and closes the screen. btn_change checks the
 * name, saves even with the volume empty, and keeps the screen open. The edit helper is also used
 * from ProjectAddActivityTest. It starts the screen with the extras the list's edit button uses
 * and returns only once et_name holds the loaded name.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.choose;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.pickRow;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProjectActivityTest {

    @After
    public void runPendingClickReenable() {
        // Runs what the main looper still holds after the last tap, so it cannot spill into the
        // next test.
        ShadowLooper.idleMainLooper();
    }

    /** The edit screen as the customer list's edit button opens it, once the customer has loaded. */
    static EditProjectActivity edit(String id) throws Exception {
        EditProjectActivity edit = TestHost.start(EditProjectActivity.class, new Intent().putExtra("id", id).putExtra("iswho", "1"));
        EditText name = edit.findViewById(R.id.et_name);
        // A non-empty name marks the load as done. Fields read before that would still be blank.
        TestHost.await(() -> name.getText().length() > 0);
        return edit;
    }

    @Test
    public void submittedChangesShowOnTheDetails() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        String id = ProjectCustomerActivityTest.newCustomer("3", "待修改客户");
        EditProjectActivity edit = edit(id);
        // newCustomer stores the project name as the customer name plus 项目, so this shows the form
        // was filled from the service.
        assertEquals("待修改客户项目", ((EditText) edit.findViewById(R.id.et_xiangmumingcheng)).getText().toString());
        type(edit, R.id.et_name, "已修改客户");
        choose(edit, edit.findViewById(R.id.select_xuanzewuyeleixing), ChooseWuyeActivity.class, c -> pickRow(c, 0));
        choose(edit, edit.findViewById(R.id.select_xiangmuweizhi), ProjectLocalActivity.class, ProjectAddActivityTest::place);
        click(edit.findViewById(R.id.btn_sub));
        TestHost.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(edit.isFinishing());

        ProjectDetailsActivity details = TestHost.start(ProjectDetailsActivity.class, new Intent().putExtra("id", id));
        TestHost.await(() -> TestHost.texts(details).contains("已修改客户"));
        assertTrue(TestHost.texts(details).contains("车位"));
        assertTrue(TestHost.texts(details).contains("中关村大街1号"));
    }

    @Test
    public void submitNeedsTheVolumeButChangeSavesWithoutItAndStays() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        EditProjectActivity edit = edit(ProjectCustomerActivityTest.newCustomer("3", "改动客户"));
        // Clearing the volume makes the next submit stop at the volume check. The volume stays
        // empty for the btn_change save below, which succeeds anyway.
        type(edit, R.id.et_xiangmutiliang, "");
        click(edit.findViewById(R.id.btn_sub));
        assertEquals("请输入项目体量", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "");
        click(edit.findViewById(R.id.btn_change));
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_name, "改动客户");
        // performClick is used instead of click, so the looper is not idled and btn_sub can be
        // seen disabled while this request is out.
        edit.findViewById(R.id.btn_change).performClick();
        assertFalse(edit.findViewById(R.id.btn_sub).isEnabled()); // no second submit while this one is on its way
        TestHost.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // btn_change leaves the screen open, and once the save returns it is enabled again.
        assertFalse(edit.isFinishing());
        assertTrue(edit.findViewById(R.id.btn_change).isEnabled());
    }
}
