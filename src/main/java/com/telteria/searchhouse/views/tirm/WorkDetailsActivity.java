package com.telteria.searchhouse.views.tirm;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.telteria.searchhouse.views.utils.WxShareUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one article (作品, 设计师, 动态, 营销赋能 ...) as a web page, and shares it to WeChat.
 * Extras: "title" (screen title), "url" (page), "name" and "content" (share title and text),
 * "img" (share thumbnail URL, may be ""), "id" (the article id) and "sharetype", which tells
 * which kind of article it is and so where the share is recorded on the server.
 */
public class WorkDetailsActivity extends BaseActivity {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    WebView webview;
    ProgressBar pg;
    String url, name, content, img, id, sharetype;
    /**
     * Share thumbnail; stays null until (or unless) the "img" picture has downloaded, and then the
     * share goes out without a thumbnail.
     */
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_work_details);
        webview = findViewById(R.id.webview);
        pg = findViewById(R.id.progressBar1);

        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        img = getIntent().getStringExtra("img");
        id = getIntent().getStringExtra("id");
        sharetype = getIntent().getStringExtra("sharetype");

        initTitle();
        initWebView();
        if (img != null && !"".equals(img)) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    bitmap = ImageUtils.getBitmap(img);
                }
            }.start();
        }
    }

    private void initTitle() {
        setTitle(getIntent().getStringExtra("title"));
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        getRightMenu().setVisibility(View.VISIBLE);
        getRightMenu().setText("分享");
        getRightMenu().setOnClickListener(v -> showShare());
    }

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this page rather than in a browser.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pg.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                pg.setProgress(newProgress);
            }
        });
        if (url != null && !"".equals(url)) {
            webview.loadUrl(url);
        }
    }

    /**
     * Scene 0 is a WeChat friend, 1 the moments timeline.
     */
    private void showShare() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"微信好友", "朋友圈"}, (dialog, which) -> {
                    WxShareUtils.shareWeb(WorkDetailsActivity.this, WX_APP_ID, url, name, content, bitmap, which);
                    // Recorded as soon as the share is handed to WeChat, like the other share
                    // screens.
                    tijiao();
                })
                .show();
    }

    /**
     * Records the share under the endpoint of the article's kind. A kind without its own record
     * (or an article without id) records nothing.
     */
    private void tijiao() {
        if (id == null || "".equals(id) || sharetype == null) {
            return;
        }
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String uid = UserInfoUtil.getUid(this);
        String sign = HelpUtils.getSignature(timestamp, nonce);
        HttpServiceClientJava.PSApiInterface api = HttpServiceClientJava.getInstance();
        Observable<com.telteria.searchhouse.server.pojo.R> call;
        switch (sharetype) {
            case "焦点图":
                call = api.FocusPicShare(uid, id, sign, timestamp, nonce);
                break;
            case "营销赋能":
            case "交付案例":
                call = api.ProjectCooShare(uid, id, sign, timestamp, nonce);
                break;
            case "装修":
                call = api.DecorateShare(uid, id, sign, timestamp, nonce);
                break;
            case "公司动态":
                call = api.DynamicsShare(uid, id, sign, timestamp, nonce);
                break;
            case "搜好房介绍":
                call = api.CompanyShare(uid, id, sign, timestamp, nonce);
                break;
            case "搜好房营销图片分享":
                call = api.HotPicShare(uid, id, sign, timestamp, nonce);
                break;
            default:
                return;
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        if (r.getState() != 0) {
                            Toast.makeText(WorkDetailsActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(WorkDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
