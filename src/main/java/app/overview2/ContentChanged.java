/*
 * A MappingKeyFactory subtype that carries an Overview and compares by it. It sits beside Loading
 * and LoadingFailure, the other two MappingKeyFactory subtypes in this package.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import mapping.MappingKeyFactory;

public final class ContentChanged extends MappingKeyFactory {
    public final Overview overview;

    public ContentChanged(Overview overview) {
        Intrinsics.checkNotNullParameter(overview, "overview");
        this.overview = overview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentChanged)) {
            return false;
        }
        ContentChanged contentchanged = (ContentChanged)other;
        if (!Intrinsics.areEqual(overview, contentchanged.overview))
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
        // Delegates to Overview.hashCode, which covers every Overview field, so two events with
        // equal overviews hash alike.
        return overview.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ContentChanged(overview=")).append(overview).append(")").toString();
    }
}
