/*
 * Holds a comparison with a title, a float top entry and an optional top category, as an immutable
 * value with field-by-field equality, hashing and a toString listing all four fields.
 */
package app.telvilor;

import kotlin.jvm.internal.Intrinsics;

import composeutil.ComposerUtilsKt;

import consumptiondata.Comparison;

import dk.selvelix.featureConsumption.domain.entity.details.Category;

public final class ComparisonWithTopEntry {
    public final String title;
    public final float topEntry;
    public final Comparison comparison;
    public final Category topCategory;

    public ComparisonWithTopEntry(String title, float topEntry, Comparison comparison, Category category) {
        // Only comparison is checked for null, and a null value throws here; title and category
        // may be null, and each then contributes 0 to the hash.
        Intrinsics.checkNotNullParameter(comparison, "comparison");
        this.title = title;
        this.topEntry = topEntry;
        this.comparison = comparison;
        this.topCategory = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparisonWithTopEntry)) {
            return false;
        }
        ComparisonWithTopEntry comparisonWithTopEntry = (ComparisonWithTopEntry) other;
        // Float.compare is used for topEntry rather than ==, so two NaN values count as equal and
        // 0.0f differs from -0.0f.
        return Intrinsics.areEqual(this.title, comparisonWithTopEntry.title) && Float.compare(this.topEntry, comparisonWithTopEntry.topEntry) == 0 && Intrinsics.areEqual(this.comparison, comparisonWithTopEntry.comparison) && Intrinsics.areEqual(this.topCategory, comparisonWithTopEntry.topCategory);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int hashCode = str == null ? 0 : str.hashCode();
        // addFloatHash folds topEntry into the running title hash; comparison is then hashed
        // without a guard because the constructor rejects null.
        int b = ComposerUtilsKt.addFloatHash(this.topEntry, hashCode * 31, 31);
        int hashCode2 = this.comparison.hashCode();
        Category category = this.topCategory;
        return ((b + hashCode2) * 31) + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComparisonWithTopEntry(title=" + this.title + ", topEntry=" + this.topEntry + ", comparison=" + this.comparison + ", topCategory=" + this.topCategory + ")";
    }
}
