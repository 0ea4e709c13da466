/*
 * Immutable value pairing a question title and key with an optional numeric answer and a limit,
 * compared and hashed on all four fields; title, key and limit are required, answer may be null.
 */
package app.dortaNex;

import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import kotlin.jvm.internal.Intrinsics;

public final class DortaNexData {

    public final String title;
    /**
     * The only field that may be null; hashCode counts it as 0 then.
     */
    public final Integer answer;
    public final QuestionKey key;
    public final Limit limit;

    public DortaNexData(String title, Integer answer, QuestionKey.ElectricCars key, Limit limit) {
        // Every required argument is checked before any field is set, so a null argument throws
        // and no half-built object is returned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.title = title;
        this.answer = answer;
        this.key = key;
        this.limit = limit;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DortaNexData)) {
            return false;
        }
        final DortaNexData dortaNexData = (DortaNexData) other;
        return Intrinsics.areEqual(this.title, dortaNexData.title) && Intrinsics.areEqual(this.answer, dortaNexData.answer) && Intrinsics.areEqual(this.key, dortaNexData.key) && Intrinsics.areEqual(this.limit, dortaNexData.limit);
    }

    public int hashCode() {
        // Folds title, answer, key and limit in that order, multiplying by 31 between steps; with
        // hashes 1, null, 2, 3 it gives ((1*31+0)*31+2)*31+3 = 29856.
        return this.limit.hashCode() + ((this.key.hashCode() + (((this.title.hashCode() * 31) + (this.answer == null ? 0 : this.answer.hashCode())) * 31)) * 31);
    }

    public String toString() {
        return "DortaNexData(title=" + this.title + ", answer=" + this.answer + ", key=" + this.key + ", limit=" + this.limit + ")";
    }
}
