/*
 * Click callback for popups; ListPopWindow passes the row position as type.
 */
package com.lc.kefu;

/**
 * 聊天页的列表和弹窗把用户的操作交回页面处理：action 为操作名，data 为它的数据
 */
public interface CustomListen {
    void transactProcess(int type, String action, Object data);
}
