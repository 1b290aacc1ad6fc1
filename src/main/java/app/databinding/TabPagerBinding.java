/*
 * Abstract binding for a tabbed pager layout that exposes an extended floating action button, a
 * TabLayout and a ViewPager2 as final fields, each set from the subclass constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("deprecation")
public abstract class TabPagerBinding extends ViewDataBinding {

  public TabPagerBinding(Object _bindingComponent, View _root,
        ExtendedFloatingActionButton fab, TabLayout tabLayout, ViewPager2 viewPager) {
    super(0, _root, _bindingComponent);
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final ExtendedFloatingActionButton fab;
  public final TabLayout tabLayout;
  /** Container of the pages. */
  public final ViewPager2 viewPager;

}
