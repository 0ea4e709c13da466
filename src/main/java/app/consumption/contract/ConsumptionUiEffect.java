/*
 * Adds nothing to OkHttp's Interceptor, so implementations supply its intercept method.
 */
package app.consumption.contract;

import okhttp3.Interceptor;

public interface ConsumptionUiEffect extends Interceptor {
}
