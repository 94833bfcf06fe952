// Replacement of SmartRefreshLayout 1.x's layout interface, as handed to the refresh listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();
}
