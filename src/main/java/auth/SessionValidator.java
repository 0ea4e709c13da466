package auth;

import app.consumption.contract.ProfileBaseRepository;
import overview.module.ModuleReceiver;
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus;

/**
 * Concrete implementation of [ProfileBaseRepository].
 *
 * The session counts as active while an app rating state is present
 * that is neither rated nor dismissed.
 */
public final class SessionValidator implements ProfileBaseRepository {

    public final ModuleReceiver state;

    public SessionValidator(ModuleReceiver moduleReceiver) {
        this.state = moduleReceiver;
    }

    @Override
    public final boolean isSessionActive() {
        // Active only when a status is present and both isValid() and getStartFAQFlow() return
        // false; a null status gives false.
        AccountStatus appRating = (AccountStatus) state.getValue();
        boolean hasNotRated = appRating != null && !appRating.isValid();
        boolean notDismissed = appRating != null && !appRating.getStartFAQFlow();
        return hasNotRated && notDismissed;
    }
}
