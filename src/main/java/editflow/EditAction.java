/*
 * Stateless edit action for a form: equals is true for any EditAction and hashCode is a constant,
 * so INSTANCE and newly built instances compare equal and hash alike.
 */
package editflow;

public final class EditAction extends FormAction {
    public static final EditAction INSTANCE = new EditAction();

    public EditAction() {
    }

    @Override
    public String toString() {
        return "Edit";
    }

    @Override
    public int hashCode() {
        return -1353876513;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditAction)) return false;
        return true;
    }
}
