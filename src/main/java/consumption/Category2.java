/*
 * Represents one named category in a comparison, carrying its share for the first and second
 * compared periods as ComparableCategory values, plus optional CategoryInfo. BreakdownComparison
 * keeps a list of these. Equality covers all four fields, and hashCode treats second and
 * categoryInfo as nullable.
 */
package consumption;

import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Category2 {
   public final CategoryInfo categoryInfo;
   public final ComparableCategory first;
   public final String name;
   public final ComparableCategory second;

   /**
    * Only name is null-checked; first, second and categoryInfo are stored as given.
    */
   public Category2(String name, ComparableCategory first, ComparableCategory second, CategoryInfo categoryInfo) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.first = first;
      this.second = second;
      this.categoryInfo = categoryInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Category2)) {
         return false;
      } else {
         Category2 that = (Category2)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.first, that.first)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, that.second)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categoryInfo, that.categoryInfo);
         }
      }
   }

   @Override
   public final int hashCode() {
      // first is hashed directly, while second and categoryInfo fall back to 0 when null. With
      // hashes name 1, first 2, second null and info 4, the result is ((1*31+2)*31+0)*31+4 =
      // 31717.
      int prefix = (this.name.hashCode() * 31 + this.first.hashCode()) * 31;
      Object second = this.second;
      int infoHash = 0;
      int hash;
      if (second == null) {
         hash = 0;
      } else {
         hash = second.hashCode();
      }

      hash = (prefix + hash) * 31;
      CategoryInfo categoryInfo = this.categoryInfo;
      if (categoryInfo != null) {
         infoHash = categoryInfo.hashCode();
      }

      return hash + infoHash;
   }

   @Override
   public final String toString() {
      // The label printed is Category, not the class name.
      return "Category(name=" + this.name + ", first=" + this.first + ", second=" + this.second + ", categoryInfo=" + this.categoryInfo + ")";
   }
}
