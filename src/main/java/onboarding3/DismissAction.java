/*
 * Member-less Destination with a shared static INSTANCE.
 */
package onboarding3;

import coreNavigation.Destination;

public final class DismissAction implements Destination {
    public static final DismissAction INSTANCE = new DismissAction();
}
