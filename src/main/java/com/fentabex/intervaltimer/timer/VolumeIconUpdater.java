/*
 * Turns the observed Boolean into a volume icon and writes it to target on every emission. True
 * selects ic_volume_up and false selects ic_volume_off, and the drawable is loaded through the
 * view model's resource resolver.
 */
package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceResolver;
import kotlin.Unit;

public final class VolumeIconUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Drawable> target;
   public final TimerViewModel viewModel;

   public VolumeIconUpdater(MediatorLiveData<Drawable> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Needs a non-null Boolean; unboxing null at the if throws NullPointerException.
      Boolean soundOn = (Boolean)value;
      ResourceResolver resources = this.viewModel.resourceResolver;
      int iconRes;
      if (soundOn.booleanValue()) {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_volume_up;
      } else {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_volume_off;
      }

      // The drawable is looked up on every call, so target is set again even when the icon matches
      // the previous one.
      Drawable icon = resources.getDrawable(iconRes);
      this.target.setValue(icon);
      return Unit.INSTANCE;
   }
}
