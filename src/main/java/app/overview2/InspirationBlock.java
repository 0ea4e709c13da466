/*
 * ContentBlock holding a non-null immutable list of articles. Equality, hash and text form all
 * delegate to that list.
 */
package app.overview2;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class InspirationBlock extends ContentBlock {
    /**
     * Being an ImmutableList, the list cannot be changed through this reference, so the block's
     * hash stays steady while it sits in a hash set or map.
     */
    public final ImmutableList<Article2> articles;

    public InspirationBlock(final ImmutableList<Article2> articles) {
        super();
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.articles = articles;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InspirationBlock)) {
            return false;
        }
        final InspirationBlock inspirationBlock = (InspirationBlock)o;
        return Intrinsics.areEqual(this.articles, inspirationBlock.articles);
    }

    @Override
    public int hashCode() {
        return this.articles.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Inspiration(articles=");
        sb.append(this.articles);
        sb.append(")");
        return sb.toString();
    }
}
