package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Intrinsics;
import bb.Lambda;
import pa.Unit;

/**
 * Output is true only if the input is true and viewModel.enabled holds exactly Boolean.TRUE.
 */
public final class PlayableWhenEnabledUpdater extends Lambda implements Function1 {
   public final t_2<Boolean> target;
   public final TimerViewModel viewModel;

   public PlayableWhenEnabledUpdater(t_2<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      boolean active = ((Boolean)value).booleanValue();
      boolean playable = false;
      if (active) {
         // areEqual treats a null enabled value as false instead of throwing.
         if (Intrinsics.areEqual(this.viewModel.enabled.d(), Boolean.TRUE)) {
            playable = true;
         }
      }

      Boolean result = Boolean.valueOf(playable);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
