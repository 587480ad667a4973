/*
 * Holds one news channel's display name, the menu number used to request its list and the channel
 * code, all fixed after construction.
 */
package com.evvelia.android.library.bean;

/**
 * 新闻栏目
 */
public class ChannelItem {

    private String name;
    /** 栏目列表的请求编号（2001 法规，2002 新闻） */
    private int menu;
    /** 栏目代码，作为 columnId 发送 */
    private String code;

    public ChannelItem(int id, String name, int orderId, int menu, String code, int selected) {
        this.name = name;
        this.menu = menu;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getMenu() {
        return menu;
    }

    public String getCode() {
        return code;
    }
}
