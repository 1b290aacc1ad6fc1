/*
 * Computes a Boolean from the observed flag and the view model's phaseTimeText, and overwrites
 * target with it on every emission. A false input writes false without reading the text.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.AppHelpers;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The flag is true only when the input is true and viewModel.title is non-null with AppHelpers.f above
 * zero.
 */
public final class NonEmptyTitleFlagUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public NonEmptyTitleFlagUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing needs a non-null input; null throws NullPointerException.
      boolean enabled = ((Boolean)value).booleanValue();
      boolean hasTitle = false;
      if (enabled) {
         String title = this.viewModel.phaseTimeText.getValue();
         // The text is parsed only when it is non-null. For example, text whose
         // AppHelpers.parseTime result is 0 leaves the flag false even when the input is true.
         if (title != null && AppHelpers.parseTime(title) > 0) {
            hasTitle = true;
         }
      }

      Boolean result = Boolean.valueOf(hasTitle);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
