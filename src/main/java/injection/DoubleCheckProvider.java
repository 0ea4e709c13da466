package injection;

import di.InstanceProvider;

/**
 * An {@link InstanceProvider} which stores the value provided by its delegate.
 *
 * <p>The delegate is only invoked when {@link DoubleCheckProvider#get()} is first called, and is
 * dropped once the value has been stored.
 */
public final class DoubleCheckProvider implements InstanceProvider {

  /**
   * Sentinel that no delegate can return, so a null result from the delegate is still stored and
   * the delegate is not called again.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Volatile so the unlocked read in get() sees a value written by another thread once it is set.
   */
  public volatile InstanceProvider delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(ScopedProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // Single volatile read on the fast path; once a value is stored, no lock is taken.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, since another thread may have stored a value while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          /* Get the current instance and test to see if the call to delegate.get() has resulted
           * in a recursive call. */
          Object currentInstance = instance;
          // The lock is reentrant, so the delegate can reach get() again on the same thread and
          // store a value first; that is accepted only if it is the same object.
          if (!(currentInstance == UNINITIALIZED || currentInstance == result)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;

          /* Null out the reference to the delegate. We are never going to need it again, so we can
           * make it eligible for GC. */
          delegate = null;
        }
      }
    }
    return result;
  }

  /**
   * Returns an {@link InstanceProvider} that caches the value from the given delegate provider. If
   * {@code delegate} is already a {@link DoubleCheckProvider}, it is returned as is.
   */
  public static InstanceProvider of(ScopedProvider delegate) {
    if ((Object) delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    return new DoubleCheckProvider(delegate);
  }
}
