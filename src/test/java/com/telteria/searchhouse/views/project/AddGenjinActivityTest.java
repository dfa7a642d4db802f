/*
 * Drives the follow-up forms through their checks, picture picking and submit, then reads the note
 * back through the details screen or straight from the service. followUp is the shared path. It
 * types the note, taps tile 0 of the picture grid, answers the launched picker with one temp
 * picture, submits, and expects the form to finish with the success toast. The decoration case
 * starts the first form with state 2, and the new-house case starts the second form with state 1.
 * The After hook runs what the main looper still holds, so work from the last tap does not carry
 * into the next test.
 */
package com.telteria.searchhouse.views.project;

import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.click;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.picture;
import static com.telteria.searchhouse.views.project.ProjectAddActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddGenjinActivityTest {

    @After
    public void runPendingClickReenable() {
        ShadowLooper.idleMainLooper();
    }

    /** Types the note, adds a picture through the add tile (the picker's result), and submits. */
    private static void followUp(Activity form, String note) throws Exception {
        type(form, R.id.et_node, note);
        RecyclerView pics = form.findViewById(R.id.img_listview);
        pics.getLayoutManager().findViewByPosition(0).performClick();
        // getNextStartedActivity takes the intent off the queue, so receiveResult answers this
        // exact picker launch.
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture()));
        click(form.findViewById(R.id.add));
        TestHost.await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void projectFollowUpShowsOnTheCustomersDetails() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        String id = ProjectCustomerActivityTest.newCustomer("3", "跟进客户");
        // as the customer list's follow-up button builds it
        AddGenjinActivity form = TestHost.start(AddGenjinActivity.class, new Intent().putExtra("id", id).putExtra("state", 1));
        click(form.findViewById(R.id.add));
        // An empty submit is refused on the note first. The picture check only shows once a note
        // is present, as the next two steps prove.
        assertEquals("请填写跟进内容！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_node, "已约见面");
        click(form.findViewById(R.id.add));
        assertEquals("最少需要添加一张图片！", ShadowToast.getTextOfLatestToast());
        followUp(form, "已约见面");

        ProjectDetailsActivity details = TestHost.start(ProjectDetailsActivity.class, new Intent().putExtra("id", id));
        TestHost.await(() -> TestHost.texts(details).contains("已约见面"));
    }

    @Test
    public void threePicturesLeaveTheAddTileForMore() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        // Each pass picks three pictures. With tiles 0 to 2 filled, position 3 must still be the
        // add tile, and the launch it starts shows that.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(AddGenjinActivity.class, AddGenjinActivity1.class)) {
            Activity form = TestHost.start(screen, new Intent().putExtra("id", "1").putExtra("state", 1));
            RecyclerView pics = form.findViewById(R.id.img_listview);
            pics.getLayoutManager().findViewByPosition(0).performClick();
            // newRawUri with an empty label gives the first item, and the two addItem calls bring
            // the count to three.
            ClipData three = ClipData.newRawUri("", picture());
            three.addItem(new ClipData.Item(picture()));
            three.addItem(new ClipData.Item(picture()));
            Intent picked = new Intent();
            picked.setClipData(three);
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
            // Runs the work posted by the result, so the grid has laid out position 3 before it is
            // looked up.
            ShadowLooper.idleMainLooper();
            pics.getLayoutManager().findViewByPosition(3).performClick();
            assertNotNull(shadowOf(form).getNextStartedActivity());
            type(form, R.id.et_node, "三张图片"); // sent, which empties the list the screens share
            click(form.findViewById(R.id.add));
            TestHost.await(form::isFinishing);
        }
    }

    @Test
    public void decorationAndNewHouseFollowUpsGoToTheirOwnCustomers() throws Exception {
        ProjectAddActivityTest.login("13800000003");
        // nanoTime makes the note unique, so anyMatch cannot be met by a note left on customer "1"
        // by an earlier run.
        String note = "装修跟进" + System.nanoTime();
        // the decoration customer list sends state 2
        followUp(TestHost.start(AddGenjinActivity.class, new Intent().putExtra("id", "1").putExtra("state", 2)), note);
        // One time, nonce and signature set signs both service reads below.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10), s = HelpUtils.getSignature(t, n);
        assertTrue(HttpServiceClientJava.getInstance().CustomerDetail("1", s, t, n).blockingFirst().getData()
                .getDecorateFollowupsModel().stream().anyMatch(f -> note.equals(f.getFollowupContent())));

        String note1 = "新房跟进" + System.nanoTime();
        followUp(TestHost.start(AddGenjinActivity1.class, new Intent().putExtra("id", "1").putExtra("state", 1)), note1);
        // The second form's note is looked for among the HouseCustomerDetail followups, not the
        // decoration ones, so each form is shown to write to its own kind of customer.
        assertTrue(HttpServiceClientJava.getInstance().HouseCustomerDetail("1", s, t, n).blockingFirst().getData()
                .getNewHouseFollowupsModel().stream().anyMatch(f -> note1.equals(f.getFollowupContent())));
    }
}
