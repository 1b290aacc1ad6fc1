package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * The flag is true only when the input is true and viewModel.title is non-null with p0_2.f above
 * zero.
 */
public final class NonEmptyTitleFlagUpdater extends Lambda implements Function1 {
   public final t_2<Boolean> target;
   public final TimerViewModel viewModel;

   public NonEmptyTitleFlagUpdater(t_2<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing a null value throws here.
      boolean enabled = ((Boolean)value).booleanValue();
      boolean hasTitle = false;
      // The title is read only when the input is true, so a false input always gives false.
      if (enabled) {
         String title = this.viewModel.title.d();
         if (title != null && p0_2.f(title) > 0) {
            hasTitle = true;
         }
      }

      Boolean result = Boolean.valueOf(hasTitle);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
