package com.evvelia.android.library.bean;

/**
 * 新闻栏目
 */
public class ChannelItem {

    private int id;
    private String name;
    private int orderId;
    /** 栏目列表的请求编号（2001 法规，2002 新闻） */
    private int menu;
    /** 栏目代码，作为 columnId 发送 */
    private String code;
    private int selected;

    public ChannelItem(int id, String name, int orderId, int menu, String code, int selected) {
        this.id = id;
        this.name = name;
        this.orderId = orderId;
        this.menu = menu;
        this.code = code;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getMenu() {
        return menu;
    }

    public String getCode() {
        return code;
    }

    public int getSelected() {
        return selected;
    }
}
