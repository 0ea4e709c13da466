/*
 * One shared instance marks a login the user cancelled; any UserCancelled equals any other, the
 * hash is a fixed constant, and the text is "UserCancelled".
 */
package auth.result;

public final class UserCancelled extends LoginResult {
    public static final UserCancelled INSTANCE = new UserCancelled();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCancelled)) {
            return false;
        }
        UserCancelled userCancelled = (UserCancelled) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1094958765;
    }

    @Override
    public final String toString() {
        return "UserCancelled";
    }
}
