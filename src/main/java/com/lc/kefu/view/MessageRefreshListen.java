/*
 * Callback without arguments, asking the listener to refresh its data.
 */
package com.lc.kefu.view;

/**
 * 消息状态变化，刷新列表
 */
public interface MessageRefreshListen {
    void refreshData();
}
