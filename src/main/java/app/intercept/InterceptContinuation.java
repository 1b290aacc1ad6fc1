/*
 * Suspension frame for EngineInterceptor.intercept, holding the interceptor and its chain while
 * that call waits.
 */
package app.intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "coil.intercept.EngineInterceptor",
   f = "EngineInterceptor.kt",
   l = {73},
   m = "intercept"
)
public final class InterceptContinuation extends ContinuationImpl {
   public EngineInterceptor L$0;
   public Interceptor.Chain L$1;
   public Object result;
   public int label;
   public final EngineInterceptor this$0;

   public InterceptContinuation(EngineInterceptor owner, Continuation<? super InterceptContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike decode and execute, intercept is called on the owner instance. The marked label
      // makes it continue from the saved state rather than the null chain.
      return this.this$0.intercept(null, this);
   }
}
