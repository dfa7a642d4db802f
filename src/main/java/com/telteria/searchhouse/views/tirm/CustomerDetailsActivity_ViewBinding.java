/*
 * Binds the views of a customer details layout onto fields of a CustomerDetailsActivity and routes
 * clicks from ten of them to the activity's onViewClicked methods. The two-argument constructor
 * looks up every view in a source view tree and casts it to its field's type. For each clickable
 * view it also keeps the view in one of the view7f… fields and attaches a debouncing click
 * listener. unbind reverses this by nulling the activity's fields, then detaching and dropping
 * each stored listener. Binding needs the layout to be in place first, and unbind may run only
 * once per binding.
 */
package com.telteria.searchhouse.views.tirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.Round90ImageView;

/**
 * A null target marks the binding as already cleared; unbind relies on this to reject a second
 * call.
 */
public class CustomerDetailsActivity_ViewBinding implements Unbinder {
    private CustomerDetailsActivity target;

    /**
     * Each of these ten fields keeps one clickable view so unbind can remove its click listener
     * later; which view each field holds is fixed only by the assignments in the constructor.
     */
    private View view7f08045c;
    private View view7f08046a;
    private View view7f080458;
    private View view7f080459;
    private View view7f080455;
    private View view7f08045f;
    private View view7f080464;
    private View view7f080465;
    private View view7f0803f4;
    private View view7f08045a;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content layout
     * must already be set; otherwise the required lookups throw.
     */
    @UiThread
    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife's Utils throws IllegalStateException, quoting the
     * description string, when an id is absent or the view has a different type, so one missing
     * view aborts the whole binding.
     */
    @UiThread
    public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is looked up once, cast into the
        // activity field, stored for unbind and given a listener.
        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
        target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        // Uses findRequiredView then castView instead of findRequiredViewAsType because the uncast
        // View is also needed for the stored field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_jindu1, "field 'btnJindu1' and method 'onViewClicked'");
        target.btnJindu1 = Utils.castView(view, R.id.btn_jindu1, "field 'btnJindu1'", TextView.class);
        view7f08045c = view;
        // DebouncingOnClickListener ignores clicks that arrive before a runnable posted by the
        // previous click has run, so a fast double tap reaches onViewClicked once; passing p0 lets
        // the activity tell which button fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jindu2, "field 'btnJindu2' and method 'onViewClicked'");
        target.btnJindu2 = Utils.castView(view, R.id.btn_jindu2, "field 'btnJindu2'", TextView.class);
        view7f08046a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sendmsg, "field 'btnSendmsg' and method 'onViewClicked'");
        target.btnSendmsg = Utils.castView(view, R.id.btn_sendmsg, "field 'btnSendmsg'", ImageView.class);
        view7f080458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
        view7f080459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_layout1, "field 'btnLayout1' and method 'onViewClicked'");
        target.btnLayout1 = Utils.castView(view, R.id.btn_layout1, "field 'btnLayout1'", ImageView.class);
        view7f080455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only fields get no listener and no stored view, so unbind only nulls them.
        target.fangyuanxinxi = Utils.findRequiredViewAsType(source, R.id.fangyuanxinxi, "field 'fangyuanxinxi'", TextView.class);
        target.zhuangxiuleixing = Utils.findRequiredViewAsType(source, R.id.zhuangxiuleixing, "field 'zhuangxiuleixing'", TextView.class);
        target.shangfangfangshi = Utils.findRequiredViewAsType(source, R.id.shangfangfangshi, "field 'shangfangfangshi'", TextView.class);
        target.daofangzhanting = Utils.findRequiredViewAsType(source, R.id.daofangzhanting, "field 'daofangzhanting'", TextView.class);
        target.kehuyusuan = Utils.findRequiredViewAsType(source, R.id.kehuyusuan, "field 'kehuyusuan'", TextView.class);
        target.zhuangxiufengge = Utils.findRequiredViewAsType(source, R.id.zhuangxiufengge, "field 'zhuangxiufengge'", TextView.class);
        target.baobeishijian = Utils.findRequiredViewAsType(source, R.id.baobeishijian, "field 'baobeishijian'", TextView.class);
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
        // The layout1 to layout5 containers are bound only as fields; nothing here changes their
        // visibility.
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout2, "field 'btnLayout2' and method 'onViewClicked'");
        target.btnLayout2 = Utils.castView(view, R.id.btn_layout2, "field 'btnLayout2'", ImageView.class);
        view7f080464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yaoyueshijian = Utils.findRequiredViewAsType(source, R.id.yaoyueshijian, "field 'yaoyueshijian'", TextView.class);
        target.yuyueshangfangshijian = Utils.findRequiredViewAsType(source, R.id.yuyueshangfangshijian, "field 'yuyueshangfangshijian'", TextView.class);
        target.beizhu2 = Utils.findRequiredViewAsType(source, R.id.beizhu2, "field 'beizhu2'", TextView.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout3, "field 'btnLayout3' and method 'onViewClicked'");
        target.btnLayout3 = Utils.castView(view, R.id.btn_layout3, "field 'btnLayout3'", ImageView.class);
        view7f080465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.daofangshijian = Utils.findRequiredViewAsType(source, R.id.daofangshijian, "field 'daofangshijian'", TextView.class);
        target.beizhu3 = Utils.findRequiredViewAsType(source, R.id.beizhu3, "field 'beizhu3'", TextView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onViewClicked'");
        target.yaoqing = Utils.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
        view7f0803f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other listeners, this one calls the no-argument onViewClicked, so
                // this click reaches a separate overload and the activity receives no view.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_layout4, "field 'btnLayout4' and method 'onViewClicked'");
        target.btnLayout4 = Utils.castView(view, R.id.btn_layout4, "field 'btnLayout4'", ImageView.class);
        view7f08045f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yixiangbeizhu = Utils.findRequiredViewAsType(source, R.id.yixiangbeizhu, "field 'yixiangbeizhu'", TextView.class);
        target.yixiangshijian = Utils.findRequiredViewAsType(source, R.id.yixiangshijian, "field 'yixiangshijian'", TextView.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout5, "field 'btnLayout5' and method 'onViewClicked'");
        target.btnLayout5 = Utils.castView(view, R.id.btn_layout5, "field 'btnLayout5'", ImageView.class);
        view7f08045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chengjiaobeizhu = Utils.findRequiredViewAsType(source, R.id.chengjiaobeizhu, "field 'chengjiaobeizhu'", TextView.class);
        target.chengjiaoshijain = Utils.findRequiredViewAsType(source, R.id.chengjiaoshijain, "field 'chengjiaoshijain'", TextView.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        // The RecyclerView is bound last and only as a field; no adapter or layout manager is set
        // here.
        target.genjinlistview = Utils.findRequiredViewAsType(source, R.id.genjinlistview, "field 'genjinlistview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block, any use of these activity fields sees null, so code running after
        // unbind must not touch them.
        target.name = null;
        target.img = null;
        target.boygirl = null;
        target.phone = null;
        target.state = null;
        target.btnJindu1 = null;
        target.btnJindu2 = null;
        target.btnSendmsg = null;
        target.btnCall = null;
        target.btnLayout1 = null;
        target.fangyuanxinxi = null;
        target.zhuangxiuleixing = null;
        target.shangfangfangshi = null;
        target.daofangzhanting = null;
        target.kehuyusuan = null;
        target.zhuangxiufengge = null;
        target.baobeishijian = null;
        target.beizhu = null;
        target.layout1 = null;
        target.btnLayout2 = null;
        target.yaoyueshijian = null;
        target.yuyueshangfangshijian = null;
        target.beizhu2 = null;
        target.layout2 = null;
        target.btnLayout3 = null;
        target.daofangshijian = null;
        target.beizhu3 = null;
        target.layout3 = null;
        target.yaoqing = null;
        target.btnLayout4 = null;
        target.yixiangbeizhu = null;
        target.yixiangshijian = null;
        target.layout4 = null;
        target.btnLayout5 = null;
        target.chengjiaobeizhu = null;
        target.chengjiaoshijain = null;
        target.layout5 = null;
        target.genjinlistview = null;

        // Each anonymous listener captures the activity as target, so without removing them the
        // views would keep the activity reachable. This step assumes the constructor completed,
        // because a stored field left null would throw here.
        view7f08045c.setOnClickListener(null);
        view7f08045c = null;
        view7f08046a.setOnClickListener(null);
        view7f08046a = null;
        view7f080458.setOnClickListener(null);
        view7f080458 = null;
        view7f080459.setOnClickListener(null);
        view7f080459 = null;
        view7f080455.setOnClickListener(null);
        view7f080455 = null;
        view7f080464.setOnClickListener(null);
        view7f080464 = null;
        view7f080465.setOnClickListener(null);
        view7f080465 = null;
        view7f0803f4.setOnClickListener(null);
        view7f0803f4 = null;
        view7f08045f.setOnClickListener(null);
        view7f08045f = null;
        view7f08045a.setOnClickListener(null);
        view7f08045a = null;
    }
}
