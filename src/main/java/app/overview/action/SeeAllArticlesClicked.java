/*
 * Stateless overview action for opening all articles, used through INSTANCE. All instances compare
 * equal and return the same fixed hash.
 */
package app.overview.action;

public final class SeeAllArticlesClicked extends OverviewAction {
    public static final SeeAllArticlesClicked INSTANCE = new SeeAllArticlesClicked();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeAllArticlesClicked)) {
            return false;
        }
        ((SeeAllArticlesClicked) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 1156303269;
    }

    public final String toString() {
        return "SeeAllArticlesClicked";
    }
}
