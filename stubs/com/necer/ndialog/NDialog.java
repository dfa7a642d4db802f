/*
 * Stand-in for NDialog of the necer ndialog library (com.necer.ndialog), which no registry
 * serves: the builder chain the app calls, ending in create(int) that gives an Android
 * AlertDialog with the title, message and buttons set. Pressing a button calls
 * OnConfirmListener.onConfirm with 1 for the positive button and 0 for the negative one.
 */
package com.necer.ndialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

public class NDialog {
    private final Context context;
    private String title;
    private int titleColor;
    private int titleSize;
    private boolean titleCenter;
    private String message;
    private int messageColor;
    private int messageSize;
    private boolean messageCenter;
    private String positiveButtonText = "确定";
    private String negativeButtonText = "取消";
    private int positiveTextColor;
    private int negativeTextColor;
    private int buttonSize;
    private boolean buttonCenter;
    private boolean cancleable = true;
    private OnConfirmListener onConfirmListener;

    public NDialog(Context context) {
        this.context = context;
    }

    public interface OnConfirmListener {
        /** which is 1 for the positive button, 0 for the negative one. */
        void onConfirm(int which);
    }

    public NDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** Title text size in sp. */
    public NDialog setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public NDialog setTitleCenter(boolean titleCenter) {
        this.titleCenter = titleCenter;
        return this;
    }

    public NDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public NDialog setMessageColor(int messageColor) {
        this.messageColor = messageColor;
        return this;
    }

    /** Message text size in sp. */
    public NDialog setMessageSize(int messageSize) {
        this.messageSize = messageSize;
        return this;
    }

    public NDialog setMessageCenter(boolean messageCenter) {
        this.messageCenter = messageCenter;
        return this;
    }

    /** An empty text leaves the positive button out. */
    public NDialog setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
        return this;
    }

    /** An empty text leaves the negative button out. */
    public NDialog setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
        return this;
    }

    public NDialog setPositiveTextColor(int positiveTextColor) {
        this.positiveTextColor = positiveTextColor;
        return this;
    }

    public NDialog setNegativeTextColor(int negativeTextColor) {
        this.negativeTextColor = negativeTextColor;
        return this;
    }

    /** Button text size in sp. */
    public NDialog setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        return this;
    }

    /** Centres the text in each button. */
    public NDialog setButtonCenter(boolean buttonCenter) {
        this.buttonCenter = buttonCenter;
        return this;
    }

    /** Whether Back and a touch outside close the dialog. */
    public NDialog setCancleable(boolean cancleable) {
        this.cancleable = cancleable;
        return this;
    }

    public NDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * Builds the dialog. type picks the kind of dialog; the app only asks for 100, the
     * confirm dialog, which is what this builds for any value.
     */
    public AlertDialog create(int type) {
        int pad = dp(20);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding(pad, pad, pad, 0);
        style(titleView, titleColor, titleSize, titleCenter);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(pad, dp(12), pad, 0);
        style(messageView, messageColor, messageSize, messageCenter);

        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(which == DialogInterface.BUTTON_POSITIVE ? 1 : 0);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCustomTitle(titleView)
                .setView(messageView)
                .setCancelable(cancleable);
        if (positiveButtonText != null && positiveButtonText.length() > 0) {
            builder.setPositiveButton(positiveButtonText, click);
        }
        if (negativeButtonText != null && negativeButtonText.length() > 0) {
            builder.setNegativeButton(negativeButtonText, click);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancleable);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveTextColor);
                styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeTextColor);
            }
        });
        return dialog;
    }

    private void style(TextView view, int color, int size, boolean center) {
        if (color != 0) {
            view.setTextColor(color);
        }
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        view.setGravity(center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    private void styleButton(Button button, int color) {
        if (button == null) {
            return;
        }
        if (color != 0) {
            button.setTextColor(color);
        }
        if (buttonSize > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
        }
        if (buttonCenter) {
            button.setGravity(Gravity.CENTER);
        }
    }

    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
