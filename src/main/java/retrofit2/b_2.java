/*
 * Implements a ServiceMethod that always suspends. The adapted Call is enqueued with a callback
 * bound to a CancellableContinuation wrapped around the caller's Continuation, and adapt returns
 * whatever that continuation yields.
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

public final class b_2 extends ServiceMethod {
   public final CallAdapter d;

   public b_2(RequestFactory requestFactory, CallFactory callFactory, Converter responseConverter, CallAdapter call) {
      super(requestFactory, callFactory, responseConverter);
      this.d = call;
   }

   @Override
   public final Object adapt(HttpCall call, Object[] args) {
      Call adaptedCall = (Call)this.d.adapt(call);
      // The Continuation is taken from the last element of args, so args must end with one.
      Continuation continuation = (Continuation)args[args.length - 1];

      Object result;
      try {
         CancellableContinuation cancellable = new CancellableContinuation(1, ComposeUtils.intercepted(continuation));
         // Registered before enqueue, so a handler holding adaptedCall exists for as long as the
         // call is in flight.
         cancellable.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(adaptedCall));
         // Callback mode 0 is used here, where the suspending path of a_2 uses 2.
         adaptedCall.enqueue(new ContinuationCallback(0, cancellable));
         result = cancellable.getResult();
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      } catch (Exception exception) {
         // Failures while building or enqueuing are handed to c_2.a together with the
         // continuation.
         result = c_2.a(exception, continuation);
      }

      return result;
   }
}
