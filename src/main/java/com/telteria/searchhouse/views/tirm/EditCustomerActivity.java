/*
 * Loads one customer record by the id passed in the launching Intent, fills the edit form with it,
 * and sends the edited fields back through HttpServiceClientJava.UpdateReportingCustomer. onCreate
 * restores the camera URIs, binds the views, then runs initTitle, initData and addListener in that
 * order. The detail response arrives later on the main thread, so setting the checkboxes in onNext
 * also fires the listeners. Picker screens, the camera, the gallery and the UCrop cropper all
 * report back through onActivityResult. It stores the chosen ids and the Base64 head image in
 * fields that sub() reads on submit.
 */
package com.telteria.searchhouse.views.tirm;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import com.telteria.searchhouse.server.pojo.CustomerDetail;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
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
 * Extends BaseActivity and uses its setContentLayout, setTitle, setContent_color and getLeftMenu
 * for the frame around the form.
 */
public class EditCustomerActivity extends BaseActivity {


    /**
     * Request codes for camera capture (201) and gallery pick (202); they are passed to
     * startActivityForResult and matched in onActivityResult.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    /**
     * File URI of the camera output, used below API 24. It is saved in onSaveInstanceState so it
     * survives the activity being recreated while the camera app is in front.
     */
    private Uri mUri;
    /**
     * FileProvider content URI of the camera output, used on API 24 and up. It is saved and
     * restored the same way as mUri.
     */
    private Uri mProviderUri;
    /**
     * Directory in which takeCamera creates the timestamped capture file.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    @BindView(R.id.select_shijian)
    TextView select_shijian;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.select_zhuangxiuleixing)
    TextView selectZhuangxiuleixing;
    @BindView(R.id.et_fanghao)
    EditText etFanghao;
    @BindView(R.id.et_huxing)
    EditText etHuxing;
    @BindView(R.id.et_mianji)
    EditText etMianji;
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;
    @BindView(R.id.select_xuanzezhanting)
    TextView selectXuanzezhanting;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.select_zhuangxiufengge)
    TextView selectZhuangxiufengge;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_xiaoqumingzi)
    EditText etXiaoqumingzi;
    /**
     * Customer id read from the "id" Intent extra. It is sent both to fetch the detail and to
     * identify the record on update.
     */
    String id;
    /**
     * Base64 of the head image sent on submit. It is filled from the downloaded existing picture
     * in initData or from the cropped result in onActivityResult, and whichever assignment runs
     * last wins.
     */
    String imgBase64 = "";
    String zhuangxiuleixing = "";
    /**
     * Selection ids sent on submit. They are seeded from the fetched record and replaced by the
     * picker results 1000, 1001 and 1002; the matching name fields hold only display text.
     */
    String zhuangxiuleixingId = "";
    String xuanzezhanting = "";
    String xuanzezhantingId = "";
    String zhuangxiufengge = "";
    String zhuangxiufenggeId = "";
    /**
     * 0 when cbBoy is checked and 1 for cbGirl; sent as a string.
     */
    int sex;
    /**
     * 1, 2 or 3, matching cbA, cbB and cbC; sent as a string.
     */
    int put;

    /**
     * Only the two camera URIs are saved, because the capture branch of onActivityResult needs
     * them after a recreation; the form is refetched by initData in onCreate.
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
        // Restores the URIs before onActivityResult can deliver a camera result to a recreated
        // activity.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        setContentLayout(R.layout.activity_edit_customer);
        ButterKnife.bind(this);
        // If the extra is missing, id is null and is passed on as is.
        id = getIntent().getStringExtra("id");
        initTitle();
        initData();
        addListener();
    }

    /**
     * Each listener acts only when its box becomes checked: it unchecks the sibling boxes and sets
     * sex or put. Unchecking a box never changes sex or put, so clearing every box keeps the last
     * value. Example: checking cbB unchecks cbA and cbC and sets put to 2.
     */
    private void addListener() {
        cbBoy.setOnCheckedChangeListener((compoundButton, sb) -> {
            if (sb) {
                cbGirl.setChecked(false);
                sex = 0;
            }
        });
        cbGirl.setOnCheckedChangeListener((compoundButton, sb) -> {
            if (sb) {
                cbBoy.setChecked(false);
                sex = 1;
            }
        });
        cbA.setOnCheckedChangeListener((compoundButton, sb) -> {
            if (sb) {
                cbB.setChecked(false);
                cbC.setChecked(false);
                put = 1;
            }
        });
        cbB.setOnCheckedChangeListener((compoundButton, sb) -> {
            if (sb) {
                cbA.setChecked(false);
                cbC.setChecked(false);
                put = 2;
            }
        });
        cbC.setOnCheckedChangeListener((compoundButton, sb) -> {
            if (sb) {
                cbA.setChecked(false);
                cbB.setChecked(false);
                put = 3;
            }
        });
    }

    /**
     * Kept so that onDestroy can dispose of the detail request.
     */
    private DisposableObserver<CustomerDetail> customerDetailObserver;

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from touching views after the activity is destroyed.
        if (customerDetailObserver != null) {
            customerDetailObserver.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        // Each request is signed from the current time and a 10-character random string, and the
        // same time and random string are sent with the signature.
        String curTime = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        customerDetailObserver = HttpServiceClientJava.getInstance()
                .CustomerDetail(id, HelpUtils.getSignature(curTime, randomString),
                        curTime, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CustomerDetail>() {
                    // Kept as a field so the background thread below can read it after onNext
                    // returns.
                    private CustomerDetail.DataBean data;

                    @Override
                    public void onNext(CustomerDetail customerDetail) {
                        data = customerDetail.getData();
                        // State 0 means success. Any other state shows the server message and
                        // leaves the form unfilled.
                        if (customerDetail.getState() == 0) {
                            zhuangxiuleixingId = customerDetail.getData().getDecorateTypeID();
                            zhuangxiufenggeId = customerDetail.getData().getDecorateStyleID();
                            xuanzezhantingId = customerDetail.getData().getExhibitionHallID();
                            // The default head drawable is shown when the picture value is null or
                            // equals the fixed address string; otherwise Glide loads the value
                            // into img.
                            if (data.getCustomerHeadSculpture() != null && !"https://www.app-server.example/".equals(data.getCustomerHeadSculpture())) {
                                Glide.with(EditCustomerActivity.this).load(data.getCustomerHeadSculpture()).into(img);
                            } else {
                                Glide.with(EditCustomerActivity.this).load(R.drawable.head).into(img);
                            }
                            // Downloads the current picture off the main thread. Its Base64
                            // becomes imgBase64, so submitting without choosing a new picture
                            // sends the existing one.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    headBitmap = ImageUtils.urlToBitMap(data.getCustomerHeadSculpture());
                                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                                }
                            }.start();
                            // Any sex value other than 0 is shown as the second box. Setting the
                            // boxes also fires the listeners, which set sex again to the same
                            // value.
                            if (data.getCustomerSex() == 0) {
                                sex = 0;
                                cbBoy.setChecked(true);
                                cbGirl.setChecked(false);
                            } else {
                                sex = 1;
                                cbBoy.setChecked(false);
                                cbGirl.setChecked(true);
                            }
                            etName.setText(data.getCustomerName());
                            etPhone.setText(data.getCustomerPhone());
                            etXiaoqumingzi.setText(data.getCommunityName());
                            selectZhuangxiuleixing.setText(data.getDecorateTypeName());
                            // String concatenation turns each value into text; a null reference
                            // would appear as the word null.
                            etFanghao.setText(data.getHouseNumber() + "");
                            etHuxing.setText(data.getRoomsHalls() + "");
                            etMianji.setText(data.getHousingArea() + "");
                            // An empty or null time shows the placeholder prompt. sub() recognises
                            // that prompt and sends an empty string instead.
                            if("".equals(data.getExpectedPetitionTime())||data.getExpectedPetitionTime()==null){
                                select_shijian.setText("请选择预计到访时间 >");
                            }else {
                                select_shijian.setText(data.getExpectedPetitionTime() + "");
                            }
                            // Values 1 and 2 select cbA and cbB. Any other value, including 0, is
                            // shown and kept as 3.
                            if (1 == data.getPetitionMethod()) {
                                put = 1;
                                cbA.setChecked(true);
                                cbB.setChecked(false);
                                cbC.setChecked(false);
                            } else if (2 == data.getPetitionMethod()) {
                                put = 2;
                                cbA.setChecked(false);
                                cbB.setChecked(true);
                                cbC.setChecked(false);
                            } else {
                                put = 3;
                                cbA.setChecked(false);
                                cbB.setChecked(false);
                                cbC.setChecked(true);
                            }
                            selectXuanzezhanting.setText(data.getExhibitionHallName());
                            etMoney.setText(data.getCustomerBudget() + "");
                            selectZhuangxiufengge.setText(data.getDecorateStyleName());
                            etNote.setText(data.getReportingRemark());
                        } else {
                            Toast.makeText(EditCustomerActivity.this, customerDetail.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A network or parsing failure shows only the exception message and leaves the
                    // form empty.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EditCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets the title and a white content colour. The left menu closes the screen without saving.
     */
    private void initTitle() {
        setTitle("报备修改");
        setContent_color(Color.parseColor("#ffffff"));
        //设置返回按钮，结束该界面
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * For btn_sub, checks etName, etPhone, etXiaoqumingzi, zhuangxiuleixingId, etFanghao, etHuxing
     * and etMianji in that order and stops with a prompt at the first empty one. The time, budget,
     * note, hall and style may all be empty.
     */
    @OnClick({R.id.select_shijian, R.id.img, R.id.select_zhuangxiuleixing, R.id.select_xuanzezhanting, R.id.select_zhuangxiufengge, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                cheakPermission();
                break;
            case R.id.select_zhuangxiuleixing:
                // Request codes 1000, 1001 and 1002 are matched in onActivityResult, which reads
                // the picked name and id extras from the returned Intent.
                startActivityForResult(new Intent(this, ChooseModelActivity.class), 1000);
                break;
            case R.id.select_xuanzezhanting:
                startActivityForResult(new Intent(this, ChooseRoomActivity.class), 1001);
                break;
            case R.id.select_zhuangxiufengge:
                startActivityForResult(new Intent(this, ChooseStyleActivity.class), 1002);
                break;
            case R.id.select_shijian:
                showDialogPick(select_shijian);
                break;
            case R.id.btn_sub:
                if ("".equals(etName.getText().toString())) {
                    Toast.makeText(this, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etPhone.getText().toString())) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etXiaoqumingzi.getText().toString())) {
                    Toast.makeText(this, "请输入小区名字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Checks the stored id rather than the label text shown in selectZhuangxiuleixing.
                if ("".equals(zhuangxiuleixingId)) {
                    Toast.makeText(this, "请选择装修类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(etFanghao.getText().toString())) {
                    Toast.makeText(this, "请填写房号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etHuxing.getText().toString())) {
                    Toast.makeText(this, "请填写户型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etMianji.getText().toString())) {
                    Toast.makeText(this, "请填写面积", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                sub();
                break;
        }
    }

    /**
     * Builds the update from the current view texts and the stored ids and sex, put and imgBase64
     * values. On state 0 the screen closes; otherwise the server message is shown and the form
     * stays open for another try.
     */
    private void sub() {
        String curTime = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Logs the whole Base64 image string at debug level.
        Log.d("EditCustomerActivity", imgBase64);
        HttpServiceClientJava.getInstance()
                .UpdateReportingCustomer("请选择预计到访时间 >".equals(select_shijian.getText().toString()) ? "" : select_shijian.getText().toString(),
                        id, etName.getText().toString(),
                        imgBase64, sex + "",
                        etXiaoqumingzi.getText().toString(), etFanghao.getText().toString(),
                        etHuxing.getText().toString(), etMianji.getText().toString(),
                        zhuangxiuleixingId, put + "", xuanzezhantingId,
                        etMoney.getText().toString(), zhuangxiufenggeId,
                        etNote.getText().toString(),
                        HelpUtils.getSignature(curTime,
                                randomString), curTime, randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R s) {
                        if (s.getState() == 0) {
                            Toast.makeText(EditCustomerActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(EditCustomerActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EditCustomerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On API 23 and up, only the camera permission is checked. If it is missing, read storage,
     * camera and write storage are requested with code 1, and the photo menu is not opened in that
     * call. Below API 23 the menu opens directly.
     */
    public void cheakPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }

    }

    /**
     * 选择图片
     */
    public void selectPhoto() {
        // The item held in photograph is labelled 相册选取 and opens the gallery through takePhoto.
        // The item held in album is labelled 拍摄相片 and opens the camera through takeCamera. The
        // labels match these actions, not the variable names.
        final BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem photograph = new MenuItem();
        photograph.setText("相册选取");
        photograph.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem album = new MenuItem();
        album.setText("拍摄相片");

        photograph.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, photograph) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        album.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, album) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItems.add(photograph);
        menuItems.add(album);
        fragment.setMenuItems(menuItems);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        Intent intent = null;
        try {
            // The capture file is named after the current millisecond time, for example
            // 1700000000000.jpg inside mFilepath. Missing parent directories are created first.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24, a file URI placed in an Intent is rejected. A FileProvider content URI
            // is used instead, and URI read permission is granted to the receiving camera app.
            if (android.os.Build.VERSION.SDK_INT >= 24) {     //如果在Android7.0以上,使用FileProvider获取Uri
                mProviderUri = FileProvider.getUriForFile(EditCustomerActivity.this, "com.telteria.searchhouse.FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a device with no camera app, starting the capture throws ActivityNotFoundException,
        // which is shown as a warning toast.
        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Uses ACTION_PICK on the external images provider. The chosen image URI comes back as
     * data.getData() under RESULT_CODE_2.
     */
    private void takePhoto() {
        Intent photoIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoIntent, RESULT_CODE_2);
    }

    /**
     * Starts UCrop with scale and rotate gestures, theme colours and free-style cropping. The
     * output is a timestamped jpg in the cache directory, requested at a 1:1 aspect ratio and
     * capped at 200 by 200 pixels. UCrop reports back under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        //修改标题栏颜色
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        //设置是否是自由比例
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(this);
    }
    /**
     * headBitmap is set by the download thread in initData and by the crop result. file holds the
     * cropped output file.
     */
    Bitmap headBitmap;
    File file;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                // A cancelled crop can return no Intent; the old picture and imgBase64 are then
                // kept.
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (null != resultUri) {
                    try {
                        // Converts the file URI of the crop output to a File; a malformed URI only
                        // prints the stack trace.
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(getApplicationContext())
                            .load(resultUri)
                            .into(img);
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);


                }
                break;
            case RESULT_CODE_1:
                // Camera output is not carried in the result Intent. The URI saved for this API
                // level is cropped instead, which is why onCreate restores it.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2:
                // No Intent means the gallery pick was cancelled.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());
                break;
            case 1000:
                if (resultCode == Activity.RESULT_OK) {
                    zhuangxiuleixing = data.getStringExtra("zhuangxiuleixing");
                    zhuangxiuleixingId = data.getStringExtra("zhuangxiuleixingId");
                    selectZhuangxiuleixing.setText(zhuangxiuleixing + " >");
                }
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    xuanzezhanting = data.getStringExtra("xuanzezhanting");
                    xuanzezhantingId = data.getStringExtra("xuanzezhantingId");
                    selectXuanzezhanting.setText(xuanzezhanting + " >");
                }
                break;
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    zhuangxiufengge = data.getStringExtra("zhuangxiufengge");
                    zhuangxiufenggeId = data.getStringExtra("zhuangxiufenggeId");
                    selectZhuangxiufengge.setText(zhuangxiufengge + " >");
                }
                break;
        }
    }
    /**
     * Shows a date dialog and then, once a date is set, a 24-hour time dialog, both starting at
     * the current moment. The shared buffer collects year-month-day, then a space and hour:minute.
     * Example: year Y, month index 2, day 5, hour 9 and minute 7 give "Y-3-5 9:7", since the month
     * is zero-based and nothing is zero-padded.
     */
    private void showDialogPick(TextView timeText) {
        StringBuffer time = new StringBuffer();
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        int mHour = c.get(Calendar.HOUR_OF_DAY); // 获取当前是几点
        int mMinute = c.get(Calendar.MINUTE);// 获取当期时间是多少分
        TimePickerDialog timePickerDialog = new TimePickerDialog(EditCustomerActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                // Runs only after onDateSet, because the time dialog is shown from there.
                // Cancelling the time dialog leaves the label unchanged.
                time.append(" " + hourOfDay + ":" + minuteOfHour);
                timeText.setText(time);
            }
        }, mHour, mMinute, true);
        DatePickerDialog datePickerDialog = new DatePickerDialog(EditCustomerActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePickerDialog gives a zero-based month, hence the +1.
                        time.append(year + "-" + (month + 1) + "-" + dayOfMonth);

                        timePickerDialog.show();
                    }
                },
                mYear,
                mMonth,
                mDay);
        datePickerDialog.show();
    }
}
