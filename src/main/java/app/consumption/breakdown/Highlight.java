/*
 * Title and body pair for one highlight, both required non-null. Equality needs both strings to
 * match.
 */
package app.consumption.breakdown;

import kotlin.jvm.internal.Intrinsics;

public final class Highlight {
    public final String body;
    public final String title;

    public Highlight(String title, String body) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Highlight)) {
            return false;
        }
        Highlight highlight = (Highlight) obj;
        if (!Intrinsics.areEqual(this.title, highlight.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, highlight.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title * 31 + body, so order matters: title "A" (hash 65) with body "B" (hash 66) gives
        // 65 * 31 + 66 = 2081.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Highlight(title=");
        sb.append(this.title);
        sb.append(", body=");
        return sb.append(this.body).append(")").toString();
    }
}
