/*
 * Overview action that carries the article the user tapped. Its equality and hash depend only on
 * that article, so two actions for equal articles are interchangeable.
 */
package app.overview.action;

import app.overview2.Article2;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClicked extends OverviewAction {
    public final Article2 article;

    public ArticleClicked(Article2 article2) {
        // A null article throws at construction, so code handling the action can read the field
        // without a check.
        Intrinsics.checkNotNullParameter(article2, "article");
        this.article = article2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.article, ((ArticleClicked) other).article);
    }

    public final int hashCode() {
        return this.article.hashCode();
    }

    public final String toString() {
        return "ArticleClicked(article=" + this.article + ")";
    }
}
