/*
 * Abstract binding for a license entry; subclasses implement setLicense to bind a
 * LicensesOverviewViewModel, and the public license field can hold that model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewViewModel;

@SuppressWarnings("deprecation")
public abstract class LicenseBinding extends ViewDataBinding {

  public LicenseBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setLicense(LicensesOverviewViewModel licenseModel);

  /** The bound license model. */
  public LicensesOverviewViewModel license;

}
