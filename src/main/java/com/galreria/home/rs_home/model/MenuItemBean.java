/*
 * Pairs a local image resource id with a menu label for one tile; both values are set by the
 * constructor and can later be replaced through the setters, which do no checking.
 */
package com.galreria.home.rs_home.model;

/**
 * One home menu tile, built locally by RsHomeRepository.getHomeMenus.
 */
public class MenuItemBean {
    //本地图片资源id
    private int itemImgId;
    //菜单名称
    private String itemName;

    public MenuItemBean(int itemImgId, String itemName) {
        this.itemImgId = itemImgId;
        this.itemName = itemName;
    }

    public int getItemImgId() {
        return itemImgId;
    }

    public void setItemImgId(int itemImgId) {
        this.itemImgId = itemImgId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
