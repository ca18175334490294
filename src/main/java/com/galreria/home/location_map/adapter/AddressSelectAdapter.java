/*
 * RecyclerView adapter for PoiInfo rows that shows each name and address, with a check image only
 * on the row at selectedPosition. Row taps are only forwarded to the listener with their position.
 * The adapter never moves the selection itself, so the caller must call changeSelected to move the
 * check mark.
 */
package com.galreria.home.location_map.adapter;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galreria.home.R;
import com.galreria.home.databinding.ItemPoiAddressBinding;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class AddressSelectAdapter extends BaseBindingQuickAdapter<PoiInfo, ItemPoiAddressBinding> {

    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    private int selectedPosition = 0;
    private OnAddressSelectItemClickListener mItemClickListener;

    public AddressSelectAdapter(List<PoiInfo> data, OnAddressSelectItemClickListener clickListener) {
        super(data);
        this.mItemClickListener = clickListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, PoiInfo poiInfo) {
        ItemPoiAddressBinding binding = holder.getViewBinding();
        binding.nameTv.setText(poiInfo.getName());
        binding.addressTv.setText(poiInfo.getAddress());
        int position = holder.getPosition();
        if (selectedPosition == position) {
            binding.checkImageIv.setImageResource(R.mipmap.icon_select_address);
        } else {
            // Resource 0 clears the image, which matters because a recycled row may still show the
            // check from another position.
            binding.checkImageIv.setImageResource(0);
        }

        binding.addressSelectItemLl.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // reflects the row's current place.
                mItemClickListener.onAddressSelectItemClick(poiInfo, holder.getPosition());
            }
        });
    }

    public interface OnAddressSelectItemClickListener {
        void onAddressSelectItemClick(PoiInfo poiInfo, int position);
    }

    /**
     * Does nothing when the position is unchanged; otherwise it rebinds every row so both the old
     * and new rows redraw.
     */
    public void changeSelected(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
