/*
 * Observer function that writes 8, the View.GONE value, into target when the observed text is null
 * or blank. Non-blank text writes nothing, so target keeps whatever was set last.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class BlankTextHideUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public BlankTextHideUpdater(MediatorLiveData<Integer> target) {
      // super(1) sets the Lambda's arity to one parameter, matching Function1.
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      boolean blank;
      // Whitespace-only text counts as blank, so "  " also hides. The value must be a String or
      // the cast throws.
      if (value != null && !StringsKt.isBlank((String)value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         this.target.setValue(8);
      }

      return Unit.INSTANCE;
   }
}
