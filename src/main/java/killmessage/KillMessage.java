/*
 * Immutable value holding the five optional texts of a message: title, message, link URL, link
 * text and context. Every field may be null. equals and hashCode treat a null field consistently,
 * so two messages with the same nulls compare equal and hash alike.
 */
package killmessage;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class KillMessage {

    @Nullable
    public final String context;

    @Nullable
    public final String linkText;

    @Nullable
    public final String linkURL;

    @Nullable
    public final String message;

    @Nullable
    public final String title;

    public KillMessage(@Nullable String title, @Nullable String message, @Nullable String linkURL, @Nullable String linkText, @Nullable String context) {
        this.title = title;
        this.message = message;
        this.linkURL = linkURL;
        this.linkText = linkText;
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KillMessage)) {
            return false;
        }
        KillMessage other = (KillMessage) o;
        // Intrinsics.areEqual counts two nulls as equal and a null against a non-null as unequal.
        // The fields are compared in declaration order, and the first mismatch stops the check.
        return Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(message, other.message)
                && Intrinsics.areEqual(linkURL, other.linkURL)
                && Intrinsics.areEqual(linkText, other.linkText)
                && Intrinsics.areEqual(context, other.context);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. For example, title "a" with every other field null gives 97,
        // then 3007, 93217, 2889727 and finally 89581537. A message with all fields null hashes to
        // 0.
        int result = title != null ? title.hashCode() : 0;
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (linkURL != null ? linkURL.hashCode() : 0);
        result = result * 31 + (linkText != null ? linkText.hashCode() : 0);
        return result * 31 + (context != null ? context.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text "null" in the result, because StringBuilder.append writes
        // that for a null String.
        return new StringBuilder("KillMessage(title=").append(title).append(", message=").append(message)
                .append(", linkURL=").append(linkURL).append(", linkText=").append(linkText)
                .append(", context=").append(context).append(")").toString();
    }
}
