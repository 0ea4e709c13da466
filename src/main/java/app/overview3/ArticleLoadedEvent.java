/*
 * Overview event that carries a loaded article; the constructor rejects null data through the
 * Kotlin null check.
 */
package app.overview3;

import app.overview2.Article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleLoadedEvent extends FeatureOverviewEvent {
    public final Article data;
    
    public ArticleLoadedEvent(Article data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
