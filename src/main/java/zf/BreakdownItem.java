/*
 * Stateless LabelItem subtype exposed as INSTANCE; any two BreakdownItem objects are equal by
 * type, and the fixed hashCode keeps hashing consistent with that.
 */
package zf;

public final class BreakdownItem extends LabelItem {
        public static final BreakdownItem INSTANCE = new BreakdownItem();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof BreakdownItem) && true;
        }

        @Override
        public final int hashCode() {
            return -1954091012;
        }

        @Override
        public final String toString() {
            return "BreakdownItem";
        }
    }
