/*
 * Shows a customer report form, checks its fields and sends them through
 * HttpServiceClientJava.ReportingCustomer, clearing the form when the server reports success.
 * Decoration type, showroom and style are picked in child activities and come back in
 * onActivityResult as a name, shown on screen, and an id, which is what gets submitted. The avatar
 * comes from the gallery or the camera, is cropped square with UCrop and kept as a Base64 string.
 * Checkbox listeners keep sex and put to one choice each, and a date dialog followed by a time
 * dialog fills select_shijian. The camera URIs are written to the saved state so the photo can
 * still be found if the activity is recreated while the camera is open.
 */
package com.telteria.searchhouse.views.tirm;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;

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

public class ReportActivity extends AppCompatActivity {

    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.et_xiaoqumingzi)
    EditText etXiaoqumingzi;
    @BindView(R.id.select_zhuangxiuleixing)
    TextView selectZhuangxiuleixing;
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;
    @BindView(R.id.select_xuanzezhanting)
    TextView selectXuanzezhanting;
    @BindView(R.id.select_shijian)
    TextView select_shijian;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.select_zhuangxiufengge)
    TextView selectZhuangxiufengge;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_fanghao)
    EditText etFanghao;
    @BindView(R.id.et_huxing)
    EditText etHuxing;
    @BindView(R.id.et_mianji)
    EditText etMianji;
    /**
     * 0 when cbBoy is checked and 1 for cbGirl; it starts at 0 even if neither box is checked, and
     * is sent to the server as a string.
     */
    int sex = 0;
    /**
     * 1, 2 or 3 for cbA, cbB or cbC; it starts at 1 and is sent as a string.
     */
    int put = 1;
    Bitmap headBitmap;
    /**
     * Static handle to the most recently created instance, set in onCreate and used as the context
     * for the validation toasts.
     */
    public static ReportActivity getInstance;
    /**
     * These two values serve as request codes: 201 for the camera intent and 202 for the gallery
     * pick, and onActivityResult matches them in its switch.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    /**
     * Directory that takeCamera writes new photo files into.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();//(SD卡路径)
    private Uri mUri;//(拍照原图 uri)
    private Uri mProviderUri;                     //(相机的 uri 适配7.0)
    File file;
    /**
     * Each selection is a name and id pair, empty until its chooser returns RESULT_OK; of the
     * three ids only zhuangxiuleixingId is required before submitting.
     */
    String zhuangxiuleixing = "";
    String zhuangxiuleixingId = "";
    String xuanzezhanting = "";
    String xuanzezhantingId = "";
    String zhuangxiufengge = "";
    String zhuangxiufenggeId = "";
    /**
     * Stays empty until a crop succeeds; an empty string is still submitted when no avatar was
     * chosen.
     */
    String imgBase64 = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInstance = this;
        // Restores the camera URIs, because the camera result may reach a new instance of the
        // activity that did not run takeCamera.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        setContentView(R.layout.activity_report);
        // Binding has to follow setContentView, since the bound views are found in that layout.
        ButterKnife.bind(this);
        addListener();

        // The back button does not finish this activity; it tells TrimMainActivity to show its
        // first page and checks rb_a.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrimMainActivity.getInstence.showA();
                TrimMainActivity.getInstence.rgMain.check(R.id.rb_a);
            }
        });
    }

    private void addListener() {
        // Checking one box unchecks the other. That unchecking fires the other listener with
        // isChecked false, which does nothing, so there is no loop; unchecking the only checked
        // box leaves sex as it was.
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

        // cbA, cbB and cbC work as a three-way choice: checking one unchecks the other two and
        // sets put to 1, 2 or 3. For example, tapping cbC while cbA is checked leaves only cbC
        // checked and put at 3.
        cbA.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                cbB.setChecked(false);
                cbC.setChecked(false);
                put = 1;
            }
        });

        cbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbA.setChecked(false);
                cbC.setChecked(false);
                put = 2;
            }
        });

        cbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbA.setChecked(false);
                cbB.setChecked(false);
                put = 3;
            }
        });

    }

    @OnClick({R.id.img, R.id.select_zhuangxiuleixing, R.id.select_xuanzezhanting, R.id.select_shijian, R.id.select_zhuangxiufengge, R.id.btn_sub})
    public void onViewClicked(View view) {
        // Dispatches on view id, since every bound click arrives here.
        switch (view.getId()) {
            case R.id.img:
                // The avatar tap only asks TrimMainActivity to check permissions; this method does
                // not open the photo menu itself.
                TrimMainActivity.getInstence.cheakPermission();
                break;
            case R.id.select_zhuangxiuleixing:
                // Request codes 1000, 1001 and 1002 tell onActivityResult which of the three
                // selections came back.
                startActivityForResult(new Intent(ReportActivity.this, ChooseModelActivity.class), 1000);
                break;
            case R.id.select_xuanzezhanting:
                startActivityForResult(new Intent(ReportActivity.this, ChooseRoomActivity.class), 1001);
                break;
            case R.id.select_shijian:
                showDialogPick(select_shijian);
                break;
            case R.id.select_zhuangxiufengge:
                startActivityForResult(new Intent(ReportActivity.this, ChooseStyleActivity.class), 1002);
                break;
            case R.id.btn_sub:
                // The checks run in order and the first one that fails shows its toast and stops.
                // Only an exact empty string fails, so a field holding only spaces passes; money,
                // showroom, style, note, time and avatar are not checked.
                if ("".equals(etName.getText().toString())) {
                    Toast.makeText(getInstance, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString())) {
                    Toast.makeText(getInstance, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else if (!HelpUtils.isMobileNO(etPhone.getText().toString())) {
                    Toast.makeText(getInstance, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etXiaoqumingzi.getText().toString())) {
                    Toast.makeText(getInstance, "请输入小区名字", Toast.LENGTH_SHORT).show();
                } else if ("".equals(zhuangxiuleixingId)) {
                    Toast.makeText(getInstance, "请选择装修类型", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etFanghao.getText().toString())) {
                    Toast.makeText(getInstance, "请填写房号", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etHuxing.getText().toString())) {
                    Toast.makeText(getInstance, "请填写户型", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etMianji.getText().toString())) {
                    Toast.makeText(getInstance, "请填写面积", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getInstance, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                    // The button stays disabled while the request is in flight so repeated taps do
                    // not send duplicates; onNext and onError enable it again.
                    btnSub.setEnabled(false);
                    sub();
                }
                break;
            default:
                break;
        }
    }

    private void sub() {
        // The timestamp and a 10-character random nonce are signed by HelpUtils.getSignature, and
        // all three are sent so the request can be checked against its signature.
        String timeStamp = HelpUtils.getTime();
        String Nonce = HelpUtils.getRandomString(10);
        // The arguments are positional, so their order must match ReportingCustomer. The request
        // runs on the io scheduler and its callbacks are observed on the main thread, which lets
        // them update views and show toasts.
        HttpServiceClientJava.getInstance().ReportingCustomer(select_shijian.getText().toString(),
                etName.getText().toString(),
                imgBase64,
                etPhone.getText().toString(),
                sex + "",
                etXiaoqumingzi.getText().toString(),
                etFanghao.getText().toString(),
                etHuxing.getText().toString(),
                etMianji.getText().toString(),
                zhuangxiuleixingId,
                put + "",
                xuanzezhantingId,
                etMoney.getText().toString(),
                zhuangxiufenggeId,
                UserInfoUtil.getUid(this),
                etNote.getText().toString(),
                UserInfoUtil.getCityId(this),
                HelpUtils.getSignature(timeStamp, Nonce),
                timeStamp, Nonce).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        btnSub.setEnabled(true);
                        // State 0 counts as success and clears the form; any other state shows the
                        // server's message and keeps what the user typed so they can resubmit.
                        if (r.getState() == 0) {
                            Toast.makeText(ReportActivity.this, "报备成功 √", Toast.LENGTH_LONG).show();
                            clearInfo();
                        } else {
                            Toast.makeText(ReportActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parsing error the form is kept and only the exception
                        // message is shown.
                        btnSub.setEnabled(true);
                        Toast.makeText(ReportActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Resets the selections, avatar and text fields for a new report; sex, put, the checkboxes and
     * select_shijian keep their current values.
     */
    private void clearInfo(){
        zhuangxiuleixing = "";
        zhuangxiuleixingId = "";
        xuanzezhanting = "";
        xuanzezhantingId = "";
        zhuangxiufengge = "";
        zhuangxiufenggeId = "";
        imgBase64 = "";
        // Puts the default head drawable back, matching imgBase64 having been cleared.
        Glide.with(this).load(R.drawable.head).into(img);
        etName.setText("");
        etPhone.setText("");
        etMoney.setText("");
        etXiaoqumingzi.setText("");
        etFanghao.setText("");
        etHuxing.setText("");
        etMianji.setText("");
        etNote.setText("");
        selectZhuangxiuleixing.setText("请选择装修类型 >");
        selectXuanzezhanting.setText("请选择展厅 >");
        selectZhuangxiufengge.setText("请选择装修风格 >");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera URIs; onCreate reads them back under the same keys.
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:
                // A cancelled chooser leaves the earlier selection and its id as they were.
                if (resultCode == RESULT_OK) {
                    // The chooser has to return both extras under these exact keys; the name is
                    // shown and the id is submitted.
                    zhuangxiuleixing = data.getStringExtra("zhuangxiuleixing");
                    zhuangxiuleixingId = data.getStringExtra("zhuangxiuleixingId");
                    Log.d("ReportActivity",zhuangxiuleixingId);
                    selectZhuangxiuleixing.setText(zhuangxiuleixing + " >");
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    xuanzezhanting = data.getStringExtra("xuanzezhanting");
                    xuanzezhantingId = data.getStringExtra("xuanzezhantingId");
                    selectXuanzezhanting.setText(xuanzezhanting + " >");
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    zhuangxiufengge = data.getStringExtra("zhuangxiufengge");
                    zhuangxiufenggeId = data.getStringExtra("zhuangxiufenggeId");
                    selectZhuangxiufengge.setText(zhuangxiufengge + " >");
                }
                break;
            case UCrop.REQUEST_CROP://从剪切处理回来
                // A crop result with no intent, or with no output URI, is ignored and the previous
                // avatar stays.
                if (data == null) {
                    return;
                }
                try {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    try {
                        // If the URI cannot be parsed, the exception is printed and file keeps its
                        // earlier value, while the steps below still run.
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(getApplicationContext()).load(resultUri).into(img);

                    // imgBase64 is assigned last, so if decoding fails the exception is only
                    // printed and the previous Base64 value stays.
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The result codes are used here as request codes, the ones that takePhoto and
            // takeCamera start with.
            case RESULT_CODE_2:
                // The gallery pick is acted on whenever it returns an intent; the URI of the
                // chosen image goes straight to the cropper.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());
                break;
            case RESULT_CODE_1://拍照处理
                if (resultCode != RESULT_OK) {
                    break;
                }
                // On API 24 and above the content URI made by FileProvider in takeCamera is
                // cropped; on older versions it is the plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {//android 7.0适配
                    cropRawPhoto(mProviderUri);     //调用7.0版拍照 uri剪切
                } else {
                    cropRawPhoto(mUri);             //调低版本拍照 uri剪切
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom menu with two entries: the first opens the gallery through takePhoto and the
     * second opens the camera through takeCamera.
     */
    public void selectPhoto() {
        BottomMenuFragment mBottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> mMenuItems = new ArrayList<>();

        MenuItem item1 = new MenuItem();
        item1.setText("相册选取");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("拍摄相片");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(mBottomMenuFragment, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });

        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(mBottomMenuFragment, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        mMenuItems.add(item1);
        mMenuItems.add(item2);
        mBottomMenuFragment.setMenuItems(mMenuItems);
        mBottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * 拍照(通过意图启动 照相机)
     */
    private void takeCamera() {
        Intent photoIntent = null;
        try {
            // The file name comes from the current time in milliseconds, so each shot gets a new
            // file in mFilepath.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");//( 待存照片 )
            // Creates the target directory first so the camera app has somewhere to write the
            // photo.
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();

            photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 on, the camera gets a content URI from FileProvider under this authority
            // and is granted read access to it; older versions get the file URI directly.
            if (Build.VERSION.SDK_INT >= 24) {//android 7.0适配
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", file);
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);       //加入uri
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);                                          //将 File对象 转换为 Uri
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);                //加入uri
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The photo comes back under RESULT_CODE_1, and only the URI saved above tells
            // onActivityResult where the file is. Having no camera app raises
            // ActivityNotFoundException, which shows a warning toast.
            startActivityForResult(photoIntent, RESULT_CODE_1); // 通过意图获取返回值(拍照完成后返回)
        } catch (ActivityNotFoundException e) {
            //没有安装相机
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();

        }
    }

    private void takePhoto() {
        // Opens the system image picker; the chosen image's URI comes back in the result intent
        // under RESULT_CODE_2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);

    }

    private void cropRawPhoto(Uri uri) {      //( 开始剪切 )
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(this  ,R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this,R.color.theme));
        options.setFreeStyleCropEnabled(true);
        // The crop output goes to a new file in the cache directory, with a 1:1 aspect ratio and
        // at most 200 by 200 pixels, and the result returns under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(this.getCacheDir(), System.currentTimeMillis()+".jpg")))
                .withAspectRatio(1,1)                       //比例
                .withMaxResultSize(200, 200)                    //压缩
                .withOptions(options)
                .start(this);

    }

    private void showDialogPick(TextView timeText) {
        // Both dialog callbacks append to this buffer, date first and then time. It is new on each
        // call, so opening the picker again starts from an empty string.
        StringBuffer time = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so onDateSet adds 1 before printing; a month index of 4
        // shows as 5.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The time dialog is created first but shown only after a date is chosen; the last
        // argument sets 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            //实现OnTimeSetListener重写onTimeSet方法；
            @Override
            public void onTimeSet(TimePicker view, int hour, int minuteOfHour) {
                // Hour and minute are not zero-padded: hour 8 and minute 5 append " 8:5", giving
                // text such as "Y-5-9 8:5" after a date of year Y, month index 4, day 9.
                time.append(" " + hour + ":" + minuteOfHour);
                timeText.setText(time);
            }
        }, hour, minute, true);
        DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                time.append(year + "-" + (month + 1) + "-" + dayOfMonth);
                // The time dialog opens only after a date is set, so cancelling the date dialog
                // leaves the text unchanged.
                timePickerDialog.show();
            }
        }, year, month, day);
        dateDialog.show();
    }
}
