/*
 * Implements a ServiceMethod whose adapt step either hands the HTTP call straight to its
 * CallAdapter or turns the adapted Call into a coroutine suspension. In the suspending path the
 * Continuation is wrapped in a CancellableContinuation. A cancellation handler and a callback are
 * then registered, and the call is enqueued before the result is read.
 */
package retrofit2;

import async.Continuation;

import callbacks.ContinuationCallback;

import coroutines.CancellableContinuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import network.CallFactory;

import service.Call;
import service.CallAdapter;
import service.Converter;
import service.HttpCall;
import service.RequestFactory;
import service.ServiceMethod;

import util.ComposeUtils;

public final class a_2 extends ServiceMethod {
   /**
    * Mode fixed at construction: 0 selects direct adaptation, and any other value selects the
    * suspending path.
    */
   public final int d;
   public final CallAdapter e;

   public a_2(RequestFactory requestFactory, CallFactory callFactory, Converter responseConverter, CallAdapter call, int classId) {
      super(requestFactory, callFactory, responseConverter);
      this.d = classId;
      this.e = call;
   }

   @Override
   public final Object adapt(HttpCall call, Object[] args) {
      // Class id 0 adapts the call directly; any other id suspends until the response arrives.
      switch (this.d) {
         case 0:
            return this.e.adapt(call);
         default:
            Call adaptedCall = (Call)this.e.adapt(call);
            // The suspending path requires args to end with a Continuation; otherwise this cast or
            // index fails outside the try.
            Continuation continuation = (Continuation)args[args.length - 1];

            Object result;
            try {
               // The handler must be registered and the call enqueued before getResult, which
               // yields either a completed value or the suspension marker.
               CancellableContinuation cancellable = new CancellableContinuation(1, ComposeUtils.intercepted(continuation));
               cancellable.invokeOnCancellation(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(adaptedCall));
               adaptedCall.enqueue(new ContinuationCallback(2, cancellable));
               result = cancellable.getResult();
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            } catch (Exception exception) {
               // Any exception during setup or enqueue is passed to c_2.a along with the
               // continuation, and its return value becomes the result.
               result = c_2.a(exception, continuation);
            }

            return result;
      }
   }
}
