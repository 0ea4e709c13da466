/*
 * Dashboard entry holding an immutable list of articles. Equality and hash follow the list, so two
 * entries holding equal articles in the same order are equal.
 */
package consumption.view;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class Inspiration extends DashboardItem {
  public final ImmutableList articles;

  /**
   * articles must be non-null; an empty list is accepted.
   */
  public Inspiration(ImmutableList articles) {
    super();
    Intrinsics.checkNotNullParameter(articles, "articles");
    this.articles = articles;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Inspiration)) return false;
    Inspiration that = (Inspiration) other;
    return Intrinsics.areEqual(articles, that.articles);
  }

  @Override
  public final int hashCode() {
    return articles.hashCode();
  }

  @Override
  public final String toString() {
    return "Inspiration(articles=" + articles + ")";
  }
}
