package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceResolver;
import kotlin.Unit;

/**
 * Observer function that maps the playing flag to a pause or play icon and passes the drawable to
 * target.
 */
public final class PlayPauseIconUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Drawable> target;
   public final TimerViewModel viewModel;

   public PlayPauseIconUpdater(MediatorLiveData<Drawable> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // A null value throws on unboxing, so the source must always hold true or false.
      Boolean playing = (Boolean)value;
      ResourceResolver resources = this.viewModel.resourceResolver;
      int iconRes;
      // The icon shows what a tap does: a running timer shows pause, a paused one play.
      if (playing.booleanValue()) {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_pause;
      } else {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_play;
      }

      Drawable icon = resources.getDrawable(iconRes);
      this.target.setValue(icon);
      return Unit.INSTANCE;
   }
}
