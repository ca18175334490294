/*
 * Form for publishing a market product, or editing one identified by id when the extras set
 * isUpdate. Category tags come from the extras or from a MarketViewModel fetch, and in update mode
 * the item detail then fills the form. Photos live in two lists: urlPhotoList for images already
 * on the server and selectPhotoList for gallery picks. The grid shows both, followed by one empty
 * add tile. Send validates the fields in a fixed order before calling the add or update request,
 * and the activity closes on success.
 */
package com.galreria.home.market;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivitySendMarketProductBinding;
import com.galreria.home.location_map.LocationMapActivity;
import com.galreria.home.market.adapter.ChooseAdapter;
import com.galreria.home.market.adapter.SelectClassAdapter;
import com.galreria.home.market.model.ClassListBean;
import com.galreria.home.market.vm.MarketViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.eventbus.RefreshProductBusBean;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under a router path so it can be opened by that path; it also handles photo grid item
 * clicks and touches on the description field.
 */
@Route(path = "/home/SendMarketProductActivity")
public class SendMarketProductActivity extends BaseVmActivity<MarketViewModel, ActivitySendMarketProductBinding> implements BaseQuickAdapter.OnItemClickListener, View.OnTouchListener{

    /**
     * Categories shown as tags; a tag index picks an item of this list.
     */
    private ArrayList<ClassListBean> classListBeans;
    private SelectClassAdapter adapter;
    private ChooseAdapter chooseAdapter;
    /**
     * Set from the extras; it switches the titles, triggers the detail request and picks the
     * update call on send.
     */
    private boolean isUpdate = false;
    private long tradeFairsId;
    private ActivityResultLauncher<Intent> addressResultLauncher;

    /**
     * Coordinates of the trade location; 0 means not chosen yet and blocks sending.
     */
    private double lat;
    private double lng;

    private TimePickerView pvTime;
    /**
     * 0 means no category selected; send is refused until a tag sets it.
     */
    private long selectClassificationId;//分类ID

    /**
     * Photos picked from the gallery; passed back to the picker as its preselection.
     */
    private ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();
    /**
     * Existing images from the update detail, each wrapped as a LocalMedia holding the url as its
     * compress path; they come first in the grid.
     */
    private ArrayList<LocalMedia> urlPhotoList = new ArrayList<>();

    /**
     * Expiry text sent with the product; set by the date picker or by the update detail.
     */
    private String expirationTime;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.ivMap.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.etExpirationTime.setOnClickListener(this);
        // The description field gets its own touch handling so it can scroll inside its parent.
        binding.etDesc.setOnTouchListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            classListBeans = bundle.getParcelableArrayList("classList");
            isUpdate = bundle.getBoolean("isUpdate", false);
            tradeFairsId = bundle.getLong("id", 0);
            if (isUpdate) {
                binding.include.baseTopBarTvTitle.setText("更新产品信息");
                binding.tvSend.setText("更新产品");
            } else {
                binding.include.baseTopBarTvTitle.setText("发布产品");
                binding.tvSend.setText("发布产品");
            }
        }
        // The grid always ends with one empty LocalMedia that acts as the add tile.
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia());
        chooseAdapter = new ChooseAdapter(this, list);
        chooseAdapter.setOnItemClickListener(this);
        binding.picRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.picRecycler.setAdapter(chooseAdapter);
        // Five columns, with a spacing of 10 between cells and at the edges.
        binding.picRecycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
        // Categories are fetched only when none were passed in. In update mode the item detail is
        // loaded after them: by that fetch's observer, or here when they were passed in.
        if (null == classListBeans || classListBeans.size() == 0)
            mViewModel.getTradeFairsClassificationList();
        else {
            setClassTagView(classListBeans);
            if (isUpdate) mViewModel.getMyTradeFairsUpdateDetail(tradeFairsId);
        }
        // Receives the place picked in LocationMapActivity. Missing coordinates default to 0,
        // which the send check then rejects, and a blank address keeps the text already typed.
        addressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String address = data.getStringExtra("address");
                lat = data.getDoubleExtra("lat", 0);
                lng = data.getDoubleExtra("lng", 0);
                if (!TextUtils.isEmpty(address))
                    binding.etAddress.setText(address);
            }
        });
    }

    @Override
    protected void dataObserver() {
        // The fetched list is kept in the field so the detail observer can match its
        // classification.
        mViewModel.classListEvent.observe(this, classListBeans -> {
            this.classListBeans = classListBeans;
            setClassTagView(classListBeans);
            // In update mode the detail is requested after the categories arrive, so its
            // classification can be matched to a tag index.
            if (isUpdate) mViewModel.getMyTradeFairsUpdateDetail(tradeFairsId);
        });
        // A new product only shows the returned message and closes; an update also posts
        // RefreshProductBusBean so subscribers can reload.
        mViewModel.addTradeFairsEvent.observe(this, s -> {
            ToastUtil.showCenterToast(s);
            finish();
        });
        mViewModel.updateEvent.observe(this, message -> {
            ToastUtil.showCenterToast("修改成功");
            EventBus.getDefault().post(new RefreshProductBusBean());
            finish();
        });
        mViewModel.marketUpdateDetailsEvent.observe(this, marketUpdateDetailsBean -> {
            binding.etProductName.setText(marketUpdateDetailsBean.getTitle());
            binding.etPrice.setText(marketUpdateDetailsBean.getPrice());
            binding.etDesc.setText(marketUpdateDetailsBean.getDescribeContent());
            String classificationId = marketUpdateDetailsBean.getClassificationId();
            expirationTime = marketUpdateDetailsBean.getExpirationTime();
            binding.etExpirationTime.setText(expirationTime);
            // Selects the tag whose id, turned into a string, equals the detail's classification
            // id, and sets selectClassificationId to match. With no categories or no adapter,
            // nothing is selected.
            if (null != classListBeans && classListBeans.size() > 0 && null != adapter) {
                for (int i = 0; i < classListBeans.size(); i++) {
                    if (classificationId.equals(classListBeans.get(i).getTradeFairsClassificationId()+"")) {
                        adapter.setSelectedList(i);
                        selectClassificationId = classListBeans.get(i).getTradeFairsClassificationId();
                        break;
                    }
                }
            }
            // Rebuilds the grid as existing images plus the add tile; with no banner urls the grid
            // keeps what it had.
            if (null != marketUpdateDetailsBean.getBannerUrlList() && marketUpdateDetailsBean.getBannerUrlList().size() > 0) {
                urlPhotoList.clear();
                for (String url : marketUpdateDetailsBean.getBannerUrlList()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(url);
                    urlPhotoList.add(localMedia);
                }
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(urlPhotoList);
                list.add(new LocalMedia());
                chooseAdapter.setNewData(list);
            }
            // A missing or unparsable coordinate leaves lat and lng at their earlier values, so
            // send may then ask for a map pick.
            try {
                lat = Double.parseDouble(marketUpdateDetailsBean.getLatitude());
                lng = Double.parseDouble(marketUpdateDetailsBean.getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.etAddress.setText(marketUpdateDetailsBean.getAddress());
        });
    }

    /**
     * Builds a fresh tag adapter for the given list on each call, limited to one selection.
     */
    private void setClassTagView(ArrayList<ClassListBean> classListBeans) {
        binding.tagsView.setVisibility(View.VISIBLE);
        binding.tagsView.setMaxSelectCount(1);
        adapter = new SelectClassAdapter(this, classListBeans);
        binding.tagsView.setAdapter(adapter);
        // The listener reads from the list it was built with; since only one selection is allowed,
        // the last index in indexs decides the id.
        binding.tagsView.setOnSelectListener(indexs -> {
            for (Integer i : indexs)
                selectClassificationId = classListBeans.get(i).getTradeFairsClassificationId();
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_map) {
            // Both location permissions are requested before opening the map screen for a result.
            checkPermissionsRequest(this, aBoolean -> {
                Intent intent = new Intent(this, LocationMapActivity.class);
                addressResultLauncher.launch(intent);
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (id == R.id.et_expirationTime) {
            // The picker is built once and reused; only the year, month and day columns are shown.
            if (pvTime == null)
                pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    // The chosen day is stored as yyyy-MM-dd followed by 23:59:59, so the product
                    // stays valid until the end of that day.
                    expirationTime = getTime(date) + " 23:59:59";
                    binding.etExpirationTime.setText(expirationTime);
                }).setType(new boolean[]{true, true, true, false, false, false}).build();
            if (!pvTime.isShowing())
                pvTime.show();
        } else if (id == R.id.tv_send) {
            // Field values are trimmed, so a field of only spaces counts as empty.
            final String productName = binding.etProductName.getText().toString().trim();
            final String productPrice = binding.etPrice.getText().toString().trim();
            final String productDesc = binding.etDesc.getText().toString().trim();
            final String address = binding.etAddress.getText().toString().trim();
            // Checks stop at the first failure, each with its own toast, in this order: name,
            // price, description, category, photos, address text, map coordinates, expiry.
            if (TextUtils.isEmpty(productName)) {
                ToastUtil.showCenterToast("请输入产品名");
                return;
            } else if (TextUtils.isEmpty(productPrice)) {
                ToastUtil.showCenterToast("请输入产品价格");
                return;
            } else if (TextUtils.isEmpty(productDesc)) {
                ToastUtil.showCenterToast("请输入产品描述");
                return;
            } else if (selectClassificationId == 0) {
                ToastUtil.showCenterToast("请选择分类");
                return;
            } else if (selectPhotoList.size() == 0 && urlPhotoList.size() == 0) {
                ToastUtil.showCenterToast("请选择产品图片");
                return;
            } else if (TextUtils.isEmpty(address)) {
                ToastUtil.showCenterToast("请输入交易地点");
                return;
            } else if (lng == 0 || lat == 0) {
                ToastUtil.showCenterToast("请在地图选择交易地点");
                return;
            } else if (TextUtils.isEmpty(expirationTime)) {
                ToastUtil.showCenterToast("请选择失效日期");
                return;
            }
            // Coordinates are sent as strings. Only the update call receives urlPhotoList, so kept
            // server images travel along with the new ones.
            if (isUpdate) {
                mViewModel.updateMyTradeFairs(tradeFairsId, productName, productPrice, expirationTime,
                        productDesc, selectClassificationId, address, lng+"", lat+"", selectPhotoList, urlPhotoList);
            } else {
                mViewModel.addTradeFairs(productName, productPrice, expirationTime, productDesc,
                        selectClassificationId, address, lng+"", lat+"", selectPhotoList);
            }
        }
    }

    /**
     * A new formatter is made on each call, using the device's default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading)
            show("正在提交...");
        else
            dismiss();
    }

    @Override
    public void showErr(String message) {
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: 2 url photos and 3 picked ones give 6 grid items. Position 5 opens the picker,
        // position 1 removes urlPhotoList item 1, and position 3 removes selectPhotoList item 1.
        if (position == (chooseAdapter.getData().size() - 1)) {
            selectPics();
        } else {
            // adapter data holds the existing url photos first, then the newly selected ones
            if (position < urlPhotoList.size()) {
                urlPhotoList.remove(position);
            } else {
                selectPhotoList.remove(position - urlPhotoList.size());
            }
            // Removing from the adapter's data too keeps it aligned with the two lists, with the
            // add tile still last.
            chooseAdapter.getData().remove(position);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    private void selectPics() {
        checkPermissionsRequest(this, aBoolean -> {
            // The cap of 9 counts only gallery picks. The current picks are preselected, so the
            // result replaces them rather than adding to them.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(9)
                    .setCompressEngine(new FileCompressEngine())
                    .setSelectedData(selectPhotoList)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The result list itself becomes the grid data, with existing urls
                            // inserted at the front and the add tile appended; selectPhotoList
                            // keeps only the picks.
                            selectPhotoList.clear();
                            selectPhotoList.addAll(result);
                            if (urlPhotoList.size() > 0) {
                                result.addAll(0, urlPhotoList);
                            }
                            result.add(new LocalMedia());
                            chooseAdapter.setNewData(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only when the description can scroll either way does it claim the gesture from its
        // parent, releasing it on ACTION_UP. Returning false lets the field still handle the
        // touch.
        if (binding.etDesc.canScrollVertically(1) ||
                binding.etDesc.canScrollVertically(-1)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
