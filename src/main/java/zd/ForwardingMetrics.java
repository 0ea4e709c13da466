/*
 * Wraps another r2 and hands calls to a, b, c, e and f straight through to it, so callers see the
 * wrapped values everywhere except d.
 */
package zd;

import androidx.compose.ui.platform.r2;

public final class ForwardingMetrics implements r2 {
        /**
         * Read on every delegating call, never cached, so the wrapped object's current values show
         * through; a null here fails only when a delegating member runs.
         */
        public final r2 metrics;

        public ForwardingMetrics(r2 metrics) {
            this.metrics = metrics;
        }

        @Override // androidx.compose.ui.platform.r2
        public final float a() {
            return this.metrics.a();
        }

        @Override // androidx.compose.ui.platform.r2
        public final long b() {
            return this.metrics.b();
        }

        @Override // androidx.compose.ui.platform.r2
        public final long c() {
            return this.metrics.c();
        }

        // Fixed value; every other member comes from the wrapped configuration.
        @Override // androidx.compose.ui.platform.r2
        public final long d() {
            return 130L;
        }

        @Override // androidx.compose.ui.platform.r2
        public final float e() {
            return this.metrics.e();
        }

        @Override // androidx.compose.ui.platform.r2
        public final long f() {
            return this.metrics.f();
        }
    }
