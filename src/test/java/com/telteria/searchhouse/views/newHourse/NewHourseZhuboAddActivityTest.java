/*
 * Robolectric tests of the anchor report screen, opened through the hub's rb_d button after
 * signing in with a separate account. The first test walks its checks in order: the name comes
 * first, then a sales person once cb_b is checked. It then fills the sales person, project and
 * grade, submits, and finds the customer under the customer screen's split tab. The form must come
 * back empty and unchecked. The second test reports a customer the project already has and expects
 * a refusal that leaves the form as typed.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.views.NewHourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHourseZhuboAddActivityTest {

    @Test
    public void anchorReportsToAChosenSalesAndFindsItUnderSplit() throws Exception {
        TestHost.signIn("13800000004");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_d)).performClick();
        NewHourseZhuboAddActivity add = (NewHourseZhuboAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        ShadowToast.reset();
        NewHourseAddActivityTest.click(add, R.id.btn_sub);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("主播客户");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13612340002");
        ((CheckBox) add.findViewById(R.id.cb_b)).setChecked(true);
        // With cb_b checked a sales person becomes required, so this submit stops at that check.
        NewHourseAddActivityTest.click(add, R.id.btn_sub);
        assertEquals("请选择销售人员", ShadowToast.getTextOfLatestToast());

        // Position 1 of the sales chooser is 孙销售, and position 0 of the project chooser is 安居·朝阳府.
        NewHourseAddActivityTest.pick(hub, add, R.id.select_xiaoshou_layout, ChooseXiaoshouActivity.class, 1, R.id.select_xiaoshouyonghu, "孙销售");
        NewHourseAddActivityTest.pick(hub, add, R.id.select_xiangmutuijian, ChooseProjectActivity.class, 0, R.id.select_xiangmutuijian, "安居·朝阳府");
        NewHourseAddActivityTest.click(add, R.id.khdj_layout);
        // The grade dialog's option is found by its exact text within the dialog's decor view.
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "B").performClick();
        assertEquals("B", ((TextView) add.findViewById(R.id.select_khdj)).getText().toString());
        NewHourseAddActivityTest.click(add, R.id.btn_sub);
        TestHost.await(() -> "分流成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report clears the name, unchecks cb_b and empties the sales field.
        assertEquals("", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        // the next report is sent as automatic distribution, and shows so
        assertFalse(((CheckBox) add.findViewById(R.id.cb_b)).isChecked());
        assertEquals("", ((TextView) add.findViewById(R.id.select_xiaoshouyonghu)).getText().toString());

        ((RadioButton) hub.findViewById(R.id.rb_c)).performClick();
        NewHourseCustomerActivity customers = (NewHourseCustomerActivity) hub.getLocalActivityManager().getCurrentActivity();
        ((CommonTabLayout) customers.findViewById(R.id.tl_7)).getChildAt(1).performClick(); // 已分流
        // Row 0 of the split list must be the customer just reported.
        TestHost.await(() -> !customers.listData.isEmpty() && "主播客户".equals(customers.listData.get(0).getCustomerName()));
    }

    @Test
    public void aCustomerAlreadyReportedToTheProjectIsRefused() throws Exception {
        TestHost.signIn("13800000004");
        NewHourseActivity hub = TestHost.start(NewHourseActivity.class);
        ((RadioButton) hub.findViewById(R.id.rb_d)).performClick();
        NewHourseZhuboAddActivity add = (NewHourseZhuboAddActivity) hub.getLocalActivityManager().getCurrentActivity();
        ((EditText) add.findViewById(R.id.et_name)).setText("客户甲");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600000001");
        NewHourseAddActivityTest.pick(hub, add, R.id.select_xiangmutuijian, ChooseProjectActivity.class, 0, R.id.select_xiangmutuijian, "安居·朝阳府");
        ShadowToast.reset();
        NewHourseAddActivityTest.click(add, R.id.btn_sub);
        // Since toasts were reset, any toast lets the test go on; its message is then checked by
        // its ending.
        TestHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("该客户已在此楼盘报备"));
        // A refused report keeps what was typed.
        assertEquals("客户甲", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
    }

    /**
     * Searches depth-first for a TextView whose text equals the given string exactly, and returns
     * null when nothing matches.
     */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
