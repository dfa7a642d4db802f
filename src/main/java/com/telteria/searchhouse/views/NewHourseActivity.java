/*
 * Hosts the new-house section as an activity group. A bottom radio group picks one of five tabs,
 * and each tab starts a child activity through the group's local activity manager and shows that
 * child's window inside the content frame. onCreate styles the status bar, binds the views, hides
 * tabs according to the application's RoleId, shows the first tab and only then installs the tab
 * listener. The activity publishes itself in a static field. cheakPermission secures camera and
 * storage access before asking the add-house child to pick a photo.
 */
package com.telteria.searchhouse.views;

import android.Manifest;
import android.annotation.TargetApi;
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
import com.telteria.searchhouse.TApplication;
import com.telteria.searchhouse.views.newHourse.NewHourseAddActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseCustomerActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseGONGHAIActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseHomeActivity;
import com.telteria.searchhouse.views.newHourse.NewHourseZhuboAddActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房部分
 */

public class NewHourseActivity extends ActivityGroup {

    /**
     * Keys, one per tab, under which each tab's child activity is registered with the local
     * activity manager.
     */
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";
    private static final String HOME_C_ID = "c";
    private static final String HOME_D_ID = "d";
    private static final String HOME_E_ID = "e";

    /**
     * Set in onCreate so other code can reach the running group. It stays null until the first
     * onCreate and then points at the most recently created instance.
     */
    public static NewHourseActivity getInstence;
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
    @BindView(R.id.rb_e)
    RadioButton rbE;
    @BindView(R.id.rg_main)
    public RadioGroup rgMain;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hourse);
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // OR-ing the light-status-bar flag into the current flags keeps the existing ones and
            // switches the status bar icons to a dark style.
            int vis = decorView.getSystemUiVisibility();
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
        }
        Log.e("--", "=====");
        Log.e("--", TApplication.getInstance().RoleId);
        Log.e("--", "=====");

        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        // With RoleId "28", tab D is shown and tabs B and E are hidden. With "29", tab E is shown
        // and B and D are hidden. Any other RoleId leaves every tab as the layout declares it.
        if ("28".equals(TApplication.getInstance().RoleId)) {
            rbD.setVisibility(View.VISIBLE);
            rbE.setVisibility(View.GONE);
            rbB.setVisibility(View.GONE);
        } else if ("29".equals(TApplication.getInstance().RoleId)) {
            rbD.setVisibility(View.GONE);
            rbE.setVisibility(View.VISIBLE);
            rbB.setVisibility(View.GONE);
        }
        getInstence = this;
        // The first tab is shown and checked before the listener is installed, so checking rb_a
        // here does not start the home child a second time.
        showA();
        rgMain.check(R.id.rb_a);
        clickListener();
    }


    private void clickListener() {
        // Each checked id maps to one show method. Any other id falls to default and changes
        // nothing.
        rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_a:
                    showA();
                    break;
                case R.id.rb_b:// 新建楼盘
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

                default:
                    break;
            }

        });
    }


    public void showA() {
        addView(HOME_A_ID, NewHourseHomeActivity.class);
    }

    public void showB() {
        addView(HOME_B_ID, NewHourseAddActivity.class);
    }

    public void showC() {
        addView(HOME_C_ID, NewHourseCustomerActivity.class);
    }

    public void showD() {
        addView(HOME_D_ID, NewHourseZhuboAddActivity.class);
    }

    public void showE() {
        addView(HOME_E_ID, NewHourseGONGHAIActivity.class);
    }

    /**
     * Removes whatever child window is in the frame and adds the decor view of the activity
     * started under id, so only one tab's content is shown at a time. If starting fails, the
     * exception is only logged, and the frame stays empty because it was already cleared.
     */
    public void addView(String id, Class<?> activity) {
        try {
            Intent intent = new Intent(NewHourseActivity.this, activity);
            content.removeAllViews();
            content.addView(getLocalActivityManager().startActivity(id, intent).getDecorView());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MainActivity", String.valueOf(e.getMessage()), e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public void cheakPermission() {
        // All three permissions must already be held. If any one is missing, an explanation dialog
        // is shown before any system request.
        List<String> mPermissions = new ArrayList<>();
        mPermissions.add(Manifest.permission.CAMERA);
        mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!AndPermission.hasPermission(this, mPermissions)) {
            new NDialog(this).setTitle(getString(R.string.permission_explain_title)).setTitleColor(Color.parseColor("#232323")).setTitleSize(14).setTitleCenter(false).setMessageCenter(false).setMessage(getString(R.string.permission_camera_storage_avatar)).setMessageSize(12).setMessageColor(Color.parseColor("#232323")).setNegativeTextColor(Color.parseColor("#ffffff")).setPositiveTextColor(Color.parseColor("#3980F4")).setButtonCenter(false).setButtonSize(14).setCancleable(true).setOnConfirmListener(which -> {
                // Only a confirm value of 1 from the dialog leads to the permission request. Any
                // other value closes the dialog with nothing done.
                if (which == 1) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    AndPermission.with(this).permission(permissions)
                            /* 准许 */
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                    // Dereferences the static NewHourseAddActivity.getInstance, so
                                    // that field must be non-null when the grant arrives.
                                    NewHourseAddActivity.getInstance.selectPhoto();
                                }

                                @Override
                                public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                    // A denial shows an error toast and does not start photo
                                    // selection.
                                    Toasty.error(NewHourseActivity.this, "暂无权限", Toast.LENGTH_LONG).show();
                                }
                            }).start();
                }
            }).create(100).show();
        } else {
            // When every permission is already granted, the dialog is skipped and photo selection
            // starts directly, under the same non-null requirement on
            // NewHourseAddActivity.getInstance.
            NewHourseAddActivity.getInstance.selectPhoto();
        }
    }

}
