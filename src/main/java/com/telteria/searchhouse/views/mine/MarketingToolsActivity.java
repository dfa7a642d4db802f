/*
 * Shows two tabs, popular images and popular texts, each in its own RecyclerView. Selecting a tab
 * only switches which list is visible and does not reload anything. initData starts both requests
 * together with one shared timestamp, nonce and signature, and each successful response appends
 * its rows to the list behind its adapter. Both subscriptions live in one CompositeDisposable that
 * is cleared in onDestroy. Tapping an image opens a detail screen with that image's id and URL.
 * The public cheakPermission checks storage permission, first asking behind an explanatory dialog
 * if it is missing; down then saves the image on a worker thread and reports the result through
 * handler.
 */
package com.telteria.searchhouse.views.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.MarkImgAdapter;
import com.telteria.searchhouse.adapter.MarkTextAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HotPic;
import com.telteria.searchhouse.server.pojo.HotWords;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MarketingToolsActivity extends BaseActivity {
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index 0 matches the image list and index 1 the text list, as in the switch in onTabSelect.
     */
    private final String[] mTitles = {"热门图片","热门文案"};
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    MarkImgAdapter markImgAdapter;
    MarkTextAdapter markTextAdapter;
    @BindView(R.id.listview2)
    RecyclerView listview2;
    /**
     * Assigned in every onCreate, so it holds the most recently created instance. onDestroy clears
     * it while it still holds that instance.
     */
    public static MarketingToolsActivity getInstance;
    //接口请求数据
    List<HotPic.DataBean> hotPics = new ArrayList<>();
    /**
     * Both lists are shared with their adapters by reference, and responses append to them in
     * place.
     */
    List<HotWords.DataBean> hotWords = new ArrayList<>();
    /**
     * Holding both requests here lets one clear() in onDestroy stop them both.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Neither value changes in this class, so both requests always ask for the first 100 items.
     */
    int pageIndex = 1;
    int pageSize = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstance = this;
        setContentLayout(R.layout.activity_marketing_tools);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        // If instance A was created and then instance B, A's onDestroy finds getInstance == B and
        // leaves it set.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initData(){
        String timestamp = HelpUtils.getTime();
        // One timestamp and nonce pair, and the same signature, are used for both requests below.
        String nonce = HelpUtils.getRandomString(10);
        //热门图片
        disposables.add(HttpServiceClientJava.getInstance()
                .HotPic(HelpUtils.getSignature(timestamp, nonce),timestamp,nonce,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HotPic>() {
                    @Override
                    public void onNext(HotPic hotPic) {
                        // State 0 marks success; the rows are appended to whatever hotPics already
                        // holds, without clearing it first.
                        if (hotPic.getState() == 0){
                            for (int i = 0; i < hotPic.getData().size(); i++) {
                                hotPics.add(hotPic.getData().get(i));
                            }
                            // The adapter is notified once, after every row has been added.
                            markImgAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(MarketingToolsActivity.this,hotPic.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MarketingToolsActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
        // Popular texts follow the same pattern, filling hotWords and markTextAdapter.
        disposables.add(HttpServiceClientJava.getInstance()
                .HotWords(HelpUtils.getSignature(timestamp, nonce),timestamp,nonce,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HotWords>() {
                    @Override
                    public void onNext(HotWords userEarnings) {
                        if (userEarnings.getState() == 0){
                            for (int i = 0; i < userEarnings.getData().size(); i++) {
                                hotWords.add(userEarnings.getData().get(i));
                            }
                            markTextAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(MarketingToolsActivity.this,userEarnings.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MarketingToolsActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives hotPics itself, so the rows appended in initData appear after
        // notifyDataSetChanged.
        markImgAdapter = new MarkImgAdapter(this, hotPics);
        listview.setAdapter(markImgAdapter);
        //跳转
        markImgAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MarketingToolsActivity.this, WorkDetailsActivity.class);
            // Only id and url change per item; the other extras are fixed text, and img is empty.
            intent.putExtra("img", "");
            intent.putExtra("content", "营销图片分享");
            intent.putExtra("title", "营销热门图片");
            // Appending "" turns the numeric ID into the string extra.
            intent.putExtra("id", hotPics.get(position).getID()+"");
            intent.putExtra("name", "搜好房营销图片分享");
            intent.putExtra("sharetype", "搜好房营销图片分享");
            intent.putExtra("url", hotPics.get(position).getArticleUrl());
            startActivity(intent);
        });

        listview2.setLayoutManager(new LinearLayoutManager(this));
        markTextAdapter = new MarkTextAdapter(this, hotWords);
        listview2.setAdapter(markTextAdapter);
        try {
            // This guard keeps the tab entries from doubling if initView runs again.
            if (mTabEntities.size() <= 0) {
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                }
            }
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    switch (position) {
                        case 0:
                            // Switching only toggles visibility; both lists keep their data, and
                            // nothing is requested again.
                            listview.setVisibility(View.VISIBLE);
                            listview2.setVisibility(View.GONE);
                            break;
                        case 1:
                            listview.setVisibility(View.GONE);
                            listview2.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitle("营销工具");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            this.finish();
        });
    }

    /**
     * When both storage permissions are already granted, the image download starts at once;
     * otherwise a dialog explains why the permission is needed before asking for it.
     */
    public void cheakPermission(String imgUrl) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hasUsePermission = AndPermission.hasPermission(this, permissions);
        if (!hasUsePermission) {
            final NDialog dialog = new NDialog(this);
            dialog.setTitle(getString(R.string.permission_explain_title))
                    .setTitleColor(Color.parseColor("#232323"))
                    .setTitleSize(14)
                    .setTitleCenter(false)
                    .setMessageCenter(false)
                    .setMessage(getString(R.string.permission_storage_download))
                    .setMessageSize(12)
                    .setMessageColor(Color.parseColor("#232323"))
                    .setNegativeTextColor(Color.parseColor("#ffffff"))
                    .setPositiveTextColor(Color.parseColor("#3980F4"))
                    .setButtonCenter(false)
                    .setButtonSize(14)
                    .setCancleable(true)
                    .setOnConfirmListener(which -> {
                        // Only which == 1 starts the permission request; any other value does
                        // nothing here, and nothing is downloaded.
                        if (which == 1) {
                            String[] requestPermissions = new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            AndPermission.with(MarketingToolsActivity.this)
                                    .permission(requestPermissions)
                                    .callback(new PermissionListener() {
                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            // If the permission is granted the download starts; if
                                            // it is refused, an error toast appears and nothing is
                                            // saved.
                                            down(imgUrl);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            Toasty.error(MarketingToolsActivity.this, "暂无权限", Toast.LENGTH_LONG).show();
                                        }
                                    })
                                    .start();
                        }
                    })
                    .create(100)
                    .show();
        } else {
            down(imgUrl);
        }
    }

    /**
     * Fetching and saving run on a new thread because both do network or disk work. The outcome
     * returns to handler as message 1 (saved) or 2 (failed).
     */
    final void down(final String imgUrl) {
        new Thread(() -> {
            // save2Album's boolean alone decides which message is sent.
            Bitmap bitmap = ImageUtils.url2bitmap(MarketingToolsActivity.this, imgUrl);
            boolean isdown = ImageUtils.save2Album(MarketingToolsActivity.this, bitmap, imgUrl);
            if (isdown) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        }).start();
    }

    /**
     * This Handler is created when the activity is constructed on the main thread, so it is tied
     * to the main looper, and its toasts run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only codes 1 and 2, both sent by down, produce a toast; any other code is ignored.
            switch (msg.what) {
                case 1:
                    Toast.makeText(MarketingToolsActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(MarketingToolsActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
