/*
 * Points MarketingToolsActivity's tl6, listview and listview2 fields at the views with ids tl_6,
 * listview and listview2, and sets those fields back to null on unbind. findRequiredViewAsType
 * throws if a view is missing or has the wrong type.
 */
package com.telteria.searchhouse.views.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telteria.searchhouse.R;

public class MarketingToolsActivity_ViewBinding implements Unbinder {
    private MarketingToolsActivity target;

    @UiThread
    public MarketingToolsActivity_ViewBinding(MarketingToolsActivity target) {
        // Uses the window's decor view as the root to search in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketingToolsActivity_ViewBinding(MarketingToolsActivity target, View source) {
        this.target = target;

        target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketingToolsActivity target = this.target;
        // Because target is set to null below, a second call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tl6 = null;
        target.listview = null;
        target.listview2 = null;
    }
}
