package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Output is true only if the flag is true and viewModel.flagVisibility is 0.
 */
public final class ZeroFlagStateUpdater extends Lambda implements Function1 {
   public final t_2<Boolean> target;
   public final TimerViewModel viewModel;

   public ZeroFlagStateUpdater(t_2<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean flag = (Boolean)value;
      Integer flagVisibility;
      boolean state;
      // The flag is unboxed first, so a null flag throws. flagVisibility is read only when the
      // flag is true.
      if (flag && (flagVisibility = this.viewModel.flagVisibility.d()) != null && flagVisibility.intValue() == 0) {
         state = true;
      } else {
         state = false;
      }

      Boolean result = Boolean.valueOf(state);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
