/*
 * Stand-in for BaseRefreshListener of the jwenfeng pulltorefresh library
 * (com.jwenfeng.library.pulltorefresh), which no registry serves: what PullToRefreshLayout calls.
 */
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** The list was pulled down from its top; finishRefresh() ends it. */
    void refresh();

    /** The list was pulled up from its bottom; finishLoadMore() ends it. */
    void loadMore();
}
