/*
 * Holds the category list that is carried as the data of the classification-list response.
 */
package com.galreria.home.market.model;

import java.util.ArrayList;

public class ClassResultBean {
    private ArrayList<ClassListBean> tradeFairsClassificationList;

    public ArrayList<ClassListBean> getTradeFairsClassificationList() {
        return tradeFairsClassificationList;
    }

    public void setTradeFairsClassificationList(ArrayList<ClassListBean> tradeFairsClassificationList) {
        this.tradeFairsClassificationList = tradeFairsClassificationList;
    }
}
