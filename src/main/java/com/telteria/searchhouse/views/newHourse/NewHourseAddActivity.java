/*
 * Collects a new customer report on one screen and posts it to the server. Each choice row opens a
 * chooser activity with a request code from 1000 to 1008, and the result shows its text in the row
 * and keeps its id in a field. The head image goes from the camera or the gallery through a square
 * UCrop crop and ends as a Base64 string. The visit date comes from a date dialog, and gender and
 * intent come from mutually exclusive check boxes held as ints. On submit the form is checked,
 * sent through HttpServiceClientJava with a timestamp, nonce and signature, and cleared when the
 * reply state is 0.
 */
package com.telteria.searchhouse.views.newHourse;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.telteria.searchhouse.custom.Round90ImageView;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.NewHourseActivity;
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
import java.util.Calendar;
import java.util.List;

/**
 * Stores itself in the static getInstance during onCreate. It reaches
 * NewHourseActivity.getInstence statically for back navigation and for the image tap, so those
 * handlers depend on that screen already being created.
 */
public class NewHourseAddActivity extends AppCompatActivity {
    /**
     * Request code for the camera capture. onActivityResult crops the photo written to the Uri
     * that takeCamera stored.
     */
    public static final int RESULT_CODE_1 = 201;
    /**
     * Request code for the gallery pick; the picked image Uri arrives as the result data.
     */
    public static final int RESULT_CODE_2 = 202;
    /**
     * Set to the current instance in onCreate, so it holds the most recently created one. It is
     * used as the Toast context during form validation.
     */
    public static NewHourseAddActivity getInstance;

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img)
    Round90ImageView img;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone2)
    EditText etphone2;
    @BindView(R.id.select_shijian)
    TextView selectShijian;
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
    @BindView(R.id.et_yusuanzongjia)
    EditText etYusuanzongjia;
    @BindView(R.id.et_yusuandanjia)
    EditText etYusuandanjia;
    @BindView(R.id.select_xiangmutuijian)
    TextView selectXiangmutuijian;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.cb_boy)
    CheckBox cbBoy;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.cb_a)
    CheckBox cbA;
    @BindView(R.id.cb_b)
    CheckBox cbB;
    @BindView(R.id.cb_c)
    CheckBox cbC;



    /**
     * Decoded from the cropped image Uri when the crop finishes, then turned into imgBase64.
     */
    Bitmap headBitmap;
    /**
     * Gender code sent to the server: 0 when the boy box was last checked, 1 for the girl box, and
     * 0 before any choice.
     */
    int sex=0;
    /**
     * Intent code sent to the server: 1, 2 or 3 for boxes A, B and C, starting at 1.
     */
    int put=1;

    /**
     * Folder for camera photos; takeCamera creates it when it does not exist.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Base64 of the cropped head image, sent as is by sub. It stays empty until a crop finishes
     * and is emptied again by clearInfo.
     */
    String imgBase64 = "";

    //相机相关的定义
    private Uri mUri;                           //相机拍照返回的uri
    /**
     * Each capture sets only one of mUri and mProviderUri, chosen by SDK level.
     * onSaveInstanceState keeps both across recreation.
     */
    private Uri mProviderUri;                  //使用FileProvider时拍照返回的uri

    /**
     * The string fields below pair a display text with an id. Chooser results fill them, the ids
     * (default "0") go to the server, and the texts are shown in the matching select views.
     */
    private String nianling="";//年龄
    private String jiatingjiegou="";//家庭结构
    private String kehuzhiyeId="0";//客户职业
    private String jiaofangshijian="";//交房时间
    /**
     * Must be non-empty before sub runs. The 1008 chooser result sets it and clearInfo empties it.
     */
    public String xiangmu="";//项目
    private String xuqiuhuxing="";//需求户型
    private String nianlingId="0";//年龄
    private String kehuzhiye="";//客户职业
    private String xuqiuhuxingId="0";//需求户型
    private String jiatingjiegouId="0";//家庭结构
    private String zhiyexuqiu="";//置业需求
    private String zhiyexuqiuId="0";//置业需求
    private String xuqiumianji="";//需求面积
    private String xuqiumianjiId="0";//需求面积
    /**
     * Unlike the other pairs there is no separate id here: the text returned by the 1006 chooser
     * is stored in this field and sent.
     */
    private String zhuangxiuleixing="0";//装修类型
    private String jiaofangshijianId="0";//交房时间
    public String xiangmuId="0";//项目id


    /**
     * Saves the camera output Uris, so onActivityResult can still find the photo if the activity
     * is recreated while the camera app is in front.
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
        // Restore the camera Uris saved by onSaveInstanceState before any result is delivered.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        getInstance=this;
        setContentView(R.layout.activity_new_hourse_add);
        // Views must be bound before addListener, which uses the bound check boxes.
        ButterKnife.bind(this);
        addListener();
    }

    /**
     * Makes each check box group act like a radio group: checking a box unchecks the others and
     * records its code. Boxes being unchecked fire their listeners with false, which do nothing.
     * The value therefore stays at the last checked box, even if the user unchecks it and no box
     * remains checked.
     */
    private void addListener(){
        //性别
        cbBoy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbGirl.setChecked(false);
                sex=0;
            }
        });
        cbGirl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbBoy.setChecked(false);
                sex=1;
            }
        });

        //意向
        cbA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                // Checking B or C afterwards runs this same reset on the other two, so at most one
                // intent box stays checked.
                cbB.setChecked(false);
                cbC.setChecked(false);
                put=1;
            }
        });
        cbB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbA.setChecked(false);
                cbC.setChecked(false);
                put=2;
            }
        });
        cbC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbA.setChecked(false);
                cbB.setChecked(false);
                put=3;
            }
        });
    }


    /**
     * Routes taps by view id. Choice rows open chooser activities whose request codes match the
     * cases in onActivityResult, and the date row opens the date dialog. The image asks
     * NewHourseActivity.getInstence to run cheakPermission. Back calls showA on that screen and
     * checks its rb_a button.
     */
    @OnClick({R.id.btn_back, R.id.img, R.id.btn_sub, R.id.select_shijian, R.id.select_nianling, R.id.select_zhiye, R.id.select_jiatingjiegou, R.id.select_zhiyexuqiu, R.id.select_xiuqiumianji, R.id.select_xuqiuhuxing, R.id.select_zhuangxiuleixing, R.id.select_jiaofangshijian, R.id.select_xiangmutuijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                NewHourseActivity.getInstence.showA();
                NewHourseActivity.getInstence.rgMain.check(R.id.rb_a);
                break;
            case R.id.img:
                NewHourseActivity.getInstence.cheakPermission();
                break;
            case R.id.btn_sub:
                // Validation stops at the first failing check with a short toast, in this order:
                // name, phone, visit date, project.
                if("".equals(etName.getText().toString())){
                    Toast.makeText(getInstance,"请输入客户姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes when at least one of the two phone fields satisfies HelpUtils.isMobileNO.
                // For example, an empty first field with a valid second field is accepted.
                if(!HelpUtils.isMobileNO(etPhone.getText().toString())&&!HelpUtils.isMobileNO(etphone2.getText().toString())){
                    Toast.makeText(getInstance,"请输入正确手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The date counts as unset while the view still shows the placeholder text that
                // clearInfo writes, so the two strings must stay identical.
                if("请选择预计到访时间 >".equals(selectShijian.getText().toString())){
                    Toast.makeText(getInstance,"请选择到访时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The project is the only chooser field required; the others may be sent with id
                // "0".
                if("".equals(xiangmu)){
                    Toast.makeText(getInstance,"请选择项目推荐",Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(getInstance,"正在提交，请稍后",Toast.LENGTH_LONG).show();
                sub();
                break;
            case R.id.select_nianling:
                // Request codes 1000 to 1008 tell onActivityResult which chooser returned, so each
                // code here must match a case there.
                startActivityForResult(new Intent(this,ChooseNianlingActivity.class),1000);
                break;
            case R.id.select_zhiye:
                startActivityForResult(new Intent(this,ChooseKEHUZHIYEModelActivity.class),1001);
                break;
            case R.id.select_jiatingjiegou:
                startActivityForResult(new Intent(this,ChooseJiatingjiegouActivity.class),1002);
                break;
            case R.id.select_zhiyexuqiu:
                startActivityForResult(new Intent(this,ChooseZHIYEXUQIUActivity.class),1003);
                break;
            case R.id.select_xiuqiumianji:
                startActivityForResult(new Intent(this,ChooseXUQIUMIANJIActivity.class),1004);
                break;
            case R.id.select_xuqiuhuxing:
                startActivityForResult(new Intent(this,ChooseXUQIUHUXINGActivity.class),1005);
                break;
            case R.id.select_zhuangxiuleixing:
                startActivityForResult(new Intent(this,ChooseZHUANGXIULEIXINGActivity.class),1006);
                break;
            case R.id.select_jiaofangshijian:
                startActivityForResult(new Intent(this,ChooseJIAOFANGSHIJIANActivity.class),1007);
                break;
            case R.id.select_xiangmutuijian:
                startActivityForResult(new Intent(this,ChooseProjectActivity.class),1008);
                break;
            case R.id.select_shijian:
                // The picked date replaces the placeholder, which is what lets the date check in
                // the submit branch pass.
                showDialogPick(selectShijian);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the form fields and state, then posts it asynchronously. The call
     * runs on the io scheduler and the callbacks run on the main thread, so they may show toasts
     * and change views.
     */
    private void sub(){
        String phone="";
        // Combines the phones: both filled gives "A,B", one filled gives just that number, and
        // none gives an empty string.
        if(!"".equals(etPhone.getText().toString())&&!"".equals(etphone2.getText().toString())){
            phone=etPhone.getText().toString()+","+etphone2.getText().toString();
        }else if(!"".equals(etPhone.getText().toString())){
            phone=etPhone.getText().toString();
        }else if(!"".equals(etphone2.getText().toString())){
            phone=etphone2.getText().toString();
        }

        // A new timestamp and a 10-character nonce are made for each submit. They are sent both
        // raw and as input to HelpUtils.getSignature, so the three values sent belong together.
        String timestamp=HelpUtils.getTime();
        String nonce=HelpUtils.getRandomString(10);
        HttpServiceClientJava.getInstance()
                .ReportHouseCustomer(etName.getText().toString(),imgBase64,phone,sex+"",nianlingId,kehuzhiyeId,jiatingjiegouId,zhiyexuqiuId,xuqiumianjiId,xuqiuhuxingId,
                        zhuangxiuleixing,jiaofangshijianId,etYusuandanjia.getText().toString(),etYusuanzongjia.getText().toString(),
                        put+"",selectShijian.getText().toString(),xiangmuId,etNote.getText().toString(),UserInfoUtil.getUid(this),
                        UserInfoUtil.getCityId(this),HelpUtils.getSignature(timestamp,nonce),timestamp,nonce)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
            @Override
            public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                // State 0 is treated as success: the message shows in a long toast and the form is
                // reset. Any other state only shows the message and keeps the input for another
                // try.
                if(r.getState()==0){
                    Toast.makeText(NewHourseAddActivity.this,r.getMessage(),Toast.LENGTH_LONG).show();
                    clearInfo();
                }else{
                    Toast.makeText(NewHourseAddActivity.this,r.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the throwable's message and leave the form as
                // entered.
                Toast.makeText(NewHourseAddActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Restores the text and id fields and the views to their starting values after a successful
     * submit. The placeholder texts written here are what the visit date check in onViewClicked
     * compares against. sex, put and the check boxes are not reset, so the next report starts with
     * the last chosen gender and intent.
     */
    private void clearInfo(){
         imgBase64 = "";
         nianling="";//年龄
         jiatingjiegou="";//家庭结构
         kehuzhiyeId="0";//客户职业
         jiaofangshijian="";//交房时间
         xiangmu="";//项目
         xuqiuhuxing="";//需求户型
         nianlingId="0";//年龄
         kehuzhiye="";//客户职业
         xuqiuhuxingId="0";//需求户型
         jiatingjiegouId="0";//家庭结构
         zhiyexuqiu="";//置业需求
         zhiyexuqiuId="0";//置业需求
         xuqiumianji="";//需求面积
         xuqiumianjiId="0";//需求面积
         zhuangxiuleixing="0";//装修类型
         jiaofangshijianId="0";//交房时间
         xiangmuId="0";//项目id

        // Puts the default head drawable back in place of the cropped image shown earlier.
        Glide.with(this)
                .load(R.drawable.head)
                .into(img);

        etName.setText("");
        etPhone.setText("");
        etphone2.setText("");
        selectShijian.setText("请选择预计到访时间 >");
        selectNianling.setText("请选择年龄范围 >");
        selectZhiye.setText("请选择客户职业 >");
        selectJiatingjiegou.setText("请选择家庭结构 >");
        selectZhiyexuqiu.setText("请选择置业需求 >");
        selectXiuqiumianji.setText("请选择需求面积 >");
        selectXuqiuhuxing.setText("请选择需求户型 >");
        selectZhuangxiuleixing.setText("请选择装修类型 >");
        selectJiaofangshijian.setText("请选择交房时间 >");
        etYusuanzongjia.setText("");
        etYusuandanjia.setText("");
        selectXiangmutuijian.setText("请选择项目推荐 >");
        etNote.setText("");
    }

    /**
     * Each chooser returns its display text and id as extras named after the field, and after the
     * field plus Id. Any result other than RESULT_OK leaves the previous choice in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000://年龄
                if (resultCode == Activity.RESULT_OK) {
                    nianling = data.getStringExtra("nianling");
                    nianlingId = data.getStringExtra("nianlingId");
                    selectNianling.setText(nianling);
                }
                break;
            case 1001://客户职业
                if (resultCode == Activity.RESULT_OK) {
                    kehuzhiye = data.getStringExtra("kehuzhiye");
                    kehuzhiyeId = data.getStringExtra("kehuzhiyeId");
                    selectZhiye.setText(kehuzhiye);
                }
                break;
            case 1002://家庭结构
                if (resultCode == Activity.RESULT_OK) {
                    jiatingjiegou = data.getStringExtra("jiatingjiegou");
                    jiatingjiegouId = data.getStringExtra("jiatingjiegouId");
                    selectJiatingjiegou.setText(jiatingjiegou);
                }
                break;
            case 1003://置业需求
                if (resultCode == Activity.RESULT_OK) {
                    zhiyexuqiu = data.getStringExtra("zhiyexuqiu");
                    zhiyexuqiuId = data.getStringExtra("zhiyexuqiuId");
                    selectZhiyexuqiu.setText(zhiyexuqiu);
                }
                break;
            case 1004://需求面积
                if (resultCode == Activity.RESULT_OK) {
                    xuqiumianji = data.getStringExtra("xuqiumianji");
                    xuqiumianjiId = data.getStringExtra("xuqiumianjiId");
                    selectXiuqiumianji.setText(xuqiumianji);
                }
                break;
            case 1005://需求户型
                if (resultCode == Activity.RESULT_OK) {
                    xuqiuhuxing = data.getStringExtra("xuqiuhuxing");
                    xuqiuhuxingId = data.getStringExtra("xuqiuhuxingId");
                    selectXuqiuhuxing.setText(xuqiuhuxing);
                }
                break;
            case 1006://装修类型
                if (resultCode == Activity.RESULT_OK) {
                    // This chooser returns only a text extra, and that text is both shown and
                    // sent.
                    zhuangxiuleixing = data.getStringExtra("zhuangxiuleixing");
                    selectZhuangxiuleixing.setText(zhuangxiuleixing);
                }
                break;
            case 1007://交房时间
                if (resultCode == Activity.RESULT_OK) {
                    jiaofangshijian = data.getStringExtra("jiaofangshijian");
                    jiaofangshijianId = data.getStringExtra("jiaofangshijianId");
                    selectJiaofangshijian.setText(jiaofangshijian);
                }
                break;
            case 1008://项目推荐
                if (resultCode == Activity.RESULT_OK) {
                    xiangmu = data.getStringExtra("xiangmu");
                    xiangmuId = data.getStringExtra("xiangmuId");
                    selectXiangmutuijian.setText(xiangmu);
                }
                break;
            // Request code RESULT_CODE_1 comes from takeCamera. The Uri passed to the crop must come from
            // the same SDK branch that was given to the camera as EXTRA_OUTPUT, so this check must
            // stay in step with the one in takeCamera.
            case RESULT_CODE_1://相机拍摄返回
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2://相册选择回调
                // Null data ends handling here without starting a crop.
                if (data == null) {
                    return;
                }
                cropRawPhoto(data.getData());//裁剪图片
                break;
            case UCrop.REQUEST_CROP://裁剪完成
                // UCrop reports its output Uri inside data; when data or the Uri is null, the
                // image and imgBase64 keep their earlier values.
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                try {
                    // Keeps the cropped image as a File. A malformed Uri only prints the stack
                    // trace and leaves file unchanged.
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // Glide shows the crop from its Uri, while the same Uri is decoded to a bitmap and
                // encoded to Base64 for the upload.
                Glide.with(getApplicationContext())
                        .load(resultUri)
                        .into(img);

                headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
        }
    }


    File file;

    /**
     * Shows a bottom menu with two entries: the album entry runs takePhoto and the camera entry
     * runs takeCamera. Both results return through onActivityResult and go on to cropRawPhoto.
     */
    public void selectPhoto() {
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> list = new ArrayList<>();
        MenuItem item1 = new MenuItem();
        item1.setText("相册选取");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("拍摄相片");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        list.add(item1);
        list.add(item2);
        fragment.setMenuItems(list);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * 拍照,并保持起来
     */
    private void takeCamera() {
        Intent intent = null;
        try {
            // Names the photo by the current time in milliseconds, so each capture gets a new file
            // under mFilepath.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, file Uris may not be handed to other apps, so a content Uri from
            // the FileProvider authority is used and read permission is granted with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                mProviderUri = FileProvider.getUriForFile(this,"com.telteria.searchhouse.FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // When no app can handle the capture intent, ActivityNotFoundException is caught and
            // shown as a warning toast.
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * 相册选取
     */
    private void takePhoto() {
        // The result arrives as request RESULT_CODE_2 with the picked image Uri in data.
        Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Unlike the camera path, no Uri is stored here, because the picked image's Uri comes back
        // in the result.
        startActivityForResult(photo, RESULT_CODE_2);
    }


    /**
     * 裁剪
     *
     * @param uri
     */
    private void cropRawPhoto(Uri uri) {
        // Starts UCrop on the given image and writes the result to a new millisecond-named file in
        // the cache folder. UCrop returns to onActivityResult with UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); //设置手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        //设置源uri和目标uri
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)           //设置宽高比
                .withMaxResultSize(200, 200)  //设置最大大小
                .withOptions(options)
                .start(this);
    }

    /**
     * 时间选择
     * @param timeText
     */
    private void showDialogPick(final TextView timeText) {
        // Opens a date dialog preset to today and writes the picked date into timeText as
        // year-month-day without zero padding.
        final StringBuffer time = new StringBuffer();
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        int mHour = ca.get(Calendar.HOUR_OF_DAY);
        int mMinute = ca.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int day) {
                // DatePicker months start at 0, so one is added. For example, month 2 and day 5
                // end the text with "-3-5".
                time.append(year + "-" + (month + 1) + "-" + day);
                timeText.setText(time);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
