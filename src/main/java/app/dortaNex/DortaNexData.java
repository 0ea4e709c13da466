package app.dortaNex;

import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import nk.c_2;

public final class DortaNexData {

    public final String title;
    public final Integer answer;
    public final QuestionKey key;
    public final Limit limit;

    public DortaNexData(String title, Integer answer, QuestionKey.ElectricCars key, Limit limit) {
        c_2.j(title, "title");
        c_2.j(key, "key");
        c_2.j(limit, "limit");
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
        return c_2.e(this.title, dortaNexData.title) && c_2.e(this.answer, dortaNexData.answer) && c_2.e(this.key, dortaNexData.key) && c_2.e(this.limit, dortaNexData.limit);
    }

    public int hashCode() {
        return this.limit.hashCode() + ((this.key.hashCode() + (((this.title.hashCode() * 31) + (this.answer == null ? 0 : this.answer.hashCode())) * 31)) * 31);
    }

    public String toString() {
        return "DortaNexData(title=" + this.title + ", answer=" + this.answer + ", key=" + this.key + ", limit=" + this.limit + ")";
    }
}
