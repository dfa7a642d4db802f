/*
 * Loads one customer report by the id passed in the launching intent, fills the form from the
 * server's detail response, lets the user change it, and sends the whole record back. Picker rows
 * open chooser screens with request codes 1000 to 1008. onActivityResult copies each returned name
 * into its label and each returned id into a field, and sub() later sends those fields. The avatar
 * goes from the camera or the gallery through uCrop to a square crop and is kept as a Base64
 * string in imgBase64. Submitting validates the form, signs the request with time, nonce and
 * signature, and closes the screen on success. The camera target URIs are saved in the instance
 * state, so a recreated activity can still crop the captured photo.
 */
package com.telteria.searchhouse.views.newHourse;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.ActionSheetDialog;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.RxHelper;
import com.telteria.searchhouse.server.base.BaseObserver;
import com.telteria.searchhouse.server.base.BaseResponse;
import com.telteria.searchhouse.server.exception.ResponseThrowable;
import com.telteria.searchhouse.server.pojo.HouseCustomerDetail;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.NewHourseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.ToastUtil;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * sub() sends the values held in the plain fields (the *Id strings, sex, put, imgBase64), not what
 * the widgets show. Every path that changes a label must also update its matching field.
 */
public class EditNewHourseCustomerActivity extends BaseActivity {

    /**
     * Tapping the avatar runs the permission check and then the photo source menu.
     */
    @BindView(R.id.img)
    Round90ImageView img;
    /**
     * cbBoy and cbGirl act as one exclusive pair through addListener. Checking cbBoy gives sex 0
     * and checking cbGirl gives sex 1.
     */
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone2)
    EditText etPhone2;
    /**
     * showDialogPick writes the picked visit date here as year-month-day, and sub() sends this
     * text as it stands.
     */
    @BindView(R.id.select_shijian)
    TextView selectShijian;
    /**
     * Holds a grade letter A to D chosen from the action sheet. Empty text is sent as an empty
     * grade.
     */
    @BindView(R.id.select_khdj)
    TextView selectKhdj;
    @BindView(R.id.select_nianling)
    TextView selectNianling;
    @BindView(R.id.select_zhiye)
    TextView selectZhiye;
    @BindView(R.id.select_jiatingjiegou)
    TextView selectJiatingjiegou;
    @BindView(R.id.select_zhiyexuqiu)
    TextView selectZhiyexuqiu;
    @BindView(R.id.select_xiuqiumianji)
    TextView selectXiuqiumianji;
    @BindView(R.id.select_xuqiuhuxing)
    TextView selectXuqiuhuxing;
    @BindView(R.id.select_zhuangxiuleixing)
    TextView selectZhuangxiuleixing;
    @BindView(R.id.select_jiaofangshijian)
    TextView selectJiaofangshijian;
    /**
     * Filled with the server's unit price cut at the "元" character. It is sent back as typed.
     */
    @BindView(R.id.et_yusuandanjia)
    EditText etYusuandanjia;
    /**
     * Filled with the server's total price cut at the "万" character. It is sent back as typed.
     */
    @BindView(R.id.et_yusuanzongjia)
    EditText etYusuanzongjia;
    @BindView(R.id.select_xiangmutuijian)
    TextView selectXiangmutuijian;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set from the uCrop output URI each time a crop finishes.
     */
    File file;

    /**
     * Sent as "0" or "1" through sex+"" in sub().
     */
    int sex;

    /**
     * Request codes for the camera capture and the gallery pick. They share one switch in
     * onActivityResult with UCrop.REQUEST_CROP and 1000 to 1008, so the values must stay distinct
     * from those.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;

    /**
     * takeCamera creates the timestamped photo file for the camera app in this directory.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * takeCamera sets mUri below Android N and mProviderUri on N and above. The RESULT_CODE_1
     * branch reads the one that matches the same version test.
     */
    private Uri mUri;//用来存放图片的 Uri
    private Uri mProviderUri; //用来存放图片的 Uri

    /**
     * Starts empty. The detail load's background thread sets it, and so does each finished crop.
     * sub() sends its current value.
     */
    String imgBase64 = "";
    Bitmap headBitmap;
    /**
     * Record key read from the intent extra "id". Both the detail request and the update request
     * use it.
     */
    String id;

    /**
     * Stores both camera URIs so a recreated activity still knows where the captured photo was
     * written.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URIs are restored before anything else, so a camera result delivered to a recreated
        // instance can still find its file.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        setContentLayout(R.layout.activity_edit_new_hourse_customer);
        // Binding must follow setContentLayout, because ButterKnife looks the views up in the
        // content that was just set.
        ButterKnife.bind(this);
        // The id is read before initData, which puts it in the detail request.
        id = getIntent().getStringExtra("id");
        initTitle();
        initData();
        // onNext runs later on the main thread, so these listeners are in place when it calls
        // setChecked. The listeners then set sex and put to match.
        addListener();
    }

    /**
     * Makes the two checkbox groups act like radio groups. Only a box becoming checked does
     * anything, so unchecking a box leaves sex or put at its last value.
     */
    private void addListener() {

    // Clearing cbGirl fires its own listener with isChecked false, which does nothing, so the two
    // listeners never call each other in a loop.
    cbBoy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbGirl.setChecked(false);
                sex = 0;
            }
        });
    cbGirl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbBoy.setChecked(false);
                sex = 1;
            }
        });
    // cbA, cbB and cbC map to put values 1, 2 and 3, the same numbering initData reads from
    // getPetitionMethod.
    cbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                cbB.setChecked(false);
                cbC.setChecked(false);
                put = 1;
            }
        });
    cbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                cbA.setChecked(false);
                cbC.setChecked(false);
                put = 2;
            }
        });
    cbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                cbA.setChecked(false);
                cbB.setChecked(false);
                put = 3;
            }
        });
    }

    /**
     * Kept in a field so onDestroy can dispose it. Without that, a late response could still write
     * to the views of a finished activity.
     */
    private DisposableObserver<HouseCustomerDetail> houseCustomerDetailObserver;

    @Override
    protected void onDestroy() {
        if (houseCustomerDetailObserver != null) {
            houseCustomerDetailObserver.dispose();
        }
        super.onDestroy();
    }

    /**
     * Signs the request with the current time, a 10-character random nonce and a signature built
     * from both. It subscribes on the io scheduler and delivers the callbacks on the main thread.
     */
    private void initData() {
        String timet = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signa = HelpUtils.getSignature(timet, nonce);
        houseCustomerDetailObserver = HttpServiceClientJava.getInstance()
                .HouseCustomerDetail(id,signa,timet,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<HouseCustomerDetail>() {
                    @Override
                    public void onNext(HouseCustomerDetail o) {
                        // The response body is read first, but it is used only when the state is
                        // 0.
                        HouseCustomerDetail.DataBean data = o.getData();
                        if (o.getState()==0){
                            // A null avatar, or one equal to that fixed URL string, shows the
                            // bundled head drawable. Any other value is loaded from its URL.
                            if (data.getCustomerHeadSculpture()==null||"https://www.portal.example/".equals(data.getCustomerHeadSculpture())){
                                Glide.with(EditNewHourseCustomerActivity.this).load(R.drawable.head).into(img);
                            }else {
                                Glide.with(EditNewHourseCustomerActivity.this).load(data.getCustomerHeadSculpture()).into(img);
                            }
                            // Turns the current avatar URL into a bitmap and then into Base64 on a
                            // separate thread, so an unchanged avatar is sent back in sub(). Until
                            // the thread finishes, imgBase64 keeps its earlier value, which is
                            // empty at first.
                            new Thread(){
                                @Override
                                public void run() {
                                    super.run();
                                    headBitmap = ImageUtils.urlToBitMap(data.getCustomerHeadSculpture());
                                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                                }
                            }.start();
                            // Any sex code other than 0 is shown and stored as 1.
                            if (data.getCustomerSex()==0){
                                sex = 0;
                                cbBoy.setChecked(true);
                                cbGirl.setChecked(false);
                            }else {
                                sex = 1;
                                cbBoy.setChecked(false);
                                cbGirl.setChecked(true);
                            }
                            etName.setText(data.getCustomerName());
                            // Both phones are stored as one string. It is split at the first
                            // comma, so "111,222,333" puts "111" in etPhone and "222,333" in
                            // etPhone2. sub() joins them again the same way.
                            if (!"".equals(data.getCustomerPhone()) && null != data.getCustomerPhone()) {
                                if (data.getCustomerPhone().contains(",")) {
                                    etPhone.setText(data.getCustomerPhone().substring(0, data.getCustomerPhone().indexOf(",")));
                                    etPhone2.setText(data.getCustomerPhone().substring(data.getCustomerPhone().indexOf(",") + 1, data.getCustomerPhone().length()));
                                } else {
                                    etPhone.setText(data.getCustomerPhone());
                                }
                            }
                            // The date is trimmed so the stored text matches what the picker
                            // writes.
                            if (data.getYujiPetitionDate()!=null){
                                selectShijian.setText(data.getYujiPetitionDate().trim());
                            }
                            // Clearing the text makes the hint show, and sub() then sends an empty
                            // grade.
                            if (data.getCustomerGrade()==null||data.getCustomerGrade().isEmpty()){
                                selectKhdj.setText("");
                                selectKhdj.setHint("未选择");
                            }else {
                                selectKhdj.setText(data.getCustomerGrade());
                            }
                            selectNianling.setText(data.getCustomerAge());
                            selectZhiye.setText(data.getCustomerOccupation());
                            selectJiatingjiegou.setText(data.getCustomerFamily());
                            selectZhiyexuqiu.setText(data.getCustomerEstate());
                            selectXiuqiumianji.setText(data.getCustomerArea());
                            selectXuqiuhuxing.setText(data.getHuxing());
                            selectZhuangxiuleixing.setText(data.getRenovationType());
                            selectJiaofangshijian.setText(data.getJiaofangDateTime());
                            // The prices arrive with a unit suffix: "12000元" becomes "12000". A
                            // missing suffix gives indexOf -1, and a null price throws when it is
                            // read. Either exception is caught, but it also skips the total price
                            // line, since both lines share one try.
                            try {
                                etYusuandanjia.setText(data.getUnitPrice().substring(0,data.getUnitPrice().indexOf("元")));
                                etYusuanzongjia.setText(data.getTotalPrice().substring(0,data.getTotalPrice().indexOf("万")));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            selectXiangmutuijian.setText(data.getProjectName());
                            etNote.setText(data.getReportingRemark());
                            // The renovation type is stored by its name, not by an id, and sub()
                            // sends that name.
                            zhuangxiuleixing = data.getRenovationType();
                            // Copying the saved ids lets a picker the user never touches send its
                            // existing value. The +"" turns each id into a string.
                            xuqiumianjiId = data.getCustomerAreaID()+"";
                            kehuzhiyeId = data.getCustomerOccupationID()+"";
                            nianlingId = data.getCustomerAgeID()+"";
                            xuqiuhuxingId = data.getHuxingID()+"";
                            jiatingjiegouId = data.getCustomerFamilyID()+"";
                            zhiyexuqiuId = data.getCustomerEstateID()+"";
                            jiaofangshijianId = data.getJiaofangDateTimeID()+"";
                            xiangmuId = data.getHouseProjectID()+"";
                            // Petition methods 1 to 3 check cbA to cbC. Any other value falls back
                            // to put 1 with cbA checked.
                            if (1 == data.getPetitionMethod()) {
                                put = 1;
                                cbA.setChecked(true);
                                cbB.setChecked(false);
                                cbC.setChecked(false);
                            }else if( 2 == data.getPetitionMethod()){
                                put = 2;
                                cbA.setChecked(false);
                                cbB.setChecked(true);
                                cbC.setChecked(false);
                            }else if(3 == data.getPetitionMethod()){
                                put = 3;
                                cbA.setChecked(false);
                                cbB.setChecked(false);
                                cbC.setChecked(true);
                            }else {
                                put = 1;
                                cbA.setChecked(true);
                                cbB.setChecked(false);
                                cbC.setChecked(false);
                            }
                        }else {
                            // A state other than 0 leaves the form unfilled and shows the server's
                            // message.
                            Toast.makeText(EditNewHourseCustomerActivity.this,o.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the exception message and leaves the
                        // form empty.
                        Toast.makeText(EditNewHourseCustomerActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The left menu closes the screen without saving anything.
     */
    private void initTitle() {
        setTitle("报备修改");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each picker row starts a chooser with its own request code, 1000 to 1008, which
     * onActivityResult matches to the same field.
     */
    @OnClick({R.id.select_shijian, R.id.select_khdj, R.id.select_nianling, R.id.select_zhiye,
            R.id.select_jiatingjiegou, R.id.select_zhiyexuqiu, R.id.select_xiuqiumianji,
            R.id.select_xuqiuhuxing, R.id.select_zhuangxiuleixing, R.id.select_jiaofangshijian,
            R.id.select_xiangmutuijian,R.id.btn_sub,R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_shijian:
                showDialogPick(selectShijian);
                break;
            case R.id.select_khdj:
                // Each option writes its letter straight into selectKhdj, and sub() reads that
                // text.
                new ActionSheetDialog(EditNewHourseCustomerActivity.this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("A", ActionSheetDialog.SheetItemColor.Blue, which -> selectKhdj.setText("A"))
                        .addSheetItem("B", ActionSheetDialog.SheetItemColor.Blue, which -> selectKhdj.setText("B"))
                        .addSheetItem("C", ActionSheetDialog.SheetItemColor.Blue, which -> selectKhdj.setText("C"))
                        .addSheetItem("D", ActionSheetDialog.SheetItemColor.Blue, which -> selectKhdj.setText("D"))
                        .show();
                break;
            case R.id.select_nianling:
                Intent intent = new Intent(this, ChooseNianlingActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.select_zhiye:
                Intent intent1 = new Intent(this, ChooseKEHUZHIYEModelActivity.class);
                startActivityForResult(intent1, 1001);
                break;
            case R.id.select_jiatingjiegou:
                Intent intent2 = new Intent(this, ChooseJiatingjiegouActivity.class);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.select_zhiyexuqiu:
                Intent intent3 = new Intent(this, ChooseZHIYEXUQIUActivity.class);
                startActivityForResult(intent3, 1003);
                break;
            case R.id.select_xiuqiumianji:
                Intent intent4 = new Intent(this, ChooseXUQIUMIANJIActivity.class);
                startActivityForResult(intent4, 1004);
                break;
            case R.id.select_xuqiuhuxing:
                Intent intent5 = new Intent(this, ChooseXUQIUHUXINGActivity.class);
                startActivityForResult(intent5, 1005);
                break;
            case R.id.select_zhuangxiuleixing:
                Intent intent6 = new Intent(this, ChooseZHUANGXIULEIXINGActivity.class);
                startActivityForResult(intent6, 1006);
                break;
            case R.id.select_jiaofangshijian:
                Intent intent7 = new Intent(this, ChooseJIAOFANGSHIJIANActivity.class);
                startActivityForResult(intent7, 1007);
                break;
            case R.id.select_xiangmutuijian:
                Intent intent8 = new Intent(this, ChooseProjectActivity.class);
                startActivityForResult(intent8, 1008);
                break;
            case R.id.btn_sub:
                // The checks run in this order, and the first failure shows a toast and stops the
                // submit.
                if ("".equals(etName.getText().toString())){
                    ToastUtil.toast(EditNewHourseCustomerActivity.this,"请输入客户姓名");
                    return;
                }
                // The phone check passes if either field holds a valid mobile number, so the other
                // field may be empty or invalid.
                if (!HelpUtils.isMobileNO(etPhone.getText().toString()) && !HelpUtils.isMobileNO(etPhone2.getText().toString())){
                    ToastUtil.toast(EditNewHourseCustomerActivity.this,"请输入正确手机号码");
                    return;
                }
                // Text equal to the label's prompt means no visit date was ever picked.
                if ("请选择预计到访时间 >".equals(selectShijian.getText().toString())){
                    ToastUtil.toast(EditNewHourseCustomerActivity.this,"请选择到访时间");
                    return;
                }
                // Only an empty project id blocks the submit. The initial value "0" gets through.
                if ("".equals(xiangmuId)){
                    ToastUtil.toast(EditNewHourseCustomerActivity.this,"请选择项目推荐");
                    return;
                }
                sub();
                break;
            case R.id.img:
                cheakPermission();
                break;
        }
    }

    /**
     * Builds the phone string, signs the request, and sends every form field to the update service
     * in the positional order its parameters expect.
     */
    private void sub() {
        String phones;
        // Both phones filled gives "a,b". One filled gives just that number. Neither filled gives
        // an empty string.
        if ("".equals(etPhone.getText().toString()) || "".equals(etPhone2.getText().toString())) {
            if (!"".equals(etPhone.getText().toString())) {
                phones = etPhone.getText().toString();
            } else if (!"".equals(etPhone2.getText().toString())) {
                phones = etPhone2.getText().toString();
            } else {
                phones = "";
            }
        } else {
            phones = etPhone.getText().toString() + "," + etPhone2.getText().toString();
        }
        String timet = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        String signa = HelpUtils.getSignature(timet, nonce);
        String khdj;
        // An empty grade label is sent as an empty string.
        khdj = selectKhdj.getText().toString().isEmpty() ? "" : selectKhdj.getText().toString();
        HttpServiceClientJava.getInstance()
                .UpdateHouseCustomerNew(id,etName.getText().toString(),imgBase64,phones,khdj,sex+"",nianlingId,kehuzhiyeId,
                        jiatingjiegouId,zhiyexuqiuId,xuqiumianjiId,xuqiuhuxingId,zhuangxiuleixing,jiaofangshijianId,
                        etYusuandanjia.getText().toString(),etYusuanzongjia.getText().toString(),put+"",
                        selectShijian.getText().toString(),xiangmuId,etNote.getText().toString(), UserInfoUtil.getUid(EditNewHourseCustomerActivity.this),
                        UserInfoUtil.getCityId(EditNewHourseCustomerActivity.this),
                        signa, timet, nonce)
                .compose(RxHelper.<BaseResponse<Object>>observableIO2Main(EditNewHourseCustomerActivity.this))
                .subscribe(new BaseObserver<Object>(EditNewHourseCustomerActivity.this) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> o, Object s) {
                        // On success the server's message is shown and the activity finishes,
                        // returning to the previous screen.
                        ToastUtil.toast(EditNewHourseCustomerActivity.this, o.getMessage());
                        finish();
                    }

                    @Override
                    protected void onFailure(BaseResponse<Object> o, ResponseThrowable throwable) {
                        // On failure the error code and message are shown, and the form stays open
                        // so the user can try again.
                        ToastUtil.toastError(EditNewHourseCustomerActivity.this, throwable.code + ":" + throwable.message);
                    }
                });
    }

    /**
     * On API 23 and above only the CAMERA permission decides the branch. If it is missing, camera
     * and both storage permissions are requested under request code 1, and this method returns
     * without opening the menu.
     */
    public void cheakPermission() {
        //如果API不低于23，则需要获取权限
        if (Build.VERSION.SDK_INT >= 23) {
            // ContextCompat.checkSelfPermission(Context context, String permission)：
            // 检查APP的某项权限
            // 若返回PackageManager.PERMISSION_DENIED，则需要获取权限
            // 若返回PackageManager.PERMISSION_GRANTED，则已获取权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //第一个参数，Activity类型
                //第二个参数，String[]类型，所要请求的权限
                //第三个参数，int类型，请求码（用于分辨性质）
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        }else {
            selectPhoto();
        }
    }

    /**
     * Dispatches on requestCode. The three photo codes form a chain (capture or pick, then crop),
     * and 1000 to 1008 return chooser selections.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //CROP
        switch (requestCode) {
            // The crop result is ignored when there is no intent or no output URI.
            case UCrop.REQUEST_CROP:
                if (data == null)
                    return;
                final Uri selectedUri = UCrop.getOutput(data);
                if (selectedUri == null) {
                    return;
                }
                try {
                    // A URISyntaxException is only printed, and file keeps its previous value.
                    file = new File(new URI(selectedUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // The new avatar is shown and then encoded on the main thread, replacing any
                // Base64 that came from the server.
                Glide.with(getApplicationContext()).load(selectedUri).into(img);
                headBitmap = ImageUtils.getBitmapFromUri(selectedUri,this);
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
            // A cancelled capture is dropped. Otherwise the crop starts from whichever URI
            // takeCamera stored under the same Android N test, so the two version checks must stay
            // identical.
            case RESULT_CODE_1:
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            // The gallery picker returns the chosen image's URI in the intent, and that URI goes
            // straight to cropping.
            case RESULT_CODE_2:
                if (data == null) {
                    return;
                }
                //获取选择器返回的数据
                cropRawPhoto(data.getData());
                break;
            // Each chooser returns a display name and an id extra. A result other than RESULT_OK
            // keeps the previous label and id.
            case 1000://年龄
                if (resultCode == RESULT_OK) {
                    nianling = data.getStringExtra("nianling");
                    nianlingId = data.getStringExtra("nianlingId");
                    selectNianling.setText(nianling);
                }
                break;
            case 1001://客户职业
                if (resultCode == RESULT_OK) {
                    kehuzhiye = data.getStringExtra("kehuzhiye");
                    kehuzhiyeId = data.getStringExtra("kehuzhiyeId");
                    selectZhiye.setText(kehuzhiye);
                }
                break;
            case 1002://客户家庭结构
                if (resultCode == RESULT_OK) {
                    jiatingjiegou = data.getStringExtra("jiatingjiegou");
                    jiatingjiegouId = data.getStringExtra("jiatingjiegouId");
                    selectJiatingjiegou.setText(jiatingjiegou);
                }
                break;
            case 1003://客户职业需求
                if (resultCode == RESULT_OK) {
                    zhiyexuqiu = data.getStringExtra("zhiyexuqiu");
                    zhiyexuqiuId = data.getStringExtra("zhiyexuqiuId");
                    selectZhiyexuqiu.setText(zhiyexuqiu);
                }
                break;
            case 1004://需求面积
                if (resultCode == RESULT_OK) {
                    xuqiumianji = data.getStringExtra("xuqiumianji");
                    xuqiumianjiId = data.getStringExtra("xuqiumianjiId");
                    selectXiuqiumianji.setText(xuqiumianji);
                }
                break;
            case 1005://需求户型
                if (resultCode == RESULT_OK) {
                    xuqiuhuxing = data.getStringExtra("xuqiuhuxing");
                    xuqiuhuxingId = data.getStringExtra("xuqiuhuxingId");
                    selectXuqiuhuxing.setText(xuqiuhuxing);
                }
                break;
            case 1006://装修类型
                // This chooser returns only a name, with no id, and the name is what sub() sends
                // for the renovation type.
                if (resultCode == RESULT_OK) {
                    zhuangxiuleixing = data.getStringExtra("zhuangxiuleixing");
                    selectZhuangxiuleixing.setText(zhuangxiuleixing);
                }
                break;
            case 1007://交房时间
                if (resultCode == RESULT_OK) {
                    jiaofangshijian = data.getStringExtra("jiaofangshijian");
                    jiaofangshijianId = data.getStringExtra("jiaofangshijianId");
                    selectJiaofangshijian.setText(jiaofangshijian);
                }
                break;
            case 1008://项目推荐
                if (resultCode == RESULT_OK) {
                    xiangmu = data.getStringExtra("xiangmu");
                    xiangmuId = data.getStringExtra("xiangmuId");
                    selectXiangmutuijian.setText(xiangmu);
                }
                break;
        }
    }

    /**
     * Shows a two-item bottom menu. The gallery item calls takePhoto, which opens the image
     * picker, and the camera item calls takeCamera.
     */
    public void selectPhoto() {

        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();

        MenuItem menuItemComm = new MenuItem();
        menuItemComm.setText("相册选取");
        menuItemComm.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem menuItemEdit = new MenuItem();
        menuItemEdit.setText("拍摄相片");

        menuItemComm.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemComm) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });

        menuItemEdit.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemEdit) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        menuItemList.add(menuItemComm);
        menuItemList.add(menuItemEdit);

        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");



    }

    //拍摄照片
    private void takeCamera() {
        // The photo file is named by the current time in milliseconds, and missing parent
        // directories are created first.
        File vFile = null;
        Intent vIntentFromCapture = null;
        try {
            vFile = new File(mFilepath, System.currentTimeMillis() + ".jpg"); //传递路径
            if (!vFile.getParentFile().exists()) vFile.getParentFile().mkdirs();
            vIntentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                // On Android N and above the camera gets a FileProvider content URI instead of a
                // file URI. The authority string must match the provider declared for the app, and
                // the flag grants the camera app read access.
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", vFile);
                vIntentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                vIntentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(vFile);
                vIntentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startActivityForResult(vIntentFromCapture, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.warning(this,"摄像头未准备好！",Toast.LENGTH_SHORT,true).show();
        }
    }

    //从相册中选择照片
    private void takePhoto() {
        // Opens the system image picker on external media. Its result comes back under
        // RESULT_CODE_2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }

    /**
     * Crops into a new file in the cache directory, named by the current time, at a 1:1 ratio with
     * at most 200 by 200 pixels. Free-style cropping lets the user resize the frame. uCrop returns
     * the result under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(EditNewHourseCustomerActivity.this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(EditNewHourseCustomerActivity.this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"))).withAspectRatio(1, 1).withMaxResultSize(200, 200).withOptions(options).start(EditNewHourseCustomerActivity.this);
    }

    /**
     * 弹出日历
     */
    private void showDialogPick(final TextView timeText) {
        final StringBuffer time = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hourOfDay2 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute2 = calendar.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(EditNewHourseCustomerActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months count from 0, so 1 is added: month index 2 is written as 3.
                time.append(year + "-" + (monthOfYear + 1) + "-"
                        + dayOfMonth);
                timeText.setText(time);
            }
        }, year, month, day);

        datePickerDialog.show();
    }


    /**
     * cbA to cbC form the exclusive petition method group, and put holds its value as 1, 2 or 3
     * for sub().
     */
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;

    /**
     * Sent as a string through put+"" in sub().
     */
    int put;

    //年龄
    private String nianling = "";

    //家庭结构
    private String jiatingjiegou = "";

    //交房时间
    private String jiaofangshijian = "";

    //推荐项目
    private String xiangmu = "";

    //需求户型
    private String xuqiuhuxing = "";

    //客户职业
    private String kehuzhiye = "";

    //职业需求
    private String zhiyexuqiu = "";

    //需求面积
    private String xuqiumianji = "";

    //装修类型
    private String zhuangxiuleixing = "0";

    /**
     * The ids start as "0". initData replaces them with the record's values, and the chooser
     * results replace them after that.
     */
    private String xuqiumianjiId = "0";

    private String kehuzhiyeId = "0";

    private String nianlingId = "0";

    private String xuqiuhuxingId = "0";

    private String jiatingjiegouId = "0";

    private String zhiyexuqiuId = "0";

    private String jiaofangshijianId = "0";

    private String xiangmuId = "0";


}
