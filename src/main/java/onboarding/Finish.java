package onboarding;

import qm.ScopesHelper;

public final class Finish extends ScopesHelper {

    public static final Finish INSTANCE = new Finish();

    protected Finish() {
        super(null, null);
    }

    @Override
    public String toString() {
        return "Finish";
    }

    @Override
    public int hashCode() {
        return -1897569705;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finish)) {
            return false;
        }
        return true;
    }
}
