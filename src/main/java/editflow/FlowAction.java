/*
 * Form action carrying one flag, isLastQuestion. Equality, hash code and string form all depend on
 * that flag alone, so two FlowActions built with the same flag are interchangeable in comparisons
 * and as map keys.
 */
package editflow;

public final class FlowAction extends FormAction {
    public final boolean isLastQuestion;

    public FlowAction(boolean isLastQuestion) {
        this.isLastQuestion = isLastQuestion;
    }

    @Override
    public String toString() {
        return "Flow(isLastQuestion=" + isLastQuestion + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLastQuestion);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlowAction)) return false;
        FlowAction that = (FlowAction) other;
        if (isLastQuestion != that.isLastQuestion) return false;
        return true;
    }
}
