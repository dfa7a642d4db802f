/*
 * Form screen that reports a project customer to the server. Text fields are filled directly. The
 * location and property type come back from two picker activities under request codes 1000 and
 * 1001. A head image is taken with the camera or picked from the gallery, cropped with UCrop and
 * kept as Base64. Follow-up photos chosen with Matisse collect in the static imgLists and show in
 * a three-column grid through ImgAdapter. On submit the required fields are checked, the photos
 * are Base64-encoded on a worker thread and joined with commas, and save sends everything through
 * an RxJava call. A successful reply closes the screen; any other outcome re-enables the submit
 * button.
 */
package com.telteria.searchhouse.views.project;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.GenjinAdapter;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.FullyLinearLayoutManager;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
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

public class ProjectAddTopActivity extends AppCompatActivity {

    /**
     * Static handle to the live screen, set in onCreate and cleared in onDestroy only if it still
     * points at this instance; submit validation uses it as the Toast context.
     */
    public static ProjectAddTopActivity getInstance;

    //顶部布局控件
    @BindView(R.id.title_view)
    LinearLayout titleView;
    //返回按钮
    @BindView(R.id.back)
    RelativeLayout back;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_add)
    TextView btnAdd;

    //名字
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_kehuzhiwei)
    EditText etKehuzhiwei;
    //项目位置
    @BindView(R.id.select_xiangmuweizhi)
    TextView selectXiangmuweizhi;
    //开发商
    @BindView(R.id.et_kaifashang)
    EditText etKaifashang;
    //项目体量
    @BindView(R.id.et_xiangmutiliang)
    EditText etXiangmutiliang;
    //物业类型
    @BindView(R.id.select_xuanzewuyeleixing)
    TextView selectXuanzewuyeleixing;
    //单价区间
    @BindView(R.id.et_danjiaqujian)
    EditText etDanjiaqujian;
    //存量套数
    @BindView(R.id.et_cunliangtaoshu)
    EditText etCunliangtaoshu;
    //洽谈情况
    @BindView(R.id.et_qiatanqingkuang)
    EditText etQiatanqingkuang;


    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.genjinlistview)
    RecyclerView genjinlistview;
    @BindView(R.id.et_xiangmumingcheng)
    EditText etXiangmumingcheng;
    @BindView(R.id.img)
    Round90ImageView img;


    GenjinAdapter genjinAdapter = null;
    //跟进图片模块
    static List<Uri> imgLists = new ArrayList<>();
    ImgAdapter imgAdapter = null;


    //请求系统调用相机的requestCode
    public static final int RESULT_CODE_1 = 201;
    //请求系统调用本地相册的requestCode
    public static final int RESULT_CODE_2 = 202;
    /**
     * Request codes that route onActivityResult: 201 camera, 202 gallery, 203 Matisse multi-pick;
     * 1000 and 1001 are used for the location and property type pickers.
     */
    public final int REQUEST_CODE_CHOOSE = 203;

    //相机拍摄Uri地址
    private Uri mUri;
    // 适配7.0 file需暴露路径
    private Uri mProviderUri;
    //文件路径
    private String mFilepath = SDCardUtils.getSDCardPath();
    File file;
    /**
     * Base64 of the cropped head image, set in the crop result case; save sends it as-is, so it is
     * empty if no head image was cropped.
     */
    String imgBase64 = "";
    Bitmap headBitmap;
    /**
     * Filled from the location picker result (case 1000) and passed straight to the server; they
     * stay null until that picker returns OK.
     */
    String city, division, address, Longitude, Latitude, province;


    /**
     * Saves the camera output Uris so a camera result can still find its file if this activity is
     * recreated while the camera app runs; onCreate reads them back.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a pending camera result arriving after recreation uses
        // the right Uri.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        getInstance = this;
        //获得当前窗体对象
        Window window = getWindow();
        //在透明状态栏的情况下  显示黑色 图片和文字
        //创建一个decorView的对象
        View decorView = window.getDecorView();
        if (decorView != null) {
            // OR-ing keeps the existing UI flags and adds the light status bar flag, so status bar
            // icons draw dark.
            int vis = decorView.getSystemUiVisibility();
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
        //设置状态栏颜色
        window.setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_project_add_top);
        ButterKnife.bind(this);
        // imgLists is static and would otherwise still hold photos from an earlier form when the
        // adapter is built from it in initView.
        imgLists.clear();
        base64ListData.clear();
        ButterKnife.bind(this);
        initView();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getInstance == this) {
            getInstance = null;
        }
    }

    /**
     * Sets up the follow-up list with GenjinAdapter and the photo grid bound to imgLists; a grid
     * item click asks for camera and storage permission before any picker opens.
     */
    private void initView() {
        /**
         * 跟进
         */
        FullyLinearLayoutManager manager2 = new FullyLinearLayoutManager(this);
        genjinlistview.setLayoutManager(manager2);
        genjinAdapter = new GenjinAdapter(this);
        genjinlistview.setAdapter(genjinAdapter);
        /**
         * 跟进图
         */
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        imgListview.setLayoutManager(manager1);
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((view, position) -> {

            AndPermission.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {

                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            //最多3张图片，只有点击末尾的添加项时才打开选择器
                            if (imgLists.size() < 3) {
                                // The add tile sits at index imgLists.size(), so tapping an
                                // existing photo does nothing; e.g. with 2 photos only position 2
                                // opens Matisse, which is allowed 3 - 2 = 1 more pick.
                                if (position == imgLists.size()) {
                                    Matisse.from(ProjectAddTopActivity.this)
                                            .choose(MimeType.ofImage()) //是指是图片类型
                                            .countable(true)
                                            .maxSelectable(3 - imgLists.size()) //用 最大的 -imgLiss
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .theme(R.style.Matisse_Dracula)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.7f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);

                                }
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            Toasty.error(ProjectAddTopActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    })
                    .start();

        });
    }


    /**
     * One handler for the head image, both pickers and submit; back also gets its own listener in
     * onCreate.
     */
    @OnClick({R.id.img, R.id.select_xiangmuweizhi, R.id.btn_sub, R.id.select_xuanzewuyeleixing, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                cheakPermission();
                break;
            case R.id.select_xiangmuweizhi:

                Intent intent1 = new Intent(this, ProjectLocalActivity.class);
                // The chosen location comes back in onActivityResult case 1000 as province, city,
                // district, address and coordinate extras.
                startActivityForResult(intent1, 1000);
                break;
            case R.id.select_xuanzewuyeleixing:

                Intent intent2 = new Intent(this, ChooseWuyeActivity.class);
                // The chosen property type comes back in case 1001 as a display name and an id.
                startActivityForResult(intent2, 1001);
                break;
            case R.id.btn_sub:
                // Validation stops at the first empty required field and shows its message; input
                // is trimmed, so whitespace-only text counts as empty.
                if ("".equals(etName.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etKehuzhiwei.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入客户职位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The location label only stops matching this text once case 1000 writes the
                // returned address into it.
                if ("请选择项目位置 >".equals(selectXiangmuweizhi.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请选择项目位置", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etKaifashang.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入开发商", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Property type is checked through wuyeleixingId, which stays empty until case
                // 1001 sets it, not through the label text.
                if ("".equals(wuyeleixingId)) {
                    Toast.makeText(getInstance, "请选择物业类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etDanjiaqujian.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入单价区间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etCunliangtaoshu.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入存量套数", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etXiangmutiliang.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入项目体量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etQiatanqingkuang.getText().toString().trim())) {
                    Toast.makeText(getInstance, "请输入洽谈情况", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getInstance, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                // Disabled while the request runs so it cannot be sent twice; a non-zero state or
                // an error turns it back on, and success closes the screen.
                btnSub.setEnabled(false);
                // Snapshot of the photo list, so the worker thread iterates a fixed copy even if
                // imgLists changes on the UI thread.
                final List<Uri> uris = new ArrayList<>(imgLists);
                // Loading and encoding the photos runs off the main thread; save is then called
                // from this thread, and its Rx chain runs the request on io and delivers the reply
                // on the main thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        base64ListData.clear();
                        imglistStr = "";
                        for (int i = 0; i < uris.size(); i++) {
                            try {
                                Bitmap bitmap1 = ImageUtils.getBitmapFormUri(ProjectAddTopActivity.this, uris.get(i));
                                String b64 = Base64BitmapUtil.bitmapToBase64(bitmap1);
                                base64ListData.add(b64);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Join with commas and cut the trailing one; e.g. three photos give
                        // "a,b,c". With no photos imglistStr stays empty.
                        if (base64ListData.size() > 0) {
                            for (int i = 0; i < base64ListData.size(); i++) {
                                imglistStr = imglistStr + base64ListData.get(i) + ",";
                            }
                            imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                        }
                        Log.d("ProjectAddActivity", imglistStr);
                        save(imglistStr, strr);
                    }
                }.start();
                break;
            default:
                break;
        }
    }

    /**
     * Working state for the submit thread; both are reset at the start of each run, so a retry
     * does not append to old data.
     */
    String imglistStr = "";
    List<String> base64ListData = new ArrayList<>();

    /**
     * Sends every form field, the head image Base64 and the comma-joined photos. The call is
     * signed by HelpUtils.getSignature over the current time and a fresh 10-character random
     * nonce, and both values are sent with it.
     */
    private void save(String imglistStr, String strr) {
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);//随机字符串
        io.reactivex.Observable<com.telteria.searchhouse.server.pojo.R> defecte = HttpServiceClientJava.getInstance()
                .ReportProCustomer(UserInfoUtil.getUid(this),imgBase64,
                        etName.getText().toString(), etPhone.getText().toString(), etKehuzhiwei.getText().toString(),
                        etXiangmumingcheng.getText().toString(), province, city, division, address, Longitude, Latitude,
                        etKaifashang.getText().toString(), etXiangmutiliang.getText().toString(), wuyeleixingId, etDanjiaqujian.getText().toString(),
                        etCunliangtaoshu.getText().toString(), etQiatanqingkuang.getText().toString(),
                        "", "", "", "",
                        UserInfoUtil.getCityId((Context) ProjectAddTopActivity.this)
                        , imglistStr, HelpUtils.getSignature(time, nonce), time, nonce);

        defecte
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 counts as success: show the server message and close. Any other
                        // state shows the message and lets the user submit again.
                        if (r.getState() == 0) {
                            Toast.makeText(ProjectAddTopActivity.this, r.getMessage(), Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(ProjectAddTopActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                            btnSub.setEnabled(true);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures land here; the button is re-enabled so the
                        // form can be resent unchanged.
                        Toast.makeText(ProjectAddTopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        btnSub.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * On API 23 and later only the camera permission is tested; if it is missing, storage and
     * camera are requested and the menu is not shown on this tap. Below 23 the menu opens
     * directly.
     */
    public void cheakPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }


    /**
     * Camera and gallery results both go through cropRawPhoto; the crop then returns under
     * UCrop.REQUEST_CROP, which sets the head image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                // With no data or no output Uri the current head image is kept.
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                try {
                    // The crop output is a file Uri in the cache dir, so it converts to a File; if
                    // parsing fails, file keeps its previous value.
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                Glide.with(getApplicationContext()).load(resultUri).into(img);
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                // imgBase64 is the value save sends as the head image.
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
            case RESULT_CODE_1:// 相机结果回调
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Uses the same Uri that takeCamera put into EXTRA_OUTPUT on this API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2:// 相册结果回调
                // A cancelled gallery pick returns no data, so nothing is cropped.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());
                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                     province = data.getStringExtra("sheng");
                     city = data.getStringExtra("shi");
                     division = data.getStringExtra("qu");
                     address = data.getStringExtra("address");
                     Latitude = data.getStringExtra("la");
                     Longitude = data.getStringExtra("lo");
                    selectXiangmuweizhi.setText(address);
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    // wuyeleixing is only shown in the label; wuyeleixingId is validated and sent.
                    wuyeleixing = data.getStringExtra("wuyeleixing");
                    wuyeleixingId = data.getStringExtra("wuyeleixingId");
                    selectXuanzewuyeleixing.setText(wuyeleixing);
                }
                break;
            case REQUEST_CODE_CHOOSE:
                //取消选择时没有返回数据
                if (resultCode == RESULT_OK && data != null) {
                    // Picked Uris are appended after the existing ones, so the grid shows them
                    // ahead of the add tile.
                    for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                        imgLists.add(Matisse.obtainResult(data).get(i));
                    }
                    imgAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Property type name and id from case 1001; both start empty so the submit check can detect
     * "not chosen yet".
     */
    String wuyeleixing = "";
    String wuyeleixingId = "";
    String strr = "";


    /**
     * Builds a bottom sheet with two entries: the first calls takePhoto (gallery pick), the second
     * calls takeCamera. Each listener is built with the sheet fragment and its own item.
     */
    public void selectPhoto() {
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        MenuItem menuItem;

        menuItem = new MenuItem();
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
        menuItemList.add(menuItem);
        menuItemList.add(menuItem1);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        Intent intent = null;
        try {
            // 将拍摄的照片保存(打开系统相机需要使用绝对路径保存拍摄照片)
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                // 若目录不存在则创建目录
                file.getParentFile().mkdirs();
            }
            // 打开系统相机的Action，等待拍照
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断当前系统(Android 7.0来获取相机权限 使用FileProvider)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 将File对象转换为Uri并启动照相程序
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", file);
                // From API 24 a file Uri may not leave the app, so a content Uri with a read grant
                // is given to the camera instead.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // 从文件中创建uri
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 启动系统相机
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {      //假如打开失败
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    private void takePhoto() {
        // 打开系统图片加载库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back in case RESULT_CODE_2, which sends it to cropping.
        startActivityForResult(intent, RESULT_CODE_2);
    }

    /**
     * 剪裁图片
     *
     * @param uri
     */
    private void cropRawPhoto(Uri uri) {
        // Starts UCrop at a 1:1 ratio with a free-style frame and output capped at 200 by 200
        // pixels. It writes to a new timestamped file in the cache dir and returns under
        // UCrop.REQUEST_CROP.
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

    /**
     * 上传图片
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {

        /**
         * The context passed to this adapter.
         */
        public Context c;
        private OnItemClickListener mOnItemClickListener = null;
        /**
         * Replaced in the constructor by the list passed in, which for this screen is the shared
         * imgLists.
         */
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context context, List<Uri> imgList) {
            this.c = context;
            this.imgList = imgList;

        }

        //define interface
        public static interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            // The position is read from the row's tag, set last in onBindViewHolder.
            if (mOnItemClickListener != null) {
                //注意這裡使用getTag方法獲取position
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        /**
         * Same effect as setOnItemClickListener; both set the one listener field.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(c).inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            // The adapter is each row's click listener. The holder tag set next is overwritten by
            // the position in onBindViewHolder, which is what onClick casts to int.
            view.setOnClickListener(this);
            //将創建的View注册点击事件
            view.setTag(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Positions below the list size show a photo with a delete button; the one past the
            // end is the add tile with the delete button hidden.
            if (imgList.size() > position) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes from the static imgLists, which is this adapter's list, using the
                // position captured at bind time; notifyDataSetChanged rebinds every row, so each
                // captured position is refreshed.
                holder.delete.setOnClickListener(view -> {
                    //将所获得的索引的数据进行删除
                    imgLists.remove(position);

                    notifyDataSetChanged();//刷新
                });
            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }
            //将position保存在itemView的Tag中，以便点击时进行获取
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Below three photos an extra add tile is shown; at three it is dropped. E.g. 0 photos
            // give 1 item, 2 give 3, and 3 give 3.
            if (imgList.size() == 3) {
                return 3;
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The delete and img fields are filled by the generated binding class when
         * ButterKnife.bind runs in the constructor.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.delete)
            TextView delete;
            @BindView(R.id.img)
            SquareImageView img;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


}
