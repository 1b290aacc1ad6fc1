/*
 * Maps an observed Boolean to a visibility code and writes it to target. True gives 0 and false
 * gives 4, the View.VISIBLE and View.INVISIBLE values, so a hidden view still keeps its layout
 * space.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanToVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public BooleanToVisibilityUpdater(MediatorLiveData<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer visibility;
      // Unboxing needs a non-null Boolean; null throws NullPointerException before target is
      // touched.
      if (((Boolean)value).booleanValue()) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
