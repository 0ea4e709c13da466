/*
 * Adds nothing to OkHttp's Authenticator, so implementations supply its authenticate method.
 */
package app.consumption.contract;

import okhttp3.Authenticator;

public interface ConsumptionUiState extends Authenticator {
}
