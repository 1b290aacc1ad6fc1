/*
 * Base binding that keeps a header view, a constraint layout for content, a frame layout and a
 * bottom navigation bar. It only stores these views, and nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final BottomNavigationView bottomNavigation;
   public final FrameLayout mainFrame;
   public final View headerView;

   public MainNavBinding(Object component, View root, View headerView,
                         ConstraintLayout contentLayout, FrameLayout mainFrame, BottomNavigationView bottomNavigation) {
      super(0, root, component);
      this.headerView = headerView;
      this.contentLayout = contentLayout;
      this.mainFrame = mainFrame;
      this.bottomNavigation = bottomNavigation;
   }
}
