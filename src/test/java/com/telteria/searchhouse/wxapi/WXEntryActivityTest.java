/*
 * Robolectric tests of WXEntryActivity, the screen that receives WeChat's answer to a login
 * authorisation. fromWeChat builds the Intent that answer arrives as: the response serialized into
 * extras, plus the token, command type, message content, SDK version, package and checksum extras.
 * With an OK code and a signed-in user, the activity shows 授权成功, stores the code as the open id
 * and finishes, and the service's record of that user then carries a WeChat withdrawal entry. A
 * cancel changes nothing, and an OK answer refused by the service leaves the activity open with
 * the server's message.
 */
package com.telteria.searchhouse.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;

import com.telteria.searchhouse.TestHost;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.UserDetail;
import com.telteria.searchhouse.views.MainActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The Intent WeChat sends back to the app's WXEntryActivity with an authorisation answer. */
    private static Intent fromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle extras = new Bundle();
        // toBundle writes the error code, authorisation code and state into the extras that the
        // receiving side reads back.
        resp.toBundle(extras);
        // content and sdk are kept in locals because the same values go into their own extras and
        // into the checksum call.
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000D00;
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return intent;
    }

    @Test
    public void anAuthorisationCodeIsSentAndBindsWeChatToTheSignedInUser() throws Exception {
        MainActivity main = TestHost.signIn("13800000004");
        // The real name stored here reappears after the 微信: prefix of the withdrawal label
        // asserted below.
        HelpUtils.setValue("userinfo", "relname", "赵四", main);
        WXEntryActivity entry = TestHost.start(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK, "wxcode123"));
        // Waiting on isFinishing lets the activity's exchange with the service finish before any
        // assertion runs.
        TestHost.await(entry::isFinishing);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wxcode123", UserInfoUtil.getOpenId(entry));
        // The user record is fetched with its own freshly signed request, so the check sees what
        // the service stored, not what the app kept.
        String t = HelpUtils.getTime(), n = HelpUtils.getRandomString(10);
        UserDetail.DataBean user = HttpServiceClientJava.getInstance()
                .UserDetail("4", HelpUtils.getSignature(t, n), t, n).blockingFirst().getData();
        assertEquals("微信:赵四", user.getWithdrawaDataStr());
        assertFalse(user.getUWechatOpenID().isEmpty());
    }

    @Test
    public void aCancelSendsNothingAndARefusalShowsTheServersMessage() throws Exception {
        // No user is signed in during this test, and the cancelled answer carries no code at all.
        WXEntryActivity cancelled = TestHost.start(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertFalse(cancelled.isFinishing());
        assertEquals("", UserInfoUtil.getOpenId(cancelled));
        assertEquals(0, ShadowToast.shownToastCount());

        // With nobody signed in, the service answers this OK code with its 用户不存在 message.
        WXEntryActivity entry = TestHost.start(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK, "wxcode456"));
        // The refusal arrives asynchronously as a toast, so its text is polled instead of read
        // once.
        TestHost.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(entry.isFinishing());
    }
}
