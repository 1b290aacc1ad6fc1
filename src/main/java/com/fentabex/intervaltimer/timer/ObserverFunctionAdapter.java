/*
 * Wraps a Kotlin Function1 so that LiveData can call it through Observer.onChanged, which passes
 * each value on unchanged. Equality and hash code both come from the wrapped function, so two
 * adapters around the same function object compare equal and hash alike.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Lets a function be registered as a LiveData observer.
public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverFunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      // The function's Unit result is dropped because onChanged returns void.
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any object that implements both interfaces qualifies, not only this class, as long as its
      // delegate equals this function.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Object otherFunction = ((FunctionAdapter)other).getFunctionDelegate();
         same = Intrinsics.areEqual(this.function, otherFunction);
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
