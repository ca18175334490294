/*
 * Drives a BaseQuickAdapter whose row holders wrap a ViewBinding rather than a layout id.
 * onCreateDefViewHolder inflates that binding with ViewBindingUtil.inflateWithGeneric, which works
 * from this adapter instance, and wraps it in a BaseBindingHolder. Subclasses read the binding
 * back through getViewBinding.
 */
package com.fentebex.core.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentebex.core.utils.ViewBindingUtil;

import java.util.List;

public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {

    public BaseBindingQuickAdapter() {
        // The -1 layout id is never read here, because onCreateDefViewHolder inflates from the
        // binding instead.
        this(-1);
    }

    public BaseBindingQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseBindingQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewBinding binding = ViewBindingUtil.inflateWithGeneric(this, parent);
        return new BaseBindingHolder(binding);
    }

    public static class BaseBindingHolder extends BaseViewHolder {

        private final ViewBinding binding;

        public BaseBindingHolder(View view) {
            // Wraps a plain view in a lambda binding whose getRoot returns that view, so
            // getViewBinding yields the lambda and not a generated binding class.
            this(() -> view);
        }

        public BaseBindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressWarnings("unchecked")
        public <VB extends ViewBinding> VB getViewBinding() {
            // The cast is unchecked, so the type the caller asks for must match the inflated
            // binding or a ClassCastException is thrown where the result is assigned.
            return (VB) binding;
        }

    }

}
