/*
 * Stateless action with one shared INSTANCE. Equality is by type alone, so any Delete instance
 * equals INSTANCE and they all share one fixed hash.
 */
package actions;

public final class Delete extends Action {

    public static final Delete INSTANCE = new Delete();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Delete)) return false;
        Delete delete = (Delete) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 776128109;
    }

    @Override
    public String toString() {
        return "Delete";
    }
}
