/*
 * Stand-in for OnReadMoreClickListener of the expandtextview library (com.hymane.expandtextview),
 * which no registry serves: ExpandTextView calls it when its text unfolds or folds.
 */
package com.hymane.expandtextview;

public interface OnReadMoreClickListener {
    void onExpand();

    void onFold();
}
