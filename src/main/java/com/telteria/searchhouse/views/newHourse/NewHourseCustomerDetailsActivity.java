/*
 * Shows one new-house customer's record and lets the user call, text or invite that customer.
 * onCreate reads the "id" and "no" extras and starts initData, which fetches the record over HTTP
 * on an IO thread. The result comes back on the main thread and fills the labels, the follow-up
 * list and the fields phoneStr and PhoneStr, which the click handlers read later. The six section
 * toggles each flip their own boolean. The invite flow runs showInv, then showDialogPick to build
 * a time string, then inv to submit it.
 */
package com.telteria.searchhouse.views.newHourse;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.adapter.GenjinShowAdapter1;
import com.telteria.searchhouse.custom.DefaultDialog;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen for one customer. Every view below is bound by ButterKnife in onCreate, so none of them
 * can be used before that bind call.
 */
public class NewHourseCustomerDetailsActivity extends BaseActivity {

    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.btn_sendmsg)
    ImageView btnSendmsg;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.boygirl)
    ImageView boygirl;
    @BindView(R.id.kehunianling)
    TextView kehunianling;
    @BindView(R.id.jiatingjiegou)
    TextView jiatingjiegou;
    @BindView(R.id.kehuzhiye)
    TextView kehuzhiye;
    @BindView(R.id.btn_layout0)
    ImageView btnLayout0;
    @BindView(R.id.zhiyexuqiu)
    TextView zhiyexuqiu;
    @BindView(R.id.layout0)
    LinearLayout layout0;
    @BindView(R.id.xuqiumianji)
    TextView xuqiumianji;
    @BindView(R.id.btn_layout1)
    ImageView btnLayout1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.xuqiuhuxing)
    TextView xuqiuhuxing;
    @BindView(R.id.btn_layout2)
    ImageView btnLayout2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.zhuangxiuleixing)
    TextView zhuangxiuleixing;
    @BindView(R.id.btn_layout3)
    ImageView btnLayout3;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.shangfangfangshi)
    TextView shangfangfangshi;
    @BindView(R.id.baobeishijian)
    TextView baobeishijian;
    @BindView(R.id.btn_layout4)
    ImageView btnLayout4;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.fenliufangshi)
    TextView fenliufangshi;
    @BindView(R.id.fenliuyonghu)
    TextView fenliuyonghu;
    @BindView(R.id.fenliushijian)
    TextView fenliushijian;
    @BindView(R.id.btn_layout5)
    ImageView btnLayout5;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.yusuandanjia)
    TextView yusuandanjia;
    @BindView(R.id.yusuanzongjia)
    TextView yusuanzongjia;
    @BindView(R.id.xiangmumucheng)
    TextView xiangmumucheng;
    @BindView(R.id.baobeibeizhu)
    TextView baobeibeizhu;
    @BindView(R.id.jiaofangshijian)
    TextView jiaofangshijian;
    @BindView(R.id.zhubo)
    TextView zhubo;
    @BindView(R.id.zhubobeizhu)
    TextView zhubobeizhu;
    @BindView(R.id.zhubolayout)
    LinearLayout zhubolayout;
    @BindView(R.id.tuijianxiangmu)
    TextView tuijianxiangmu;
    @BindView(R.id.yaoqing)
    TextView yaoqing;
    @BindView(R.id.yaoyueshijian)
    TextView yaoyueshijian;
    @BindView(R.id.yaoyuebeizhu)
    TextView yaoyuebeizhu;
    @BindView(R.id.yujishangfangshijian)
    TextView yujishangfangshijian;
    @BindView(R.id.daofangshijian)
    TextView daofangshijian;
    @BindView(R.id.daofangbeizhu)
    TextView daofangbeizhu;
    @BindView(R.id.renchoushijian)
    TextView renchoushijian;
    @BindView(R.id.renchoubeizhu)
    TextView renchoubeizhu;
    @BindView(R.id.chengjiaoshijian)
    TextView chengjiaoshijian;
    @BindView(R.id.chengjiaobeizhu)
    TextView chengjiaobeizhu;
    @BindView(R.id.yujidaofangshijian)
    TextView yujidaofangshijian;
    @BindView(R.id.tv_khdj)
    TextView tvKhdj;
    @BindView(R.id.genjinlistview)
    RecyclerView genjinlistview;

    /**
     * One flag for each collapsible section. A flag starts false and becomes true after the first
     * click hides its layout; the next click clears it and shows the layout again.
     */
    boolean laoyout0state = false;
    boolean laoyout1state = false;
    boolean laoyout2state = false;
    boolean laoyout3state = false;
    boolean laoyout4state = false;
    boolean laoyout5state = false;

    /**
     * Customer id taken from the "id" intent extra. Both the detail request and the invite request
     * send it.
     */
    String id;
    /**
     * Filled only after the detail request succeeds. Until then it is null, and the call and SMS
     * buttons do nothing.
     */
    String phoneStr;//客户电话
    String PhoneStr;//脱敏后的电话
    /**
     * Also hides the call and SMS buttons in onCreate, so the masked number is the only contact
     * information shown.
     */
    String no;//为"1"时只显示脱敏后的电话

    String strHUxing;
    Disposable detailDisposable;
    GenjinShowAdapter1 genjinShowAdapter;
    List<HouseCustomerDetail.DataBean.NewHouseFollowupsModelBean> genjinlistData = new ArrayList<>();

    /**
     * The order matters: bind the views, set up the title, read the extras, then start the request
     * and attach the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_new_hourse_customer_details);
        ButterKnife.bind(this);
        initTitle();
        // Must be read before initData, because the request is built from this id right away.
        id = getIntent().getStringExtra("id");
        no = getIntent().getStringExtra("no");
        // The request starts before initView creates the adapter. This is fine because observeOn
        // posts results to the main thread, and those results cannot run until onCreate has
        // returned.
        initData();
        initView();
        // Role ids "28" and "29" see the section bound to zhubolayout; every other role, including
        // a null RoleId, gets it removed with GONE.
        if("28".equals(TApplication.getInstance().RoleId)||"29".equals(TApplication.getInstance().RoleId)){
            zhubolayout.setVisibility(View.VISIBLE);
        }else {
            zhubolayout.setVisibility(View.GONE);
        }
        // Role "28" loses both contact buttons. INVISIBLE keeps their space in the layout, unlike
        // GONE.
        if("28".equals(TApplication.getInstance().RoleId)){
            btnSendmsg.setVisibility(View.INVISIBLE);
            btnCall.setVisibility(View.INVISIBLE);
        }
        if("1".equals(no)){
            btnSendmsg.setVisibility(View.INVISIBLE);
            btnCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the follow-up list with a vertical linear layout. The adapter gets genjinlistData,
     * the same list that the detail callback later adds to.
     */
    private void initView() {
        genjinlistview.setLayoutManager(new LinearLayoutManager(this));
        genjinShowAdapter = new GenjinShowAdapter1(this,genjinlistData);
        genjinlistview.setAdapter(genjinShowAdapter);
    }
    /**
     * Each request is signed: a timestamp and a 10-character random nonce go to
     * HelpUtils.getSignature, and all three are sent with the id.
     */
    private void initData() {
        String timestamp = HelpUtils.getTime();
        String nonce_str = HelpUtils.getRandomString(10);
        // The Disposable is stored so onDestroy can cancel the request. Otherwise a late result
        // could update views of a destroyed activity.
        detailDisposable = HttpServiceClientJava.getInstance().HouseCustomerDetail(id,HelpUtils.getSignature(timestamp,nonce_str),timestamp,nonce_str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HouseCustomerDetail>() {
                    @Override
                    public void onNext(HouseCustomerDetail houseCustomerDetail) {
                        // State 0 means success. Any other state shows the server's message and
                        // leaves every field as it was.
                        if(houseCustomerDetail.getState() == 0){
                            HouseCustomerDetail.DataBean data = houseCustomerDetail.getData();
                            // A null avatar, or one equal to this fixed address string, makes the
                            // code load the bundled head drawable instead.
                            if(data.getCustomerHeadSculpture() != null && !"https://www.estate-portal.example/".equals(data.getCustomerHeadSculpture())){
                                Glide.with(NewHourseCustomerDetailsActivity.this)
                                        .load(data.getCustomerHeadSculpture())
                                        .into(img);
                            }else {
                                Glide.with(NewHourseCustomerDetailsActivity.this)
                                        .load(R.drawable.head)
                                        .into(img);
                            }
                            // A sex value of 0 picks the boy icon. Any other value, not just 1,
                            // picks the girl icon.
                            Glide.with(NewHourseCustomerDetailsActivity.this)
                                    .load(data.getCustomerSex() == 0?R.drawable.boy:R.drawable.girl)
                                    .into(boygirl);

                            // Maps the numeric status to a label. A value outside -1 and 1 to 8
                            // matches no case, so the label keeps whatever text it already had.
                            switch (data.getState()){
                                case -1:
                                    state.setText("已分流");
                                    break;
                                case 1:
                                    state.setText("已报备");
                                    break;
                                case 2:
                                    state.setText("已邀约");
                                    break;
                                case 3:
                                    state.setText("已到访");
                                    break;
                                case 4:
                                    state.setText("已认筹");
                                    break;
                                case 5:
                                    state.setText("未认筹");
                                    break;
                                case 6:
                                    state.setText("已成交");
                                    break;
                                case 7:
                                    state.setText("公海");
                                    break;
                                case 8:
                                    state.setText("无效");
                                    break;
                            }
                            // Appends the follow-ups to the adapter's list, then notifies the
                            // adapter so it redraws. The list is not cleared first, so records
                            // build up if this runs again.
                            for (int i = 0;i<data.getNewHouseFollowupsModel().size();i++){
                                genjinlistData.add(data.getNewHouseFollowupsModel().get(i));
                            }
                            genjinShowAdapter.notifyDataSetChanged();

                            // An empty or null grade clears the text and shows the hint string
                            // instead, so the field reads as not chosen rather than blank.
                            if(data.getCustomerGrade() != null && !data.getCustomerGrade().isEmpty()){
                                tvKhdj.setText(data.getCustomerGrade());
                            }else {
                                tvKhdj.setText("");
                                tvKhdj.setHint("未选择");
                            }
                            // Picks the label for the visit method: 1, 2 and 3 each have their own
                            // label, and anything else falls to the not-chosen label. Visibility
                            // of the invite view is set here, but the check further down overrides
                            // it.
                            if(1 == data.getPetitionMethod()){
                                shangfangfangshi.setText("客服邀约");
                                yaoqing.setVisibility(View.GONE);
                            }else if (2 == data.getPetitionMethod()){
                                yaoqing.setVisibility(View.GONE);
                                shangfangfangshi.setText("自访");
                            }else if(3 == data.getPetitionMethod()){
                                shangfangfangshi.setText("经纪人带访");
                                yaoqing.setVisibility(View.VISIBLE);
                            }else {
                                shangfangfangshi.setText("未选择");
                                yaoqing.setVisibility(View.VISIBLE);
                            }
                            name.setText(data.getCustomerName());
                            // Keeps the raw number, which may hold several numbers joined by
                            // commas, for the call and SMS buttons. The field shows either this
                            // number or the masked one.
                            phoneStr = data.getCustomerPhone();
                            // Masks only when the number is longer than 10 characters, so
                            // substring(7,11) always has enough characters. For example,
                            // 13812345678 becomes 138*****5678. Shorter numbers leave PhoneStr
                            // unchanged, which is null on the first load.
                            if(houseCustomerDetail.getData().getCustomerPhone().length()>10){
                                PhoneStr = houseCustomerDetail.getData().getCustomerPhone().substring(0,3)+"*****"+houseCustomerDetail.getData().getCustomerPhone().substring(7,11);
                            }
                            // The same "no" == "1" rule that hid the contact buttons also picks
                            // the masked text here.
                            if("1".equals(no)){
                                phone.setText(PhoneStr);
                            }else {
                                phone.setText(data.getCustomerPhone());
                            }
                            xiangmumucheng.setText(data.getProjectName());
                            yujidaofangshijian.setText(data.getYujiPetitionDate());
                            kehunianling.setText(data.getCustomerAge());
                            kehuzhiye.setText(data.getCustomerOccupation());

                            jiatingjiegou.setText(data.getCustomerFamily());
                            zhiyexuqiu.setText(data.getCustomerEstate());
                            xuqiumianji.setText(data.getCustomerArea());
                            xuqiuhuxing.setText(data.getHuxing());
                            zhuangxiuleixing.setText(data.getRenovationType());
                            jiaofangshijian.setText(data.getJiaofangDateTime());

                            yusuandanjia.setText(data.getUnitPrice());
                            yusuanzongjia.setText(data.getTotalPrice());
                            tuijianxiangmu.setText(data.getProjectName());
                            baobeishijian.setText(data.getReportingTime());
                            baobeibeizhu.setText(data.getReportingRemark());

                            // Only the exact string "0" gives the automatic label. Null or any
                            // other value shows the specified-user label.
                            fenliufangshi.setText("0".equals(houseCustomerDetail.getData().getFenLiuType())?"自动分流":"指定用户");
                            fenliuyonghu.setText(houseCustomerDetail.getData().getFenliuName());
                            fenliushijian.setText(houseCustomerDetail.getData().getFenLiuTime());

                            zhubo.setText(houseCustomerDetail.getData().getZhuboName());
                            zhubobeizhu.setText(houseCustomerDetail.getData().getFenLiuRemarks());
                            // This is the final visibility rule for the invite view: it shows only
                            // when the visit method is 3 and the status is 1. Both conditions must
                            // hold, so a status 2 customer with method 3 stays hidden.
                            if(3 == data.getPetitionMethod() && data.getState() == 1){
                                yaoqing.setVisibility(View.VISIBLE);
                            }else {
                                yaoqing.setVisibility(View.GONE);
                            }
                            // The report time and remark are set a second time with the same
                            // values, so the result is unchanged.
                            baobeishijian.setText(data.getReportingTime());
                            baobeibeizhu.setText(data.getReportingRemark());
                            yaoyueshijian.setText(data.getInviteTime());
                            yujishangfangshijian.setText(data.getExpectedPetitionTime());
                            yaoyuebeizhu.setText(data.getInviteRemark());
                            daofangshijian.setText(data.getCustomerPetitionTime());//到访时间
                            daofangbeizhu.setText(data.getPetitionRemark());//到访备注
                            renchoushijian.setText(data.getIntentionTime());//认筹时间
                            renchoubeizhu.setText(data.getIntentionRemark());//认筹备注
                            chengjiaoshijian.setText(data.getChengjiaoTime());
                            chengjiaobeizhu.setText(data.getChengjiaoRemark());
                        }else {
                            // The server reported failure, so its own message is shown and the
                            // screen stays on its layout defaults.
                            Toast.makeText(NewHourseCustomerDetailsActivity.this, houseCustomerDetail.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Network or parsing failures show the exception message. The observer ends
                    // after this, so there is no retry.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(NewHourseCustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels the detail request before the parent teardown, so no late result touches views.
     */
    @Override
    protected void onDestroy() {
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sets the title and background color. The left menu button closes the screen.
     */
    private void initTitle() {
        setTitle("报备详情");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * One handler for the contact buttons and the six section toggles, told apart by view id.
     */
    @OnClick({R.id.btn_call, R.id.btn_sendmsg, R.id.btn_layout0, R.id.btn_layout1, R.id.btn_layout2, R.id.btn_layout3, R.id.btn_layout4, R.id.btn_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // phoneStr stays null until a detail response succeeds. This guard makes an early
                // tap do nothing.
                if(phoneStr == null){
                    break;
                }
                // With comma-separated numbers only the first is used. For example, "111,222"
                // dials "111".
                if(phoneStr.contains(",")){
                    HelpUtils.call(phoneStr.substring(0,phoneStr.indexOf(",")),this);
                }else {
                    HelpUtils.call(phoneStr,this);
                }
                break;
            // Same null guard and first-number rule as the call button, but it opens SMS instead.
            case R.id.btn_sendmsg:
                if(phoneStr == null){
                    break;
                }
                if(phoneStr.contains(",")){
                    HelpUtils.sendSMS(phoneStr.substring(0,phoneStr.indexOf(",")),this);
                }else {
                    HelpUtils.sendSMS(phoneStr,this);
                }
                break;
            // The six toggle cases are built the same way. Each flag records whether this screen
            // has hidden its section, and each click flips the flag and the visibility together.
            case R.id.btn_layout0:
                if (laoyout0state) {
                    laoyout0state = false;
                    layout0.setVisibility(View.VISIBLE);
                } else {
                    laoyout0state = true;
                    layout0.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_layout1:
                if (laoyout1state) {
                    laoyout1state = false;
                    layout1.setVisibility(View.VISIBLE);
                } else {
                    laoyout1state = true;
                    layout1.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_layout2:
                if (laoyout2state) {
                    laoyout2state = false;
                    layout2.setVisibility(View.VISIBLE);
                } else {
                    laoyout2state = true;
                    layout2.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_layout3:
                if (laoyout3state) {
                    laoyout3state = false;
                    layout3.setVisibility(View.VISIBLE);
                } else {
                    laoyout3state = true;
                    layout3.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_layout4:
                if (laoyout4state) {
                    laoyout4state = false;
                    layout4.setVisibility(View.VISIBLE);
                } else {
                    laoyout4state = true;
                    layout4.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_layout5:
                if (laoyout5state) {
                    laoyout5state = false;
                    layout5.setVisibility(View.VISIBLE);
                } else {
                    laoyout5state = true;
                    layout5.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * The view with id forget opens the invite dialog. This overload takes no View, unlike the
     * handler above.
     */
    @OnClick(R.id.forget)
    public void onViewClicked() {
        showInv();
    }

    /**
     * Builds the invite dialog. The content view is set after show(), and each child view is then
     * looked up from that inflated view.
     */
    private void showInv() {
        DefaultDialog defaultDialog = new DefaultDialog(this);
        // Touching outside the dialog does not close it, so only the cancel view or a valid submit
        // can dismiss it.
        defaultDialog.setCanceledOnTouchOutside(false);
        defaultDialog.show();
        View v = View.inflate(this, R.layout.yaoqing, null);
        defaultDialog.setContentView(v);
        TextView time = v.findViewById(R.id.time);
        TextView diss = v.findViewById(R.id.diss);
        EditText note = v.findViewById(R.id.et_note);
        Button sub = v.findViewById(R.id.sub);
        // Tapping the time label starts the date picker, then the time picker, and writes the
        // result back into that label.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPick((TextView) v);
            }
        });
        // Cancel just closes the dialog; nothing is sent.
        diss.setOnClickListener(v1 -> defaultDialog.dismiss());
        sub.setOnClickListener(v12 -> {
            // toString() is never null, so this check only catches empty text or text that still
            // equals the prompt string. In both cases the user is asked to pick a time and the
            // dialog stays open.
            if (time.getText().toString() == null ||
                    "".equals(time.getText().toString())||
                    "请选择时间 >".equals(time.getText().toString())) {
                Toast.makeText(NewHourseCustomerDetailsActivity.this,"请选择时间", Toast.LENGTH_SHORT).show();
            } else {
                // Sends the label text exactly as built by showDialogPick, with no extra
                // formatting, together with the typed remark. The dialog closes at once, before
                // the server replies.
                inv(time.getText().toString(), note.getText().toString());
                defaultDialog.dismiss();
            }
        });
    }

    /**
     * Sends the invite with the customer id, the chosen time, the remark and the current user's
     * uid. It is signed the same way as the detail request.
     */
    private void inv(String inviteTime,
                     String Remark
    ) {
        String timestamp = HelpUtils.getTime();
        String nonce_str = HelpUtils.getRandomString(10);
        // The result is delivered on the main thread, so the callbacks can show toasts directly.
        HttpServiceClientJava.getInstance().InviteHouseCustomer(id,inviteTime
                ,Remark
                , UserInfoUtil.getUid(NewHourseCustomerDetailsActivity.this),HelpUtils.getSignature(timestamp, nonce_str), timestamp, nonce_str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 gives a fixed success toast. Any other state shows the server
                        // message. The screen's fields are not reloaded in either case.
                        if(r.getState() == 0){
                            Toast.makeText(NewHourseCustomerDetailsActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(NewHourseCustomerDetailsActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A transport or parsing failure shows only the exception message.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(NewHourseCustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds the label from two dialogs in a row. The date dialog opens first, already set to the
     * current date and time, and its callback opens the time dialog.
     */
    private void showDialogPick(TextView tv) {
        // A new buffer is made for each pick, so picking again starts fresh instead of adding to
        // old text. Both callbacks append to this shared buffer.
        StringBuffer time = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int mounth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mnt = calendar.get(Calendar.MINUTE);

        // Built before the date dialog so the date callback can show it. The true argument selects
        // a 24-hour clock.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The numbers are not zero-padded, so hour 9 and minute 7 give " 9:7". The label
                // is written only here, so cancelling the time dialog leaves it unchanged.
                time.append(" " + hourOfDay + ":" + minute);
                tv.setText(time);
            }
        }, hour, mnt, true);

        // Month values from Calendar and from the picker are zero-based. This dialog starts on
        // today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Adds 1 to the month, so index 0 shows as 1. Day and month are not padded, which
                // gives text like year-3-5.
                time.append("" + year + "-" + (month + 1) + "-" + dayOfMonth);
                // The date is in the buffer, but the label changes only after the time is set too.
                timePickerDialog.show();
            }
        }, year, mounth, day);
        // Only the date dialog is shown here; the time dialog opens from its callback.
        datePickerDialog.show();


    }



}
