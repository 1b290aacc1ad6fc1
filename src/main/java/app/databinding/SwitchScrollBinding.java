/*
 * Holds the views of a layout that pairs an on/off switch and a summary text with a scroll view
 * and a frame content area, plus two included parts: a number picker as header and a time picker
 * as rest. The included parts come in as their own bindings, so their views are reached through
 * header and rest.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchScrollBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final FrameLayout contentLayout;

  public final NumberPickerBinding header;

  public final TimePickerBinding rest;

  public final ScrollView scrollView;

  public final androidx.appcompat.widget.SwitchCompat enableSwitch;

  public final android.widget.TextView summaryText;

  public SwitchScrollBinding(Object _bindingComponent, View _root,
      FrameLayout contentLayout, NumberPickerBinding header, TimePickerBinding rest,
      ScrollView scrollView, SwitchCompat enableSwitch, TextView summaryText) {
    // Reserves two observable slots, which the subclass can use to register observables for change
    // tracking.
    super(2, _root, _bindingComponent);
    this.contentLayout = contentLayout;
    this.header = header;
    this.rest = rest;
    this.scrollView = scrollView;
    this.enableSwitch = enableSwitch;
    this.summaryText = summaryText;
  }
}
