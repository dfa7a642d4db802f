/*
 * Shows one customer's details. The id from the launching intent drives three signed requests made
 * at creation. One fills the header, status, text fields and follow-up list; the other two collect
 * intended-progress and service-progress steps into lists that dialogs show later. Each request
 * signs with a fresh timestamp and a ten-character random nonce, runs on the io scheduler and
 * delivers results on the main thread. The call and message buttons use the stored phone number,
 * five buttons toggle sections, and the invite view opens a dialog that sends a picked date and
 * time with a remark.
 */
package com.telteria.searchhouse.views.tirm;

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
import com.telteria.searchhouse.adapter.GenjinShowTrAdapter;
import com.telteria.searchhouse.adapter.JINDUAdapter;
import com.telteria.searchhouse.custom.DefaultDialog;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.CustomerDetail;
import com.telteria.searchhouse.server.pojo.IntendedProgressList;
import com.telteria.searchhouse.server.pojo.Select;
import com.telteria.searchhouse.server.pojo.ServiceProgressList;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 客户详情
 */
public class CustomerDetailsActivity extends BaseActivity {

    /**
     * Customer id read from the intent extra "id" in onCreate; every request in this activity
     * sends it, so it must be set before initData and initJinduData run.
     */
    String id;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.boygirl)
    ImageView boygirl;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.btn_sendmsg)
    ImageView btnSendmsg;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.kehuyusuan)
    TextView kehuyusuan;
    @BindView(R.id.zhuangxiuleixing)
    TextView zhuangxiuleixing;
    @BindView(R.id.zhuangxiufengge)
    TextView zhuangxiufengge;
    @BindView(R.id.fangyuanxinxi)
    TextView fangyuanxinxi;
    @BindView(R.id.yuyueshangfangshijian)
    TextView yuyueshangfangshijian;
    @BindView(R.id.shangfangfangshi)
    TextView shangfangfangshi;
    @BindView(R.id.baobeishijian)
    TextView baobeishijian;
    @BindView(R.id.daofangshijian)
    TextView daofangshijian;
    @BindView(R.id.daofangzhanting)
    TextView daofangzhanting;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.beizhu2)
    TextView beizhu2;
    @BindView(R.id.beizhu3)
    TextView beizhu3;
    @BindView(R.id.yaoqing)
    TextView yaoqing;
    @BindView(R.id.yaoyueshijian)
    TextView yaoyueshijian;
    @BindView(R.id.btn_jindu1)
    TextView btnJindu1;
    @BindView(R.id.btn_jindu2)
    TextView btnJindu2;
    @BindView(R.id.btn_layout1)
    ImageView btnLayout1;
    @BindView(R.id.btn_layout2)
    ImageView btnLayout2;
    @BindView(R.id.btn_layout3)
    ImageView btnLayout3;
    @BindView(R.id.btn_layout4)
    ImageView btnLayout4;
    @BindView(R.id.btn_layout5)
    ImageView btnLayout5;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.genjinlistview)
    RecyclerView genjinlistview;

    /**
     * Created in initView over genjinlistData; the detail response appends follow-up rows to that
     * list and then notifies this adapter.
     */
    GenjinShowTrAdapter genjinShowAdapter;
    List<CustomerDetail.DataBean.DecorateFollowupsModelBean> genjinlistData = new ArrayList<>();
    @BindView(R.id.yixiangshijian)
    TextView yixiangshijian;
    @BindView(R.id.yixiangbeizhu)
    TextView yixiangbeizhu;
    @BindView(R.id.chengjiaobeizhu)
    TextView chengjiaobeizhu;
    @BindView(R.id.chengjiaoshijain)
    TextView chengjiaoshijain;

    /**
     * The order matters: views are bound before anything touches them, the id is read before the
     * requests that send it, and the adapter exists before any detail response can reach it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_customer_details);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initTitle();
        initView();
        initData();
        initJinduData();
    }

    /**
     * Gives the follow-up RecyclerView a vertical linear layout and the adapter over the shared,
     * still-empty list.
     */
    private void initView() {
        genjinlistview.setLayoutManager(new LinearLayoutManager(CustomerDetailsActivity.this));
        genjinShowAdapter = new GenjinShowTrAdapter(CustomerDetailsActivity.this, genjinlistData);
        genjinlistview.setAdapter(genjinShowAdapter);
    }

    /**
     * Only the detail request is kept in a field, so that onDestroy can dispose it and stop its
     * callbacks after the activity is gone.
     */
    private DisposableObserver<CustomerDetail> customerDetailObserver;

    @Override
    protected void onDestroy() {
        if (customerDetailObserver != null) {
            customerDetailObserver.dispose();
        }
        super.onDestroy();
    }

    /**
     * Starts both progress requests together. Their callbacks only fill jindu1listData and
     * jindu2listData or clear the show flags; nothing is drawn until a progress button opens a
     * dialog.
     */
    private void initJinduData() {
        // One timestamp, nonce and signature are computed here and reused for both requests below.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().IntendedProgressList(id, HelpUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<IntendedProgressList>() {
                    @Override
                    public void onNext(IntendedProgressList intendedProgressList) {
                        // State 0 means success. Each step flag equal to "1" appends one Select
                        // holding a step label and that step's time, in the fixed order measuring,
                        // quote, intention money, contract, so a customer with only the first and
                        // last steps gets two rows.
                        if (intendedProgressList.getState() == 0) {
                            if ("1".equals(intendedProgressList.getData().getIsMeasuringRoom())) {
                                Select select = new Select();
                                select.setName("已量房");
                                select.setValue(intendedProgressList.getData().getMeasuringRoomTime());
                                jindu1listData.add(select);
                            }
                            if ("1".equals(intendedProgressList.getData().getIsOfferPrice())) {
                                Select select = new Select();
                                select.setName("已报价");
                                select.setValue(intendedProgressList.getData().getOfferPriceTime());
                                jindu1listData.add(select);
                            }
                            if ("1".equals(intendedProgressList.getData().getIsIntentionMoney())) {
                                Select select = new Select();
                                select.setName("已交意向金");
                                select.setValue(intendedProgressList.getData().getIntentionMoneyTime());
                                jindu1listData.add(select);
                            }
                            if ("1".equals(intendedProgressList.getData().getIsSignContract())) {
                                Select select = new Select();
                                select.setName("已签约");
                                select.setValue(intendedProgressList.getData().getSignContractTime());
                                jindu1listData.add(select);
                            }
                        } else {
                            // A non-zero state turns off the first progress button, which then
                            // toasts a no-progress message instead of opening the dialog.
                            show1 = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show the throwable's message; show1
                        // stays true, so the dialog can still open with whatever the list holds.
                        Toast.makeText(CustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Same signing values as the request above; this one fills the service-progress list used
        // by showJindu2.
        HttpServiceClientJava.getInstance().ServiceProgressList(id, HelpUtils.getSignature(time, nonce), time, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceProgressList>() {
                    @Override
                    public void onNext(ServiceProgressList serviceProgressList) {
                        // Same pattern as the intended-progress handler, with six steps in the
                        // order construction, plumbing and electrics, carpentry, tiling, painting,
                        // delivery.
                        if (serviceProgressList.getState() == 0) {
                            if ("1".equals(serviceProgressList.getData().getIsConstruction())) {
                                Select select = new Select();
                                select.setName("已施工");
                                select.setValue(serviceProgressList.getData().getConstructionTime());
                                jindu2listData.add(select);
                            }
                            if ("1".equals(serviceProgressList.getData().getIsHydropower())) {
                                Select select = new Select();
                                select.setName("已水电");
                                select.setValue(serviceProgressList.getData().getHydropowerTime());
                                jindu2listData.add(select);
                            }
                            if ("1".equals(serviceProgressList.getData().getIsCarpentry())) {
                                Select select = new Select();
                                select.setName("已木工");
                                select.setValue(serviceProgressList.getData().getCarpentryTime());
                                jindu2listData.add(select);
                            }
                            if ("1".equals(serviceProgressList.getData().getIsMudtile())) {
                                Select select = new Select();
                                select.setName("已泥瓦");
                                select.setValue(serviceProgressList.getData().getMudtileTime());
                                jindu2listData.add(select);
                            }
                            if ("1".equals(serviceProgressList.getData().getIsPaint())) {
                                Select select = new Select();
                                select.setName("已油漆");
                                select.setValue(serviceProgressList.getData().getPaintTime());
                                jindu2listData.add(select);
                            }
                            if ("1".equals(serviceProgressList.getData().getIsDeliver())) {
                                Select select = new Select();
                                select.setName("已交付");
                                select.setValue(serviceProgressList.getData().getDeliverTime());
                                jindu2listData.add(select);
                            }
                        } else {
                            // A non-zero state turns off the second progress button.
                            show2 = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the customer record and, on success, fills every detail field and appends the
     * follow-up rows. subscribeWith returns the observer, which is stored for disposal.
     */
    private void initData() {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        customerDetailObserver = HttpServiceClientJava.getInstance().CustomerDetail(id, HelpUtils.getSignature(time, nonce), time, nonce).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<CustomerDetail>() {

            // Holds the last response's data object; it is set from each onNext before the state
            // check.
            private CustomerDetail.DataBean data;

            @Override
            public void onNext(CustomerDetail s) {
                data = s.getData();

                // State 0 is success; any other state shows only the server message and leaves the
                // fields as they were.
                if (s.getState() == 0) {

                    // A null head image address, or one equal to the fixed address string, loads
                    // the bundled default head drawable instead of a remote image.
                    if (data.getCustomerHeadSculpture() != null && !"https://www.company.example/".equals(data.getCustomerHeadSculpture())) {
                        Glide.with(CustomerDetailsActivity.this)
                                .load(data.getCustomerHeadSculpture()).into(img);
                    } else {
                        Glide.with(CustomerDetailsActivity.this)
                                .load(R.drawable.head).into(img);
                    }

                    int res;
                    // Sex code 0 selects the boy drawable; every other value selects the girl
                    // drawable.
                    if (data.getCustomerSex() == 0) {
                        res = R.drawable.boy;
                    } else {
                        res = R.drawable.girl;
                    }
                    Glide.with(CustomerDetailsActivity.this)
                            .load(res).into(boygirl);

                    // Codes 1 to 8 each map to a status label; any other code leaves the status
                    // text unchanged.
                    switch (data.getState()) {
                        case 1:
                            state.setText("已报备");
                            break;
                        case 2:
                            state.setText("已邀约");
                            break;
                        case 3:
                            state.setText("已上访");
                            break;
                        case 4:
                            state.setText("有意向");
                            break;
                        case 5:
                            state.setText("无意向");
                            break;
                        case 6:
                            state.setText("已成交");
                            break;
                        case 7:
                            state.setText("无效");
                            break;
                        case 8:
                            state.setText("已完成");
                            break;
                    }
                    name.setText(data.getCustomerName());
                    // Also stores the phone in phoneStr, which the call and message buttons read.
                    // Until this response arrives phoneStr is null.
                    phone.setText(phoneStr = data.getCustomerPhone());
                    fangyuanxinxi.setText(data.getListingInfo());
                    zhuangxiuleixing.setText(data.getDecorateTypeName());
                    // Petition method 1 and 2 get their own labels; every other value is labelled
                    // as an agent-led visit.
                    if (1 == data.getPetitionMethod()) {
                        shangfangfangshi.setText("客服邀约");

                        yaoqing.setVisibility(View.GONE);

                    } else if (2 == data.getPetitionMethod()) {
                        yaoqing.setVisibility(View.GONE);
                        shangfangfangshi.setText("自访");

                    } else {
                        yaoqing.setVisibility(View.VISIBLE);
                        shangfangfangshi.setText("经纪人带访");
                    }
                    // This check sets the invite button's final visibility: it shows only for
                    // petition method 3 while the customer state is 1. The branches above
                    // therefore decide only the label text.
                    if ((3 == data.getPetitionMethod()) && (data.getState()==1)) {
                        yaoqing.setVisibility(View.VISIBLE);
                    } else {
                        yaoqing.setVisibility(View.GONE);
                    }
                    daofangzhanting.setText(data.getExhibitionHallName());
                    // The budget is shown with the yuan suffix appended, so 5000 displays as
                    // "5000元".
                    kehuyusuan.setText(data.getCustomerBudget() + "元");
                    zhuangxiufengge.setText(data.getDecorateStyleName());
                    baobeishijian.setText(data.getReportingTime());
                    beizhu.setText(data.getReportingRemark());
                    yaoyueshijian.setText(data.getInviteTime());
                    yuyueshangfangshijian.setText(data.getExpectedPetitionTime());
                    beizhu2.setText(data.getInviteRemark());
                    daofangshijian.setText(data.getCustomerPetitionTime());
                    beizhu3.setText(data.getPetitionRemark());
                    yixiangbeizhu.setText(data.getIntentionRemark());
                    yixiangshijian.setText(data.getIntentionTime());
                    chengjiaobeizhu.setText(data.getChengjiaoRemark());
                    chengjiaoshijain.setText(data.getChengjiaoTime());

                    // Rows are appended to the existing list, not swapped in, so a second
                    // successful onNext would add the same follow-ups again.
                    for (int i = 0; i < data.getDecorateFollowupsModel().size(); i++) {
                        genjinlistData.add(data.getDecorateFollowupsModel().get(i));
                    }

                    // The adapter was given genjinlistData in initView; this call makes the list
                    // redraw after the rows are added.
                    genjinShowAdapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(CustomerDetailsActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(CustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sets the title and content colour from BaseActivity. The left menu closes the activity.
     */
    private void initTitle() {
        setTitle("客户详情");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * One handler for the call, message, progress and section-toggle buttons; the no-argument
     * overload below handles the invite view.
     */
    @OnClick({R.id.btn_call, R.id.btn_sendmsg, R.id.btn_jindu1, R.id.btn_jindu2,
            R.id.btn_layout1, R.id.btn_layout2, R.id.btn_layout3, R.id.btn_layout4, R.id.btn_layout5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // Both actions pass phoneStr, which is null if the detail response has not yet
                // succeeded.
                HelpUtils.call(phoneStr, this);
                break;
            case R.id.btn_sendmsg:
                HelpUtils.sendSMS(phoneStr, this);
                break;
            // Each toggle flag starts false, so the first tap sets it true and hides its section,
            // and the next tap clears it and shows the section again.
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
            // The progress dialogs open while the flag is still true, including before the
            // response arrives, in which case they show the list as filled so far.
            case R.id.btn_jindu1:
                if (show1)
                    showJindu1();
                else
                    Toast.makeText(this, "暂无进度", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_jindu2:
                if (show2)
                    showJindu2();
                else
                    Toast.makeText(this, "暂无进度", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * One flag per collapsible section; true means the section is currently hidden by the toggle.
     */
    boolean laoyout1state = false;
    boolean laoyout2state = false;
    boolean laoyout3state = false;
    boolean laoyout4state = false;
    boolean laoyout5state = false;

    /**
     * Customer phone number taken from the detail response; used by the call and message buttons.
     */
    String phoneStr;

    /**
     * Builds a fresh dialog on each tap that lists the intended-progress steps.
     */
    private void showJindu1() {
        final DefaultDialog dialog = new DefaultDialog(CustomerDetailsActivity.this);
        // Touching outside does not close the dialog; the diss view is the in-dialog way to
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_jindu1, null);
        dialog.setContentView(view);
        RecyclerView listView = view.findViewById(R.id.listview);
        TextView diss = view.findViewById(R.id.diss);

        listView.setLayoutManager(new LinearLayoutManager(CustomerDetailsActivity.this));
        // A new JINDUAdapter is built over jindu1listData on each open, so the dialog reflects the
        // list as it is at that moment.
        listView.setAdapter(new JINDUAdapter(CustomerDetailsActivity.this, jindu1listData));

        diss.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Filled only by the intended-progress response; can be empty when no step flag is "1".
     */
    List<Select> jindu1listData = new ArrayList<>();
    /**
     * Starts true and becomes false only when the intended-progress response has a non-zero state.
     */
    boolean show1 = true;

    private void showJindu2() {
        final DefaultDialog dialog = new DefaultDialog(CustomerDetailsActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_jindu2, null);
        dialog.setContentView(view);
        RecyclerView listView = view.findViewById(R.id.listview);
        TextView diss = view.findViewById(R.id.diss);

        listView.setLayoutManager(new LinearLayoutManager(CustomerDetailsActivity.this));
        listView.setAdapter(new JINDUAdapter(CustomerDetailsActivity.this, jindu2listData));

        diss.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Service-progress rows and their availability flag, filled and cleared by the second request
     * in initJinduData.
     */
    List<Select> jindu2listData = new ArrayList<>();
    boolean show2 = true;

    /**
     * Bound to the invite view, which is visible only for petition method 3 with state 1.
     */
    @OnClick(R.id.yaoqing)
    public void onViewClicked() {
        showInv();
    }

    /**
     * Opens the invite dialog. Tapping its time field runs the date-then-time pickers, which write
     * into that field; submit sends the invitation.
     */
    private void showInv() {
        final DefaultDialog dialog = new DefaultDialog(CustomerDetailsActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.yaoqing, null);
        dialog.setContentView(view);
        TextView time = view.findViewById(R.id.time);
        TextView diss = view.findViewById(R.id.diss);
        EditText et_note = view.findViewById(R.id.et_note);
        Button sub = view.findViewById(R.id.sub);
        // The picker writes its result straight into this TextView, which the submit check then
        // reads.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPick((TextView) v);
            }
        });
        diss.setOnClickListener(v -> dialog.dismiss());
        sub.setOnClickListener(v -> {

            // Submission is refused while the time text is empty or still equals the prompt text,
            // meaning no picker result has been written yet.
            if (time.getText().toString() == null || "".equals(time.getText().toString()) || "请选择时间 >".equals(time.getText().toString())) {
                Toast.makeText(CustomerDetailsActivity.this, "请选择时间", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog closes right after the request starts; the result is reported later
                // by toast from inv.
                inv(time.getText().toString(), et_note.getText().toString());
                dialog.dismiss();
            }

        });
    }

    /**
     * Sends the invitation with the chosen time text, the remark and the current user's uid from
     * UserInfoUtil. The signing timestamp is named time1 so it does not clash with the time
     * parameter.
     */
    private void inv(String time, String remark) {
        String time1 = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().InviteCustomer(id, time, remark, UserInfoUtil.getUid(CustomerDetailsActivity.this), HelpUtils.getSignature(time1, nonce), time1, nonce).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 shows a success toast; any other state shows the server's
                        // message. No field on this screen is refreshed.
                        if (r.getState() == 0) {
                            Toast.makeText(CustomerDetailsActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CustomerDetailsActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(CustomerDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 选择时间
     */
    private void showDialogPick(final TextView view) {
        // A new buffer is used on each call, so each picker run builds a single "date time"
        // string.
        final StringBuffer time = new StringBuffer();
        final Calendar now = Calendar.getInstance();
        int mYear = now.get(Calendar.YEAR);
        // Calendar months are zero-based, so this value suits DatePickerDialog as is; onDateSet
        // adds 1 when formatting.
        int mMonth = now.get(Calendar.MONTH);
        int mDay = now.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        final TimePickerDialog timep = new TimePickerDialog(CustomerDetailsActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minuteOfHour) {
                // The time is appended after the date without zero padding; hour 14 and minute 30
                // give " 14:30". The dialog is in 24-hour mode.
                time.append(" " + hourOfDay + ":" + minuteOfHour);
                view.setText(time);
            }
        }, hourOfDay, minute, true);

        // The date dialog is shown first, and choosing a date opens the time dialog, so the text
        // is written only once a time is set too.
        final DatePickerDialog dpDialog = new DatePickerDialog(CustomerDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int yearOfDate, int monthOfDate, int dayOfDate) {
                // Month index 0 is written as 1, so the date part reads year-month-day with months
                // counted from 1.
                time.append(yearOfDate + "-" + (monthOfDate + 1) + "-" + dayOfDate);
                timep.show();
            }
        }, mYear, mMonth, mDay);
        // Both pickers start at the current date and time.
        dpDialog.show();
    }
}
