package com.telteria.searchhouse.custom;

/**
 * Tap on a tag of {@link SearchTipsGroupView}; i is the tag's index in the array given to initViews.
 */
public interface OnItemClick {
    void onClick(int i);
}
