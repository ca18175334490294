/*
 * Turns each String of the given list into a TextView tag for a FlowLayout.
 */
package com.galreria.home.auth.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galreria.home.R;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectAdapter extends TagAdapter<String> {
    private Context mContext;

    public SelectAdapter(Context mContext, List<String> dataList) {
        super(dataList);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with no parent means the layout's root params are not resolved here, and the
        // cast requires the root of tag_context to be a TextView.
        @SuppressLint("InflateParams") TextView tv = (TextView)View.inflate(mContext, R.layout.tag_context, null);
        tv.setText(s);
        return tv;
    }
}
