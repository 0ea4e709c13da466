/*
 * Contract to save an AuthToken and to read or clear the access token string.
 */
package app.consumption.contract;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

public interface ConsumptionViewCallback {
    void saveToken(AuthToken authToken);

    String getAccessToken();

    void clearAccessToken();
}
