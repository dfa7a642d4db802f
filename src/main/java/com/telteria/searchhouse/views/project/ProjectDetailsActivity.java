/*
 * Shows one customer's project record. On creation it reads an "id" extra, sends a signed request
 * for that record on an IO thread, and fills the bound views on the main thread from the response.
 * The response also sets state kept in fields: the phone number used by the call and SMS buttons,
 * the picture URLs opened by tapping a picture, and the follow-up rows shown through the adapter.
 * Three buttons each collapse or expand one section and track it in a flag. The pending request is
 * disposed when the activity is destroyed.
 */
package com.telteria.searchhouse.views.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.GenjinShowAdapter;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectCooCustomerDetail;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for setContentLayout, setTitle, setContent_color and getLeftMenu. All
 * views below are bound by ButterKnife in onCreate and are usable only after that call.
 */
public class ProjectDetailsActivity extends BaseActivity {

    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.btn_sendmsg)
    ImageView btnSendmsg;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.kehuzhiwei)
    TextView kehuzhiwei;
    @BindView(R.id.kaifashang)
    TextView kaifashang;
    @BindView(R.id.wuyeleixing)
    TextView wuyeleixing;
    @BindView(R.id.xiangmutiliang)
    TextView xiangmutiliang;
    @BindView(R.id.danjiaqujian)
    TextView danjiaqujian;
    @BindView(R.id.cunliangtiaoshu)
    TextView cunliangtiaoshu;
    @BindView(R.id.qiatanqingkuang)
    TextView qiatanqingkuang;
    @BindView(R.id.btn_layout1)
    ImageView btnLayout1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.gongsimingcheng)
    TextView gongsimingcheng;
    @BindView(R.id.kehudengji)
    TextView kehudengji;
    @BindView(R.id.yewuquyu)
    TextView yewuquyu;
    @BindView(R.id.chiyouxiangmu)
    TextView chiyouxiangmu;
    @BindView(R.id.btn_layout2)
    ImageView btnLayout2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.xiangmumingcheng)
    TextView xiangmumingcheng;
    @BindView(R.id.xiangmuweizhi)
    TextView xiangmuweizhi;
    @BindView(R.id.img1)
    SquareImageView img1;
    @BindView(R.id.img2)
    SquareImageView img2;
    @BindView(R.id.img3)
    SquareImageView img3;
    @BindView(R.id.shangfangshijain)
    TextView shangfangshijain;
    @BindView(R.id.shangfangbeizhu)
    TextView shangfangbeizhu;
    @BindView(R.id.btn_layout3)
    ImageView btnLayout3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.vilayout)
    LinearLayout vilayout;
    @BindView(R.id.daofangshijian)
    TextView daofangshijian;
    @BindView(R.id.beizhu3)
    TextView beizhu3;
    @BindView(R.id.genjinlistview)
    RecyclerView genjinlistview;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.imglayout)
    LinearLayout imglayout;

    /**
     * Taken from the launching intent's "id" extra and passed unchanged as the record key of the
     * detail request.
     */
    String id;
    /**
     * Set from the response's customer phone in onNext. Until a successful response arrives it is
     * unset, and the call and SMS buttons pass it as is.
     */
    String phoneStr;

    /**
     * Each flag is true while its section is hidden. All three start false because the sections
     * start visible.
     */
    boolean laoyout1state=false;
    boolean laoyout2state=false;
    boolean laoyout3state=false;

    /**
     * Follow-up rows handed to GenjinShowAdapter when it is created. onNext appends to this list
     * and then notifies the adapter.
     */
    List<ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean> genjinlistData =new ArrayList<>();
    GenjinShowAdapter genjinShowAdapter;

    /**
     * Kept so onDestroy can cancel the request and stop its callbacks from reaching views of a
     * destroyed activity.
     */
    private DisposableObserver<ProjectCooCustomerDetail> detailObserver;

    /**
     * URLs of the pictures loaded into img1 to img3, recorded in onNext at load time. A slot whose
     * picture was not loaded keeps its earlier value.
     */
    String imgstr1;
    String imgstr2;
    String imgstr3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_details);
        // Binding must come before initView and initData, because both read the bound fields.
        ButterKnife.bind(this);

        id=getIntent().getStringExtra("id");

        initTitle();
        // The adapter is created here, before the request starts, so notifyDataSetChanged in
        // onNext always has an adapter to notify.
        initView();
        initData();
    }

    private void initView() {
        genjinlistview.setLayoutManager(new LinearLayoutManager(this));
        genjinShowAdapter=new GenjinShowAdapter(this,genjinlistData);
        genjinlistview.setAdapter(genjinShowAdapter);
    }

    private void initData() {
        // The timestamp, the 10-character nonce and the signature built from both are sent
        // together with the id, so all three must come from this one sequence.
        String timestamp = HelpUtils.getTime();
        String nonceStr = HelpUtils.getRandomString(10);
        String sign = HelpUtils.getSignature(timestamp, nonceStr);

        // The network call runs on an IO thread, and results are delivered on the Android main
        // thread, where views may be changed.
        detailObserver = HttpServiceClientJava.getInstance().ProjectCooCustomerDetail(id,sign,timestamp,nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProjectCooCustomerDetail>() {

                    // Holds the data part of the most recent response. It is read only inside
                    // onNext.
                    private ProjectCooCustomerDetail.DataBean data;

                    @Override
                    public void onNext(ProjectCooCustomerDetail projectCooCustomerDetail) {
                        data=projectCooCustomerDetail.getData();


                        // A state of 0 is treated as success and fills the screen. Any other state
                        // only shows the response's message in a toast and leaves the views
                        // unchanged.
                        if(projectCooCustomerDetail.getState()==0){
                            // The bare site address stands for "no avatar", so the default head is shown
                            if(data.getCustomerHeadSculpture()!=null&&!"https://www.estate-portal.example/".equals(data.getCustomerHeadSculpture())){
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(data.getCustomerHeadSculpture())
                                        .into(img);
                            }else{
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(R.drawable.head)
                                        .into(img);
                            }

                            name.setText(data.getCustomerName());
                            phone.setText(phoneStr=data.getCustomerPhone());
                            // Customer type 1 hides vilayout and selects the first model label.
                            // Any other type shows vilayout and selects the second label.
                            if(data.getCustomerType()==1){
                                vilayout.setVisibility(View.GONE);
                            }else{
                                vilayout.setVisibility(View.VISIBLE);
                            }
                            model.setText(data.getCustomerType()==1?"营销赋能":"合伙人");
                            kehuzhiwei.setText(data.getCustomerPosition());
                            kaifashang.setText(data.getKaifashang());

                            // Only product types 1 to 4 set a label. Any other code leaves
                            // wuyeleixing with the text it already had.
                            switch (data.getProductType()){
                                case 1:
                                    wuyeleixing.setText("车位");
                                    break;
                                case 2:
                                    wuyeleixing.setText("公寓");
                                    break;
                                case 3:
                                    wuyeleixing.setText("住宅");
                                    break;
                                case 4:
                                    wuyeleixing.setText("其他");
                                    break;
                            }
                            xiangmutiliang.setText(data.getProjectVolume());
                            // The raw price section and set count are shown with a unit character
                            // appended, and are not formatted any further.
                            danjiaqujian.setText(data.getPricesection()+"元");
                            cunliangtiaoshu.setText(data.getTaoshu()+"套");
                            qiatanqingkuang.setText(data.getProjectDes());

                            gongsimingcheng.setText(data.getCompanyName());
                            kehudengji.setText(data.getCustomerLevel());
                            yewuquyu.setText(data.getBusinessArea());
                            chiyouxiangmu.setText(data.getHeldItems());

                            xiangmumingcheng.setText(data.getProjectName());
                            xiangmuweizhi.setText(data.getProjectAddress());

                            // Only states -1, 1, 2, 3, 4, 6 and 7 have labels. Codes 0, 5 and any
                            // others leave the state text unchanged.
                            switch (data.getState()){
                                case -1:
                                    state.setText("意向客户");
                                    break;
                                case 1:
                                    state.setText("报备审核中");
                                    break;
                                case 2:
                                    state.setText("审核不通过");
                                    break;
                                case 3:
                                    state.setText("已报备");
                                    break;
                                case 4:
                                    state.setText("已上访");
                                    break;
                                case 6:
                                    state.setText("已成交");
                                    break;
                                case 7:
                                    state.setText("无效");
                                    break;
                            }

                            // One to three pictures fill that many slots in order and record each
                            // URL. For example, two pictures load img1 and img2 and leave imgstr3
                            // untouched. Zero pictures, or more than three, hide the whole picture
                            // row instead.
                            if(data.getProjectPicModel().size()==1){
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr1=data.getProjectPicModel().get(0).getImgUrl())
                                        .into(img1);

                            }else if(data.getProjectPicModel().size()==2){
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr1=data.getProjectPicModel().get(0).getImgUrl())
                                        .into(img1);
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr2=data.getProjectPicModel().get(1).getImgUrl())
                                        .into(img2);
                            }else if(data.getProjectPicModel().size()==3){
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr1=data.getProjectPicModel().get(0).getImgUrl())
                                        .into(img1);
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr2=data.getProjectPicModel().get(1).getImgUrl())
                                        .into(img2);
                                Glide.with(ProjectDetailsActivity.this)
                                        .load(imgstr3=data.getProjectPicModel().get(2).getImgUrl())
                                        .into(img3);
                            }else{
                                imglayout.setVisibility(View.GONE);
                            }

                            shangfangshijain.setText(data.getCustomerPetitionTime());
                            shangfangbeizhu.setText(data.getPetitionRemark());

                            daofangshijian.setText(data.getChengjiaoTime());
                            beizhu3.setText(data.getChengjiaoRemark());

                            // Follow-ups are appended without clearing the list first, so each
                            // successful response adds its rows to any already held.
                            for (int i=0;i<data.getProjectFollowupsModel().size();i++){
                                genjinlistData.add(data.getProjectFollowupsModel().get(i));
                            }
                            genjinShowAdapter.notifyDataSetChanged();

                        }else{
                            Toast.makeText(ProjectDetailsActivity.this, projectCooCustomerDetail.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show only the throwable's message. The views
                        // keep their layout defaults.
                        Toast.makeText(ProjectDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initData never assigned the observer. Disposing
        // cancels delivery, so onNext cannot touch views after destruction.
        if (detailObserver != null) {
            detailObserver.dispose();
        }
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("项目详情");
        setContent_color(Color.parseColor("#ffffff"));

        // The base activity's left menu closes this screen.
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * One handler serves all eight clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_call, R.id.btn_layout1, R.id.btn_layout2, R.id.btn_layout3,R.id.btn_sendmsg,R.id.img1,R.id.img2,R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sendmsg:
                // Both contact actions use phoneStr as recorded by the last successful response.
                HelpUtils.sendSMS(phoneStr,ProjectDetailsActivity.this);
                break;
            case R.id.btn_call:
                HelpUtils.call(phoneStr,ProjectDetailsActivity.this);
                break;
            case R.id.btn_layout1:
                // The flag records the section's current state. Starting from false, the first tap
                // sets it true and hides layout1, and a second tap sets it false and shows layout1
                // again. The same pattern applies to layout2 and layout3.
                if(laoyout1state){
                    laoyout1state=false;
                    layout1.setVisibility(View.VISIBLE);
                }else{
                    laoyout1state=true;
                    layout1.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_layout2:
                if(laoyout2state){
                    laoyout2state=false;
                    layout2.setVisibility(View.VISIBLE);
                }else{
                    laoyout2state=true;
                    layout2.setVisibility(View.GONE);
                }

                break;
            case R.id.btn_layout3:
                if(laoyout3state){
                    laoyout3state=false;
                    layout3.setVisibility(View.VISIBLE);
                }else{
                    laoyout3state=true;
                    layout3.setVisibility(View.GONE);
                }

                break;
            case R.id.img1:

                // Opens the full-image screen with the URL recorded for this slot under the "img"
                // extra. The other two slots do the same with imgstr2 and imgstr3.
                Intent intent1=new Intent(this, ShowImgActivity.class);
                intent1.putExtra("img",imgstr1);
                startActivity(intent1);
                break;
            case R.id.img2:

                Intent intent2=new Intent(this, ShowImgActivity.class);
                intent2.putExtra("img",imgstr2);
                startActivity(intent2);
                break;
            case R.id.img3:

                Intent intent3=new Intent(this, ShowImgActivity.class);
                intent3.putExtra("img",imgstr3);
                startActivity(intent3);
                break;
        }
    }
}
