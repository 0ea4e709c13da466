package numericinput;

import a2.j_2;

import nk.c_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param question The question to ask about a single numeric value
 * @param hasError Is there an error with the current input of user?
 */
public final class SingleNumericScreenData {

    @NotNull
    public final String question;

    @Nullable
    public final String size;

    public final boolean hasError;

    public SingleNumericScreenData(@NotNull String question, @Nullable String size, boolean hasError) {
        c_2.j(question, "question");
        this.question = question;
        this.size = size;
        this.hasError = hasError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleNumericScreenData)) {
            return false;
        }
        SingleNumericScreenData other = (SingleNumericScreenData) o;
        return c_2.e(question, other.question) && c_2.e(size, other.size) && hasError == other.hasError;
    }

    @Override
    public final int hashCode() {
        int result = j_2.b(size, question.hashCode() * 31, 31);
        return Boolean.hashCode(hasError) + result;
    }

    @Override
    public final String toString() {
        return j_2.r(new StringBuilder("SingleNumericScreenData(question=").append(question).append(", size=")
                .append(size).append(", error="), hasError, ")");
    }
}
