/*
 * Stateless singleton subtype of LabelItem: equals matches any BetaLabel by type alone, and
 * hashCode is one constant, so the two stay consistent.
 */
package zf;

public final class BetaLabel extends LabelItem {
        public static final BetaLabel INSTANCE = new BetaLabel();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof BetaLabel) && true;
        }

        @Override
        public final int hashCode() {
            return 1583715852;
        }

        @Override
        public final String toString() {
            return "BetaLabel";
        }
    }
