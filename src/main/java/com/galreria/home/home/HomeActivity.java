/*
 * Hosts the main screen, where a bottom navigation bar switches among three fragments that ARouter
 * builds. initView requests upgrade info and shows the first fragment, and dataObserver sends the
 * result to a badge and an update dialog. An EventBus subscription, registered in initData and
 * removed in onDestroy, opens login on ReLoginEventBean. The back key needs two presses within two
 * seconds to exit.
 */
package com.galreria.home.home;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityHomeBinding;
import com.galreria.home.home.vm.HomeViewModel;
import com.galreria.home.user.UserFragment;
import com.fentebex.core.app.activity.BaseHomeActivity;
import com.fentebex.core.bean.ReLoginEventBean;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/home/HomeActivity")
public class HomeActivity extends BaseHomeActivity<HomeViewModel, ActivityHomeBinding> implements NavigationBarView.OnItemSelectedListener {
    /**
     * Looked up lazily in setBadge as the navigation bar's first child, then reused.
     */
    private BottomNavigationMenuView menuView;

    private long lastClickBackTime;
    private Fragment homeFragment;
    private Fragment yueguiHomeFragment;
    private Fragment userHomeFragment;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        //底部导航栏设置监听
        binding.bnvMain.setOnItemSelectedListener(this);

        mViewModel.getUpgradInfo();
        // ARouter builds each fragment by route path once here, and tab switches reuse these
        // instances.
        homeFragment = (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        yueguiHomeFragment = (Fragment) ARouter.getInstance().build("/home/YueguiFragment").navigation();
        userHomeFragment = (Fragment) ARouter.getInstance().build("/home/UserFragment").navigation();
        switchFragment(mFragment,homeFragment,"HomeFragment");
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void dataObserver() {
        mViewModel.upgradeInfoEvent.observe(this,this::showUpdateDialog);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bnv_home) {
            switchFragment(mFragment, homeFragment, "HomeFragment");
        } else if (item.getItemId() == R.id.bnv_yuegui) {
            switchFragment(mFragment, yueguiHomeFragment, "YueguiHomeFragment");
        } else if (item.getItemId() == R.id.bnv_user) {
            switchFragment(mFragment, userHomeFragment, "UserHomeFragment");
        }
        // Returning true for every item lets the bar show the tapped item as selected, even an
        // item that matches none of the branches.
        return true;
    }

    @Override
    public void showErr(String message) {

    }

    @Override
    public void showLoadingUI(boolean isShow) {

    }

    private void showUpdateDialog(VersionBean versionBean){
        // Index 2 is the third menu item; a count of 1 shows as the text 1.
        setBadge(2, 1);
        showUpdate(versionBean);
    }

    private void setBadge(int index, int number) {
        if (menuView == null) {
            menuView = (BottomNavigationMenuView) binding.bnvMain.getChildAt(0);
        }

        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);
        View badge = LayoutInflater.from(this).inflate(R.layout.layout_badge_view, menuView, false);
        // The item's own views are taken to be at most two children, so a third child is the badge
        // from an earlier call and is dropped before the new one is added.
        if (itemView.getChildCount() > 2) {
            //避免多次添加 badge
            itemView.removeViewAt(itemView.getChildCount() - 1);
        }
        itemView.addView(badge);

        TextView tvBadge = badge.findViewById(R.id.tv_badge);
        // Counts above 99 show as 99+; for example 150 becomes 99+ while 7 stays 7.
        tvBadge.setText(String.format("%s", number > 99 ? "99+" : number));
        if (number == 0) {
            tvBadge.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();

            // Example: a press at 10000 ms shows the toast and stores the time. A press at 11500
            // ms (gap 1500) exits, while a press at 12500 ms (gap 2500) only shows the toast
            // again.
            if (currentTime - lastClickBackTime < 2000) {
                ActivityUtil.closeAllActivity();
                System.exit(0);
            } else {
                ToastUtil.showCenterToast("再次返回退出应用");
                lastClickBackTime = currentTime;
            }
            // Back is consumed in both branches, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErr(ReLoginEventBean loginEventBean) {
        // The subscriber already runs on the main thread, so runOnUiThread executes the block at
        // once.
        runOnUiThread(() -> {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            // instanceof also fails when the route returned null, so the cast is made only on a
            // real UserFragment.
            if (userHomeFragment instanceof UserFragment) {
                ((UserFragment) userHomeFragment).setNotLogin();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
