/*
 * Runs as the first tab inside TrimMainActivity. It loads two fixed images, sizes the banner to
 * the screen width, and sets up a horizontal article list. It then fetches the home payload once.
 * On success, it stores the share texts and company link, fills the banner and article lists,
 * starts the banner, and refreshes the adapter. Banner taps, article taps and the company button
 * all open WorkDetailsActivity with the same set of extras, while the other buttons launch their
 * own screens.
 */
package com.telteria.searchhouse.views.tirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.TrimHriAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RenovationShouyeList;
import com.telteria.searchhouse.views.project.BrandActivity;
import com.telteria.searchhouse.views.utils.BannerImageLoader;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrimeActivity extends AppCompatActivity {
    @BindView(R.id.a1)
    ImageView a1;
    @BindView(R.id.a2)
    ImageView a2;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btn_zhuangxiugongsijieshao)
    LinearLayout btnZhuangxiugongsijieshao;
    @BindView(R.id.btn_hezuopinpaijieshao)
    LinearLayout btnHezuopinpaijieshao;
    @BindView(R.id.btn_shejishijieshao)
    LinearLayout btnShejishijieshao;
    @BindView(R.id.btn_zuopinzhanshi)
    LinearLayout btn_zuopinzhanshi;
    TrimHriAdapter trimHriAdapter;
    /**
     * Kept so that onDestroy can cancel the home request if the activity closes before the reply
     * arrives.
     */
    private Disposable homeDisposable;

    /**
     * Image URLs for the banner, filled in the same loop and order as bannerListData, so a banner
     * position indexes both lists.
     */
    List<String> bannerListStringData = new ArrayList<>();
    List<RenovationShouyeList.DataBean.FousPicListModelBean> bannerListData = new ArrayList<>();
    String shareTitle = "";
    String shareContent = "";
    /**
     * Stays null until a successful reply. Tapping the company button before then sends a null url
     * extra.
     */
    String decorateCompanylink;//全屋装修公司
    List<RenovationShouyeList.DataBean.DecorateArticleListModelBean> decorateArticleListModelBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trime);
        ButterKnife.bind(this);
        initView();
        initData();
        // Finishes the host TrimMainActivity through its static reference, which closes the whole
        // tab screen rather than just this child.
        findViewById(R.id.back).setOnClickListener(view -> TrimMainActivity.getInstence.finish());
    }

    @Override
    protected void onDestroy() {
        if (homeDisposable != null) homeDisposable.dispose();
        super.onDestroy();
    }

    private void initView() {
        Glide.with(this).load(R.drawable.pingtaifuwu).into(a1);
        Glide.with(this).load(R.drawable.pingtaiyoushi).into(a2);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.width = dm.widthPixels;
        // The division happens before the multiplication, giving roughly a 3:2 banner. For
        // example, width 1080 gives 360 * 2 = 720, and width 1000 gives 333 * 2 = 666.
        params.height = dm.widthPixels / 3 * 2;
        mBanner.setLayoutParams(params);//取得参数，动态设置宽高
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listview.setLayoutManager(layoutManager);
        trimHriAdapter = new TrimHriAdapter(this, decorateArticleListModelBeanList);
        listview.setAdapter(trimHriAdapter);
        trimHriAdapter.setOnItemClickListener(new TrimHriAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TrimeActivity.this, WorkDetailsActivity.class);
                intent.putExtra("title", "详情");
                // The clicked adapter position indexes decorateArticleListModelBeanList directly.
                intent.putExtra("url", decorateArticleListModelBeanList.get(position).getArticleUrl());
                intent.putExtra("sharetype", "装修");
                intent.putExtra("img", "");
                intent.putExtra("content", decorateArticleListModelBeanList.get(position).getShareContent());
                intent.putExtra("id", decorateArticleListModelBeanList.get(position).getID() + "");
                intent.putExtra("name", decorateArticleListModelBeanList.get(position).getShareTitle());
                startActivity(intent);
            }
        });
    }

    private void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new BannerImageLoader(1));
        mBanner.setImages(bannerListStringData);
        mBanner.setOnBannerListener(position -> {
            // Focus images whose article URL is empty do not navigate.
            if ("".equals(bannerListData.get(position).getArticleUrl())) return;
            Intent intent = new Intent(this, WorkDetailsActivity.class);
            intent.putExtra("title", "详情");
            intent.putExtra("url", bannerListData.get(position).getArticleUrl());
            intent.putExtra("sharetype", "焦点图");
            intent.putExtra("img", "");
            intent.putExtra("content", bannerListData.get(position).getShareContent());
            intent.putExtra("id", bannerListData.get(position).getFocusPicID() + "");
            intent.putExtra("name", bannerListData.get(position).getShareTitle());
            startActivity(intent);
        });
        // Auto-play turns pages every 6000 ms, with the circle indicator centred.
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(6000);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();
    }

    private void initData() {
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // The signature is derived from the same time and random string that are sent with it.
        homeDisposable = HttpServiceClientJava.getInstance().RenovationShouyeList(HelpUtils.getSignature(time, randomString), time, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RenovationShouyeList>() {
                    @Override
                    public void onNext(RenovationShouyeList value) {
                        if (value.getState() == 0) {
                            shareTitle = value.getData().getShareTitle();
                            shareContent = value.getData().getShareContent();
                            decorateCompanylink = value.getData().getDecorateCompanylink();
                            // The lists are appended to, not cleared. That holds only because
                            // initData runs once, from onCreate.
                            for (int i = 0; i < value.getData().getFousPicListModel().size(); i++) {
                                bannerListStringData.add(value.getData().getFousPicListModel().get(i).getArticlePic());
                                bannerListData.add(value.getData().getFousPicListModel().get(i));
                            }
                            // The banner is set up only after its lists are filled, so it starts
                            // with this reply's images and a matching click target for each one.
                            initBanner();
                            for (int i = 0; i < value.getData().getDecorateArticleListModel().size(); i++) {
                                decorateArticleListModelBeanList.add(value.getData().getDecorateArticleListModel().get(i));
                            }
                            trimHriAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero state shows the server message; the banner is never
                            // started and the article list stays empty.
                            Toast.makeText(TrimeActivity.this, value.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TrimeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handles all four entry buttons. The company button opens the company link with the stored
     * share texts, while the others open their screens through HelpUtils.startActivityNoFinsh.
     */
    @OnClick({R.id.btn_hezuopinpaijieshao, R.id.btn_shejishijieshao, R.id.btn_zhuangxiugongsijieshao, R.id.btn_zuopinzhanshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hezuopinpaijieshao:
                HelpUtils.startActivityNoFinsh(this, BrandActivity.class);
                break;
            case R.id.btn_shejishijieshao:
                HelpUtils.startActivityNoFinsh(this, DesignerActivity.class);
                break;
            case R.id.btn_zhuangxiugongsijieshao:
                Intent intent = new Intent(this, WorkDetailsActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("url", decorateCompanylink);
                intent.putExtra("sharetype", "装修");
                intent.putExtra("img", "");
                intent.putExtra("content", shareContent);
                // An empty id is sent because this page comes from the company link rather than
                // from an article or focus image.
                intent.putExtra("id", "");
                intent.putExtra("name", shareTitle);
                startActivity(intent);
                break;
            case R.id.btn_zuopinzhanshi:
                HelpUtils.startActivityNoFinsh(this, WorksActivity.class);
                break;
        }
    }
}
