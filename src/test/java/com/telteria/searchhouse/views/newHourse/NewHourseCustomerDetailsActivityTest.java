/*
 * Reports a fresh customer through the service and opens its details screen directly by id. The
 * test then walks the invite dialog: submitting without a time is refused, a date and a time are
 * picked, and the stored state and expected visit time are read back.
 */
package com.telteria.searchhouse.views.newHourse;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewHourseCustomerDetailsActivityTest {

    @Test
    public void aBrokersCustomerIsInvitedWithATime() throws Exception {
        String phone = "13612340004";
        TestHost.signIn("13800000003");
        String id = NewHourseCustomerActivityTest.report("待邀约", phone);
        NewHourseCustomerDetailsActivity d = TestHost.start(NewHourseCustomerDetailsActivity.class,
                new android.content.Intent().putExtra("id", id));
        TestHost.await(() -> TestHost.texts(d).contains("待邀约"));
        // For this freshly reported customer the invite button must be showing.
        assertEquals(View.VISIBLE, d.yaoqing.getVisibility());
        assertEquals("经纪人带访", d.shangfangfangshi.getText().toString());

        NewHourseAddActivityTest.click(d, R.id.yaoqing);
        Dialog invite = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        invite.findViewById(R.id.sub).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 3 here is stored as month 4 below.
        date.updateDate(2026, 3, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what confirming the date posted, so the latest dialog is then the time
        // picker.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(15, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        invite.findViewById(R.id.sub).performClick();
        TestHost.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful invite the stored state is 2, and the stored time joins the picked
        // date with 15:30.
        assertEquals(2, NewHourseCustomerActivityTest.detail(id).getState());
        assertEquals("2026-4-8 15:30", NewHourseCustomerActivityTest.detail(id).getExpectedPetitionTime());
    }
}
