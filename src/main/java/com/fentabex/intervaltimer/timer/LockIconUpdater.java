/*
 * Turns an observed Boolean into a lock icon and writes it to target. True selects ic_lock_open
 * and false selects ic_lock, and the drawable is loaded through the view model's resource resolver
 * on each emission.
 */
package com.fentabex.intervaltimer.timer;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceResolver;
import kotlin.Unit;

public final class LockIconUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Drawable> target;
   public final TimerViewModel viewModel;

   public LockIconUpdater(MediatorLiveData<Drawable> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast and the unboxing in the if need a non-null Boolean; null throws
      // NullPointerException there.
      Boolean unlocked = (Boolean)value;
      // The resolver is fetched from the view model on every call rather than kept in this object.
      ResourceResolver resources = this.viewModel.resourceResolver;
      int iconRes;
      if (unlocked.booleanValue()) {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_lock_open;
      } else {
         iconRes = fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_lock;
      }

      Drawable icon = resources.getDrawable(iconRes);
      this.target.setValue(icon);
      return Unit.INSTANCE;
   }
}
