/*
 * Immutable value for one article: a nullable duration and share link, a required image link, tag
 * and title, and a list of ModuleContent items such as HTML or image modules. Equality, hashing
 * and the text form all cover the same six fields.
 */
package app.overview2;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Article {
    public final String duration;
    public final String imageUrl;
    public final List<ModuleContent> modules;
    public final String shareUrl;
    public final String tag;
    public final String title;

    /**
     * Only imageUrl, tag and title are checked, and a null there throws at construction. duration
     * and shareUrl may be null, and the modules list is stored as passed, not copied.
     */
    public Article(final String duration, final String imageUrl, final ArrayList modules, final String shareUrl, final String tag, final String title) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.modules = modules;
        this.shareUrl = shareUrl;
        this.tag = tag;
        this.title = title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Article)) {
            return false;
        }
        final Article article = (Article)o;
        // Intrinsics.areEqual tolerates nulls, so two articles with null duration or shareUrl
        // compare equal on those fields. modules compares through List.equals, element by element
        // and in order.
        return Intrinsics.areEqual(this.duration, article.duration) && Intrinsics.areEqual(this.imageUrl, article.imageUrl) && Intrinsics.areEqual(this.modules, article.modules) && Intrinsics.areEqual(this.shareUrl, article.shareUrl) && Intrinsics.areEqual(this.tag, article.tag) && Intrinsics.areEqual(this.title, article.title);
    }

    @Override
    public int hashCode() {
        final String duration = this.duration;
        int n;
        if (duration == null) {
            n = 0;
        }
        else {
            n = duration.hashCode();
        }
        // A null nullable field adds 0. Each step multiplies the running value by 31 before the
        // next field is added. For example, with duration null, n is 0, so hash starts as
        // imageUrl.hashCode() * 31.
        final int hash = (n * 31 + this.imageUrl.hashCode()) * 31;
        final int hash2 = (hash + this.modules.hashCode()) * 31;
        final String shareUrl = this.shareUrl;
        int hashCode = 0;
        if (shareUrl != null) {
            hashCode = shareUrl.hashCode();
        }
        final int hash3 = ((hash2 + hashCode) * 31 + this.tag.hashCode()) * 31;
        return this.title.hashCode() + hash3;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Article(duration=");
        sb.append(this.duration);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", modules=");
        sb.append(this.modules);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
