package com.telteria.searchhouse.custom;

import android.app.Dialog;
import android.content.Context;

import com.telteria.searchhouse.R;

/**
 * Spinner with "加载中..." shown while a request runs; the request's observer dismisses it.
 * Outside touches don't close it, the back key does.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.custom_loading_dialog);
        setCanceledOnTouchOutside(false);
    }
}
