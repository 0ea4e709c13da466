/*
 * Immutable screen state holding the chosen number of names, null until one is picked, together
 * with whether the continue button is enabled.
 */
package app.numberOfNames;

import dk.selvelix.featureLogin.ui.faqs.numberOfNames.NumberOfNames;

public final class NumberOfNamesState {
    public final NumberOfNames numberOfNames;
    public final boolean isContinueButtonEnabled;

    public NumberOfNamesState(NumberOfNames numberOfNames, boolean isContinueButtonEnabled) {
        this.numberOfNames = numberOfNames;
        this.isContinueButtonEnabled = isContinueButtonEnabled;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberOfNamesState)) {
            return false;
        }
        final NumberOfNamesState numberOfNamesState = (NumberOfNamesState) other;
        // numberOfNames is compared with ==, so two states match only when they hold the very same
        // instance or both hold null.
        return this.numberOfNames == numberOfNamesState.numberOfNames && this.isContinueButtonEnabled == numberOfNamesState.isContinueButtonEnabled;
    }

    @Override
    public int hashCode() {
        // The numberOfNames hash times 31 plus the flag's hash, with null counted as 0; the
        // starting state (null, false) hashes to 0*31+1237 = 1237.
        return Boolean.hashCode(this.isContinueButtonEnabled) + ((this.numberOfNames == null ? 0 : this.numberOfNames.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "NumberOfNamesState(numberOfNames=" + this.numberOfNames + ", isContinueButtonEnabled=" + this.isContinueButtonEnabled + ")";
    }
}
