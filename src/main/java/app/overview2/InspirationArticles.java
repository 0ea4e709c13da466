package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import lists.ContentList;
import lists.ContentListInput;

public final class InspirationArticles {
    public final ContentList articles;

    public final ContentList tags;

    public InspirationArticles(ContentList contentlist, ContentList contentlist1) {
        Intrinsics.checkNotNullParameter(contentlist, "articles");
        Intrinsics.checkNotNullParameter(contentlist1, "tags");
        articles = contentlist;
        tags = contentlist1;
    }

    // Bit 1 of the mask keeps the current articles, bit 2 the current tags.
    public static InspirationArticles copy(InspirationArticles input, ContentListInput contentlistinput, ContentListInput contentlistinput1, int i)
    {
        ContentList tagList = contentlistinput1;
        ContentList articleList = contentlistinput;
        if ((i & 1) != 0)
        {
            articleList = input.articles;
        }
        if ((i & 2) != 0)
        {
            tagList = input.tags;
        }
        input.getClass();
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
        return tags.hashCode() + articles.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("InspirationArticles(articles=")).append(articles).append(", tags=").append(tags).append(")").toString();
    }
}
