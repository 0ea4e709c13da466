/*
 * Wraps another r2 and forwards each call to the delegate passed to the constructor. The one
 * exception is d(), which ignores the delegate.
 */
package app.layout2;

import androidx.compose.ui.platform.r2;

public final class ViewConfigWrapper implements r2 {
    public final r2 delegate;

    public float a() {
        return delegate.a();
    }

    public long b() {
        return delegate.b();
    }

    public long c() {
        return delegate.c();
    }

    /**
     * Fixed at 100, so whatever the delegate returns for d() has no effect here.
     */
    public long d() {
        return 100L;
    }

    public float e() {
        return delegate.e();
    }

    public long f() {
        return delegate.f();
    }

    public ViewConfigWrapper(r2 delegate) {
        this.delegate = delegate;
    }
}
