/*
 * Stand-in for ExpandTextView of the expandtextview library (com.hymane.expandtextview), which no
 * registry serves: a vertical LinearLayout with the content text, folded to the minimum visible
 * lines, and below it a hint row ("展开" / "收起" with the indicator image, turned over when
 * unfolded). A tap on the hint unfolds or folds the text and calls OnReadMoreClickListener. The
 * hint shows only when the text has more lines than the minimum.
 */
package com.hymane.expandtextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandTextView extends LinearLayout {
    private final TextView contentView;
    private final LinearLayout hintRow;
    private final TextView hintView;
    private final ImageView indicateView;
    private int minVisibleLines = 3;
    private boolean expanded;
    private OnReadMoreClickListener onReadMoreListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        hintRow = new LinearLayout(context);
        hintRow.setGravity(Gravity.CENTER);
        hintView = new TextView(context);
        indicateView = new ImageView(context);
        hintRow.addView(hintView);
        hintRow.addView(indicateView);
        hintRow.setVisibility(GONE);
        hintRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
                if (onReadMoreListener != null) {
                    if (expanded) {
                        onReadMoreListener.onExpand();
                    } else {
                        onReadMoreListener.onFold();
                    }
                }
            }
        });
        addView(hintRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : minVisibleLines);
        hintView.setText(expanded ? "收起" : "展开");
        indicateView.setRotation(expanded ? 180 : 0);
    }

    /** Shows the hint only once the text is laid out with more lines than the minimum. */
    private void updateHint() {
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int lines = contentView.getLineCount();
                Layout layout = contentView.getLayout();
                // Folded text may be laid out only up to the minimum; then the last line ends early.
                boolean longer = lines > minVisibleLines || (layout != null && lines > 0
                        && layout.getLineEnd(lines - 1) < contentView.getText().length());
                hintRow.setVisibility(longer || expanded ? VISIBLE : GONE);
            }
        });
    }

    /** The image beside the hint, pointing down while folded. */
    public void setIndicateImage(int resId) {
        indicateView.setImageResource(resId);
    }

    /** The lines shown while folded. */
    public void setMinVisibleLines(int minVisibleLines) {
        this.minVisibleLines = minVisibleLines;
        setExpanded(expanded);
        updateHint();
    }

    /** Content text size in sp. */
    public void setContentTextSize(float size) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        updateHint();
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        updateHint();
    }

    /** Colour of the "展开" / "收起" hint. */
    public void setHintTextColor(int color) {
        hintView.setTextColor(color);
    }

    public void setOnReadMoreListener(OnReadMoreClickListener onReadMoreListener) {
        this.onReadMoreListener = onReadMoreListener;
    }
}
