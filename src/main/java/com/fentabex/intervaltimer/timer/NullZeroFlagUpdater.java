package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Intrinsics;
import bb.Lambda;
import pa.Unit;

/**
 * Output is true only when the input is 0 and viewModel.enabled holds exactly Boolean.TRUE.
 */
public final class NullZeroFlagUpdater extends Lambda implements Function1 {
   public final t_2<Boolean> target;
   public final TimerViewModel viewModel;

   public NullZeroFlagUpdater(t_2<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      boolean state = false;
      // A null input gives false, and enabled is not read in that case.
      if (source != null && source.intValue() == 0) {
         if (Intrinsics.areEqual(this.viewModel.enabled.d(), Boolean.TRUE)) {
            state = true;
         }
      }

      Boolean result = Boolean.valueOf(state);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
