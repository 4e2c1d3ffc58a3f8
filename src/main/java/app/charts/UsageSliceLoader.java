/*
 * Runs loadUsageSlices for one pager page as a SuspendLambda state machine. invoke creates a fresh
 * copy bound to the given completion and starts it. invokeSuspend then calls loadUsageSlices with
 * the stored adapter, position and list view.
 */
package app.charts;

import app.views.UsageListView;

import calendar.DayLabelAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The block that the day pager launches on the IO dispatcher for a page: runs loadUsageSlices for it. */
public final class UsageSliceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageListPagerAdapter adapter;
    public final int position;
    public final UsageListView usageListView;
    /**
     * Step of the state machine: 0 before loadUsageSlices is called, 1 after, so a resume returns
     * Unit instead of calling it again.
     */
    private int label;

    public UsageSliceLoader(UsageListPagerAdapter adapter, int position, UsageListView usageListView, Continuation completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, completion);
        this.adapter = adapter;
        this.position = position;
        this.usageListView = usageListView;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        return new UsageSliceLoader(adapter, position, usageListView, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UsageSliceLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as one raised by the suspended
        // loadUsageSlices.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Throws ClassCastException if the adapter is not a DayLabelAdapter.
            Object loaded = UsageSliceLoaderKt.loadUsageSlices((DayLabelAdapter) adapter, position, usageListView, this);
            // Returning COROUTINE_SUSPENDED lets the caller wait. This method then runs again with
            // label 1 when loadUsageSlices resumes it.
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        }
        return Unit.INSTANCE;
    }
}
