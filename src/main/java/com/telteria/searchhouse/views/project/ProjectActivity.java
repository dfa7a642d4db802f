/*
 * Shows a project home screen made of a focus-picture banner, a four-column brand grid, two
 * horizontal article lists and four fixed images. onCreate binds the views, and initView builds
 * the adapters over lists that start empty. initData then sends one signed request on the io
 * scheduler. On the main thread the response is appended to those same lists, and
 * notifyDataSetChanged is called on each adapter. The banner is configured only when the response
 * holds at least one focus picture. The request's Disposable is kept and disposed in onDestroy.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.ProjectDeAdapter;
import com.telteria.searchhouse.adapter.ProjectHriAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectShouyeList;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.tirm.WorkDetailsActivity;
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

public class ProjectActivity extends AppCompatActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_more_brand)
    ImageView btn_more_brand;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.listview2)
    RecyclerView listview2;
    @BindView(R.id.hrilistview)
    RecyclerView hriListview;

    @BindView(R.id.a1)
    ImageView a1;
    @BindView(R.id.a2)
    ImageView a2;
    @BindView(R.id.a3)
    ImageView a3;
    @BindView(R.id.a4)
    ImageView a4;
    /**
     * Adapter for listview; projectDeAdapter1 is the same adapter type, built for listview2.
     */
    ProjectDeAdapter projectDeAdapter;
    ProjectDeAdapter projectDeAdapter1;
    /**
     * The picture strings handed to the banner. Index i here belongs to the same item as index i
     * in bannerListData, so a banner click position can be mapped back to that item's fields.
     */
    private List<String> bannerListStringData = new ArrayList<>();
    private List<ProjectShouyeList.DataBean.FousPicListModelBean> bannerListData = new ArrayList<>();
    List<ProjectShouyeList.DataBean.BrandListModelBean> brandListModelBeans = new ArrayList<>();

    ProjectHriAdapter projectHriAdapter;
    /**
     * Backs listview; decorateArticleListModelBeans1 backs listview2, and each list is filled from
     * its own part of the response.
     */
    List<ProjectShouyeList.DataBean.DecorateArticleListModelBean> decorateArticleListModelBeans = new ArrayList<>();
    List<ProjectShouyeList.DataBean.DecorateArticleListModelBean> decorateArticleListModelBeans1 = new ArrayList<>();
    /**
     * The request subscription, kept so onDestroy can cancel a reply that is still pending.
     */
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        // Must run before initView, because initView reads the bound fields such as hriListview
        // and banner.
        ButterKnife.bind(this);
        // initView runs before initData so that the adapters exist before onNext calls
        // notifyDataSetChanged on them.
        initView();
        initData();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back view calls finish on the activity held in
                // CooperateActivity.getInstence.
                CooperateActivity.getInstence.finish();
            }
        });
        // Four fixed drawables are loaded into a1 to a4 through Glide; they do not depend on the
        // server reply.
        Glide.with(this).load(R.drawable.hezuoxingshi).into(a1);
        Glide.with(this).load(R.drawable.souhaofangzaizhongguo).into(a2);
        Glide.with(this).load(R.drawable.sifanggongyingtii).into(a3);
        Glide.with(this).load(R.drawable.hehuorenshouyi).into(a4);
    }
    private void initView(){
        // The brand grid has four columns and shows brandListModelBeans, which is filled later in
        // onNext.
        hriListview.setLayoutManager(new GridLayoutManager(this, 4));
        projectHriAdapter = new ProjectHriAdapter(this, brandListModelBeans);
        hriListview.setAdapter(projectHriAdapter);
        //高度是默认宽度的三分之二  设置banner布局
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = outMetrics.widthPixels;
        // The division runs before the multiplication in integer math, so the result is truncated
        // first. For example, 1080 gives 360 * 2 = 720, and 1081 also gives 720.
        params.height = (outMetrics.widthPixels / 3 * 2);
        banner.setLayoutParams(params);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listview.setLayoutManager(manager);
        projectDeAdapter = new ProjectDeAdapter(this, decorateArticleListModelBeans);
        listview.setAdapter(projectDeAdapter);
        // The click reads the item at the clicked position from the same list the adapter shows.
        // The same fixed string is sent as both title and sharetype, and the numeric ID is turned
        // into a String by concatenation.
        projectDeAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WorkDetailsActivity.class);
            intent.putExtra("img", decorateArticleListModelBeans.get(position).getArticlePic());
            intent.putExtra("content", decorateArticleListModelBeans.get(position).getShareContent());
            intent.putExtra("title", "营销赋能");
            intent.putExtra("id", decorateArticleListModelBeans.get(position).getID() + "");
            intent.putExtra("name", decorateArticleListModelBeans.get(position).getShareTitle());
            intent.putExtra("sharetype", "营销赋能");
            intent.putExtra("url", decorateArticleListModelBeans.get(position).getArticleUrl());
            startActivity(intent);
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        listview2.setLayoutManager(manager1);
        projectDeAdapter1 = new ProjectDeAdapter(this, decorateArticleListModelBeans1);
        listview2.setAdapter(projectDeAdapter1);
        // Same as the first list, but for listview2's items and with a different fixed string for
        // title and sharetype.
        projectDeAdapter1.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WorkDetailsActivity.class);
            intent.putExtra("img", decorateArticleListModelBeans1.get(position).getArticlePic());
            intent.putExtra("content", decorateArticleListModelBeans1.get(position).getShareContent());
            intent.putExtra("title", "交付案例");
            intent.putExtra("id", decorateArticleListModelBeans1.get(position).getID() + "");
            intent.putExtra("name", decorateArticleListModelBeans1.get(position).getShareTitle());
            intent.putExtra("sharetype", "交付案例");
            intent.putExtra("url", decorateArticleListModelBeans1.get(position).getArticleUrl());
            startActivity(intent);
        });
    }
    private void initData() {
        // The timestamp and the 10-character nonce feed getSignature, and all three values are
        // then passed to the request together.
        String timestamp = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String parm = HelpUtils.getSignature(timestamp, nonce);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets onNext update the adapters and the banner directly.
        disposable = HttpServiceClientJava.getInstance().ProjectShouyeList(parm, timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProjectShouyeList>() {
                    @Override
                    public void onNext(ProjectShouyeList data) {
                        // Only state 0 fills the screen; any other state shows the server's
                        // message as a short toast and leaves every list empty.
                        if (data.getState() == 0) {
                            // The picture string and its item are appended in the same iteration,
                            // which keeps bannerListStringData and bannerListData aligned by
                            // index.
                            for (int i = 0; i < data.getData().getFousPicListModel().size(); i++) {
                                bannerListStringData.add(data.getData().getFousPicListModel().get(i).getArticlePic());
                                bannerListData.add(data.getData().getFousPicListModel().get(i));
                            }
                            // With no focus pictures initBanner is never called, and the banner
                            // stays unconfigured.
                            if (bannerListStringData.size() > 0) {
                                initBanner();
                            }
                            for (int i = 0; i < data.getData().getBrandListModel().size(); i++) {
                                brandListModelBeans.add(data.getData().getBrandListModel().get(i));
                            }
                            Log.e("--",""+data.getData().getDecorateArticleListModel().size());
                            for (int i = 0; i < data.getData().getDecorateArticleListModel().size(); i++) {
                                decorateArticleListModelBeans.add(data.getData().getDecorateArticleListModel().get(i));
                            }
                            for (int i = 0; i < data.getData().getDecorateArticleListModel1().size(); i++) {
                                decorateArticleListModelBeans1.add(data.getData().getDecorateArticleListModel1().get(i));
                            }
                            // The adapters are notified only after all four lists are filled, so
                            // each one redraws once.
                            projectDeAdapter.notifyDataSetChanged();
                            projectDeAdapter1.notifyDataSetChanged();
                            projectHriAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ProjectActivity.this, data.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request shows the throwable's message as a toast; the lists
                        // stay empty and no retry is made.
                        Toast.makeText(ProjectActivity.this, t.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void initBanner() {
        // Called from onNext once the picture list is filled, since setImages reads
        // bannerListStringData at that point.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerImageLoader(BannerConfig.CIRCLE_INDICATOR));
        banner.setImages(bannerListStringData);
        banner.setOnBannerListener(position -> {
            // An item whose ArticleUrl is an empty string does nothing when clicked; any other
            // item opens WorkDetailsActivity.
            if("".equals(bannerListData.get(position).getArticleUrl())){
            }else{
                Intent intent = new Intent(ProjectActivity.this, WorkDetailsActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("url" , bannerListData.get(position).getArticleUrl());
                intent.putExtra("sharetype" , "焦点图");
                intent.putExtra("img" , "");
                intent.putExtra("content" , bannerListData.get(position).getShareContent());
                // Banner items send getFocusPicID as the id, where the article lists send getID.
                intent.putExtra("id", bannerListData.get(position).getFocusPicID() + "");
                intent.putExtra("name", bannerListData.get(position).getShareTitle());
                startActivity(intent);
            }

        });
        banner.isAutoPlay(true);
        // With autoplay on, each slide is shown for 6000 ms before the banner moves on.
        banner.setDelayTime(6000);
        //指示器居中
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late reply from reaching onNext after the activity's views are
        // destroyed; the null check skips this if no subscription was stored.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_more_brand)
    public void onViewClicked() {
        startActivity(new Intent(this , BrandActivity.class));
    }
}
