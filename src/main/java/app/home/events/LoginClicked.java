/*
 * Stateless home screen event. Any two instances are equal and share one constant hash, so
 * INSTANCE can stand for all of them.
 */
package app.home.events;

public final class LoginClicked implements HomeScreenEvent {
    public final static LoginClicked INSTANCE = new LoginClicked();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoginClicked);
    }

    public final int hashCode() {
        return -2107446462;
    }

    public final String toString() {
        return "LoginClicked";
    }
}
