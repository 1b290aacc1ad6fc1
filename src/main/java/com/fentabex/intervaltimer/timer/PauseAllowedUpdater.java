package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Intrinsics;
import bb.Lambda;
import pa.Unit;

/**
 * When the input is true, the output is true if unlocked is TRUE or the timer is not running. A
 * false input always gives false.
 */
public final class PauseAllowedUpdater extends Lambda implements Function1 {
   public final t_2<Boolean> target;
   public final TimerViewModel viewModel;

   public PauseAllowedUpdater(t_2<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing happens first, so a null value throws whatever the model state is.
      boolean flag = ((Boolean)value).booleanValue();
      boolean allowed;
      if (flag) {
         TimerViewModel model = this.viewModel;
         if (Intrinsics.areEqual(model.unlocked.d(), Boolean.TRUE) || !model.isRunning()) {
            allowed = true;
         } else {
            allowed = false;
         }
      } else {
         allowed = false;
      }

      Boolean result = Boolean.valueOf(allowed);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
