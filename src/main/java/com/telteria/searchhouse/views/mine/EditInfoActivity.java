/*
 * Edits the signed-in user's profile: nickname, sex, email, birthday and avatar. The fields are
 * filled in from UserInfoUtil and saved with a single UserUpdate request. The avatar path runs
 * from a tap on the head image to cheakPermission, then to the selectPhoto menu, then to a gallery
 * pick or a camera capture. Either result is sent to cropRawPhoto, and the crop result is shown
 * and stored as Base64 in imgBase64, which saveUserInfo sends. Camera output URIs are kept in
 * fields and in the saved instance state, and the pending save subscription is disposed in
 * onDestroy.
 */
package com.telteria.searchhouse.views.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awarmisland.android.popularrefreshlayout.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.ActionSheetDialog;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.CustomDatePicker;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditInfoActivity extends BaseActivity {

    //裁剪后的图片文件
    File file;

    /**
     * These are the request codes for the camera (201) and the gallery (202). They share one
     * switch in onActivityResult with UCrop.REQUEST_CROP, so all three values must differ.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    /**
     * This is the directory for camera captures; takeCamera creates it if it is missing.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    private Uri mUri; // 适配7.0以下
    private Uri mProviderUri; // 适配7.0及以上

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.iv_head)
    Round90ImageView ivHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.btn_sex)
    LinearLayout btnSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_rolo)
    TextView tvRolo;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.btn_birthday)
    LinearLayout btnBirthday;
    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * sex holds "0" for male and "1" for female, matching the labels in tvSex. imgBase64 stays
     * null until a crop finishes, and saveUserInfo passes whatever it holds.
     */
    String sex = "0", imgBase64;
    private CustomDatePicker customDatePicker;
    Bitmap headBitmap;
    private Disposable saveDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera URIs are restored before any result is delivered, because onActivityResult
        // reads them to find the captured photo.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        setContentLayout(R.layout.activity_edit_info);
        ButterKnife.bind(this);
        initTitle();
        initDatePicker();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending save stops a late reply from showing toasts or calling finish on a
        // destroyed activity.
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        // An empty or null stored header loads the bundled head drawable instead of a URL.
        Glide.with(this).load("".equals(UserInfoUtil.getHeader(this)) || UserInfoUtil.getHeader(this) == null ? R.drawable.head : UserInfoUtil.getHeader(this)).into(ivHead);
        tvPhone.setText(UserInfoUtil.getUserName(this));
        etName.setText(UserInfoUtil.getNickName(this));
        // Any stored value other than "0", including null, is treated as "1". For example, null
        // shows the female label.
        sex = "0".equals(UserInfoUtil.getSex(this)) ? "0" : "1";
        tvSex.setText("0".equals(sex) ? "男" : "女");
        tvRolo.setText(UserInfoUtil.getWorkName(this));
        tvCity.setText(UserInfoUtil.getCity(this));
        etEmail.setText(UserInfoUtil.getEmail(this));
        tvBirthday.setText(UserInfoUtil.getBirthdat(this));
    }

    private void initDatePicker() {
        //当前时间
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());


        //时间选择后回调
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns "yyyy-MM-dd HH:mm". Splitting on the space keeps only the
                // date, so "1990-05-12 00:00" becomes "1990-05-12".
                String[] s = time.split(" ");
                tvBirthday.setText(s[0]);
            }
        }, "1900-01-01 00:00", now);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    private void initTitle() {
        setTitle("个人信息");
        setContent_color(Color.parseColor("#ffffff"));
        //左侧
        getLeftMenu().setOnClickListener(v -> {
            this.finish();
        });
    }

    @OnClick({R.id.btn_birthday, R.id.btn_save, R.id.btn_sex, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_birthday:
                selectBirthday();
                break;
            case R.id.btn_save:
                saveUserInfo();
                break;
            case R.id.btn_sex:

                // Setting cancelable and canceled-on-touch-outside to false stops the back key and
                // taps outside from dismissing the sheet.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("♂ 男", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {

                                        // This choice changes only local state; the server learns
                                        // of it only when the user saves.
                                        sex = "0";
                                        tvSex.setText("男");

                                    }
                                })
                        .addSheetItem("♀ 女", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {

                                        sex = "1";
                                        tvSex.setText("女");
                                    }
                                }).show();

                break;
            case R.id.iv_head:

                cheakPermission();

                break;
        }
    }

    private void saveUserInfo() {

        String timeStamp = HelpUtils.getTime();
        String identity = HelpUtils.getRandomString(10);

        // Every field is sent on each save, with the same timestamp, identity and signature scheme
        // as the password screen. The birthday is sent exactly as displayed, and the subscription
        // is kept so onDestroy can dispose it.
        saveDisposable = HttpServiceClientJava.getInstance().UserUpdate(UserInfoUtil.getUid(this), etName.getText().toString(), sex, imgBase64, etEmail.getText().toString(), tvBirthday.getText().toString(), HelpUtils.getSignature(timeStamp, identity), timeStamp, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 means the save succeeded and closes the screen; any other state
                        // shows the server's message.
                        if (r.getState() == 0) {
                            Toast.makeText(EditInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            EditInfoActivity.this.finish();
                        } else {
                            Toast.makeText(EditInfoActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(EditInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * All three permissions must already be held to go straight to the photo menu. If any one is
     * missing, an explanatory dialog comes first, and the request is made only after confirmation.
     * A grant leads to selectPhoto; a refusal shows an error toast.
     */
    public void cheakPermission() {

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean bl = AndPermission.hasPermission(this, permissionList);
        if (!bl) {
            new NDialog(this)
                    .setTitle(getString(R.string.permission_explain_title))
                    .setTitleColor(Color.parseColor("#232323"))
                    .setTitleSize(14)
                    .setTitleCenter(false)
                    .setMessageCenter(false)
                    .setMessage(getString(R.string.permission_camera_storage_avatar))
                    .setMessageSize(12)
                    .setMessageColor(Color.parseColor("#232323"))
                    .setNegativeTextColor(Color.parseColor("#ffffff"))
                    .setPositiveTextColor(Color.parseColor("#3980F4"))
                    .setButtonCenter(false)
                    .setButtonSize(14)
                    .setCancleable(true)
                    .setOnConfirmListener(new NDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(int which) {
                            // Only a which value of 1 starts the permission request; any other
                            // value closes the dialog without asking.
                            if (which == 1) {
                                String[] permissions = new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                };
                                AndPermission
                                        .with(EditInfoActivity.this)
                                        .permission(permissions)
                                        .callback(new PermissionListener() {
                                            @Override
                                            public void onSucceed(int i, @NonNull List<String> list) {
                                                selectPhoto();
                                            }

                                            @Override
                                            public void onFailed(int i, @NonNull List<String> list) {
                                                Toasty.error(EditInfoActivity.this, "暂无权限",
                                                        Toast.LENGTH_LONG).show();
                                            }
                                        })
                                        .start();
                            }
                        }
                    }).create(100).show();
        } else {
            selectPhoto();
        }

    }

    private void selectBirthday() {
        // An empty label or the literal text "null" opens the picker at 2000-01-01; otherwise it
        // opens on the date currently shown.
        if (StringUtil.isEmpty(tvBirthday.getText().toString()) || "null".equals(tvBirthday.getText().toString()) || tvBirthday.getText().toString() == null) {
            customDatePicker.show("2000-01-01");
        } else {
            customDatePicker.show(tvBirthday.getText().toString());
        }
    }


    public void selectPhoto() {
        // The first item, which is also the only one given the COMMON style, calls takePhoto,
        // which opens the gallery. The second item calls takeCamera.
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem = new MenuItem();
        menuItem.setText("相册选取");
        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("拍摄相片");

        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        menuItems.add(menuItem);
        menuItems.add(menuItem1);


        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }


    /**
     * 调用摄像头
     */
    private void takeCamera() {
        // Each capture gets a new file named by the current milliseconds, so earlier captures are
        // not overwritten.
        File captureFile = null; //用来保存照片的文件
        Intent takePhotoIntent = null;// 启动相机的隐式意图

        try {
            captureFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");

            if (!captureFile.getParentFile().exists()) {
                captureFile.getParentFile().mkdirs();
            }

            takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0以上
                mProviderUri = FileProvider.getUriForFile(this,
                        "com.telteria.searchhouse.FileProvider", captureFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(captureFile);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A device with no app that handles the capture intent throws ActivityNotFoundException,
        // which shows a warning toast here.
        try {
            startActivityForResult(takePhotoIntent, RESULT_CODE_1);

        } catch (ActivityNotFoundException ex) {
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * The gallery returns the chosen image's URI in the result's data, which is read under
     * RESULT_CODE_2.
     */
    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick or crop, are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_1:
                    // The camera wrote to the URI set up in takeCamera, so the same SDK check
                    // picks whichever of the two fields was filled in.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);

                    } else {
                        cropRawPhoto(mUri);

                    }
                    break;

                case RESULT_CODE_2:
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                    break;

                case UCrop.REQUEST_CROP:
                    if (data == null) {
                        return;
                    }
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    try {
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // The application context is used so that Glide's load is not tied to this
                    // activity.
                    Glide.with(getApplicationContext()).load(resultUri).into(ivHead);

                    // The bitmap is encoded right away, so a later save sends the most recent
                    // crop.
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    break;
            }
        }
    }

    /**
     * Every crop writes to a new cache file named by the current milliseconds.
     * withAspectRatio(1,1) starts the crop as a square, free-style cropping lets the user change
     * that, and withMaxResultSize caps the output, so a 3000x3000 crop comes back at no more than
     * 200x200. start(this) delivers the result under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);

        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(this);
    }


}
