/*
 * Binds a scroll view holding five text views, each of which opens one license when tapped. The
 * constructor maps the views and creates one PositionClickListener per view, with this binding as
 * callback and an id from 1 to 5, then schedules the initial pass. That pass, in
 * executeBindings(), attaches each listener to its view. A tap arrives in onPositionClick() with
 * the listener's id, which picks the matching License and passes it to the view model last given
 * to setLicense(); until a model is set, taps do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewViewModel;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import licenses.License;
import listeners.PositionClickListener;

public final class AboutLicensesBinding extends LicenseBinding implements PositionClickListener.PositionClickCallback {
   /**
    * Bit 2 is the initial pass and bit 1 a new view model; starting with every bit set keeps
    * hasPendingBindings() true until the constructor's invalidateAll() replaces the value.
    */
   public long dirtyFlags = -1L;
   public final TextView colorPickerLicenseView;
   public final TextView mpAndroidChartLicenseView;
   public final TextView seismicLicenseView;
   public final TextView stickyScrollViewLicenseView;
   public final TextView coilLicenseView;
   public final PositionClickListener coilLicenseListener;
   public final PositionClickListener seismicLicenseListener;
   public final PositionClickListener stickyScrollViewLicenseListener;
   public final PositionClickListener colorPickerLicenseListener;
   public final PositionClickListener mpAndroidChartLicenseListener;

   public AboutLicensesBinding(DataBindingComponent component, View root) {
      // Collects six views by their layout tags, with no id map, into an array whose slots 0 to 5
      // the private constructor reads.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
   }

   private AboutLicensesBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(root, component);
      ((ScrollView) bindings[0]).setTag(null);
      // Each mapped view's tag is cleared after the cast, and the root then stores this binding
      // under R.id.dataBinding so the binding can be found from the view.
      this.colorPickerLicenseView = (TextView) bindings[1];
      this.colorPickerLicenseView.setTag(null);
      this.mpAndroidChartLicenseView = (TextView) bindings[2];
      this.mpAndroidChartLicenseView.setTag(null);
      this.seismicLicenseView = (TextView) bindings[3];
      this.seismicLicenseView.setTag(null);
      this.stickyScrollViewLicenseView = (TextView) bindings[4];
      this.stickyScrollViewLicenseView.setTag(null);
      this.coilLicenseView = (TextView) bindings[5];
      this.coilLicenseView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Listener ids equal the array slots of their views, and onPositionClick() maps each id back
      // to a license, so changing one side means changing the other.
      this.coilLicenseListener = new PositionClickListener(this, 5);
      this.seismicLicenseListener = new PositionClickListener(this, 3);
      this.stickyScrollViewLicenseListener = new PositionClickListener(this, 4);
      this.colorPickerLicenseListener = new PositionClickListener(this, 1);
      this.mpAndroidChartLicenseListener = new PositionClickListener(this, 2);
      // Runs after the listeners are created, so the first pass in executeBindings() never installs null
      // listeners.
      this.invalidateAll();
   }

   @Override
   public final void onPositionClick(int sourceId) {
      LicensesOverviewViewModel viewModel;
      License license;
      // The model is read at click time, so a model set after the listeners were attached is still
      // used. Example: tapping the view in slot 3 fires the listener built with id 3, which
      // selects SEISMIC_LICENSE. Every case returns without effect while no model is set, and ids
      // outside 1 to 5 are ignored.
      switch (sourceId) {
      case 1:
         viewModel = this.license;
         if (viewModel != null) {
            license = License.COLOR_PICKER_LICENSE;
            break;
         } else {
            return;
         }
      case 2:
         viewModel = this.license;
         if (viewModel != null) {
            license = License.MP_ANDROID_CHART_LICENSE;
            break;
         } else {
            return;
         }
      case 3:
         viewModel = this.license;
         if (viewModel != null) {
            license = License.SEISMIC_LICENSE;
            break;
         } else {
            return;
         }
      case 4:
         viewModel = this.license;
         if (viewModel != null) {
            license = License.STICKY_SCROLL_VIEW_LICENSE;
            break;
         } else {
            return;
         }
      case 5:
         viewModel = this.license;
         if (viewModel != null) {
            license = License.COIL_LICENSE;
            break;
         } else {
            return;
         }
      default:
         return;
      }

      viewModel.showLicense(license);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Listeners are set only on the initial pass, bit 2. setLicense sets bit 1, which executeBindings()
      // ignores, because the model is looked up on each click instead.
      if ((dirty & 2L) != 0L) {
         this.colorPickerLicenseView.setOnClickListener(this.colorPickerLicenseListener);
         this.mpAndroidChartLicenseView.setOnClickListener(this.mpAndroidChartLicenseListener);
         this.seismicLicenseView.setOnClickListener(this.seismicLicenseListener);
         this.stickyScrollViewLicenseView.setOnClickListener(this.stickyScrollViewLicenseListener);
         this.coilLicenseView.setOnClickListener(this.coilLicenseListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces any pending bits with the initial-pass bit alone, so the next
         // executeBindings() reattaches all five listeners.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every notification, so nothing observed can mark this binding dirty.
      return false;
   }

   @Override
   public final void setLicense(LicensesOverviewViewModel license) {
      // Stored first; from then on taps go to this model, and passing null makes later taps do
      // nothing.
      this.license = license;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }
}
