/*
 * Edits a saved project customer record. On open it fetches the record for the id extra and fills
 * the form, the round avatar and a grid of project pictures. The user can then change fields, pick
 * location, property type and customer level in other screens, crop a new square avatar, and add
 * up to nine pictures. Pictures live in the static imgLists, which this activity and ImgAdapter
 * share. Both submit buttons copy that list, turn each picture into Base64 on a worker thread,
 * join the results with commas and pass them to save, which posts every field with a signed time
 * and nonce. onActivityResult routes each picker's reply by its request code.
 */
package com.telteria.searchhouse.views.project;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.BottomMenuFragment;
import com.telteria.searchhouse.custom.MenuItem;
import com.telteria.searchhouse.custom.MenuItemOnClickListener;
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.custom.SquareImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.ProjectCooCustomerDetail;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.Base64BitmapUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.ImageUtils;
import com.telteria.searchhouse.views.utils.SDCardUtils;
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

public class EditProjectActivity extends BaseActivity {
    /**
     * Request code for the camera capture; onActivityResult sends the photo it returns to
     * cropping.
     */
    public static final int RESULT_CODE_1 = 201;
    /**
     * Request code for the gallery pick; the chosen image's uri goes straight to cropping.
     */
    public static final int RESULT_CODE_2 = 202;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_kehuzhiwei)
    EditText etKehuzhiwei;
    @BindView(R.id.et_xiangmumingcheng)
    EditText etXiangmumingcheng;
    @BindView(R.id.et_xiangmutiliang)
    EditText etXiangmutiliang;
    @BindView(R.id.select_xiangmuweizhi)
    TextView selectXiangmuweizhi;
    @BindView(R.id.et_kaifashang)
    EditText etKaifashang;
    @BindView(R.id.et_danjiaqujian)
    EditText etDanjiaqujian;
    @BindView(R.id.et_cunliangtaoshu)
    EditText etCunliangtaoshu;
    @BindView(R.id.et_qiatanqingkuang)
    EditText etQiatanqingkuang;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.vilayout)
    LinearLayout vilayout;
    @BindView(R.id.btn_change)
    Button btn_change;
    ImgAdapter imgAdapter = null;
    /**
     * Picture uris in grid order. The list is static, so ImgAdapter's delete handler edits this
     * same list. onCreate clears it so a new screen does not start with the previous screen's
     * pictures.
     */
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Base64 strings built from a copy of imgLists during a submit, cleared at the start of each
     * submit thread.
     */
    static List<String> base64ListData = new ArrayList<>();
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.select_xuanzewuyeleixing)
    TextView selectXuanzewuyeleixing;
    @BindView(R.id.et_gongsimingcheng)
    EditText etGongsimingcheng;
    @BindView(R.id.select_xuanzekehudengji)
    TextView selectXuanzekehudengji;
    @BindView(R.id.et_yewuquyu)
    EditText etYewuquyu;
    @BindView(R.id.et_chiyouxiangmu)
    EditText etChiyouxiangmu;
    /**
     * Request code for the multi-image picker opened from the grid's add cell.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    /**
     * File uri the camera writes to before API 24; onSaveInstanceState keeps it so a recreated
     * activity can still crop the photo.
     */
    private Uri mUri;
    /**
     * FileProvider content uri used for the camera from API 24 on, saved and restored like mUri.
     */
    private Uri mProviderUri;
    /**
     * Directory where takeCamera creates its timestamped photo files.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Record id from the launching intent, used both to fetch the record and to update it.
     */
    String id;

    /**
     * Avatar as Base64 sent by save. It is filled either by the background download in initData or
     * after a crop; until then it stays empty.
     */
    String imgBase64 = "";
    String imglistStr = "";
    /**
     * Property type label and its id; save sends only the id, and an empty id stops both submit
     * buttons.
     */
    String wuyeleixing = "";
    String wuyeleixingId = "";
    /**
     * Customer level; when empty, the full form's submit asks for it.
     */
    String kehudengji = "";
    /**
     * Project location parts, set from the fetched record and replaced by ProjectLocalActivity's
     * result.
     */
    String city, province, division, address;
    String Latitude, Longitude;
    File file;
    Bitmap headBitmap;
    List<ProjectCooCustomerDetail.DataBean.ProjectFollowupsModelBean> genjinlistData = new ArrayList<>();
    /**
     * Form mode from the intent. "1" hides vilayout and skips its four checks on submit; any other
     * value shows vilayout and requires those fields. strr is passed to save as its second
     * argument.
     */
    String iswho = "1", strr = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a camera result arriving after recreation finds the
        // uri the photo was written to.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        setContentLayout(R.layout.activity_edit_project);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        iswho = getIntent().getStringExtra("iswho");
        // The static lists outlive the activity, so they are emptied before the grid and the
        // fetched pictures use them.
        imgLists.clear();
        base64ListData.clear();
        // initView must run before initData, because the fetch callback appends to imgLists and
        // notifies imgAdapter, which initView creates.
        initTitle();
        initView();
        initData();
        // Only iswho "1" hides the extra company section; a missing extra (null) shows it.
        if ("1".equals(iswho)) {
            vilayout.setVisibility(View.GONE);
        } else {
            vilayout.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        // Three columns; the adapter holds imgLists itself, so the grid changes by editing that
        // list and calling notifyDataSetChanged.
        imgListview.setLayoutManager(new GridLayoutManager(this, 3));
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);

        // Only the trailing add cell opens the picker, because its position equals
        // imgLists.size(). For example, with 4 pictures the cells are 0-4; a tap on 4 opens
        // Matisse allowing 5 more, and taps on 0-3 do nothing here. With 9 pictures there is no
        // add cell, and the size check also blocks the picker.
        imgAdapter.setOnItemClickListener((view, i) -> {
            AndPermission.with(EditProjectActivity.this)
                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            if (imgLists.size() < 9) {
                                if (i == imgLists.size()) {
                                    Matisse.from(EditProjectActivity.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .maxSelectable(9 - (imgLists.size()))
                                            .gridExpectedSize(
                                                    getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .theme(R.style.Matisse_Dracula)
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.7f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);
                                }
                            }

                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            // Denial of camera or storage permission ends with an error toast and
                            // no picker.
                            Toasty.error(EditProjectActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    }).start();
        });
    }


    private void initData() {
        // Each request gets the current time and a random 10-character nonce, and HelpUtils signs
        // the pair.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().ProjectCooCustomerDetail(
                id,
                HelpUtils.getSignature(time, nonce),
                time,
                nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ProjectCooCustomerDetail>() {
                    // Kept as a field so the avatar download thread below can read the same
                    // record.
                    private ProjectCooCustomerDetail.DataBean data;

                    @Override
                    public void onNext(ProjectCooCustomerDetail s) {
                        data = s.getData();
                        // State 0 means success; any other state shows the server's message and
                        // leaves the form empty.
                        if (s.getState() == 0) {

                            try {
                                // An avatar that is null or equal to the fixed base address shows
                                // the bundled default head image instead.
                                if (data.getCustomerHeadSculpture() == null || "https://www.property-app.example/".equals(data.getCustomerHeadSculpture())) {
                                    Glide.with(EditProjectActivity.this)
                                            .load(R.drawable.head)
                                            .into(img);
                                } else {
                                    Glide.with(EditProjectActivity.this)
                                            .load(data.getCustomerHeadSculpture())
                                            .into(img);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                           // Runs off the main thread because urlToBitMap fetches over the
                           // network. Until it finishes imgBase64 stays "", so a save sent earlier
                           // carries an empty avatar unless a crop has set one.
                           new Thread(){
                               @Override
                               public void run() {
                                   super.run();
                                   // 在子线程中下载头像并转成 Base64
                                   headBitmap=ImageUtils.urlToBitMap(data.getCustomerHeadSculpture());
                                   imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                               }
                           }.start();

                            etKehuzhiwei.setText(data.getCustomerPosition());
                            etName.setText(data.getCustomerName());
                            etPhone.setText(data.getCustomerPhone());
                            province = data.getProjectProvince();
                            city = data.getProjectCity();
                            division = data.getProjectArea();
                            Latitude = data.getLatitude();
                            Longitude = data.getLongitude();
                            address = data.getProjectAddress();
                            etXiangmumingcheng.setText(data.getProjectName());
                            selectXiangmuweizhi.setText(data.getProjectAddress() + "");
                            etXiangmutiliang.setText(data.getProjectVolume());
                            etKaifashang.setText(data.getKaifashang());
                            // Maps the server's numeric product type to the same label and id the
                            // type picker returns. A value outside 1-4 leaves both empty, so
                            // submit then asks for a type.
                            switch (data.getProductType()) {
                                case 4:
                                    wuyeleixing = "其他";
                                    wuyeleixingId = "4";
                                    selectXuanzewuyeleixing.setText("其他");
                                    break;
                                case 1:
                                    wuyeleixing = "车位";
                                    wuyeleixingId = "1";
                                    selectXuanzewuyeleixing.setText("车位");
                                    break;
                                case 2:
                                    wuyeleixing = "公寓";
                                    wuyeleixingId = "2";
                                    selectXuanzewuyeleixing.setText("公寓");
                                    break;
                                case 3:
                                    wuyeleixing = "住宅";
                                    wuyeleixingId = "3";
                                    selectXuanzewuyeleixing.setText("住宅");
                                    break;
                            }
                            // Concatenating with "" turns the price and count values into text for
                            // the fields.
                            etDanjiaqujian.setText(data.getPricesection() + "");
                            etCunliangtaoshu.setText(data.getTaoshu() + "");
                            etXiangmutiliang.setText(data.getProjectVolume());
                            etQiatanqingkuang.setText(data.getProjectDes());
                            etGongsimingcheng.setText(data.getCompanyName());
                            kehudengji = data.getCustomerLevel();
                            selectXuanzekehudengji.setText(kehudengji);
                            etYewuquyu.setText(data.getBusinessArea());
                            etChiyouxiangmu.setText(data.getHeldItems());

                            // Server picture urls are appended as uris; because they start with
                            // "http", submit downloads them again before encoding.
                            for (int i = 0; i < data.getProjectPicModel().size(); i++) {
                                imgLists.add(Uri.parse(data.getProjectPicModel().get(i).getImgUrl()));
                            }
                            imgAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(EditProjectActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows its message; the form stays
                        // empty.
                        Toast.makeText(EditProjectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        // Sets the title and a white content background; the left menu closes the screen without
        // saving.
        setTitle("客户报备");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * One handler for every tappable view, dispatched by view id; the request codes 1000-1002 are
     * matched in onActivityResult.
     */
    @OnClick({R.id.img, R.id.select_xiangmuweizhi, R.id.btn_sub, R.id.select_xuanzewuyeleixing, R.id.select_xuanzekehudengji, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                // The avatar tap checks permissions first and only then offers gallery or camera.
                cheakPermission();
                break;

            case R.id.select_xuanzekehudengji:
                startActivityForResult(new Intent(this, ChooseLeveActivity.class), 1002);
                break;
            case R.id.select_xuanzewuyeleixing:
                startActivityForResult(new Intent(this, ChooseWuyeActivity.class), 1001);
                break;
            case R.id.select_xiangmuweizhi:
                startActivityForResult(new Intent(this, ProjectLocalActivity.class), 1000);
                break;
            case R.id.btn_sub:
                // Fields are checked in order, and only the first empty one is reported. The
                // location check compares against the placeholder label, because choosing an
                // address replaces that text.
                if ("".equals(etName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKehuzhiwei.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户职位", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else if ("请选择项目位置 >".equals(selectXiangmuweizhi.getText().toString().trim())) {
                    Toast.makeText(this, "请选择项目位置", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKaifashang.getText().toString().trim())) {
                    Toast.makeText(this, "请输入开发商", Toast.LENGTH_SHORT).show();
                } else if ("".equals(wuyeleixingId)) {
                    Toast.makeText(this, "请选择物业类型", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etDanjiaqujian.getText().toString().trim())) {
                    Toast.makeText(this, "请输入单价区间", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etCunliangtaoshu.getText().toString().trim())) {
                    Toast.makeText(this, "请输入存量套数", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etXiangmutiliang.getText().toString().trim())) {
                    Toast.makeText(this, "请输入项目体量", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etQiatanqingkuang.getText().toString().trim())) {
                    Toast.makeText(this, "请输入洽谈情况", Toast.LENGTH_SHORT).show();
                } else if (!"1".equals(iswho)) {
                    if ("".equals(etGongsimingcheng.getText().toString().trim())) {
                        Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
                    } else if ("".equals(kehudengji)) {
                        Toast.makeText(this, "请选择客户等级", Toast.LENGTH_SHORT).show();
                    } else if ("".equals(etYewuquyu.getText().toString())) {
                        Toast.makeText(this, "请输入业务区域", Toast.LENGTH_SHORT).show();
                    } else if ("".equals(etChiyouxiangmu.getText().toString())) {
                        Toast.makeText(this, "请输入持有项目", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                        // One submit at a time: both buttons wait for the server's answer, and the thread
                        // reads the pictures as they were at the tap, whatever is deleted meanwhile.
                        btnSub.setEnabled(false);
                        btn_change.setEnabled(false);
                        final List<Uri> uris = new ArrayList<>(imgLists);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();


                                // Each uri starting with "http" is downloaded; any other uri is
                                // decoded from local content. A picture that throws IOException is
                                // skipped, so the joined string can hold fewer entries than the
                                // grid shows.
                                base64ListData.clear();
                                imglistStr = "";
                                for (int i = 0; i < uris.size(); i++) {
                                    try {
                                        //如果是网络图片，就用网络图片转换的方法，如果是本地图片，就用本地方法转换

                                        if ("http".equals((uris.get(i).toString()).substring(0, 4))) {
                                            Log.d("EditProjectActivity", "yes");
                                            base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                    ImageUtils.urlToBitMap(uris.get(i).toString()))
                                            );
                                        } else {
                                            Log.d("EditProjectActivity", "no");
                                            base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                    ImageUtils.getBitmapFormUri(EditProjectActivity.this, uris.get(i)))
                                            );
                                        }


                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }


                                // Joins with commas and drops the trailing one: strings A, B and C
                                // give "A,B,C". With no pictures imglistStr stays "".
                                if (base64ListData.size() > 0) {
                                    for (int i = 0; i < base64ListData.size(); i++) {
                                        imglistStr = imglistStr + base64ListData.get(i) + ",";
                                    }
                                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                                }
                                Log.d("ProjectAddActivity", imglistStr);


                                // Mode "1" closes the screen after the server reports success.
                                save(imglistStr, strr, "1");
                            }
                        }.start();
                    }
                } else {
                    // When iswho is "1", the four company fields are not required; the conversion
                    // and the save call are the same as above.
                    Toast.makeText(this, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                    btnSub.setEnabled(false);
                    btn_change.setEnabled(false);
                    final List<Uri> uris = new ArrayList<>(imgLists);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();


                            // Same conversion as the other branch: http uris are downloaded, local
                            // ones decoded, and failures are skipped.
                            base64ListData.clear();
                            imglistStr = "";
                            for (int i = 0; i < uris.size(); i++) {
                                try {
                                    if ("http".equals((uris.get(i).toString()).substring(0, 4))) {
                                        Log.d("EditProjectActivity", "yes");
                                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                ImageUtils.urlToBitMap(uris.get(i).toString()))
                                        );
                                    } else {
                                        Log.d("EditProjectActivity", "no");
                                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                ImageUtils.getBitmapFormUri(EditProjectActivity.this, uris.get(i)))
                                        );
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }


                            // Same comma join; an empty picture list sends "".
                            if (base64ListData.size() > 0) {
                                for (int i = 0; i < base64ListData.size(); i++) {
                                    imglistStr = imglistStr + base64ListData.get(i) + ",";
                                }
                                imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                            }
                            Log.d("ProjectAddActivity", imglistStr);

                            save(imglistStr, strr, "1");
                        }
                    }.start();
                }
                break;
            case R.id.btn_change:
                // Checks a shorter list than the full submit: volume, talks and the four company
                // fields are not required here.
                if ("".equals(etName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户姓名", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKehuzhiwei.getText().toString().trim())) {
                    Toast.makeText(this, "请输入客户职位", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else if ("请选择项目位置 >".equals(selectXiangmuweizhi.getText().toString().trim())) {
                    Toast.makeText(this, "请选择项目位置", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etKaifashang.getText().toString().trim())) {
                    Toast.makeText(this, "请输入开发商", Toast.LENGTH_SHORT).show();
                } else if ("".equals(wuyeleixingId)) {
                    Toast.makeText(this, "请选择物业类型", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etDanjiaqujian.getText().toString().trim())) {
                    Toast.makeText(this, "请输入单价区间", Toast.LENGTH_SHORT).show();
                } else if ("".equals(etCunliangtaoshu.getText().toString().trim())) {
                    Toast.makeText(this, "请输入存量套数", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "正在提交，请稍后", Toast.LENGTH_LONG).show();
                    btnSub.setEnabled(false);
                    btn_change.setEnabled(false);
                    final List<Uri> uris = new ArrayList<>(imgLists);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Same picture conversion and comma join as the full submit path.
                            base64ListData.clear();
                            imglistStr = "";
                            for (int i = 0; i < uris.size(); i++) {
                                try {
                                    if ("http".equals((uris.get(i).toString()).substring(0, 4))) {
                                        Log.d("EditProjectActivity", "yes");
                                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                ImageUtils.urlToBitMap(uris.get(i).toString()))
                                        );
                                    } else {
                                        Log.d("EditProjectActivity", "no");
                                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(
                                                ImageUtils.getBitmapFormUri(EditProjectActivity.this, uris.get(i)))
                                        );
                                    }


                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (base64ListData.size() > 0) {
                                for (int i = 0; i < base64ListData.size(); i++) {
                                    imglistStr = imglistStr + base64ListData.get(i) + ",";
                                }
                                imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                            }
                            Log.d("ProjectAddActivity", imglistStr);


                            // Mode "-1" keeps the screen open after a successful save, so editing
                            // can continue.
                            save(imglistStr, strr, "-1");
                        }

                    }.start();
                }
                break;
        }
    }

    //保存信息到服务器
    private void save(String imglistStr, String chosekehu, final String UpdateOrBaobei) {
        // Posts every form value, the avatar Base64 and the joined pictures, with a freshly signed
        // time and nonce; UpdateOrBaobei is the mode string, "1" or "-1". Either reply or an error
        // re-enables both buttons, which allows the next submit.
        String time = HelpUtils.getTime();
        String nonce = HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance().UpdateProjectCustomer(
                UpdateOrBaobei,
                id,
                imgBase64,
                etName.getText().toString(),
                etPhone.getText().toString(),
                etKehuzhiwei.getText().toString(),
                etXiangmumingcheng.getText().toString(),
                province,
                city,
                division,
                address,
                Longitude,
                Latitude,
                etKaifashang.getText().toString(),
                etXiangmutiliang.getText().toString(),
                wuyeleixingId,
                etDanjiaqujian.getText().toString(),
                etCunliangtaoshu.getText().toString(),
                etQiatanqingkuang.getText().toString(),
                etGongsimingcheng.getText().toString(),
                kehudengji,
                etYewuquyu.getText().toString(),
                etChiyouxiangmu.getText().toString(),
                imglistStr,
                HelpUtils.getSignature(time, nonce),
                time,
                nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R s) {
                        btnSub.setEnabled(true);
                        btn_change.setEnabled(true);
                        // Success closes the screen unless the mode is "-1"; a failure state only
                        // shows the server's message.
                        if (s.getState() == 0) {
                            Toast.makeText(EditProjectActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                            if (!"-1".equals(UpdateOrBaobei)) {
                                finish();
                            }
                        } else {
                            Toast.makeText(EditProjectActivity.this, s.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnSub.setEnabled(true);
                        btn_change.setEnabled(true);
                        Toast.makeText(EditProjectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1000-1002 come from the picker screens, 201 and 202 from the avatar
        // sources, then crop and Matisse results. A cancelled picker screen fails its RESULT_OK
        // check and changes nothing.
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    // Location extras replace all six location fields and the shown address, which
                    // also clears the placeholder checked on submit.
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
                    wuyeleixing = data.getStringExtra("wuyeleixing");
                    wuyeleixingId = data.getStringExtra("wuyeleixingId");
                    selectXuanzewuyeleixing.setText(wuyeleixing);

                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    kehudengji = data.getStringExtra("kehudengji");
                    selectXuanzekehudengji.setText(kehudengji);

                }
                break;
            // Picks the uri with the same API-24 split as takeCamera, so cropping reads the file
            // the camera actually wrote.
            case RESULT_CODE_1:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 拍照后进入裁剪
                if (Build.VERSION.SDK_INT >= 24) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }

                break;
            case RESULT_CODE_2:
                // A gallery pick returns its image uri in data, which goes to cropping.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());

                break;
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // UCrop hands back the file uri of the cropped image in the cache directory.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }

                try {
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                // The crop is shown, decoded and re-encoded into imgBase64, so the next save sends
                // it as the avatar.
                Glide.with(getApplicationContext()).load(resultUri).into(img);
                headBitmap = ImageUtils.getBitmapFromUri(resultUri,this);
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
            case REQUEST_CODE_CHOOSE:
                try {
                    // Picked uris are appended after the existing pictures; the picker was opened
                    // with at most 9 minus the current count selectable.
                    for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                        imgLists.add(Matisse.obtainResult(data).get(i));

                    }
                    imgAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 弹出新的对话框
     */
    public void selectPhoto() {
        // 初始化
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        final List<MenuItem> menuItemList = new ArrayList<MenuItem>();
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("相册选取");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);
        final MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拍摄相片");

        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {

                takePhoto();
            }
        });
        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        menuItemList.add(menuItem1);
        menuItemList.add(menuItem2);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    // 相机
    private void takeCamera() {
        // The photo file is named by the current milliseconds under mFilepath, and its directory
        // is created if missing.
        Intent intent = null;
        try {
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            // 启动相机程序
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //判断版本(核心代码)
            if (Build.VERSION.SDK_INT >= 24) {
                mProviderUri = FileProvider.getUriForFile(this, "com.telteria.searchhouse.FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a camera app the activity is not found, and a warning toast replaces the
        // capture.
        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    //打开相册
    private void takePhoto() {
        // Opens the system picker over external images; the pick returns under RESULT_CODE_2.
        Intent intent2 = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent2, RESULT_CODE_2);// 采用ForResult打开
    }


    /**
     * 裁剪头像
     *
     * @param uri
     */
    private void cropRawPhoto(Uri uri) {
        // Scale, rotate and all gestures are allowed, and the crop frame can be resized.
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置工具栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        //设置源uri及目标uri
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                //长宽比
                .withAspectRatio(1, 1)
                //返回最大值的尺寸
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(this);
    }


    /**
     * 检查权限
     */
    public void cheakPermission() {
        // If any of camera, read storage or write storage is missing, a dialog explains why first.
        // Permissions are requested only on confirm (which == 1), and selectPhoto runs only after
        // they are granted. When all three are already held, selectPhoto runs directly.
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        boolean has = AndPermission.hasPermission(this, permissions);
        if (!has) {
            final NDialog dialog = new NDialog(this);
            dialog.setTitle(getString(R.string.permission_explain_title))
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
                    .setOnConfirmListener(which -> {
                        if (which == 1) {
                            String[] premissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            AndPermission.with(this)
                                    .permission(premissions)
                                    .callback(new PermissionListener() {
                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                            selectPhoto();
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            Toasty.error(EditProjectActivity.this, "暂无权限", Toast.LENGTH_LONG).show();
                                        }
                                    }).start();
                        }
                    }).create(100).show();

        } else {
            selectPhoto();
        }
    }

    /**
     * Grid adapter over the list it is given, here imgLists. It shows one cell per picture plus a
     * trailing add cell while there are fewer than nine. A cell click reports the position stored
     * in the view's tag.
     */
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        private OnItemClickListener mOnItemClickListener = null;
        List<Uri> imgList = new ArrayList<>();
        public Context c;

        public ImgAdapter(Context c, List<Uri> imgList) {
            this.c = c;
            this.imgList = imgList;
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // onCreateViewHolder tags the view with its holder, but onBindViewHolder replaces
                // that tag with the position, so the int cast reads the bound position.
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }


        /**
         * Has the same effect as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell inflates the same layout; a click on the whole cell goes to onClick.
            View view = LayoutInflater.from(c).inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder holder = new EditProjectActivity.ImgAdapter.MyViewHolder(view);
            view.setOnClickListener(this);
            view.setTag(holder);
            return holder;

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Positions inside the list show a picture with its delete label; the one position
            // past the end shows the add image without a delete label.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(view1 -> {
                    // Removes from the shared static list, the same object as imgList, by the
                    // position bound to this cell, and then redraws every cell.
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });

            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);

        }

        @Override
        public int getItemCount() {
            // Nine pictures give nine cells and no add cell; otherwise the count is size plus one,
            // so 4 pictures give 5 cells with the add cell at position 4.
            if (imgList.size() == 9) {
                return 9;
            }
            return imgList.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions, so an id follows its slot rather than its picture.
            return position;
        }

        /**
         * The square image and delete label are filled in by the generated binding when the
         * constructor binds the row view.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }

        /**
         * Reports the position taken from the clicked cell's tag.
         */
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }
    }




}
