package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import e9.ResourceResolver;
import pa.Unit;

/**
 * Observer function that maps the sound flag to a volume icon and passes the drawable to target.
 */
public final class VolumeIconUpdater extends Lambda implements Function1 {
   public final t_2<Drawable> target;
   public final TimerViewModel viewModel;

   public VolumeIconUpdater(t_2<Drawable> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // A null value throws on unboxing, so the observed source must always hold true or false.
      Boolean soundOn = (Boolean)value;
      ResourceResolver resources = this.viewModel.resources;
      int iconRes;
      // True selects the volume-up icon and false selects the muted icon.
      if (soundOn.booleanValue()) {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_volume_up;
      } else {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_volume_off;
      }

      Drawable icon = resources.getDrawable(iconRes);
      this.target.k(icon);
      return Unit.INSTANCE;
   }
}
