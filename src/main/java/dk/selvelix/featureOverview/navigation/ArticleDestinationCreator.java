/*
 * Rebuilds an OverviewDestination.Article from a Parcel by reading its ArticleInitialData through
 * that type's own CREATOR, and makes typed arrays for the Parcelable machinery.
 */
package dk.selvelix.featureOverview.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData;

public final class ArticleDestinationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads from the parcel's current position, so nothing may precede the initial data.
        return new OverviewDestination.Article(ArticleInitialData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverviewDestination.Article[size];
    }
}
