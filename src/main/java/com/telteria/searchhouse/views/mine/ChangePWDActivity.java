/*
 * Lets a signed-in user change their password through three password fields, each with its own
 * show or hide toggle, and a submit button that checks the input before sending a request.
 * onViewClicked receives the clicks wired up by the binding class. The three eye buttons each flip
 * their own openeye flag, swap the icon and call togglePassword. The submit branch requires
 * non-empty old and new passwords and a matching confirmation before it calls sub. sub sends MD5
 * digests of both passwords with a signed timestamp and identity, runs the call on the IO
 * scheduler, handles the reply on the main thread and closes the screen when the reply's state is
 * 0.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.MD5Util;
import com.telteria.searchhouse.views.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ChangePWDActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.btn_eya1)
    RelativeLayout btnEya1;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.btn_eya2)
    RelativeLayout btnEya2;
    @BindView(R.id.btn_changepwd)
    LinearLayout btnChangepwd;
    @BindView(R.id.et_cof_pwd)
    EditText etCofPwd;
    @BindView(R.id.btn_eya3)
    RelativeLayout btnEya3;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    /**
     * Each flag records whether its field currently shows plain text. They start false to match
     * the masked fields, and each eye click inverts exactly one of them.
     */
    boolean openeye1 = false;
    boolean openeye2 = false;
    boolean openeye3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_change_pwd);
        // Binding has to come after setContentLayout, because the annotated views are looked up in
        // the layout that call inflates.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("密码修改");
        setContent_color(Color.parseColor("#ffffff"));
        //左侧
        getLeftMenu().setOnClickListener(v -> {
            this.finish();
        });
    }


    @OnClick({R.id.btn_eya1, R.id.btn_eya2, R.id.btn_eya3, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_eya1:

                // When the field is visible it switches back to masked and loads zhengyan; when it
                // is masked it switches to visible and loads biyan. The other two cases follow the
                // same pattern for their own field and icon.
                if (openeye1) {
                    openeye1 = false;
                    Glide.with(this).load(R.drawable.zhengyan).into(iv1);
                    togglePassword(etOldPwd,false);
                } else {
                    openeye1 = true;
                    Glide.with(this).load(R.drawable.biyan).into(iv1);
                    togglePassword(etOldPwd,true);
                }

                break;
            case R.id.btn_eya2:

                if (openeye2) {
                    openeye2 = false;
                    Glide.with(this).load(R.drawable.zhengyan).into(iv2);
                    togglePassword(etNewPwd,false);
                } else {
                    openeye2 = true;
                    Glide.with(this).load(R.drawable.biyan).into(iv2);
                    togglePassword(etNewPwd,true);
                }

                break;
            case R.id.btn_eya3:

                if (openeye3) {
                    openeye3 = false;
                    Glide.with(this).load(R.drawable.zhengyan).into(iv3);
                    togglePassword(etCofPwd,false);
                } else {
                    openeye3 = true;
                    Glide.with(this).load(R.drawable.biyan).into(iv3);
                    togglePassword(etCofPwd,true);
                }

                break;
            case R.id.btn_sub:

                // The checks run in order, and the first failure shows a toast and returns, so sub
                // is reached only when all three checks pass. Only a completely empty string
                // counts as missing here.
                if ("".equals(etOldPwd.getText().toString())) {
                    Toast.makeText(this, "请输入老密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(etNewPwd.getText().toString())) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The comparison uses exact String.equals, so case and spaces both matter. The old
                // password is never compared with the new one, so giving the same value for both
                // still submits.
                if (!etNewPwd.getText().toString().equals(etCofPwd.getText().toString())) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }

                sub();
                break;
        }
    }

    private void sub() {

        // The timestamp and the 10-character identity are created once and used both to compute
        // the signature and as separate parameters, so the request carries the same values that
        // were signed.
        String timeStamp = HelpUtils.getTime();
        String identity = HelpUtils.getRandomString(10);

        // Only MD5 digests of the old and new passwords are sent, together with the uid that
        // UserInfoUtil has stored.
        HttpServiceClientJava.getInstance().UpdatePwd(UserInfoUtil.getUid(this), MD5Util.getMD5(etOldPwd.getText().toString()), MD5Util.getMD5(etNewPwd.getText().toString()), HelpUtils.getSignature(timeStamp, identity), timeStamp, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<com.telteria.searchhouse.server.pojo.R>() {
                    @Override
                    public void onNext(com.telteria.searchhouse.server.pojo.R r) {
                        // State 0 counts as success and closes the screen. Any other state shows
                        // the server's message and leaves the fields filled in so the user can try
                        // again.
                        if (r.getState() == 0) {
                            Toast.makeText(ChangePWDActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                            ChangePWDActivity.this.finish();
                        } else {
                            Toast.makeText(ChangePWDActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show only the throwable's message. The
                        // screen stays open.
                        Toast.makeText(ChangePWDActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Calling setInputType resets the cursor, so the selection is read first and put back
     * afterwards. For example, with the cursor after the 5th character, start and end are both 5
     * and the cursor is set back to 5 after the switch.
     */
    private void togglePassword(EditText editText, boolean isShow) {
        //记住光标开始的位置
        int pos=editText.getSelectionEnd();
        int x=editText.getSelectionStart();
        // Both choices keep TYPE_CLASS_TEXT. VISIBLE_PASSWORD shows the characters and
        // VARIATION_PASSWORD masks them.
        int pwd=isShow?InputType.TYPE_CLASS_TEXT|
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                InputType.TYPE_CLASS_TEXT|
                        InputType.TYPE_TEXT_VARIATION_PASSWORD;
        editText.setInputType(pwd);
        editText.setSelection(x,pos);
    }

}
