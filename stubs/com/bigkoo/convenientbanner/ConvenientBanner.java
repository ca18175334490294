// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.ConvenientBanner), a banner library no
// registry here serves. Written from this project's callers (the details screens and HomeFragment):
// setPages, setScrollDuration, startTurning / stopTurning and setOnItemClickListener. It pages with
// androidx's ViewPager.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows one page per data item, each page made by a {@link Holder} from the
 * creator given to {@link #setPages}. While turning, it moves to the next page every
 * autoTurningTime ms and wraps from the last page to the first.
 *
 * @param <T> the type of the data items
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final BannerScroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;

    private boolean turning;
    private long autoTurningTime;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning && mDatas.size() > 0) {
                int next = (viewPager.getCurrentItem() + 1) % mDatas.size();
                viewPager.setCurrentItem(next, true);
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroller = new BannerScroller(context);
        // ViewPager has no setter for its scroller; setting the field is the only way to choose
        // how long a page change takes.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows one page per item of datas (null shows none), each made by a holder from holderCreator,
     * starting at the first page.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        viewPager.setAdapter(new BannerPagerAdapter());
        return this;
    }

    /**
     * How long one animated page change takes, in ms.
     */
    public void setScrollDuration(int scrollDuration) {
        scroller.duration = scrollDuration;
    }

    /**
     * Turns to the next page every autoTurningTime ms until {@link #stopTurning}. A call while
     * turning restarts the timer with the new interval.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        this.turning = true;
        this.autoTurningTime = autoTurningTime;
        handler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(adSwitchTask);
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(v -> {
                // The listener is read at click time, so it may be set after setPages.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A Scroller whose page changes take the set duration, once one is set, instead of ViewPager's
     * own.
     */
    private static class BannerScroller extends Scroller {
        int duration = -1;

        BannerScroller(Context context) {
            super(context, (Interpolator) null);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int pagerDuration) {
            super.startScroll(startX, startY, dx, dy, duration >= 0 ? duration : pagerDuration);
        }
    }
}
