/*
 * Supplies the flow-layout tag views for category choices. Each tag is a TextView inflated from
 * tag_context that shows the category name.
 */
package com.galreria.home.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galreria.home.R;
import com.galreria.home.market.model.ClassListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectClassAdapter extends TagAdapter<ClassListBean> {
    private Context mContext;

    public SelectClassAdapter(Context context, List<ClassListBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ClassListBean classListBean) {
        // The cast requires the root of tag_context to be a TextView. Inflating with a null parent
        // means the layout params of the XML root are not applied here.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        tv.setText(classListBean.getTradeFairsClassificationName());
        return tv;
    }
}
