package onboarding3;

import nav.Destination;

public final class BackAction implements Destination {
    public static final BackAction INSTANCE = new BackAction();
}
