/*
 * Immutable value holding a question text, an optional size and an error flag, with value-based
 * equals, hashCode and toString.
 */
package app.homesize;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSizeScreenData {

  public final String question;
  public final String size;
  public final boolean error;

  public HomeSizeScreenData(
      String question, String size, boolean error) {
    // Only question is required; size may be null, and equals and hashCode both allow for that.
    Intrinsics.checkNotNullParameter(question, "question");
    this.question = question;
    this.size = size;
    this.error = error;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HomeSizeScreenData)) return false;

    HomeSizeScreenData that = (HomeSizeScreenData) other;

    if (!Intrinsics.areEqual(this.question, that.question)) return false;
    if (!Intrinsics.areEqual(this.size, that.size)) return false;
    return this.error == that.error;
  }

  @Override
  public int hashCode() {
    int result = question.hashCode();
    // A null size adds 0. Two instances with null size and equal other fields therefore hash
    // alike, which matches equals, where Intrinsics.areEqual treats two nulls as equal.
    result = 31 * result + (size == null ? 0 : size.hashCode());
    result = 31 * result + Boolean.hashCode(error);
    return result;
  }

  @Override
  public String toString() {
    return "HomeSizeScreenData(question=" + question + ", size=" + size + ", error=" + error + ")";
  }
}
