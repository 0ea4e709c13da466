/*
 * Immutable value holder for one named entry with a whole-number percentage, a display value and
 * an optional description. It is compared, hashed and printed by all four fields, though its text
 * form starts with "Category(".
 */
package consumption.view;

import kotlin.jvm.internal.Intrinsics;

public final class Category2 {
  public final String name;
  public final int percentage;
  public final String value;
  public final String description;

  /**
   * name and value must be non-null, or the Kotlin parameter check throws; description may be
   * null, and percentage is stored with no range check.
   */
  public Category2(String name, String value, String description, int percentage) {
    super();
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(value, "value");
    this.name = name;
    this.percentage = percentage;
    this.value = value;
    this.description = description;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Category2)) return false;
    Category2 that = (Category2) other;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (percentage != that.percentage) return false;
    if (!Intrinsics.areEqual(value, that.value)) return false;
    if (!Intrinsics.areEqual(description, that.description)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as result = 31*result + part. For example, name "a" (97), percentage
    // 5, value "b" (98) and a null description give 97*31+5=3012, then 3012*31+98=93470, then
    // 93470*31+0=2897570.
    int result = name.hashCode();
    result = 31 * result + percentage;
    result = 31 * result + value.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("Category(name=").append(name)
        .append(", percentage=").append(percentage)
        .append(", value=").append(value)
        .append(", description=").append(description)
        .append(")")
        .toString();
  }
}
