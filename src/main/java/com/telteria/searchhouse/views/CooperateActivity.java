/*
 * Hosts four child screens as tabs inside one ActivityGroup. A radio group chooses the tab, and
 * each tab's child is started through the LocalActivityManager under its own fixed id. The child's
 * decor view then replaces whatever the FrameLayout showed. The photo flow checks the camera and
 * storage permissions, asking for them after an explanation dialog when they are missing. Once the
 * permissions are held, it passes the photo pick to the static instance of the current child
 * screen. A static field holds the last created instance of this activity.
 */
package com.telteria.searchhouse.views;

import android.Manifest;
import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.necer.ndialog.NDialog;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.views.project.ProjectActivity;
import com.telteria.searchhouse.views.project.ProjectAddActivity;
import com.telteria.searchhouse.views.project.ProjectCustomerActivity;
import com.telteria.searchhouse.views.project.ProjectJiangliActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class CooperateActivity extends ActivityGroup {
    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rb_d)
    RadioButton rbD;

    @BindView(R.id.rg_main)
    public RadioGroup rgMain;

    /**
     * Each tab has its own id, so the LocalActivityManager keeps the four child activities apart.
     */
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";
    private static final String HOME_C_ID = "c";
    private static final String HOME_D_ID = "d";
    /**
     * Set in onCreate, so it points at the most recently created instance and is null before any
     * has been created.
     */
    public static CooperateActivity getInstence;

    protected String[] needPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Context.getColor(int) and the light-status-bar flag used below require API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperate);
        ButterKnife.bind(this);
        // 状态栏使用浅色背景下的深色文字和图标
        View decor = this.getWindow().getDecorView();
        if (decor != null) {
            int ui = decor.getSystemUiVisibility();
            // OR-ing keeps the flags already set and adds dark status bar icons for the light
            // background.
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }

        this.getWindow().setStatusBarColor(this.getColor(R.color.colorPrimary));
        getInstence = this;
        //注意这里是有序事件
        showA();
        rgMain.check(R.id.rb_a);
        clickListener();
    }


    /**
     * 点击监听
     */
    private void clickListener() {
        //点击整体显示
        rgMain.setOnCheckedChangeListener((radioGroup, i) -> {
            // i is the id of the newly checked button; an id outside the four tabs leaves the
            // content unchanged.
            switch (i) {
                case R.id.rb_a:
                    showA();
                    break;
                case R.id.rb_b:
                    showB();
                    break;
                case R.id.rb_c:
                    showC();
                    break;
                case R.id.rb_d:
                    showD();
                    break;
                default:
                    break;
            }
        });
    }

    public void showA() {
        addView(HOME_A_ID, ProjectActivity.class);
    }

    public void showB() {
        addView(HOME_B_ID, ProjectAddActivity.class);
    }

    public void showC() {
        addView(HOME_C_ID, ProjectCustomerActivity.class);
    }

    public void showD() {
        addView(HOME_D_ID, ProjectJiangliActivity.class);
    }


    /**
     * 给展示内容区域加入view的方法
     */
    public void addView(String id, Class<?> clazz) {
        try {
            Intent intent = new Intent(this, clazz);
            // The old view is removed before the child starts, so if startActivity throws, the
            // frame is left empty.
            content.removeAllViews();
            content.addView(getLocalActivityManager().startActivity(id, intent).getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" before it is
            // logged.
            Log.e("MainActivity", String.valueOf(e.getMessage()));
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * The picture menu of the tab on screen: the report form's avatar or the reward form's receipts.
     */
    private void selectPhoto() {
        // Only ProjectAddActivity is tested; any other current child, including tabs A and C,
        // sends the call to ProjectJiangliActivity.getInstance.
        if (getLocalActivityManager().getCurrentActivity() instanceof ProjectAddActivity) {
            ProjectAddActivity.getInstance.selectPhoto();
        } else {
            ProjectJiangliActivity.getInstance.selectPhoto();
        }
    }

    /**
     * 检查权限
     */
    public void cheakPermission(String str) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three permissions must already be granted to skip the dialog and go straight to the
        // photo pick.
        if (AndPermission.hasPermission(this, permissions)) {
            selectPhoto();
        } else {
            NDialog nDialog = new NDialog(this);
            nDialog.setTitle(getString(R.string.permission_explain_title))
                    .setTitleColor(Color.parseColor("#232323"))
                    .setTitleSize(14).setTitleCenter(false)
                    .setMessageCenter(false).setMessage(str)
                    .setMessageSize(12).setMessageColor(Color.parseColor("#232323"))
                    .setNegativeTextColor(Color.parseColor("#ffffff")).setPositiveTextColor(Color.parseColor("#3980F4"))
                    .setButtonCenter(false).setButtonSize(14).setCancleable(true).setOnConfirmListener(which -> {
                // Only a value of 1 from the dialog starts the runtime permission request; any
                // other value does nothing here.
                if (which == 1) {
                    String[] permissions2 = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

                    // On success the photo pick continues, and on denial an error toast is shown
                    // instead.
                    AndPermission.with(CooperateActivity.this)
                            .permission(permissions2)
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                    selectPhoto();
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    Toasty.error(CooperateActivity.this, "暂无权限", Toast.LENGTH_LONG).show();
                                }
                            })
                            .start();
                }
            }).create(100).show();
        }
    }
}
