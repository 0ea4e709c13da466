/*
 * Member-less Destination with a shared static INSTANCE.
 */
package onboarding3;

import coreNavigation.Destination;

public final class BackAction implements Destination {
    public static final BackAction INSTANCE = new BackAction();
}
