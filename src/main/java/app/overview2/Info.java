/*
 * A TaggedInfo with a required title and an optional tag, which getTag returns. Equality and
 * hashing cover both fields.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class Info extends TaggedInfo {
    public final String title;

    public final String tag;

    /**
     * Only title is checked. The tag may be null, so callers of getTag can receive null.
     */
    public Info(String title, String tag) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.tag = tag;
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Info)) {
            return false;
        }
        Info info = (Info)other;
        if (!Intrinsics.areEqual(title, info.title))
        {
            return false;
        }
        if (!Intrinsics.areEqual(tag, info.tag))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Title "a" hashes to 97, so with a null tag the result is 97*31 + 0 = 3007.
        int i1 = title.hashCode();
        String s = tag;
        int i;
        if (s == null)
        {
            i = 0;
        } else
        {
            i = s.hashCode();
        }
        return i1 * 31 + i;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Info(title=")).append(title).append(", tag=").append(tag).append(")").toString();
    }
}
