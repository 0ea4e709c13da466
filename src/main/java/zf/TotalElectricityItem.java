/*
 * Stateless LabelItem subtype exposed as INSTANCE; equals accepts any TotalElectricityItem
 * regardless of identity, and hashCode returns one constant, so separately created objects still
 * land on the same map key.
 */
package zf;

public final class TotalElectricityItem extends LabelItem {
        public static final TotalElectricityItem INSTANCE = new TotalElectricityItem();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TotalElectricityItem) && true;
        }

        @Override
        public final int hashCode() {
            return -1928577768;
        }

        @Override
        public final String toString() {
            return "TotalElectricityItem";
        }
    }
