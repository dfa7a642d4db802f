/*
 * ButterKnife binding for BalanceActivity. The constructor finds each annotated view under the
 * given root, stores it in the activity's fields, and attaches debouncing click listeners to the
 * three clickable views. The back view calls the no-argument onViewClicked, while the withdraw and
 * record buttons call onViewClicked(View), which tells them apart by id. Those three views are
 * kept in fields so unbind can remove their listeners after it clears every bound field in the
 * activity.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;

public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;

    private View leftView;

    private View getMoneyView;

    private View withdrawRecordView;

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target) {
        // The root defaults to the window's decor view, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step, and fails with the quoted field
        // name if the id is missing or the view has another type.
        target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
        // findRequiredView only finds the view; castView then checks its type, so the plain view
        // can also be kept for listener removal.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        leftView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The back view goes to the no-argument overload, which is separate from the one
                // that switches on view id.
                target.onViewClicked();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_getmoney, "field 'btnGetmoney' and method 'onViewClicked'");
        target.btnGetmoney = Utils.castView(view, R.id.btn_getmoney, "field 'btnGetmoney'", TextView.class);
        getMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, so the activity's switch on its id sends it to
                // withdraw or to the records screen.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tixianjilu, "field 'btnTixianjilu' and method 'onViewClicked'");
        target.btnTixianjilu = Utils.castView(view, R.id.btn_tixianjilu, "field 'btnTixianjilu'", TextView.class);
        withdrawRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its bound views.
        target.tl6 = null;
        target.rlLeft = null;
        target.titleView = null;
        target.tvMoney = null;
        target.btnGetmoney = null;
        target.btnTixianjilu = null;
        target.listview = null;
        target.allMoney = null;

        // The anonymous listeners capture the activity, so they are removed from the kept views
        // before those views are dropped.
        leftView.setOnClickListener(null);
        leftView = null;
        getMoneyView.setOnClickListener(null);
        getMoneyView = null;
        withdrawRecordView.setOnClickListener(null);
        withdrawRecordView = null;
    }
}
