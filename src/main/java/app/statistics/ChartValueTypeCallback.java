/*
 * Handles a chosen chart value type and overview flag, which arrive as two untyped arguments. It
 * writes the flag to the view model's live value and to the preference store, stores the value
 * type in both places as well, and then asks the view model to rebuild the chart data.
 */
package app.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.PreferenceStore;

public final class ChartValueTypeCallback extends Lambda implements Function2 {
  
  public final StatisticsFragment owner;
  public ChartValueTypeCallback(StatisticsFragment statisticsFragment) {
    // Arity 2 matches the two arguments invoke expects.
    super(2);
    this.owner = statisticsFragment;
  }
  
  // Applies the chosen chart value type and overview flag, stores both and reloads the chart.
  @Override
  public final Object invoke(Object object, Object object1) {
    // The casts throw if the arguments come in another order or with other types, and unboxing
    // throws on a null flag.
    ChartValueType chartValueType = (ChartValueType)object;
    boolean showOverview = ((Boolean)object1).booleanValue();
    Intrinsics.checkNotNullParameter(chartValueType, "chartValueType");
    StatisticsViewModel viewModelLocal = owner.getViewModel();
    viewModelLocal.showOverviewLive.setValue(showOverview);
    PreferenceStore preferenceStore = viewModelLocal.preferences;
    preferenceStore.setShowStatisticsOverview(showOverview);
    viewModelLocal.chartMode = chartValueType;
    preferenceStore.setLastChartDisplayValue(chartValueType);
    viewModelLocal.updateChartData();
    return Unit.INSTANCE;
  }
}
