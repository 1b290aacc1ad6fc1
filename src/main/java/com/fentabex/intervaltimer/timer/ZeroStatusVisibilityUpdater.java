/*
 * Writes 0 into target only when the observed Integer and the view model's planNameVisibility are
 * both exactly 0. Any other combination, null included, writes 8, and every emission overwrites
 * target.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZeroStatusVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;
   public final TimerViewModel viewModel;

   public ZeroStatusVisibilityUpdater(MediatorLiveData<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      boolean visible;
      if (source != null && source.intValue() == 0) {
         // planNameVisibility is read at call time rather than observed, so this updater sees its
         // changes only on the next emission of the source. Example: input 0 with
         // planNameVisibility 4 gives 8.
         Integer status = this.viewModel.planNameVisibility.getValue();
         if (status != null && status.intValue() == 0) {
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

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
