/*
 * Abstract base for a statistics screen binding. It keeps final references to three cards, a bar
 * chart and its container, a recycler list, a scroll view, a period spinner and a frame container,
 * all passed in by a subclass, and leaves setViewModel abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import app.statistics.StatisticsViewModel;

public abstract class ChartBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, this is neither final nor set by the constructor, so it stays null
     * until assigned after construction.
     */
    public StatisticsViewModel viewModel;
    public final CardView cardTop;
    public final CardView cardMiddle;
    public final CardView cardBottom;
    public final BarChart barChart;
    public final LinearLayout chartContainer;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final AppCompatSpinner periodSpinner;
    public final FrameLayout frameContainer;

    public ChartBinding(Object bindingComponent, View root, CardView cardTop
        , CardView cardMiddle
        , CardView cardBottom
        , BarChart barChart
        , LinearLayout chartContainer
        , RecyclerView recyclerView
        , NestedScrollView scrollView
        , AppCompatSpinner periodSpinner
        , FrameLayout frameContainer
    ) {
        super(18, root, bindingComponent);
        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.barChart = barChart;
        this.chartContainer = chartContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.periodSpinner = periodSpinner;
        this.frameContainer = frameContainer;
    }
    public abstract void setViewModel(StatisticsViewModel viewModel);
}
