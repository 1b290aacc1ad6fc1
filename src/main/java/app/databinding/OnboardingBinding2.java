/*
 * Base binding for a pager screen with a tab strip, a finish button and an included bottom bar
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    public final MaterialButton finishButton;
    public final IconGridBinding includedBottom;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public OnboardingBinding2(Object bindingComponent, View root, MaterialButton finishButton, IconGridBinding includedBottom, TabLayout tabLayout, ViewPager2 viewPager) {
        // One observed local field, which the subclass uses at index 0 to watch the included
        // bottom bar binding.
        super(1, root, bindingComponent);
        this.finishButton = finishButton;
        this.includedBottom = includedBottom;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
