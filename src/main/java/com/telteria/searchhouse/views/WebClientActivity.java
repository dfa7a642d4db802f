/*
 * Shows a web page inside the app. onCreate binds the views and then calls initTitle. initTitle
 * reads the "url" and "title" extras from the launching Intent, appends the stored user id when
 * the URL ends in "uid=", and sets up the header before handing off to setWebView. setWebView
 * configures the WebView and picks a cache mode from the connectivity check in isNetworkAvailable.
 * It then exposes this activity to page scripts under the name "android", loads the URL, keeps
 * link navigation inside the same view, and drives the progress bar from load progress.
 */
package com.telteria.searchhouse.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

public class WebClientActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //设置布局文件
        setContentLayout(R.layout.activity_web_client);
        // Binding must follow setContentLayout so that webview and pg are found; initTitle reaches
        // setWebView, which uses both, right after.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // An empty url returns here, before the header, back button or WebView are set up, so
        // nothing is loaded.
        if("".equals(url)){
            return;
        }

        try {
            // Takes the last four characters. For example, "…/page?uid=" ends in "uid=" and
            // becomes "…/page?uid=42" for user id 42. A URL shorter than four characters throws,
            // the catch below logs it, and url is left unchanged.
            String str = url.substring(url.length() - 4, url.length());
            if ("uid=".equals(str)){
                String userId = UserInfoUtil.getUid(this);
                url = url + userId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        setTitle(title);
        //设置字体颜色
        setContent_color(Color.parseColor("#FFFFFF"));

        // The header's back arrow just closes this screen.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
        setWebView();


    }

    @SuppressLint("JavascriptInterface")
    private void setWebView(){
        //配置权限
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        //设置缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);//开启数据库

        // The Web SQL database and the app cache are pointed at the same directory under the app's
        // private files.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "/APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(cacheDirPath);//数据库路径
        webSettings.setAppCachePath(cacheDirPath);//缓存路径
        webSettings.setAppCacheEnabled(false);//关闭应用缓存

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false
        webSettings.setAllowFileAccess(false);//页面不能访问本机文件

        webSettings.setSupportZoom(true);//是否支持缩放，默认支持

        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮

        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局

        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小


        webSettings.setDefaultTextEncodingName("UTF-8");//设置网页编码


        //网络状态判断
        if (isNetworkAvailable(getApplicationContext())) {
            // 开启缓存机制
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Page scripts can call this activity's @JavascriptInterface methods through the global
        // object window.android.
        webview.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        webview.loadUrl(url);

        webview.setWebViewClient(new WebViewClient(){
            // Loading the URL into the same view and returning true keeps every clicked link
            // inside this WebView instead of opening an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               // 当打开新的连接时，使用当前的 WebView 而不是浏览器
                view.loadUrl(url);
                return true;
            }
        });



        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100; any lower value shows it with that
                // percentage.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);

                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });

    }

    /**
     * Returns true only when a ConnectivityManager exists and the active network reports both
     * isConnected() and state CONNECTED. A missing service or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            if (netWorkInfo != null && netWorkInfo.isConnected() ) {
                if (netWorkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Page scripts can call this as android.androidcardetail(cid); the body is empty, so such
     * calls do nothing.
     */
    @JavascriptInterface
    public void androidcardetail(String cid) {


    }


}
