/*
 * FlowLayout driven by a TagAdapter. changeAdapter rebuilds all children with one TagView
 * container per adapter position, so a child's index equals its position, and checks the positions
 * in the adapter's pre-checked set. mSelectedView holds the selected positions. doSelect updates
 * that set and the container's checked state under the mSelectedMax rule, then reports a copy. The
 * adapter calls back onChanged, which clears the selection and rebuilds everything.
 */
package com.fentebex.core.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.fentebex.core.utils.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局，支持单选和多选。
 * Each tag from the adapter is wrapped in a checkable container whose checked state the tag view
 * duplicates, so a tag background with a state_checked selector shows the selection. Tags respond
 * to taps only once an OnSelectListener is set; until then they are display only and taps reach
 * the views behind them (e.g. a list row).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    /**
     * 最多可选个数，-1为不限
     */
    private int mSelectedMax = -1;
    /**
     * Holds positions, not views. Each entry matches a checked container at the same child index.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;

    /**
     * 选中状态变化的回调
     */
    public interface OnSelectListener {
        /**
         * @param selectPosSet 当前选中的位置（副本）
         */
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        // Binds the children that already exist, so the listener can be set before or after the
        // adapter; containers built later get bound in changeAdapter.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick((TagView) getChildAt(i), i);
        }
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering here lets the adapter's notifyDataChanged and setSelectedList rebuild this
        // layout.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * 设置最多可选个数。为1时，选中另一个会替换当前选中的；大于1时，选满后不能再选。
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        // The adapter's live set. Positions at or beyond getCount are never reached by the loop,
        // so they are ignored.
        HashSet<Integer> preCheckedList = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView container = new TagView(getContext());
            // Lets the tag's drawables follow the checked state of its container.
            tagView.setDuplicateParentStateEnabled(true);
            // The tag's own margins move to the container, which is what the flow lays out.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // A tag view without layout params gets 5dp margins on every side.
                int margin = Utils.dip2px(getContext(), 5);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            container.addView(tagView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(container);
            if (preCheckedList.contains(i)) {
                container.setChecked(true);
                mSelectedView.add(i);
            }
            bindClick(container, i);
        }
    }

    /**
     * The listener goes on the tag view itself, which fills its container, so a tap on the tag
     * selects it.
     */
    private void bindClick(TagView container, int position) {
        if (mOnSelectListener == null) {
            return;
        }
        // Children are laid out one per container, so getChildAt(0) is the tag view from the
        // adapter.
        container.getChildAt(0).setOnClickListener(v -> doSelect(container, position));
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // With a limit of 1 and one tag selected, the old choice is unchecked and replaced.
            // With a higher limit that is already reached, the tap is ignored and no callback
            // fires. For example, with limit 2 and positions 0 and 3 selected, tapping 5 does
            // nothing, while tapping 3 unchecks it.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // 单选：替换之前选中的
                Integer pre = mSelectedView.iterator().next();
                ((TagView) getChildAt(pre)).setChecked(false);
                mSelectedView.remove(pre);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            child.setChecked(true);
            mSelectedView.add(position);
        } else {
            child.setChecked(false);
            mSelectedView.remove(position);
        }
        // A copy is passed, so the listener cannot change mSelectedView.
        mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }

    @Override
    public void onChanged() {
        // The selection is reset and rebuilt from the adapter's pre-checked set, which drops any
        // taps made since the last rebuild.
        mSelectedView.clear();
        changeAdapter();
    }

    /**
     * 可选中的标签容器
     */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked, which is merged in only while the
            // container is checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // The drawable state is refreshed only when the value actually changes.
            if (isChecked != checked) {
                isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
