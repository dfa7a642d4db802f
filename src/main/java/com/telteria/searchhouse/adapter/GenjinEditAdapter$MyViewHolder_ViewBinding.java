/*
 * Connects the two widgets of a GenjinEditAdapter row holder to the views in its row layout, and
 * later lets go of them. The constructor fills the holder's fields, and unbind clears them; unbind
 * works only once per binding.
 */
package com.telteria.searchhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telteria.searchhouse.R;

public class GenjinEditAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GenjinEditAdapter.MyViewHolder target;

  @UiThread
  public GenjinEditAdapter$MyViewHolder_ViewBinding(GenjinEditAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row has no view with that id or
    // the view is of another type.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.etEt = Utils.findRequiredViewAsType(source, R.id.et_et, "field 'etEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenjinEditAdapter.MyViewHolder target = this.target;
    // A second unbind ends here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.etEt = null;
  }
}
