package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import app.timer.TimerPhase;
import pa.Unit;

/**
 * The view is VISIBLE (0) only for a non-null value outside the REST_PLAN phase. Otherwise it is
 * GONE (8).
 */
public final class MediaVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;
   public final TimerViewModel viewModel;

   public MediaVisibilityUpdater(t_2<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer visibility;
      // The phase is read at each change of value, so a later phase change alone does not update
      // target.
      if (value != null && this.viewModel.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.k(visibility);
      return Unit.INSTANCE;
   }
}
