/*
 * Collects a deal-reward application and posts it in one signed request: a project name, a
 * location and a reward target picked in child screens, four customer fields, and two cropped
 * document photos. Clicks go through onViewClicked, and the location and target pickers answer in
 * onActivityResult under request codes 1000 and 1001, filling the strings that sub later sends.
 * Each photo goes from camera or gallery through uCrop, and the cropped image is shown and
 * Base64-encoded into img1 or img2 depending on who. Submission runs only when every field and
 * both images are non-empty, and a success response clears the whole form.
 */
package com.telteria.searchhouse.views.project;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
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
import java.util.List;

public class ProjectJiangliActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created instance; the validation toasts and the Glide
     * reset calls use it as their Context.
     */
    public static ProjectJiangliActivity getInstance;


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btn_sqjl)
    RelativeLayout btnSqjl;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.select_ssq)
    TextView selectSsq;
    @BindView(R.id.select_jiangliduixiang)
    TextView selectJiangliduixiang;
    @BindView(R.id.tv_jianglijine)
    TextView tvJianglijine;
    @BindView(R.id.et_chengjiaokehuxingming)
    EditText etChengjiaokehuxingming;
    @BindView(R.id.et_chengjiaokehushouji)
    EditText etChengjiaokehushouji;
    @BindView(R.id.et_chengjiaokehufanghao)
    EditText etChengjiaokehufanghao;
    @BindView(R.id.et_chengjiaokehumianji)
    EditText etChengjiaokehumianji;
    @BindView(R.id.img_chengjiaodanju)
    ImageView imgChengjiaodanju;
    @BindView(R.id.img_qianyuedanju)
    ImageView imgQianyuedanju;
    @BindView(R.id.btn_sub)
    Button btnSub;


    /**
     * These are request codes, not result codes: 201 marks a camera capture and 202 a gallery
     * pick, and onActivityResult matches them against requestCode.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    public final int REQUEST_CODE_CHOOSE = 203;

    /**
     * Base directory for camera output files; takeCamera creates it when it does not exist yet.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Only one of mUri and mProviderUri is set per capture, chosen by SDK level. Both are saved in
     * onSaveInstanceState so the crop step still has its source if the activity is recreated while
     * the camera app is open.
     */
    private Uri mUri;// 调用照相机返回图片文件
    private Uri mProviderUri;


    File file;
    Bitmap headBitmap;
    /**
     * img1 and img2 hold the Base64 text of the cropped images; an empty string means not yet
     * uploaded, and that blocks submit.
     */
    String img1 = "";
    String img2 = "";
    /**
     * Filled from the reward-target picker (request 1001). jlid and jlprice are sent to the
     * server, while jlname is only displayed.
     */
    String jlid = "";
    String jlprice = "";
    String jlname = "";
    /**
     * Filled from the location picker (request 1000). address only gates validation and fills
     * selectSsq; dizhi is what sub sends along with the three region parts.
     */
    private String province = "";
    private String city = "";
    private String division = "";
    private String address = "";
    private String dizhi = "";
    /**
     * Holds the latest submission's observer so that onDestroy can dispose it.
     */
    private DisposableObserver<com.telteria.searchhouse.server.pojo.R> subObserver;

    /**
     * Image slot for the next cropped photo: 1 targets imgChengjiaodanju and img1, and any other
     * value targets imgQianyuedanju and img2. It is set on click, before the permission check, so
     * it is still in place when the crop result arrives.
     */
    int who = 0;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture URIs; without this, a recreated activity would start the crop on a
        // null URI.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        getInstance = this;

        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // OR-ing the flag keeps the existing system UI flags and asks for dark status-bar
            // icons.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_project_jiangli);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_sqjl, R.id.select_ssq, R.id.select_jiangliduixiang, R.id.img_chengjiaodanju, R.id.img_qianyuedanju, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sqjl:
                startActivity(new Intent(this, ApplicationsRecordActivity.class));
                break;
            case R.id.img_chengjiaodanju:
                // An image click only records the slot and asks CooperateActivity to check
                // permissions; the photo menu is not opened here.
                who = 1;
                CooperateActivity.getInstence.cheakPermission(getString(R.string.permission_camera_storage_document));
                break;
            case R.id.img_qianyuedanju:
                who = 2;
                CooperateActivity.getInstence.cheakPermission(getString(R.string.permission_camera_storage_document));
                break;
            case R.id.select_ssq:
                // The chosen location comes back in onActivityResult under request code 1000.
                startActivityForResult(new Intent(this, ProjectLocal2Activity.class), 1000);
                break;
            case R.id.select_jiangliduixiang:
                startActivityForResult(new Intent(this, ChooseJiangliduixiangActivity.class), 1001);
                break;
            // Checks run in form order and stop at the first gap, so one tap shows only one toast.
            // For example, a fully filled form with no second image stops at the img2 check.
            case R.id.btn_sub:
                if ("".equals(etProjectName.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入项目名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(this.address)) {
                    Toast.makeText(getInstance, "请选择项目位置", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The target label shows this prompt until the picker result replaces it, and sub
                // writes it back after a successful submit. Matching the prompt therefore means no
                // target has been chosen.
                if ("请选择奖励对象 >".equals(selectJiangliduixiang.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请选择奖励对象", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etChengjiaokehuxingming.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etChengjiaokehushouji.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户手机", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etChengjiaokehufanghao.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户房号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etChengjiaokehumianji.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入面积", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(img1)) {
                    Toast.makeText(getInstance, "请上传单据1", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(img2)) {
                    Toast.makeText(getInstance, "请上传单据2", Toast.LENGTH_SHORT).show();
                    return;
                }
                sub();
                break;
        }
    }

    private void sub() {
        String time = HelpUtils.getTime();  //时间戳
        String nonceStr = HelpUtils.getRandomString(10); //10位随机字符串
        // time and nonceStr both go into getSignature and are also sent as plain parameters. The
        // request runs on the io scheduler and its callbacks run on the main thread, so onNext can
        // touch views.
        HttpServiceClientJava.getInstance().Chengjiaojiangli(etProjectName.getText().toString(), province, city, division, dizhi, jlid, jlprice, etChengjiaokehuxingming.getText().toString(),
                etChengjiaokehushouji.getText().toString(), etChengjiaokehufanghao.getText().toString(), etChengjiaokehumianji.getText().toString(), img1, img2,
                UserInfoUtil.getUid(this), UserInfoUtil.getCity(this), HelpUtils.getSignature(time, nonceStr), time, nonceStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subObserver = new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 is the only success case. The picked values and every input are
                        // reset so the next application starts empty; because address becomes
                        // empty, validation asks for a location again.
                        if (r.getState() == 0) {
                            Toast.makeText(ProjectJiangliActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                            img1="";
                            img2="";
                            jlid="";
                            jlprice="";
                            jlname="";
                            province="";
                            city="";
                            division="";
                            address="";
                            etProjectName.setText("");
                            selectSsq.setText("请选择项目位置 >");
                            tvJianglijine.setText("0.00元");
                            selectJiangliduixiang.setText("请选择奖励对象 >");
                            etChengjiaokehufanghao.setText("");
                            etChengjiaokehumianji.setText("");
                            etChengjiaokehuxingming.setText("");
                            etChengjiaokehushouji.setText("");
                            Glide.with(getInstance).load(R.drawable.morentupian).into(imgChengjiaodanju);
                            Glide.with(getInstance).load(R.drawable.morentupian).into(imgQianyuedanju);
                        } else {
                            // Any other state shows the server's message and keeps the form intact
                            // for another try.
                            Toast.makeText(ProjectJiangliActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures leave the form as it is and only show the
                        // exception message.
                        Toast.makeText(ProjectJiangliActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // When the capture succeeds, crop starts on whichever URI takeCamera last stored.
            case RESULT_CODE_1:
                // A cancelled capture leaves no file to crop.
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    // This must branch on the same SDK test as takeCamera, because takeCamera
                    // stored only the URI that matches the running version.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                } catch (Exception e) {
                    Toast.makeText(getInstance, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case RESULT_CODE_2:
                // A gallery pick returns the chosen image's URI in data; a cancel leaves data
                // null.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());
                break;
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // uCrop reports the file it wrote, which is the cache file named in cropRawPhoto.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                try {
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // who chooses the slot. For example, who = 2 shows the image in imgQianyuedanju
                // and later fills img2.
                if (1 == who) {
                    Glide.with(getApplicationContext()).load(resultUri).into(imgChengjiaodanju);
                } else {
                    Glide.with(getApplicationContext()).load(resultUri).into(imgQianyuedanju);
                }
                // The cropped image is decoded into a Bitmap and then Base64-encoded for the
                // request body.
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                // 这里就获取到了裁剪后的bitmap
                if (1 == who) {
                    img1 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                } else {
                    img2 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                }
                break;
            case 1000://位置选择
                if (resultCode == RESULT_OK) {
                    // The extras sheng, shi, qu, address and dizhi map to province, city,
                    // division, address and dizhi.
                    province = data.getStringExtra("sheng");
                    city = data.getStringExtra("shi");
                    division = data.getStringExtra("qu");
                    address = data.getStringExtra("address");
                    dizhi = data.getStringExtra("dizhi");
                    selectSsq.setText(address);

                }
                break;
            case 1001://奖励对象选择
                if (resultCode == RESULT_OK) {
                    // The price text goes both to jlprice for the request and to tvJianglijine for
                    // display.
                    jlid = data.getStringExtra("id");
                    jlprice = data.getStringExtra("price");
                    jlname = data.getStringExtra("name");
                    selectJiangliduixiang.setText(jlname);
                    tvJianglijine.setText(jlprice);
                }
                break;
            default:
                break;
        }
        // Called after every handled code except the early returns above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void selectPhoto() {
        // Builds a two-item bottom sheet: the first item runs takePhoto, which opens the gallery,
        // and the second runs takeCamera.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItemCommon = new MenuItem();
        menuItemCommon.setText("相册选取");
        menuItemCommon.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem menuItemDestructive = new MenuItem();
        menuItemDestructive.setText("拍摄相片");
        menuItemCommon.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemCommon) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        menuItemDestructive.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemDestructive) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItems.add(menuItemCommon);
        menuItems.add(menuItemDestructive);
        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        // 7.0 FileProvider提供外部访问私有目录
        Intent takePictureIntent = null;
        try {
            // A timestamp name gives each capture its own file.
            File path = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!path.getParentFile().exists()) {
                path.getParentFile().mkdirs();
            }
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string has to match the FileProvider declared for the app, or
                // getUriForFile throws.
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", path);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(path);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startActivityForResult(takePictureIntent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the capture intent, a warning is shown instead of the
            // activity crashing.
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    private void takePhoto() {
        // 创建一个Intent
        Intent captureIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(captureIntent, RESULT_CODE_2);
    }

    /**
     * 裁剪原始的图片
     */
    private void cropRawPhoto(Uri uri) {
        try {
            // Crop output goes to a new timestamped file in the app cache, and the result comes
            // back to onActivityResult as UCrop.REQUEST_CROP.
            UCrop.Options options = new UCrop.Options();
            // 修改标题栏颜色
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
            options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
            // Free-style cropping lets the user drag the frame to any aspect ratio.
            options.setFreeStyleCropEnabled(true);
            UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                    .withOptions(options)
                    .start(this);
        } catch (Exception e) {
            Toast.makeText(getInstance, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing stops delivery, so onNext cannot reset views of a destroyed activity; only the
        // most recent request's observer is held.
        if (subObserver != null) {
            subObserver.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Back does not finish this screen: it calls CooperateActivity's showA and checks rb_a, so
        // the host switches its own view.
        CooperateActivity.getInstence.showA();
        CooperateActivity.getInstence.rgMain.check(R.id.rb_a);

    }
}
