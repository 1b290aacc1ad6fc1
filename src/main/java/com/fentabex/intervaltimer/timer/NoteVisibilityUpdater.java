package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import app.timer.TimerPhase;
import pa.Unit;

/**
 * Gives VISIBLE (0) when viewModel.media is non-null and the phase is not REST_PLAN. Otherwise it
 * gives GONE (8).
 */
public final class NoteVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;
   public final TimerViewModel viewModel;

   public NoteVisibilityUpdater(t_2<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   // The observed value only triggers the update; visibility follows the current media and phase.
   @Override
   public final Object invoke(Object value) {
      TimerViewModel model = this.viewModel;
      Integer visibility;
      // Media is read here instead of using the observed value, so any observed source can trigger
      // this check.
      if (model.media.d() != null && model.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.k(visibility);
      return Unit.INSTANCE;
   }
}
