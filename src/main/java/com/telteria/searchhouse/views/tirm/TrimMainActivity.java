/*
 * Hosts the bottom-tab screen: as an ActivityGroup it runs a child activity per tab and puts that
 * child's decor view into the content frame. onCreate turns on a light status bar and stores
 * itself in a static field. It then opens the tab named by the "state" extra and only afterwards
 * installs the radio-group listener that switches tabs. cheakPermission checks camera and storage
 * access, explains and requests it through a dialog when needed, and then calls selectPhoto on
 * ReportActivity's static instance.
 */
package com.telteria.searchhouse.views.tirm;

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
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class TrimMainActivity extends ActivityGroup {
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";
    private static final String HOME_C_ID = "c";
    private static final String HOME_D_ID = "d";
    private static final String HOME_E_ID = "e";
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
     * Set in onCreate so child activities can reach the host. TrimeActivity's back button uses it
     * to finish the whole tab host.
     */
    public static TrimMainActivity getInstence;
    String state;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Context.getColor(int) used below requires API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_main);
        ButterKnife.bind(this);

        final View decor = getWindow().getDecorView();
        if (decor != null) {
            // OR-ing keeps the existing UI flags and adds the light-status-bar flag, which draws
            // status-bar icons dark.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        getInstence = this;
        state = getIntent().getStringExtra("state");
        // The initial tab is shown and checked before clickListener runs, so this check() fires no
        // listener and the child view is not added twice. "1" opens WorksActivity, "2" opens
        // StoreListActivity, and anything else, including null, opens TrimeActivity.
        if ("1".equals(state)) {
            showD();
            rgMain.check(R.id.rb_d);
        } else if ("2".equals(state)) {
            showB();
            rgMain.check(R.id.rb_b);
        } else {
            showA();
            rgMain.check(R.id.rb_a);
        }
        clickListener();
    }

    private void clickListener() {
        // Each radio id selects one child activity. rb_e is matched by id here even though it is
        // not a bound field.
        rgMain.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (RadioGroup group, int checkedId) -> {
            switch (checkedId) {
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
                case R.id.rb_e:
                    showE();
                    break;
            }
        });
    }

    /**
     * 此处用到了ActivityGroup布局，需要将Activity视图装入到另一个Activity容器中的方法
     */
    public void showA() {
        addView(HOME_A_ID, TrimeActivity.class);
    }

    public void showB() {
        addView(HOME_B_ID, StoreListActivity.class);
    }

    public void showC() {
        addView(HOME_C_ID, ReportActivity.class);
    }

    public void showD() {
        addView(HOME_D_ID, WorksActivity.class);
    }

    public void showE() {
        addView(HOME_E_ID, CustomActivity.class);
    }

    /**
     * LocalActivityManager keys child activities by the id string, so each tab keeps its own entry
     * under a fixed key.
     */
    public void addView(String id, Class<?> classa) {
        try {
            Intent intent = new Intent(this, classa);
            // The previous tab's view is removed first, so only the new child is shown.
            content.removeAllViews();
            View view = getLocalActivityManager().startActivity(id, intent).getDecorView();
            content.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainActivity", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void cheakPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When all three permissions are already held, the dialog is skipped and photo selection
        // starts at once.
        if (!AndPermission.hasPermission(TrimMainActivity.this, permissions)) {
            NDialog dialog = new NDialog(this);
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
                    .setOnConfirmListener((int position) -> {
                        // Only a confirm callback with position 1 starts the system request; any
                        // other value just closes the dialog.
                        if (position == 1) {
                            String[] permissionArray = new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            AndPermission.with(TrimMainActivity.this)
                                    .permission(permissionArray)
                                    .callback(new PermissionListener() {
                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                            ReportActivity.getInstance.selectPhoto();
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            // Shows an error toast when any requested permission
                                            // is denied.
                                            Toasty.error(TrimMainActivity.this, "暂无权限", Toast.LENGTH_LONG).show();
                                        }
                                    }).start();
                        }
                    })
                    .create(100).show();
        } else {
            ReportActivity.getInstance.selectPhoto();
        }
    }
}
