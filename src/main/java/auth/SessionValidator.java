package auth;

import app.consumption.contract.ProfileBaseRepository;
import overview.module.ModuleReceiver;
import rating.AppRatingState;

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
        AppRatingState appRating = (AppRatingState) state.getValue();
        boolean hasNotRated = appRating != null && !appRating.hasRated;
        boolean notDismissed = appRating != null && !appRating.dismissed;
        return hasNotRated && notDismissed;
    }
}
