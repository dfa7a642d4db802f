/*
 * Collects one customer record (name, phone, an A–D letter, project, note and one of two check box
 * choices) and submits it to the server through ReporCustomerNew. The two check boxes set
 * fenliuId. Checking cbB also shows the sales picker layout and makes a sales person required
 * before submitting. The project and sales person come back from chooser screens through
 * onActivityResult and are held as ids until sub() sends them. A successful submit clears the form
 * through clearInfo so another record can be entered.
 */
package com.telteria.searchhouse.views.newHourse;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.ActionSheetDialog;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.RxHelper;
import com.telteria.searchhouse.server.base.BaseObserver;
import com.telteria.searchhouse.server.base.BaseResponse;
import com.telteria.searchhouse.server.exception.ResponseThrowable;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.ToastUtil;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import java.io.File;
import java.util.Calendar;

public class NewHourseZhuboAddActivity extends AppCompatActivity {

    /**
     * Assigned on every onCreate, so it holds the most recently created instance. onDestroy
     * clears it when it still refers to the instance being destroyed.
     */
    public static NewHourseZhuboAddActivity getInstance;

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.select_khdj)
    TextView selectKhdj;
    @BindView(R.id.select_xiaoshouyonghu)
    TextView selectXiaoshouyonghu;
    @BindView(R.id.select_xiaoshou_layout)
    LinearLayout selectXiaoshouLayout;
    @BindView(R.id.select_xiangmutuijian)
    TextView selectXiangmutuijian;
    @BindView(R.id.et_note)
    EditText etNote;

    /**
     * Project name and id returned by the project chooser (request 1008); "0" means no project
     * picked, and clearInfo restores both defaults after a successful submit.
     */
    public String xiangmu = "";
    private String xuqiuhuxing = "";

    public String xiangmuId = "0";
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    private String mFilepath = SDCardUtils.getSDCardPath();
    File file;
    Bitmap headBitmap;
    String imgBase64 = "";
    /**
     * Sent as-is to the server: "0" when cbA is checked or nothing was chosen, "1" when cbB is
     * checked, in which case btn_sub also demands a xiaoshouId other than "0".
     */
    String fenliuId = "0";
    /**
     * "0" means no sales person chosen; replaced by the id returned for request 1007.
     */
    String xiaoshouId = "0";
    private Uri mUri;

    private Uri mProviderUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstance = this;
        setContentView(R.layout.activity_new_hourse_zhubo_add);
        ButterKnife.bind(this);
        addListener();
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void addListener() {
        // Each listener acts only on becoming checked, so checking one box unchecks the other and
        // the resulting unchecked callback does nothing. Because unchecking is ignored, the state
        // with neither box checked keeps whatever fenliuId was last set, which is why clearInfo
        // resets fenliuId itself.
        cbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbB.setChecked(false);
                selectXiaoshouLayout.setVisibility(View.GONE);
                fenliuId = "0";
            }
        });
        cbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbA.setChecked(false);
                selectXiaoshouLayout.setVisibility(View.VISIBLE);
                fenliuId = "1";
            }
        });
    }

    /**
     * Clicks from the four bound ids are routed here by the view binding; the project field has
     * its own no-argument overload below.
     */
    @OnClick({R.id.btn_back, R.id.khdj_layout,
            R.id.select_xiaoshou_layout, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Expects NewHourseActivity.getInstence to be non-null, because this screen is
                // shown inside that host; it switches the host back to its first tab.
                NewHourseActivity.getInstence.showA();
                NewHourseActivity.getInstence.rgMain.check(R.id.rb_a);
                break;
            case R.id.khdj_layout:
                // Each sheet item writes its letter into selectKhdj, and sub() later reads that
                // text as khdj.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
                actionSheetDialog.setCancelable(false);
                actionSheetDialog.setCanceledOnTouchOutside(false);
                actionSheetDialog.addSheetItem("A", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            selectKhdj.setText("A");
                        });
                actionSheetDialog.addSheetItem("B", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            selectKhdj.setText("B");
                        });
                actionSheetDialog.addSheetItem("C", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            selectKhdj.setText("C");
                        });
                actionSheetDialog.addSheetItem("D", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            selectKhdj.setText("D");
                        });
                actionSheetDialog.show();
                break;


            case R.id.img:
                NewHourseActivity.getInstence.cheakPermission();
                break;
            case R.id.select_xiaoshou_layout:
                Intent intent = new Intent(this, ChooseXiaoshouActivity.class);
                // Request code 1007 is matched in onActivityResult to fill the sales person name
                // and xiaoshouId.
                startActivityForResult(intent, 1007);
                break;
            case R.id.btn_sub:
                // Checks run in order and the first failure toasts its prompt and stops. For
                // example, with both name and phone empty, only the name prompt appears. Only an
                // exactly empty string is rejected, so whitespace passes.
                if ("".equals(etName.getText().toString())) {
                    ToastUtil.toast(this, "请输入姓名");
                    break;
                }
                if ("".equals(etPhone.getText().toString())) {
                    ToastUtil.toast(this, "请输入手机号");
                    break;
                }
                // A sales person is required only when cbB set fenliuId to "1".
                if ("1".equals(fenliuId)) {
                    if ("0".equals(xiaoshouId)) {
                        ToastUtil.toast(this, "请选择销售人员");
                        break;
                    }
                }
                sub();
                break;
        }
    }

    private void sub() {
        // The same time and random key are sent alongside the signature computed from them.
        String time = HelpUtils.getTime();
        String RandomKey = HelpUtils.getRandomString(10);
        String khdj = "";
        // khdj is empty when no letter was picked (also after clearInfo), otherwise the picked
        // letter.
        if (selectKhdj.getText().toString().isEmpty()) {
            khdj = "";
        } else {
            khdj = selectKhdj.getText().toString();
        }
        HttpServiceClientJava.getInstance()
                .ReporCustomerNew(etName.getText().toString(), etPhone.getText().toString(), xiangmuId,
                        fenliuId, xiaoshouId, etNote.getText().toString(), khdj, UserInfoUtil.getCityId(this), UserInfoUtil.getUid(this),
                        HelpUtils.getSignature(time, RandomKey), time, RandomKey)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> o, Object object) {
                        ToastUtil.toast(NewHourseZhuboAddActivity.this, o.getMessage());
                        // The form is cleared only on success; on failure the entered values stay
                        // on screen so the user can submit again.
                        clearInfo();
                    }

                    @Override
                    protected void onFailure(BaseResponse<Object> o, ResponseThrowable e) {
                        // The error toast shows the throwable's code and message joined by a
                        // colon, e.g. "500:msg".
                        ToastUtil.toastError(NewHourseZhuboAddActivity.this, e.code + ":" + e.message);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only requests 1007 (sales person) and 1008 (project) change state, and only on
        // RESULT_OK. In both cases data is read without a null check, so the chooser must return
        // an intent carrying "xiangmu" and "xiangmuId". Codes 69, 96 and 1000 are accepted and
        // ignored.
        switch (requestCode) {
            case 1007:
                if (resultCode == RESULT_OK) {
                    selectXiaoshouyonghu.setText(data.getStringExtra("xiangmu"));
                    xiaoshouId = data.getStringExtra("xiangmuId");
                }
                break;
            case 69:
                break;
            case 96:
                break;
            case 1000:
                break;
            case 1008:
                if (resultCode == RESULT_OK) {
                    xiangmu = data.getStringExtra("xiangmu");
                    xiangmuId = data.getStringExtra("xiangmuId");
                    selectXiangmutuijian.setText(xiangmu);
                }
                break;
        }

    }

    /**
     * 日期選擇器
     */
    private void showDialogPick(final TextView t) {
        // The dialog opens on today's date. The month delivered by the listener is zero-based,
        // hence the +1. For example, month index 2, day 5 in year Y gives "Y-3-5", with no zero
        // padding.
        final StringBuffer time = new StringBuffer();
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        DatePickerDialog datePicker = new DatePickerDialog(NewHourseZhuboAddActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int day) {
                        time.append(year + "-" + (month + 1) + "-" + day);
                        t.setText(time);
                    }
                }, year, month, day);
        datePicker.show();
    }

    @OnClick(R.id.select_xiangmutuijian)
    public void onViewClicked() {
        Intent intent = new Intent(this, ChooseProjectActivity.class);
        startActivityForResult(intent, 1008);
    }

    /**
     * Resets every id to "0" and restores the project label placeholder. cbB is unchecked so the
     * form no longer shows choice B. fenliuId is reset directly because the check box listeners
     * ignore unchecking.
     */
    private void clearInfo() {
        xiangmu = "";
        xuqiuhuxing = "";
        xiaoshouId = "0";
        fenliuId = "0";
        xiangmuId = "0";
        cbB.setChecked(false);
        selectXiaoshouyonghu.setText("");
        etName.setText("");
        etPhone.setText("");
        selectKhdj.setText("");
        selectXiangmutuijian.setText("请选择所属项目 >");
        etNote.setText("");
    }
}
