/*
 * Immutable value for a single-number input screen: the question text, an optional size string and
 * an error flag. equals, hashCode and toString cover all three fields. A null size counts as equal
 * only to another null size.
 */
package numericinput;


import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(question, "question");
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
        return Intrinsics.areEqual(question, other.question) && Intrinsics.areEqual(size, other.size) && hasError == other.hasError;
    }

    @Override
    public final int hashCode() {
        // Computes (question * 31 + size) * 31 + Boolean.hashCode(hasError), with a null size
        // counting as 0. For question "a", null size and hasError false: 97 * 31 = 3007, 3007 * 31
        // = 93217, plus 1237 gives 94454. With hasError true it gives 94448, since true hashes to
        // 1231.
        int result = (question.hashCode() * 31 + (size == null ? 0 : size.hashCode())) * 31;
        return Boolean.hashCode(hasError) + result;
    }

    @Override
    public final String toString() {
        // hasError is printed under the label "error", so the text differs from the field name.
        return new StringBuilder("SingleNumericScreenData(question=").append(question).append(", size=")
                .append(size).append(", error=").append(hasError).append(")").toString();
    }
}
