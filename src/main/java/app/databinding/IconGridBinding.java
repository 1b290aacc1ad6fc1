/*
 * Holds references to a four-entry icon bar, settings, start, statistics and workouts, where each
 * entry has an icon image and an indicator image, plus a divider and a container frame. The
 * selected tab is an Integer passed to an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
  public final View divider;

  public final FrameLayout container;

  public final ImageView iconSettings;

  public final ImageView iconStart;

  public final ImageView iconStatistics;

  public final ImageView iconWorkouts;

  public final ImageView indicatorSettings;

  public final ImageView indicatorStart;

  public final ImageView indicatorStatistics;

  public final ImageView indicatorWorkouts;

  /**
   * No constructor assigns this field, so it is null until something sets it.
   */
  public Integer selectedTab;

  public IconGridBinding(Object _bindingComponent, View _root, View divider,
      FrameLayout container, ImageView iconSettings, ImageView iconStart, ImageView iconStatistics, ImageView iconWorkouts,
      ImageView indicatorSettings, ImageView indicatorStart, ImageView indicatorStatistics, ImageView indicatorWorkouts) {
    // The view fields are stored only after the base constructor returns, each taking the
    // parameter with the same name.
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.container = container;
    this.iconSettings = iconSettings;
    this.iconStart = iconStart;
    this.iconStatistics = iconStatistics;
    this.iconWorkouts = iconWorkouts;
    this.indicatorSettings = indicatorSettings;
    this.indicatorStart = indicatorStart;
    this.indicatorStatistics = indicatorStatistics;
    this.indicatorWorkouts = indicatorWorkouts;
  }

  /**
   * Takes a boxed Integer, so null is a possible value.
   */
  public abstract void setSelectedTab(Integer selectedTab);
}
