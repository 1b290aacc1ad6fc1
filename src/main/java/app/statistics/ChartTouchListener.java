/*
 * Keeps a scroll view from taking touches meant for a bar chart that is zoomed in. On a press it
 * asks the scroll view in the owning fragment's binding to stop intercepting, and on release or
 * cancel it lets the scroll view intercept again. The binding is read from the fragment on each
 * event, and the null check throws if that binding has been cleared.
 */
package app.statistics;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ChartBinding;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartTouchListener implements View.OnTouchListener {

    public final BarChart chart;
    public final StatisticsFragment owner;

    // While a zoomed-in chart is touched, the scroll view must not take over the gesture.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(chart, "$chart");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            // Up and cancel always re-enable interception, even when the press left it untouched,
            // so the scroll view is never left blocked.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ChartBinding bindingLocal = owner.binding;
                Intrinsics.checkNotNull(bindingLocal);
                bindingLocal.scrollView.requestDisallowInterceptTouchEvent(false);
            }
        } else if (!chart.isFullyZoomedOut()) {
            ChartBinding bindingLocal = owner.binding;
            Intrinsics.checkNotNull(bindingLocal);
            bindingLocal.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the chart's own touch handling still
        // runs.
        return false;
    }

    public ChartTouchListener(BarChart barChart, StatisticsFragment statisticsFragment) {
        this.chart = barChart;
        this.owner = statisticsFragment;
    }
}
