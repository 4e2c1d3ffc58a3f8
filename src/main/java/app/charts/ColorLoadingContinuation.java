/*
 * Coroutine body that fills a UsageListView with its data and then starts loading icons for the
 * listed apps. It first pushes the last-used map, the usage list and the color map into the view
 * through its setters. It then collects each entry's package name in list order and hands the
 * names, the view's layout manager and the pager adapter's activity to an AppIconLoader. create
 * and invoke follow the Kotlin suspend-lambda pattern: each call builds a fresh instance holding
 * the same five references, and the body runs without suspending.
 */
package app.charts;

import app.icons.AppIconLoader;
import app.usage.AppUsage;
import app.views.UsageListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ColorLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageListView usageListView;
    public final Map lastUsedMap;
    public final List usageStatsList;
    public final Map colorMap;
    /**
     * Only its colorAdapter activity is read, and it serves as the context for icon loading.
     */
    public final UsageListPagerAdapter listener;

    public ColorLoadingContinuation(UsageListView listView, Map lastUsedMap, List usageStatsList, Map colorMap, UsageListPagerAdapter listener, Continuation completion) {
        // Arity 2 matches the two arguments Function2.invoke receives: the scope and the
        // continuation.
        super(2, completion);
        this.usageListView = listView;
        this.lastUsedMap = lastUsedMap;
        this.usageStatsList = usageStatsList;
        this.colorMap = colorMap;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the same five captured references into a new instance tied to the given
        // completion; the first argument is ignored.
        return new ColorLoadingContinuation(this.usageListView, this.lastUsedMap, this.usageStatsList, this.colorMap, this.listener, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the whole update finishes inside this call and Unit is
        // returned directly.
        ColorLoadingContinuation continuation = (ColorLoadingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume result carries a failure, this rethrows it, and no view update runs.
        ResultKt.throwOnFailure(result);
        UsageListView listView = this.usageListView;
        listView.setLastUsedMap(this.lastUsedMap);
        List usageStats = this.usageStatsList;
        listView.setUsageStatsList(usageStats);
        listView.setColorMap(this.colorMap);
        LinearLayoutManager layoutManager = listView.getLayoutManager();
        // Throws if the list view has no layout manager, before any icon work starts.
        Intrinsics.checkNotNull(layoutManager);
        AppCompatActivity context = this.listener.colorAdapter;
        Intrinsics.checkNotNullParameter(usageStats, "usageStats");
        Intrinsics.checkNotNullParameter(context, "context");
        // Sized to the list, so there is one name per entry and duplicates are kept; three entries
        // give a three-element array.
        ArrayList packageNames = new ArrayList(usageStats.size());
        Iterator it = usageStats.iterator();
        while (it.hasNext()) {
            packageNames.add(((AppUsage) it.next()).applicationId);
        }
        String[] names = (String[]) packageNames.toArray(new String[0]);
        // Icon loading starts only after the view already holds the new list and maps.
        new AppIconLoader(names, layoutManager, context).start();
        return Unit.INSTANCE;
    }
}
