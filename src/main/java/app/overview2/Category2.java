/*
 * Describes one category of a consumption breakdown: a name, an integer percentage, a display
 * value string and an optional CategoryInfo. Equality and hashing both cover all four fields.
 */
package app.overview2;

import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Category2 {
    public final String name;

    public final int percentage;

    public final String value;

    public final CategoryInfo categoryInfo;

    /**
     * The constructor takes its arguments in the order percentage, categoryInfo, name, value,
     * which differs from the field order. Only name and value are null-checked, so categoryInfo
     * may be null.
     */
    public Category2(int percentage, CategoryInfo categoryInfo, String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.percentage = percentage;
        this.value = value;
        this.categoryInfo = categoryInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category2)) {
            return false;
        }
        Category2 category = (Category2)other;
        if (!Intrinsics.areEqual(name, category.name))
        {
            return false;
        }
        if (percentage != category.percentage)
        {
            return false;
        }
        if (!Intrinsics.areEqual(value, category.value))
        {
            return false;
        }
        if (!Intrinsics.areEqual(categoryInfo, category.categoryInfo))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Folds name, percentage and value with multiplier 31, then multiplies by 31 once more.
        // The nullable categoryInfo hash, or 0 when it is null, is added after that, which keeps
        // the field order of equals.
        int j = ((name.hashCode() * 31 + Integer.hashCode(percentage)) * 31 + value.hashCode()) * 31;
        CategoryInfo categoryinfo = categoryInfo;
        int i;
        if (categoryinfo == null)
        {
            i = 0;
        } else
        {
            i = categoryinfo.hashCode();
        }
        return j + i;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Category(name=")).append(name).append(", percentage=").append(percentage).append(", value=").append(value).append(", categoryInfo=").append(categoryInfo).append(")").toString();
    }
}
