/*
 * Suspension frame for EngineInterceptor.execute. It keeps the request, other locals and four
 * Ref.ObjectRef boxes across that method's suspension points.
 */
package app.intercept;

import coil.request.ImageRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "coil.intercept.EngineInterceptor",
   f = "EngineInterceptor.kt",
   l = {122, 126, 144},
   m = "execute"
)
public final class ExecuteContinuation extends ContinuationImpl {
   public EngineInterceptor L$0;
   public ImageRequest L$1;
   public Object L$2;
   public Object L$3;
   // Ref.ObjectRef boxes let variables that lambdas change keep their values across suspensions.
   public Ref.ObjectRef L$4;
   public Ref.ObjectRef L$5;
   public Ref.ObjectRef L$6;
   public Ref.ObjectRef L$7;
   public Object result;
   public int label;
   public final EngineInterceptor this$0;

   public ExecuteContinuation(EngineInterceptor owner, Continuation<? super ExecuteContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells execute that it is being resumed with this frame rather than
      // called fresh. It then reloads its state from the fields instead of using the null
      // arguments.
      this.label |= Integer.MIN_VALUE;
      return EngineInterceptor.execute(this.this$0, null, null, null, null, this);
   }
}
