/*
 * Binds views from a layout to fields of NewHourseCustomerDetailsActivity, wires click handlers on
 * some of them, and later undoes both. The constructor looks up each view by resource id under a
 * source view, casts it to the field's type and stores it on the target. Nine clickable views also
 * get a debouncing listener that forwards to one of the activity's onViewClicked overloads. Those
 * nine views are also kept in this object's own fields, so unbind can detach their listeners after
 * the activity's fields are nulled. Binding needs every listed id to be present in the inflated
 * layout, and unbind may run only once per instance.
 */
package com.telteria.searchhouse.views.newHourse;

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
 * Holds the bound activity plus the nine clickable views, and implements Unbinder so the activity
 * can release all of them through a single unbind call.
 */
public class NewHourseCustomerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private NewHourseCustomerDetailsActivity target;

    /**
     * The view875 to view879 fields hold only the views that got click listeners, so unbind can
     * still reach them after the target's fields are set to null.
     */
    private View view875;
    private View view886;
    private View view887;
    private View view888;
    private View view889;
    private View view893;
    private View view894;
    private View view895;
    private View view879;

    @UiThread
    public NewHourseCustomerDetailsActivity_ViewBinding(NewHourseCustomerDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewHourseCustomerDetailsActivity_ViewBinding(final NewHourseCustomerDetailsActivity target, View source) {
        // The target is stored before any lookup, but if a required view is missing the
        // constructor throws and no usable binding is returned.
        this.target = target;

        View view;
        // Clickable views are fetched as plain Views first, because the untyped reference is
        // needed both for the cast into the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.yaoqing, "field 'yaoqing' and method 'onViewClicked'");
        target.yaoqing = Utils.castView(view, R.id.yaoqing, "field 'yaoqing'", TextView.class);
        view875 = view;
        // The anonymous listeners capture the final target parameter, not this.target, so clearing
        // the field in unbind alone would not stop clicks; the listener must be removed too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This view calls the no-argument onViewClicked, while the other eight pass the
                // clicked view, so the activity can tell those eight apart by their ids.
                target.onViewClicked();
            }
        });
        // Views without click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call; a missing id or a wrong view class fails here with the quoted
        // field name in the message.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.boygirl = Utils.findRequiredViewAsType(source, R.id.boygirl, "field 'boygirl'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sendmsg, "field 'btnSendmsg' and method 'onViewClicked'");
        target.btnSendmsg = Utils.castView(view, R.id.btn_sendmsg, "field 'btnSendmsg'", ImageView.class);
        view886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves btnSendmsg, btnCall and every btnLayout view, so adding
                // another button here also means handling its id inside onViewClicked(View).
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
        view887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_layout1, "field 'btnLayout1' and method 'onViewClicked'");
        target.btnLayout1 = Utils.castView(view, R.id.btn_layout1, "field 'btnLayout1'", ImageView.class);
        view888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to baobeibeizhu all fields are TextViews; the cast only checks the class, so
        // the layout may use TextView subclasses at these ids.
        target.xiangmumucheng = Utils.findRequiredViewAsType(source, R.id.xiangmumucheng, "field 'xiangmumucheng'", TextView.class);
        target.yujidaofangshijian = Utils.findRequiredViewAsType(source, R.id.yujidaofangshijian, "field 'yujidaofangshijian'", TextView.class);
        target.kehunianling = Utils.findRequiredViewAsType(source, R.id.kehunianling, "field 'kehunianling'", TextView.class);
        target.kehuzhiye = Utils.findRequiredViewAsType(source, R.id.kehuzhiye, "field 'kehuzhiye'", TextView.class);
        target.jiatingjiegou = Utils.findRequiredViewAsType(source, R.id.jiatingjiegou, "field 'jiatingjiegou'", TextView.class);
        target.zhiyexuqiu = Utils.findRequiredViewAsType(source, R.id.zhiyexuqiu, "field 'zhiyexuqiu'", TextView.class);
        target.xuqiumianji = Utils.findRequiredViewAsType(source, R.id.xuqiumianji, "field 'xuqiumianji'", TextView.class);
        target.xuqiuhuxing = Utils.findRequiredViewAsType(source, R.id.xuqiuhuxing, "field 'xuqiuhuxing'", TextView.class);
        target.zhuangxiuleixing = Utils.findRequiredViewAsType(source, R.id.zhuangxiuleixing, "field 'zhuangxiuleixing'", TextView.class);
        target.jiaofangshijian = Utils.findRequiredViewAsType(source, R.id.jiaofangshijian, "field 'jiaofangshijian'", TextView.class);
        target.yusuandanjia = Utils.findRequiredViewAsType(source, R.id.yusuandanjia, "field 'yusuandanjia'", TextView.class);
        target.yusuanzongjia = Utils.findRequiredViewAsType(source, R.id.yusuanzongjia, "field 'yusuanzongjia'", TextView.class);
        target.tvKhdj = Utils.findRequiredViewAsType(source, R.id.tv_khdj, "field 'tvKhdj'", TextView.class);
        target.shangfangfangshi = Utils.findRequiredViewAsType(source, R.id.shangfangfangshi, "field 'shangfangfangshi'", TextView.class);
        target.tuijianxiangmu = Utils.findRequiredViewAsType(source, R.id.tuijianxiangmu, "field 'tuijianxiangmu'", TextView.class);
        target.baobeishijian = Utils.findRequiredViewAsType(source, R.id.baobeishijian, "field 'baobeishijian'", TextView.class);
        target.baobeibeizhu = Utils.findRequiredViewAsType(source, R.id.baobeibeizhu, "field 'baobeibeizhu'", TextView.class);
        // genjinlistview is bound only as a RecyclerView; no adapter or layout manager is set
        // here, so the activity must supply them after binding.
        target.genjinlistview = Utils.findRequiredViewAsType(source, R.id.genjinlistview, "field 'genjinlistview'", RecyclerView.class);
        // Each of layout1 through layout5 and layout0 is bound right after the fields and button
        // that belong to the same part of the layout, and the order of lookups does not affect the
        // result.
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout2, "field 'btnLayout2' and method 'onViewClicked'");
        target.btnLayout2 = Utils.castView(view, R.id.btn_layout2, "field 'btnLayout2'", ImageView.class);
        view889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.yaoyueshijian = Utils.findRequiredViewAsType(source, R.id.yaoyueshijian, "field 'yaoyueshijian'", TextView.class);
        target.yujishangfangshijian = Utils.findRequiredViewAsType(source, R.id.yujishangfangshijian, "field 'yujishangfangshijian'", TextView.class);
        target.yaoyuebeizhu = Utils.findRequiredViewAsType(source, R.id.yaoyuebeizhu, "field 'yaoyuebeizhu'", TextView.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout3, "field 'btnLayout3' and method 'onViewClicked'");
        target.btnLayout3 = Utils.castView(view, R.id.btn_layout3, "field 'btnLayout3'", ImageView.class);
        view893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.daofangshijian = Utils.findRequiredViewAsType(source, R.id.daofangshijian, "field 'daofangshijian'", TextView.class);
        target.daofangbeizhu = Utils.findRequiredViewAsType(source, R.id.daofangbeizhu, "field 'daofangbeizhu'", TextView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout4, "field 'btnLayout4' and method 'onViewClicked'");
        target.btnLayout4 = Utils.castView(view, R.id.btn_layout4, "field 'btnLayout4'", ImageView.class);
        view894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.renchoushijian = Utils.findRequiredViewAsType(source, R.id.renchoushijian, "field 'renchoushijian'", TextView.class);
        target.renchoubeizhu = Utils.findRequiredViewAsType(source, R.id.renchoubeizhu, "field 'renchoubeizhu'", TextView.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_layout5, "field 'btnLayout5' and method 'onViewClicked'");
        target.btnLayout5 = Utils.castView(view, R.id.btn_layout5, "field 'btnLayout5'", ImageView.class);
        view895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chengjiaoshijian = Utils.findRequiredViewAsType(source, R.id.chengjiaoshijian, "field 'chengjiaoshijian'", TextView.class);
        target.chengjiaobeizhu = Utils.findRequiredViewAsType(source, R.id.chengjiaobeizhu, "field 'chengjiaobeizhu'", TextView.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.zhubolayout = Utils.findRequiredViewAsType(source, R.id.zhubolayout, "field 'zhubolayout'", LinearLayout.class);
        // btnLayout0 is bound last but stored in view879, so the numeric suffixes of the view
        // fields do not follow the order of the buttons.
        view = Utils.findRequiredView(source, R.id.btn_layout0, "field 'btnLayout0' and method 'onViewClicked'");
        target.btnLayout0 = Utils.castView(view, R.id.btn_layout0, "field 'btnLayout0'", ImageView.class);
        view879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fenliufangshi = Utils.findRequiredViewAsType(source, R.id.fenliufangshi, "field 'fenliufangshi'", TextView.class);
        target.fenliuyonghu = Utils.findRequiredViewAsType(source, R.id.fenliuyonghu, "field 'fenliuyonghu'", TextView.class);
        target.fenliushijian = Utils.findRequiredViewAsType(source, R.id.fenliushijian, "field 'fenliushijian'", TextView.class);
        target.zhubo = Utils.findRequiredViewAsType(source, R.id.zhubo, "field 'zhubo'", TextView.class);
        target.zhubobeizhu = Utils.findRequiredViewAsType(source, R.id.zhubobeizhu, "field 'zhubobeizhu'", TextView.class);
        // Once the constructor returns, every field it assigned on the target is non-null, as each
        // lookup here is a required one.
        target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local so it can be nulled at once, making any later or
        // repeated call fail the check below instead of clearing things twice.
        NewHourseCustomerDetailsActivity target = this.target;
        // For example, calling unbind twice on one instance throws here on the second call, since
        // the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected once the activity drops
        // them, and the list must match the fields assigned in the constructor.
        target.yaoqing = null;
        target.img = null;
        target.name = null;
        target.boygirl = null;
        target.phone = null;
        target.state = null;
        target.btnSendmsg = null;
        target.btnCall = null;
        target.btnLayout1 = null;
        target.xiangmumucheng = null;
        target.yujidaofangshijian = null;
        target.kehunianling = null;
        target.kehuzhiye = null;
        target.jiatingjiegou = null;
        target.zhiyexuqiu = null;
        target.xuqiumianji = null;
        target.xuqiuhuxing = null;
        target.zhuangxiuleixing = null;
        target.jiaofangshijian = null;
        target.yusuandanjia = null;
        target.yusuanzongjia = null;
        target.tvKhdj = null;
        target.shangfangfangshi = null;
        target.tuijianxiangmu = null;
        target.baobeishijian = null;
        target.baobeibeizhu = null;
        target.genjinlistview = null;
        target.layout1 = null;
        target.btnLayout2 = null;
        target.yaoyueshijian = null;
        target.yujishangfangshijian = null;
        target.yaoyuebeizhu = null;
        target.layout2 = null;
        target.btnLayout3 = null;
        target.daofangshijian = null;
        target.daofangbeizhu = null;
        target.layout3 = null;
        target.btnLayout4 = null;
        target.renchoushijian = null;
        target.renchoubeizhu = null;
        target.layout4 = null;
        target.btnLayout5 = null;
        target.chengjiaoshijian = null;
        target.chengjiaobeizhu = null;
        target.layout5 = null;
        target.zhubolayout = null;
        target.btnLayout0 = null;
        target.fenliufangshi = null;
        target.fenliuyonghu = null;
        target.fenliushijian = null;
        target.zhubo = null;
        target.zhubobeizhu = null;
        target.layout0 = null;

        // Listeners are removed after the fields are cleared; each anonymous listener holds the
        // activity, so leaving one attached would keep the activity reachable from its view.
        view875.setOnClickListener(null);
        view875 = null;
        view886.setOnClickListener(null);
        view886 = null;
        view887.setOnClickListener(null);
        view887 = null;
        view888.setOnClickListener(null);
        view888 = null;
        view889.setOnClickListener(null);
        view889 = null;
        view893.setOnClickListener(null);
        view893 = null;
        view894.setOnClickListener(null);
        view894 = null;
        view895.setOnClickListener(null);
        view895 = null;
        // view879 is cleared last together with the other eight saved views, so after unbind this
        // object holds no reference to any view or to the activity.
        view879.setOnClickListener(null);
        view879 = null;
    }
}
