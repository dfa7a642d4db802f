/*
 * ButterKnife binding for AccountSafeActivity. The constructor looks up each annotated view in the
 * given root, stores it in the activity's fields, and attaches click listeners that forward to
 * onViewClicked(View). The two clickable views are also kept here, so unbind can detach their
 * listeners after it clears the activity's fields.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    private View changepwdView;

    private View clearAccountView;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        // Uses the window's decor view as the root, so views are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception that names the field and method if the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_changepwd, "field 'btnChangepwd' and method 'onViewClicked'");
        target.btnChangepwd = Utils.castView(view, R.id.btn_changepwd, "field 'btnChangepwd'", LinearLayout.class);
        changepwdView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not open two screens or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_account, "field 'btnClearAccount' and method 'onViewClicked'");
        target.btnClearAccount = Utils.castView(view, R.id.btn_clear_account, "field 'btnClearAccount'", LinearLayout.class);
        clearAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType looks up the view and casts it in one step, and fails if the view
        // is missing or has another type.
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSafeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChangepwd = null;
        target.btnClearAccount = null;
        target.phone = null;

        // The kept views still hold listeners that refer to the activity, so the listeners are
        // removed before the views are dropped.
        changepwdView.setOnClickListener(null);
        changepwdView = null;
        clearAccountView.setOnClickListener(null);
        clearAccountView = null;
    }
}
