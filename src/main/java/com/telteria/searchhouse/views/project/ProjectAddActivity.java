/*
 * Screen for reporting a project customer. It collects a cropped square avatar from the gallery or
 * camera, up to nine project photos in a grid, and typed text fields. Location, property type and
 * customer level are chosen on child screens. Child screens and pickers report back through
 * onActivityResult, which fills the fields that submission later reads. Submitting checks the
 * required fields in a fixed order, Base64-encodes the photos on a worker thread and sends
 * everything in one server call whose result is shown on the main thread. The static photo list is
 * shared with ImgAdapter, which removes items from it directly.
 */
package com.telteria.searchhouse.views.project;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.CooperateActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ProjectAddActivity extends AppCompatActivity {

    /**
     * Set to the newest instance in onCreate and used as the Context for the validation toasts in
     * onViewClicked.
     */
    public static ProjectAddActivity getInstance;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_kehuzhiwei)
    EditText etKehuzhiwei;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.select_xiangmuweizhi)
    TextView selectXiangmuweizhi;
    @BindView(R.id.et_xiangmumingcheng)
    EditText etXiangmumingcheng;
    @BindView(R.id.et_kaifashang)
    EditText etKaifashang;
    @BindView(R.id.select_xuanzewuyeleixing)
    TextView selectXuanzewuyeleixing;
    @BindView(R.id.et_danjiaqujian)
    EditText etDanjiaqujian;
    @BindView(R.id.et_cunliangtaoshu)
    EditText etCunliangtaoshu;
    @BindView(R.id.et_qiatanqingkuang)
    EditText etQiatanqingkuang;
    @BindView(R.id.et_gongsimingcheng)
    EditText etGongsimingcheng;
    @BindView(R.id.select_xuanzekehudengji)
    TextView selectXuanzekehudengji;
    @BindView(R.id.et_yewuquyu)
    EditText etYewuquyu;
    @BindView(R.id.et_chiyouxiangmu)
    EditText etChiyouxiangmu;
    @BindView(R.id.btn_sub)
    Button btnSub;
    //头像
    Bitmap headBitmap;
    /**
     * Set from the cropped avatar's URI in onActivityResult; stays unchanged if that URI cannot be
     * parsed.
     */
    File file;
    @BindView(R.id.et_xiangmutiliang)
    EditText etXiangmutiliang;
    @BindView(R.id.img_listview)
    android.support.v7.widget.RecyclerView imgListview;
    /**
     * Not read anywhere in this class.
     */
    public static final int RESULT_CODE_1 = 0xc9;
    public static final int RESULT_CODE_2 = 0xca;
    /**
     * 图片列表的数据源
     */
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Built once in initView over imgLists, so it and the activity share the same list object.
     */
    ImgAdapter imgAdapter = null;
    /**
     * Matched in onActivityResult to append the Matisse selection to imgLists.
     */
    public final int REQUEST_CODE_CHOOSE = 0xcb;    //图片选择器的

    /**
     * Camera output file URI used below Android N; saved in onSaveInstanceState so the crop step
     * can still find the photo if the activity is recreated while the camera is open.
     */
    private Uri mUri;
    /**
     * FileProvider content URI used on Android N and later for the same camera output file.
     */
    private Uri mProviderUri;
    private String mFilepath = SDCardUtils.getSDCardPath();

    /**
     * Base64 of the cropped avatar, filled in onActivityResult; stays empty until a crop succeeds,
     * and save sends it either way.
     */
    String imgBase64 = "";
    /**
     * Filled by the submit thread, one entry for each photo that decoded without an IOException.
     */
    List<String> base64ListData = new ArrayList();

    /**
     * Comma-joined Base64 photos built by the submit thread and passed to save.
     */
    String imglistStr = "";
    // 省 市 区 详细地址 经纬度
    String province, city, division, address, Longitude, Latitude;
    /**
     * Label and id of the chosen property type; only the id is checked on submit and sent to the
     * server.
     */
    String wuyeleixing = "";
    String wuyeleixingId = "";
    /**
     * 客户等级
     */
    String kehudengji;
    String strr = "";

    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps both camera URIs across recreation; onCreate restores them before any result can
        // arrive.
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before the views are built means a pending camera result (code 201) can still
        // reach the photo file.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }

        // Overwritten by each new instance, so it always points at the latest one created.
        getInstance = this;
        Window window = getWindow();
        View decor = window.getDecorView();
        if (decor != null) {
            // Adds the light-status-bar flag to the existing flags with OR rather than replacing
            // them.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //改变状态栏颜色
        window.setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_project_add);

        // imgLists is static and would otherwise keep photos from an earlier instance of this
        // screen, so both lists are emptied before the adapter is built over them.
        imgLists.clear();
        base64ListData.clear();
        ButterKnife.bind(this);
        initView();
        // Back defers to CooperateActivity's static instance, which must already exist; this
        // screen itself is not finished here.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CooperateActivity.getInstence.showA();
                CooperateActivity.getInstence.rgMain.check(R.id.rb_a);

            }
        });


    }

    private void initView() {
        // Three thumbnails per row; with nine photos that makes three full rows and no add tile.
        imgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);

        // Each tap asks for camera and storage permission first; only the trailing add tile opens
        // the picker once permission is granted.
        imgAdapter.setOnItemClickListener((view, position) -> {
            AndPermission
                    .with(ProjectAddActivity.this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            // position equals the list size only on the add tile, e.g. with 4
                            // photos the tile is position 4. The picker then allows 9 - 4 = 5
                            // more, so the total never passes nine.
                            if (imgLists.size() < 9 && position == imgLists.size()) {
                                Matisse.from(ProjectAddActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(9 - imgLists.size())
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .theme(R.style.Matisse_Dracula)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            // Any denied permission ends here with an error toast and no picker.
                            Toasty.error(ProjectAddActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    }).start();
        });
    }

    @OnClick({R.id.img, R.id.select_xiangmuweizhi, R.id.btn_sub, R.id.select_xuanzewuyeleixing, R.id.select_xuanzekehudengji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                // The avatar flow is started through CooperateActivity with the permission
                // rationale text; the result comes back to this activity as request codes 201, 202
                // and then the crop code.
                CooperateActivity.getInstence.cheakPermission(getString(R.string.permission_camera_storage_avatar));
                break;

            case R.id.select_xiangmuweizhi:
                // Request codes 1000, 1001 and 1002 are matched in onActivityResult to read the
                // chosen location, property type and customer level.
                startActivityForResult(new Intent(this, ProjectLocalActivity.class), 1000);

                break;
            case R.id.select_xuanzewuyeleixing:
                startActivityForResult(new Intent(this, ChooseWuyeActivity.class), 1001);
                break;
            case R.id.select_xuanzekehudengji:
                startActivityForResult(new Intent(this, ChooseLeveActivity.class), 1002);
                break;

            case R.id.btn_sub:

                // Checks run in order and stop at the first failure with its own toast. The
                // location counts as unchosen while its label still reads the prompt text, which
                // code 1000 replaces with the address. Property type is checked by its id rather
                // than its label. Customer level, project name and several other fields are not
                // checked, so kehudengji can still be null when save sends it.
                if ("".equals(etName.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKehuzhiwei.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户职位", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else if (!HelpUtils.isMobileNO(etPhone.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入11位正确手机号", Toast.LENGTH_SHORT).show();
                } else if ("请选择项目位置 >".equals(selectXiangmuweizhi.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请选择项目位置", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKaifashang.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入开发商", Toast.LENGTH_SHORT).show();
                } else if ("".equals(wuyeleixingId)) {
                    Toast.makeText(getInstance, "请选择物业类型", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etDanjiaqujian.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入单价区间", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etCunliangtaoshu.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入存量套数", Toast.LENGTH_SHORT).show();
                } else {

                    // The button stays disabled until the server call reports back in onNext or
                    // onError, which blocks a second submit meanwhile.
                    Toast.makeText(getInstance, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                    btnSub.setEnabled(false);
                    // A copy, so deleting or adding photos while the worker thread runs does not
                    // change the list it encodes.
                    final List<Uri> uris = new ArrayList<>(imgLists);


                    try {
                        // Decoding and encoding bitmaps is slow, so it runs on a plain worker
                        // thread rather than the main thread.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                // Reset on each submit so photos from an earlier attempt are not
                                // sent again.
                                base64ListData.clear();
                                imglistStr = "";
                                // 把选中的图片转成Base64，用逗号拼接后提交
                                for (int i = 0; i < uris.size(); i++) {
                                    try {
                                        // A photo that throws IOException is skipped and the rest
                                        // are still sent, so the count can be lower than the
                                        // number shown.
                                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(ProjectAddActivity.this, uris.get(i))));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Joins the images with commas and drops the trailing one, e.g.
                                // "a," + "b," becomes "a,b". With no images the string stays
                                // empty.
                                if (base64ListData.size() > 0) {
                                    for (int i = 0; i < base64ListData.size(); i++) {
                                        imglistStr += base64ListData.get(i) + ",";
                                    }
                                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                                }
                                Log.d("ProjectAddActivity", imglistStr);
                                // Called on the worker thread, so save reads the text fields from
                                // there; the Rx chain inside moves only the result handling to the
                                // main thread.
                                save(imglistStr, strr);
                            }
                        }.start();
                    } catch (Exception e) {
                        // Only failures in creating or starting the thread land here; exceptions
                        // inside run() do not reach this catch.
                        e.printStackTrace();
                        btnSub.setEnabled(true);
                        Toast.makeText(this, e.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }

                }
                break;
        }
    }

    private void save(String imglist, String str) {
        // The same time and random string are sent both raw and inside the signature, so all three
        // must come from this one call.
        String time = HelpUtils.getTime();
        String randomString = HelpUtils.getRandomString(10);
        // Argument order must match ReportProCustomer's parameter list exactly, since most
        // arguments are plain strings and a swap would still compile.
        HttpServiceClientJava.getInstance()
                .ReportProCustomer(UserInfoUtil.getUid(this)
                        , imgBase64
                        , etName.getText().toString()
                        , etPhone.getText().toString()
                        , etKehuzhiwei.getText().toString()
                        , etXiangmumingcheng.getText().toString()
                        , province
                        , city
                        , division
                        , address
                        , Longitude
                        , Latitude
                        , etKaifashang.getText().toString()
                        , etXiangmutiliang.getText().toString()
                        , wuyeleixingId
                        , etDanjiaqujian.getText().toString()
                        , etCunliangtaoshu.getText().toString()
                        , etQiatanqingkuang.getText().toString()
                        , etGongsimingcheng.getText().toString()
                        , kehudengji
                        , etYewuquyu.getText().toString()
                        , etChiyouxiangmu.getText().toString()
                        // 城市id
                        , UserInfoUtil.getCityId(this)
                        , imglist
                        , HelpUtils.getSignature(time, randomString)
                        , time
                        , randomString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // Re-enabled on every reply, success or not, so the user can resubmit.
                        btnSub.setEnabled(true);
                        // Both branches show the server's message; a state of 0 only makes the
                        // toast last longer. The form is not cleared in either case.
                        if (r.getState() == 0) {
                            Toast.makeText(ProjectAddActivity.this, r.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ProjectAddActivity.this, r.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server failures show the exception message and allow a retry
                        // with the same data.
                        btnSub.setEnabled(true);
                        Toast.makeText(ProjectAddActivity.this, e.getMessage(),
                                Toast.LENGTH_SHORT).show();

                    }

                    // Nothing to do: all handling happens in onNext and onError.
                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 201 and 202 come from the avatar flow, the crop code from cropRawPhoto,
        // REQUEST_CODE_CHOOSE from the photo grid, and 1000 to 1002 from onViewClicked.
        switch (requestCode) {
            //拍照
            case 201:
                // A cancelled camera leaves no photo to crop, so nothing happens.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Picks whichever URI takeCamera stored for this Android version: the content URI
                // on N and later, the file URI before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            //从相册
            case 202:
                // Only data is checked here, not resultCode; a cancelled pick with no data returns
                // early and skips the super call at the end.
                if (data == null) {
                    return;
                }
                // The picked image goes through the same crop step as a camera photo.
                cropRawPhoto(data.getData());
                break;
            //裁剪
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // UCrop's output URI is the cache file that cropRawPhoto named.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }


                try {
                    // Converting through java.net.URI yields a File only for file: URIs, which
                    // cropRawPhoto's output always is.
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                // Glide shows the crop while the bitmap is also decoded here for upload.
                Glide.with(getApplicationContext()).load(resultUri).into(img);

                // The Base64 of the 200x200-capped crop becomes imgBase64, which save sends as the
                // avatar.
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, ProjectAddActivity.this);
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
            case REQUEST_CODE_CHOOSE:
                try {
                    // New picks are appended after existing ones; a cancelled picker with no data
                    // throws inside the loop and is swallowed, leaving the list unchanged.
                    for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                        imgLists.add(Matisse.obtainResult(data).get(i));
                    }
                    imgAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reads the extras that ProjectLocalActivity returns; the label then shows the
            // address, which also clears the submit check on the prompt text.
            case 1000:
                if (resultCode == RESULT_OK) {
                    province = data.getStringExtra("sheng");
                    city = data.getStringExtra("shi");
                    division = data.getStringExtra("qu");
                    address = data.getStringExtra("address");
                    // The extra "la" fills Latitude and "lo" fills Longitude.
                    Latitude = data.getStringExtra("la");
                    Longitude = data.getStringExtra("lo");
                    selectXiangmuweizhi.setText(address);
                }
                break;
            case 1001:
                // The id is what the submit check and save use; the label is only shown.
                if (resultCode == RESULT_OK) {
                    wuyeleixing = data.getStringExtra("wuyeleixing");
                    wuyeleixingId = data.getStringExtra("wuyeleixingId");
                    selectXuanzewuyeleixing.setText(wuyeleixing);
                }
                break;
            case 1002:
                // The same text is both shown and sent as the customer level.
                if (resultCode == RESULT_OK) {
                    kehudengji = data.getStringExtra("kehudengji");
                    selectXuanzekehudengji.setText(kehudengji);
                }
                break;
        }
        // Runs after every case except the early returns above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void selectPhoto() {
        // A two-item bottom menu: the first item opens the gallery and the second the camera.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();


        List<MenuItem> menuItems = new ArrayList<MenuItem>();

        MenuItem menuItemA = new MenuItem();
        menuItemA.setText("相册选取");
        menuItemA.setStyle(MenuItem.MenuItemStyle.COMMON);

        MenuItem menuItemB = new MenuItem();
        menuItemB.setText("拍摄相片");

        // menuItemA ("相册选取") calls takePhoto, the gallery pick with code 202.
        menuItemA.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemA) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        // menuItemB ("拍摄相片") calls takeCamera with code 201; no style is set on it.
        menuItemB.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItemB) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItems.add(menuItemA);
        menuItems.add(menuItemB);

        bottomMenuFragment.setMenuItems(menuItems);
        // Uses the framework fragment manager, not the support one.
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * 从摄像头获取
     */
    private void takeCamera() {
        Intent intent = null;
        try {
            // Named by the current time in milliseconds so each capture gets a new file under the
            // SD card path.
            File mPhotoFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            File photoDir = mPhotoFile.getParentFile();
            // The camera app writes into this directory, so it must exist before the intent
            // starts.
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }

            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // On N and later a file URI cannot be handed to another app, so a FileProvider content
            // URI is used with read permission granted. Older versions take the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", mPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Stored in a field so onActivityResult can crop the same file after the camera
                // returns.
                mUri = Uri.fromFile(mPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only a missing camera app is caught; that case shows a warning toast.
            startActivityForResult(intent, 201);
        } catch (ActivityNotFoundException e) {
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * 从相册获取
     */
    private void takePhoto() {
        // The chosen image comes back as data.getData() under code 202.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 202);
    }

    private void cropRawPhoto(Uri uri) {
        // Gestures are set per crop tab: scale on the first, rotate on the second, all on the
        // third.
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置工具栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        // Writes a new time-named file in the app cache, fixed at 1:1 and at most 200x200 pixels;
        // the result returns as UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(this);
    }

    /**
     * Shows the photos with a trailing add tile and reports taps with the tapped adapter position.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        public Context c;
        /**
         * setOnItemClickListener and setOnClickListener both write this one field, so the later
         * call wins.
         */
        private OnItemClickListener mOnItemClickListener = null;
        /**
         * Replaced in the constructor by the passed list; the activity passes imgLists itself, not
         * a copy.
         */
        List<Uri> imgList = new ArrayList<>();

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public ImgAdapter(Context context, List<Uri> list) {
            this.c = context;
            this.imgList = list;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // The tag is the Integer position set in onBindViewHolder, which always runs before a
            // view can be tapped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Same effect as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated into the parent's layout params but not attached; RecyclerView attaches it
            // itself.
            View view = LayoutInflater.from(c).inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            // One shared listener for all rows; onClick reads the row's position from its tag.
            view.setOnClickListener(this);
            // Temporary: onBindViewHolder replaces this tag with the position before any click.
            view.setTag(myViewHolder);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // Positions below the list size are photos; the one position equal to the size is the
            // add tile, e.g. with 3 photos positions 0 to 2 are photos and 3 is the tile.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes from the static imgLists, the same list as imgList here. The captured
                // position stays correct because notifyDataSetChanged rebinds every row with fresh
                // positions.
                holder.delete.setOnClickListener(view -> {
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });
            } else {
                // The add tile has no delete label, so it cannot be removed.
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }

            // Replaces the holder tag from onCreateViewHolder so onClick can cast the tag to int.
            holder.itemView.setTag(position);
        }


        @Override
        public int getItemCount() {

            // Nine photos leave no room for an add tile; below nine there is one extra slot for
            // it, e.g. 0 photos give 1 item and 8 give 9.
            return imgList.size() == 9 ? 9 : imgList.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they change when a photo is deleted.
            return position;
        }

        /**
         * Holds one grid cell's square image and its delete label.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills img and delete through the generated binding, which throws if either view
                // is missing from the item layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
