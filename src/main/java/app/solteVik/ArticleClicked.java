/*
 * Action carrying the article that was clicked; two instances are equal when their articles are
 * equal.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import app.overview2.Article2;

public final class ArticleClicked extends SolteVikAction {
    public final Article2 article;

    public ArticleClicked(final Article2 article) {
        // A null article throws here, so article is never null in equals or hashCode.
        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleClicked)) {
            return false;
        }
        final ArticleClicked articleClicked = (ArticleClicked) other;
        return Intrinsics.areEqual(this.article, articleClicked.article);
    }

    @Override
    public int hashCode() {
        // Uses the article's own hash so it agrees with equals.
        return this.article.hashCode();
    }

    @Override
    public String toString() {
        return "ArticleClicked(article=" + this.article + ")";
    }
}
