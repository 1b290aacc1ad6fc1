package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import hb.i_2;
import app.timer.TimerPhase;
import pa.Unit;

/**
 * The observed value is ignored. Visibility follows viewModel.subtitle and the phase at the time
 * of the call.
 */
public final class SubtitleVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;
   public final TimerViewModel viewModel;

   public SubtitleVisibilityUpdater(t_2<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      TimerViewModel model = this.viewModel;
      CharSequence subtitle = model.subtitle.d();
      boolean blank;
      // A null subtitle counts as blank, so it yields GONE (8).
      if (subtitle != null && !i_2.q(subtitle)) {
         blank = false;
      } else {
         blank = true;
      }

      Integer visibility;
      // Even a non-blank subtitle is hidden during REST_PLAN.
      if (!blank && model.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.k(visibility);
      return Unit.INSTANCE;
   }
}
