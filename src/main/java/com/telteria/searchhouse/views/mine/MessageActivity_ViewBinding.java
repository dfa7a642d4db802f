/*
 * Wires the activity's tl6 and listview fields to the CommonTabLayout with id tl_6 and the
 * RecyclerView with id listview, searched under the given root view. When built with only the
 * activity, the root is the window's decor view, so the layout must be inflated first. unbind
 * nulls both fields and the stored target, which makes a second call throw.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.MsgAdapter;
import com.telteria.searchhouse.push.MyMessageReceiver;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.MessageRed;
import com.telteria.searchhouse.server.pojo.MyMessage;
import com.telteria.searchhouse.server.pojo.TabEntity;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.AppShortCutUtil;
import com.telteria.searchhouse.views.utils.HelpUtils;
import com.telteria.searchhouse.views.utils.UserInfoUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/** Binds the @BindView fields of MessageActivity by id (what ButterKnife's processor generates). */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;
    // A missing or mistyped tl_6 throws before listview is touched, with 'tl6' named in the
    // message.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // The stored target doubles as the bound flag: null means the binding has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping these references stops the activity object from holding the tab bar and list after
    // unbind.
    target.tl6 = null;
    target.listview = null;
  }
}
