/*
 * FAQ destination for the form intro page, shown by FaqFragmentNavigator as MelmeRexIntroFragment.
 * It has one instance, and equals checks only the type.
 */
package login.destination;

public final class FormIntroScreen extends FaqScreenDestination {
    public static final FormIntroScreen INSTANCE = new FormIntroScreen();

    private FormIntroScreen() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormIntroScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -682455153;
    }

    public String toString() {
        return "FormIntroScreen";
    }
}
