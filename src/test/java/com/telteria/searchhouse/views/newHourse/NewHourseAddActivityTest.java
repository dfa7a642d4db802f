/*
 * Fills in the new-house report form and checks that the report reaches the server with every
 * choice. The form is a tab inside NewHourseActivity, so chooser screens are started by that hub
 * activity and their results are handed back to the form by hand. pick does this for one chooser
 * and checks the label it sets. The test first triggers the required-field toasts in order, visit
 * time and then project. It then submits, checks that the form resets, and reads the customer back
 * by phone and then by id.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.server.pojo.HouseCustomerList;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHourseAddActivityTest {

    @Test
    public void reportWithEveryChooserShowsOnTheCustomersDetails() throws Exception {
        TestHost.signIn("13800000003");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_b)).performClick();
        // rb_b switches the hub to the form tab, which then is the hub's current local activity.
        NewHourseAddActivity add = (NewHourseAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        ((EditText) add.findViewById(R.id.et_name)).setText("报备测试人");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13612340001");
        // Clears earlier toasts so the first check sees only this submit's toast.
        ShadowToast.reset();
        click(add, R.id.btn_sub);
        // With name and phone filled in, the visit time is the first missing field.
        assertEquals("请选择到访时间", ShadowToast.getTextOfLatestToast());

        click(add, R.id.select_shijian);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 2, 5);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        click(add, R.id.btn_sub);
        // Once the date is set, the project is the next required field.
        assertEquals("请选择项目推荐", ShadowToast.getTextOfLatestToast());

        // Each pick gives the opener, chooser class, row index, label view and expected label.
        pick(hub, add, R.id.select_xiangmutuijian, ChooseProjectActivity.class, 1, R.id.select_xiangmutuijian, "安居·海淀公寓");
        pick(hub, add, R.id.select_nianling, ChooseNianlingActivity.class, 2, R.id.select_nianling, "30-39岁");
        pick(hub, add, R.id.select_zhiye, ChooseKEHUZHIYEModelActivity.class, 1, R.id.select_zhiye, "公司白领");
        pick(hub, add, R.id.select_jiatingjiegou, ChooseJiatingjiegouActivity.class, 2, R.id.select_jiatingjiegou, "三口之家");
        pick(hub, add, R.id.select_zhiyexuqiu, ChooseZHIYEXUQIUActivity.class, 1, R.id.select_zhiyexuqiu, "改善置换");
        pick(hub, add, R.id.select_xiuqiumianji, ChooseXUQIUMIANJIActivity.class, 3, R.id.select_xiuqiumianji, "120-140m²");
        pick(hub, add, R.id.select_xuqiuhuxing, ChooseXUQIUHUXINGActivity.class, 2, R.id.select_xuqiuhuxing, "3居");
        pick(hub, add, R.id.select_zhuangxiuleixing, ChooseZHUANGXIULEIXINGActivity.class, 1, R.id.select_zhuangxiuleixing, "精装");
        pick(hub, add, R.id.select_jiaofangshijian, ChooseJIAOFANGSHIJIANActivity.class, 0, R.id.select_jiaofangshijian, "现房");
        click(add, R.id.btn_sub);
        TestHost.await(() -> "报备成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the project label goes back to its prompt.
        assertEquals("请选择项目推荐 >", ((TextView) add.findViewById(R.id.select_xiangmutuijian)).getText().toString());

        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        // Looked up with the phone entered on the form; exactly one row means the report created
        // one customer.
        HouseCustomerList list = HttpServiceClientJava.getInstance().HouseCustomerList("3", 1, "13612340001", 1, 10,
                HelpUtils.getSignature(t, n), t, n).blockingFirst();
        assertEquals(1, list.getData().size());
        // The same timestamp and nonce sign the second call as well.
        HouseCustomerDetail.DataBean c = HttpServiceClientJava.getInstance().HouseCustomerDetail(
                "" + list.getData().get(0).getHouseCustomerID(), HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
        // The server's fields joined in form order, so one assertion covers every choice and the
        // visit date.
        assertEquals("安居·海淀公寓 30-39岁 公司白领 三口之家 改善置换 120-140m² 3居 精装 现房 2026-3-5",
                c.getProjectName() + " " + c.getCustomerAge() + " " + c.getCustomerOccupation() + " " + c.getCustomerFamily() + " "
                        + c.getCustomerEstate() + " " + c.getCustomerArea() + " " + c.getHuxing() + " " + c.getRenovationType() + " "
                        + c.getJiaofangDateTime() + " " + c.getYujiPetitionDate());
    }

    /** Clicks as a user does: ButterKnife ignores a click until the looper ran past the last one. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a chooser on the form, picks row in the screen it opens, hands the result back. */
    static <T extends Activity> void pick(Activity host, Activity form, int opener, Class<T> chooser, int row, int shown, String expected)
            throws Exception {
        click(form, opener);
        // Peeks, leaving the queue of started activities as it is; the request is kept to pair
        // with the result below.
        Intent request = shadowOf(host).peekNextStartedActivityForResult().intent;
        T screen = TestHost.next(host, chooser);
        RecyclerView list = screen.findViewById(R.id.listview);
        // Waits until the chooser's list has loaded the wanted row.
        TestHost.await(() -> list.getAdapter().getItemCount() > row);
        // Measures and lays out on a 1000 by 4000 area so the holder at row is bound; otherwise
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Tapping a row makes the chooser set its result and finish.
        assertTrue(screen.isFinishing());
        // The chooser was started through host, so its result code and intent are delivered to the
        // form directly, with the original request.
        shadowOf(form).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The form's label now shows the picked row's text.
        assertEquals(expected, ((TextView) form.findViewById(shown)).getText().toString());
    }
}
