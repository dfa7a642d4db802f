/*
 * Receives WeChat SDK callbacks for login and share results. For a successful login it saves the
 * returned authorization code and sends it, with the user id, the real name and a signed
 * timestamp, to the app server. It closes when the server confirms. Share results, and failed
 * results of type 2, just close the screen.
 */
package com.telteria.searchhouse.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    /**
     * Response type 1 is login; type 2 is handled as share.
     */
    final private static int RETURN_MSG_TYPE_LOGIN = 1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current before the SDK parses the new intent.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) { }
    @Override
    public void onResp(BaseResp resp) {
        // A failed login (type 1) returns without calling finish, so the screen stays open.
        if(resp.errCode != BaseResp.ErrCode.ERR_OK) {
            if (resp.getType() == 2) { // 分享信息
                Log.i("WXEntryActivity", ">>>errCode = "+resp.errCode);
                finish();
            }
            return;
        }
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                // 将授权 code 提交到服务端
                final String code = ((SendAuth.Resp) resp).code;
                // The authorization code is stored under the key "openid" in the "userinfo" group.
                HelpUtils.setValue("userinfo", "openid", code, WXEntryActivity.this);

                // The signature is built from this timestamp and a 10-character random string, and
                // both are sent along with it.
                String time = HelpUtils.getTime();
                String randomString = HelpUtils.getRandomString(10);
                // The request runs on the IO scheduler, and its result is delivered on the main
                // thread so Toast and finish can touch the UI.
                HttpServiceClientJava.getInstance()
                        .WechatOpenid(code, UserInfoUtil.getUid(this),UserInfoUtil.getRelName(this), HelpUtils.getSignature(time,randomString), time,randomString)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                            @Override
                            public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                                // Only state 0 closes the activity; any other state shows the
                                // server message and leaves the user on this screen.
                                if (r.getState() == 0) {
                                    Log.e("--", "提交授权接口成功");
                                    Toast.makeText(WXEntryActivity.this, "授权成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(WXEntryActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network errors only show a toast; the activity stays open.
                                Toast.makeText(WXEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            case 2: // 分享信息
                finish();
                break;
        }
    }
}
