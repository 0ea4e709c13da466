/*
 * Overview event that carries the initial data of an article being opened; a null value fails the
 * check under the parameter name "data".
 */
package app.overview3;

import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleOpenedEvent extends FeatureOverviewEvent {
    public final ArticleInitialData initialData;
    public ArticleOpenedEvent(ArticleInitialData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.initialData = data;
    }
}
