/*
 * Stand-in for CustomVersionDialogListener of the versionchecklib library
 * (com.allenliu.versionchecklib.v2), which no registry serves: the app builds the update dialog
 * itself. The dialog's views with ids versionchecklib_version_dialog_commit and
 * versionchecklib_version_dialog_cancel, when its layout has them, start the download and close
 * the dialog.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
