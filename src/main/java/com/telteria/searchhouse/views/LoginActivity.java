/*
 * Runs the password login screen. ButterKnife binds the views in onCreate and routes six clickable
 * ids to onViewClicked, which clears the phone field, toggles password visibility, opens the
 * password-reset or document screens, or starts a login. login sends the phone number and the MD5
 * of the password, together with a timestamp, a random nonce and a signature, on an IO thread. On
 * state 0 it registers the device id through setpush, writes the returned profile into the
 * "userinfo" store via HelpUtils.setValue, and moves to MainActivity. The login request is held in
 * a CompositeDisposable that onDestroy clears.
 */
package com.telteria.searchhouse.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.server.pojo.PasswordLogin;
import com.telteria.searchhouse.views.mine.ForgetPwdActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.MD5Util;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends Activity {

  @BindView(R.id.btn_delete)
  RelativeLayout btnDelete;
  @BindView(R.id.btn_openeye)
  RelativeLayout btnOpeneye;
  @BindView(R.id.btn_fogetpwd)
  TextView btnFogetpwd;
  @BindView(R.id.btn_login)
  Button btnLogin;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_pwd)
  EditText etPwd;
  @BindView(R.id.cb_yes)
  CheckBox cbYes;
  @BindView(R.id.btn_yonghuxieyi)
  TextView btnYonghuxieyi;
  @BindView(R.id.btn_yinsizhengce)
  TextView btnYinsizhengce;
  @BindView(R.id.iv_eye)
  ImageView ivEye;
  /**
   * Whether the password is currently shown. It starts false, and onViewClicked flips it together
   * with the icon and the input type so the three stay in step.
   */
  boolean openeye = false;
  /**
   * Owns the pending login subscription. clear() disposes it while leaving the container usable
   * for later additions.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // Must follow setContentView, since binding looks the ids up in the window's view tree. It
    // also installs the onViewClicked listeners.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // Disposing before super.onDestroy means onNext no longer runs for the login call, so it won't
    // write the profile or start MainActivity after the screen is gone.
    disposables.clear();
    super.onDestroy();
  }

  /**
   * 切换密码明文/密文显示，保留光标选区
   */
  private void togglePassword(EditText v, boolean eye) {
    // The selection is read before the input type changes and restored afterwards. A caret at
    // offset 3 in a 6-character password is therefore still at 3 after toggling.
    int end = v.getSelectionEnd();
    int start = v.getSelectionStart();
    // TYPE_CLASS_TEXT combined with the visible-password variation shows the characters; combined
    // with the password variation it masks them.
    v.setInputType(
        InputType.TYPE_CLASS_TEXT | (eye ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    v.setSelection(start, end);
  }

  @OnClick({ R.id.btn_delete, R.id.btn_openeye, R.id.btn_fogetpwd, R.id.btn_login, R.id.btn_yonghuxieyi,
      R.id.btn_yinsizhengce }) public void onViewClicked(View view) {
    // Dispatches on the id of the clicked view, matching the ids listed in @OnClick; an id not
    // handled here does nothing.
    switch (view.getId()) {
      case R.id.btn_delete:
        etPhone.setText("");
        break;
      case R.id.btn_openeye:
        // The first tap sets openeye to true, loads R.drawable.biyan and shows the password; the
        // next tap reverses all three.
        if (openeye) {
          openeye = false;
          Glide.with(this).load(R.drawable.zhengyan).into(ivEye);
          togglePassword(etPwd, false);
        } else {
          openeye = true;
          Glide.with(this).load(R.drawable.biyan).into(ivEye);
          togglePassword(etPwd, true);
        }
        break;
      case R.id.btn_fogetpwd:
        startActivity(new Intent(this, ForgetPwdActivity.class));
        break;
      case R.id.btn_login:
        // An empty phone field, or a password that is empty after trimming, stops here with a
        // short toast (duration 0 is Toast.LENGTH_SHORT). The phone text is not trimmed, so spaces
        // alone pass this check.
        if ("".equals(etPhone.getText().toString()) || "".equals(etPwd.getText().toString().trim())) {
          Toast.makeText(this, "请输入账号密码", 0).show();
          return;
        }
        // The agreement checkbox is checked only after both fields are filled, so with empty
        // fields the user sees the missing-input message first.
        if (!cbYes.isChecked()) {
          Toast.makeText(this, "请先同意用户协议与隐私政策", 0).show();
          return;
        }
        login();
        break;
      case R.id.btn_yonghuxieyi:
        // Both document links reuse WebClientActivity, passing the page title and an address from
        // Globals as the "title" and "url" extras.
        Intent intent1 = new Intent(this, WebClientActivity.class);
        intent1.putExtra("title", "用户协议");
        intent1.putExtra("url", Globals.USER);
        startActivity(intent1);
        break;
      case R.id.btn_yinsizhengce:
        Intent intent2 = new Intent(this, WebClientActivity.class);
        intent2.putExtra("title", "隐私政策");
        intent2.putExtra("url", Globals.YINSI);
        startActivity(intent2);
        break;
    }
  }

  private void login() {
    // Computed once and passed both to getSignature and as separate request parameters, so the
    // values sent are the same ones that were signed.
    String timestamp = HelpUtils.getTime();
    String noncestr = HelpUtils.getRandomString(10);
    // The password is sent only as MD5Util.getMD5 of the raw field text, without trimming. The
    // call runs on the IO scheduler and is observed on the main thread, so the callbacks can touch
    // views and show toasts.
    disposables.add(HttpServiceClientJava.getInstance()
        .PasswordLogin(etPhone.getText().toString(), MD5Util.getMD5(etPwd.getText().toString()),
            HelpUtils.getSignature(timestamp, noncestr), timestamp, noncestr)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<PasswordLogin>() {

          @Override
          public void onNext(PasswordLogin s) {
            // State 0 is the only success path; any other state shows the server's message and
            // leaves the user on this screen.
            if (s.getState() == 0) {
              // setpush starts its own request and returns at once. Its outcome does not stop the
              // profile from being saved or MainActivity from opening.
              setpush(s.getData().getUid());
              HelpUtils.setValue("userinfo", "roleId", s.getData().getRoleID(), LoginActivity.this);
              Log.e("--", "login::" + UserInfoUtil.getRoleId(LoginActivity.this));
              HelpUtils.setValue("userinfo", "pushdy", s.getData().getIsDingyueDy() + "", LoginActivity.this);
              // islogin is stored as the string "1", and the stored pwd is the same MD5 digest
              // that was sent rather than the typed text.
              HelpUtils.setValue("userinfo", "islogin", "1", LoginActivity.this);
              HelpUtils.setValue("userinfo", "id", s.getData().getUid(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "username", etPhone.getText().toString(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "pwd", MD5Util.getMD5(etPwd.getText().toString()), LoginActivity.this);
              HelpUtils.setValue("userinfo", "nickname", s.getData().getURealName(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "sex", s.getData().getUSex(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "head", s.getData().getUHeadSculpture(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "emali", s.getData().getUEmail(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "birthday", s.getData().getUBirthday(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "city", s.getData().getUCityName(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "cityid", s.getData().getUCityID(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "workname", s.getData().getURoleName(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "balancedecorate", s.getData().getUBalanceDecorate(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "balancenewhouse", s.getData().getUBalanceNewHouse(), LoginActivity.this);
              HelpUtils.setValue("userinfo", "projectcooperation", s.getData().getUBalanceProjectCooperation(), LoginActivity.this);
              // Reached only after all values are written to the store.
              HelpUtils.startActivityFinsh(LoginActivity.this, MainActivity.class);
            } else {
              Toast.makeText(LoginActivity.this, s.getMessage(), 0).show();
            }
          }

          @Override
          public void onError(Throwable e) {
            // Network or parsing failures arrive here. The throwable's message is shown as-is, and
            // the user stays on the login screen.
            Toast.makeText(LoginActivity.this, e.getMessage(), 0).show();
          }

          @Override
          public void onComplete() {

          }
        }));
  }


  /**
   * 设置推送
   */
  private void setpush(String uid) {
    // The device id is read again for each use. A null or empty id skips the request and shows a
    // long toast (duration 1 is Toast.LENGTH_LONG).
    if (UserInfoUtil.getDriceid(this) != null && !"".equals(UserInfoUtil.getDriceid(this))) {
      String timestamp = HelpUtils.getTime();
      String noncestr = HelpUtils.getRandomString(10);
      Log.e("--", "ID:" + UserInfoUtil.getDriceid(this));
      // Sends the user id and device id with "1" as the third argument, signed with its own fresh
      // timestamp and nonce. This subscription is not added to disposables, so onDestroy does not
      // cancel it.
      HttpServiceClientJava.getInstance()
          .UpdateEquipmentID(uid, UserInfoUtil.getDriceid(this), "1", HelpUtils.getSignature(timestamp, noncestr), timestamp,
              noncestr)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
            @Override
            public void onNext(com.telteria.searchhouse.server.pojo.R s) {
              // A nonzero state only produces a toast, because login has already moved on
              // regardless of this result.
              if (s.getState() != 0) {
                Toast.makeText(LoginActivity.this, s.getMessage(), 0).show();
              }
            }

            @Override
            public void onError(Throwable e) {
              Toast.makeText(LoginActivity.this, e.getMessage(), 0).show();
            }

            @Override
            public void onComplete() {

            }
          });
    } else {
      Toast.makeText(LoginActivity.this, "getDriceid = null", 1).show();
    }
  }
}
