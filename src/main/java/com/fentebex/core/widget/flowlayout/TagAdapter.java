/*
 * Holds the tag data, a set of positions to show as selected, and a single change listener.
 * TagFlowLayout registers itself as that listener and rebuilds its tags whenever notifyDataChanged
 * or setSelectedList runs.
 */
package com.fentebex.core.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout的数据适配器：每条数据生成一个标签控件
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    /**
     * Only one listener is kept; a later setOnDataChangedListener call replaces it.
     */
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * 预先选中的位置
     */
    private final HashSet<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * 替换数据，需再调用notifyDataChanged刷新
     */
    public void setmTagDatas(List<T> datas) {
        mTagDatas = datas;
    }

    /**
     * 设置选中的位置并刷新
     */
    public void setSelectedList(int... poses) {
        // Duplicate positions collapse into one entry in the set.
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    /**
     * 设置选中的位置并刷新
     */
    public void setSelectedList(Set<Integer> set) {
        // Clearing first makes this a replace, and a null set leaves nothing pre-selected.
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, not a copy.
     */
    HashSet<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        // A null list counts as empty here, but getItem needs a non-null list.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * 数据变化后重新生成标签
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * 生成第position条数据的标签控件
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
