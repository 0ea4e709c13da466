/*
 * Holds an immutable list of Article2 items and an immutable list of tag strings. The static copy
 * method builds a new instance that replaces either list and keeps the other.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class InspirationArticles {
    public final ImmutableList<Article2> articles;

    public final ImmutableList<String> tags;

    /**
     * Both lists are required, and the checks report them as "articles" and "tags".
     */
    public InspirationArticles(ImmutableList<Article2> contentlist, ImmutableList<String> contentlist1) {
        Intrinsics.checkNotNullParameter(contentlist, "articles");
        Intrinsics.checkNotNullParameter(contentlist1, "tags");
        articles = contentlist;
        tags = contentlist1;
    }

    // Bit 1 of the mask keeps the current articles, bit 2 the current tags.
    public static InspirationArticles copy(InspirationArticles input, ImmutableList<Article2> contentlistinput, ImmutableList<String> contentlistinput1, int i)
    {
        // Starts from the lists that were passed in. A mask of 1 keeps input.articles and takes
        // the new tags, 3 keeps both, and 0 takes both new lists, so with 0 both passed lists must
        // be non-null.
        ImmutableList<String> tagList = contentlistinput1;
        ImmutableList<Article2> articleList = contentlistinput;
        if ((i & 1) != 0)
        {
            articleList = input.articles;
        }
        if ((i & 2) != 0)
        {
            tagList = input.tags;
        }
        // getClass() throws a NullPointerException when input is null, even when the mask has
        // neither bit set and none of input's fields were read.
        input.getClass();
        // The lists are checked after selection, so a null passed for a list whose bit is set is
        // ignored without error.
        Intrinsics.checkNotNullParameter(articleList, "articles");
        Intrinsics.checkNotNullParameter(tagList, "tags");
        return new InspirationArticles(articleList, tagList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspirationArticles)) {
            return false;
        }
        InspirationArticles inspirationarticles = (InspirationArticles)other;
        if (!Intrinsics.areEqual(articles, inspirationarticles.articles))
        {
            return false;
        }
        if (!Intrinsics.areEqual(tags, inspirationarticles.tags))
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
        // The articles hash is multiplied by 31 before the tags hash is added, which keeps the
        // field order of equals.
        return tags.hashCode() + articles.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("InspirationArticles(articles=")).append(articles).append(", tags=").append(tags).append(")").toString();
    }
}
