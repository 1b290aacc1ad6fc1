package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Gives VISIBLE (0) only when the input is 0 and viewModel.countVisibility is also 0. Otherwise it
 * gives GONE (8).
 */
public final class ZeroCountVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;
   public final TimerViewModel viewModel;

   public ZeroCountVisibilityUpdater(t_2<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      boolean visible;
      // For example, an input of 0 with countVisibility 4 gives 8, and a null input gives 8
      // without reading count.
      if (source != null && source.intValue() == 0) {
         Integer count = this.viewModel.countVisibility.d();
         if (count != null && count.intValue() == 0) {
            visible = true;
         } else {
            visible = false;
         }
      } else {
         visible = false;
      }

      Integer visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.k(visibility);
      return Unit.INSTANCE;
   }
}
