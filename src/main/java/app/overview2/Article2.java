/*
 * Holds one article entry as an immutable value: a nullable duration, a numeric id, and a non-null
 * image URL, tag and title. Two entries are equal when all five fields are equal.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class Article2 {
    public final String duration;

    public final int id;

    public final String imageUrl;

    public final String tag;

    public final String title;

    /**
     * Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter
     * when imageUrl, tag or title is null. Duration is not checked and may stay null.
     */
    public Article2(String duration, int id, String imageUrl, String tag, String title) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        this.duration = duration;
        this.id = id;
        this.imageUrl = imageUrl;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article2)) {
            return false;
        }
        Article2 article = (Article2)other;
        if (!Intrinsics.areEqual(duration, article.duration))
        {
            return false;
        }
        if (id != article.id)
        {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, article.imageUrl))
        {
            return false;
        }
        if (!Intrinsics.areEqual(tag, article.tag))
        {
            return false;
        }
        if (!Intrinsics.areEqual(title, article.title))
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
        // A null duration contributes 0, and each later field is then folded in by multiplying by
        // 31 and adding its hash. For example, a null duration and id 5 give 0*31+5 = 5 before
        // imageUrl is added.
        String s = duration;
        int i;
        if (s == null)
        {
            i = 0;
        } else
        {
            i = s.hashCode();
        }
        return (((i * 31 + Integer.hashCode(id)) * 31 + imageUrl.hashCode()) * 31 + tag.hashCode()) * 31 + title.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Article(duration=")).append(duration).append(", id=").append(id).append(", imageUrl=").append(imageUrl).append(", tag=").append(tag).append(", title=").append(title).append(")").toString();
    }
}
