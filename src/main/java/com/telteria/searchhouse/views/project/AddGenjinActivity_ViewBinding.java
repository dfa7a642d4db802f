/*
 * Binds AddGenjinActivity's image grid, submit button and note field to views looked up by id,
 * defaulting to the window's decor view as the root. A debouncing click listener on the button
 * forwards taps to the activity's onClick. unbind nulls target before clearing anything, so it
 * succeeds once and throws IllegalStateException if called again.
 */
package com.telteria.searchhouse.views.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class AddGenjinActivity_ViewBinding implements Unbinder {
  private AddGenjinActivity target;

  /**
   * Retained only so unbind can reach the button and clear its click listener.
   */
  private View view2131296304;

  @UiThread
  public AddGenjinActivity_ViewBinding(AddGenjinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGenjinActivity_ViewBinding(final AddGenjinActivity target, View source) {
    this.target = target;

    View view;
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131296304 = view;
    // Forwards filtered clicks to onClick, dropping taps that arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.etNode = Utils.findRequiredViewAsType(source, R.id.et_node, "field 'etNode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGenjinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgListview = null;
    target.add = null;
    target.etNode = null;

    // Clearing the listener releases the reference from the button back to the activity.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
