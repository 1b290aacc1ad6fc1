/*
 * Writes 0 into target when the observed value is non-null and the phase is not
 * TimerPhase.REST_PLAN, and 8 otherwise. Only the value's presence matters; its type and content
 * are never inspected.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.timer.TimerPhase;
import kotlin.Unit;

public final class MediaVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;
   public final TimerViewModel viewModel;

   public MediaVisibilityUpdater(MediatorLiveData<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer visibility;
      // The phase is read from the view model at call time. For example, a media value present
      // during REST_PLAN still yields 8.
      if (value != null && this.viewModel.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
