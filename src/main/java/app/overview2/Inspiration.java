/*
 * Wraps a list of Article2 items and delegates equality and hashing to that list.
 */
package app.overview2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Inspiration {
    public final List<Article2> articles;

    /**
     * Takes a raw ArrayList and stores that same list object without a null check. Later changes
     * to the list therefore show through articles.
     */
    public Inspiration(ArrayList articles) {
        this.articles = articles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Inspiration)) {
            return false;
        }
        Inspiration inspiration = (Inspiration)other;
        if (!Intrinsics.areEqual(articles, inspiration.articles))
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
        return articles.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Inspiration(articles=")).append(articles).append(")").toString();
    }
}
