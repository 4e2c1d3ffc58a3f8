/*
 * ViewPager adapter whose pages are UsageListViews. instantiateItem reuses a view from recycleBin
 * when one is there and creates one otherwise. It sets a click handler on the view, then launches
 * a UsageSliceLoader on the IO dispatcher in the activity's lifecycle scope to fill the view for
 * that position. destroyItem puts removed views back in the bin. Returning POSITION_NONE from
 * getItemPosition makes the pager rebuild every page on a data change. The concrete subclass must
 * be a DayLabelAdapter.
 */
package app.charts;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.PagerAdapter;

import calendar.DayLabelAdapter;
import app.views.UsageListView;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class UsageListPagerAdapter extends PagerAdapter {
    /**
     * Per adapter, so views removed by one screen are never reused by the next.
     */
    public final LinkedBlockingQueue recycleBin = new LinkedBlockingQueue<UsageListView>();
    /**
     * The activity is the context for new list views and supplies the lifecycle scope for loaders.
     */
    public final AppCompatActivity colorAdapter;
    /**
     * Starts true and is only cleared, once a page above position 5 is instantiated.
     */
    public boolean fakingEnabled;

    public UsageListPagerAdapter(AppCompatActivity colorAdapter) {
        this.colorAdapter = colorAdapter;
        this.fakingEnabled = true;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // Placeholder objects from faked pages are not Views, so they are skipped; any View here
        // is assumed to be a UsageListView.
        if (object instanceof View) {
            Log.d("ULVPA", "Moving item " + position + " to recycle bin");
            container.removeView((View) object);
            recycleBin.add((UsageListView) object);
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so the pager destroys and rebuilds every page on
        // notifyDataSetChanged.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        // while faking is on, the first two pages get a placeholder object if there are more than seven dates
        if (fakingEnabled && position < 2 && ((DayLabelAdapter) this).dates.length > 7) {
            Log.d("CPVPA", "Faking item at position " + position);
            return new Object();
        }

        // For example, building position 6 turns faking off, so later requests for positions 0 and
        // 1 get real views.
        if (position > 5) {
            fakingEnabled = false;
        }

        UsageListView usageListView;
        if (recycleBin.peek() == null) {
            usageListView = new UsageListView(colorAdapter);
            Log.d("ULVPA", "Creating usage list view for position " + position);
        } else {
            Log.d("ULVPA", "Recycling usage list view from recycle bin for position " + position);
            Object recycled = recycleBin.poll();
            Intrinsics.checkNotNull(recycled);
            usageListView = (UsageListView) recycled;
            // Clearing a recycled view's list keeps an old page's entries from showing while the
            // new load runs.
            usageListView.setUsageStatsList(null);
        }
        container.addView(usageListView);
        // The concrete adapter must be a DayLabelAdapter, as the date check above also assumes.
        usageListView.setOnItemClickListener(new ChartOpeningClickHandler(5, (DayLabelAdapter) this));

        // The job is cancelled with the activity's lifecycle and gets the position and target view
        // it must fill.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(colorAdapter),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new UsageSliceLoader(this, position, usageListView, null));

        return usageListView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Identity check; a faked placeholder never matches any View, so that page shows no
        // content.
        return object == view;
    }
}
