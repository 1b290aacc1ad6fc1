/*
 * Maps an observed Integer to a visibility: exactly 0 gives 0, and anything else, null included,
 * gives 8. Every emission overwrites target.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullableVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public NullableVisibilityUpdater(MediatorLiveData<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      // The byte only ever holds 0 or 8 and is boxed to Integer because target carries Integer
      // values. Example: 3 maps to 8.
      byte visibility;
      if (source != null && source.intValue() == 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      Integer result = Integer.valueOf(visibility);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
