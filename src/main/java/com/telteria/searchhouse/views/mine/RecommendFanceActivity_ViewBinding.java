/*
 * Sets the activity's listview field to the RecyclerView with id listview and sets it back to null
 * on unbind. The view is found under the window's decor view unless another root is passed. The
 * layout must already be in place when the binding is made, and unbind works only once.
 */
package com.telteria.searchhouse.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telteria.searchhouse.R;
import com.telteria.searchhouse.adapter.FanceAdapter;
import com.telteria.searchhouse.server.HttpServiceClientJava;
import com.telteria.searchhouse.server.pojo.RewardDetails;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.HelpUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/** Binds the @BindView fields of RecommendFanceActivity by id (what ButterKnife's processor generates). */
public class RecommendFanceActivity_ViewBinding implements Unbinder {
  private RecommendFanceActivity target;

  public RecommendFanceActivity_ViewBinding(RecommendFanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendFanceActivity_ViewBinding(RecommendFanceActivity target, View source) {
    this.target = target;
    // Throws, with the field name in its message, if the id is absent or the view is not a
    // RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendFanceActivity target = this.target;
    // Repeat calls throw because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.listview = null;
  }
}
