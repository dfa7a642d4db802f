/*
 * Checks the customer detail screen on seeded and freshly reported customers: the fields and the
 * two progress timelines it shows, and the invite flow that sets a visit time and changes the
 * state. details starts the screen with an id and waits for a given text, tap clicks and then lets
 * pending work run, and progressRows opens a progress dialog, counts its rows and closes it again.
 * The invite test reports its own customer through HttpServiceClientJava first, so it does not
 * depend on the state of a seeded row.
 */
package com.telteria.searchhouse.views.tirm;

import static com.telteria.searchhouse.TestHost.await;
import static com.telteria.searchhouse.TestHost.signIn;
import static com.telteria.searchhouse.TestHost.start;
import static com.telteria.searchhouse.TestHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.HelpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsActivityTest {

    /** CustomActivity's row click starts it with the customer id under "id". */
    private static CustomerDetailsActivity details(String id, String shows) throws Exception {
        CustomerDetailsActivity details = start(CustomerDetailsActivity.class, new Intent().putExtra("id", id));
        await(() -> texts(details).contains(shows));
        return details;
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        await(() -> true); // lets ButterKnife's debounced clicks be taken again
    }

    /**
     * Reads the count from the dialog's adapter rather than from laid-out children, then closes
     * the dialog with diss so the next tap finds a fresh latest dialog.
     */
    private static int progressRows(CustomerDetailsActivity details, int button) throws Exception {
        tap(details.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.listview);
        int n = rows.getAdapter().getItemCount();
        dialog.findViewById(R.id.diss).performClick();
        return n;
    }

    @Test
    public void showsTheCustomerAndBothProgressTimelines() throws Exception {
        CustomerDetailsActivity details = details("2", "装修客户B");
        String shown = texts(details);
        for (String s : new String[]{"已成交", "13500000002", "全包", "现代简约", "国贸体验馆", "30.0元", "客服邀约", "2025-01-10 10:00:00"}) {
            assertTrue(s, shown.contains(s));
        }
        // Both timeline lists are awaited before either dialog is opened, so the row counts are
        // read from loaded data.
        await(() -> details.jindu1listData.size() == 4 && details.jindu2listData.size() == 2);
        assertEquals(4, progressRows(details, R.id.btn_jindu1));
        assertEquals(2, progressRows(details, R.id.btn_jindu2)); // 已施工, 已水电

        CustomerDetailsActivity fresh = details("1", "装修客户A");
        // Customer 1 has no progress; show1 turns false once that is known, and only then does the
        // button answer with the "no progress" toast.
        await(() -> !fresh.show1);
        tap(fresh.findViewById(R.id.btn_jindu1));
        assertEquals("暂无进度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteNeedsATimeAndMovesTheCustomerToInvited() throws Exception {
        signIn("13800000003");
        // Each request is signed from a time and a random ten-character nonce, and the same pair
        // signs both the report and the list call.
        String t = HelpUtils.getTime();
        String n = HelpUtils.getRandomString(10);
        // reported with 经纪人带访 (3), the method the invite is offered for
        HttpServiceClientJava.getInstance().ReportingCustomer("", "邀约客户", "", "13522223333", "0", "望京花园", "1-1", "2室", "80",
                "1", "3", "1", "20", "1", "3", "", "1", HelpUtils.getSignature(t, n), t, n).blockingFirst();
        // Lists customers by the phone just used and takes the first row's id, so the test relies
        // on that phone matching only this customer.
        String id = HttpServiceClientJava.getInstance().DecorateCustomerList(1, 200, "3", "0", "13522223333",
                HelpUtils.getSignature(t, n), t, n).blockingFirst().getData().get(0).getDecorateCustomerID() + "";

        CustomerDetailsActivity details = details(id, "邀约客户");
        assertTrue(texts(details).contains("经纪人带访"));
        tap(details.findViewById(R.id.yaoqing));
        Dialog invite = ShadowDialog.getLatestDialog();
        tap(invite.findViewById(R.id.sub));
        // Submitting without a time is refused with a toast.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        tap(invite.findViewById(R.id.time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month index 5 is shown as 6, and the time
        // picker's minute 0 appears unpadded as 0 in the later text check.
        date.updateDate(2026, 5, 1);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        hour.updateTime(14, 0);
        tap(hour.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(invite.findViewById(R.id.sub));
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopens the screen so the state is read back from the server rather than from the
        // dialog.
        CustomerDetailsActivity again = details(id, "已邀约");
        assertTrue(texts(again).contains("2026-6-1 14:0"));
        // Once the customer is invited, the invite button is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.yaoqing).getVisibility());
    }
}
