/*
 * Promotion variant with a single actionURL, along with the button title, image URL, title,
 * subtitle and style that Promotion exposes. The constructor requires actionURL, buttonTitle,
 * imageURL and style to be non-null, while subtitle and title may be null. Equality, hashing and
 * toString cover all six fields. actionURL has no getter on Promotion and is read from the public
 * field.
 */
package app.promotion;

import dk.selvelix.sharedEntities.domain.promotion.Style;

import kotlin.jvm.internal.Intrinsics;

public final class Link implements Promotion {
  public final String actionURL;
  public final String buttonTitle;
  public final String imageURL;
  public final String subtitle;
  public final String title;
  public final Style style;

  public Link(
      String actionURL,
      String buttonTitle,
      String imageURL,
      String subtitle,
      String title,
      Style style) {
    // Each check throws for a null argument before any field is set, so a half-built Link never
    // exists.
    Intrinsics.checkNotNullParameter(actionURL, "actionURL");
    Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
    Intrinsics.checkNotNullParameter(imageURL, "imageURL");
    Intrinsics.checkNotNullParameter(style, "style");
    this.actionURL = actionURL;
    this.buttonTitle = buttonTitle;
    this.imageURL = imageURL;
    this.subtitle = subtitle;
    this.title = title;
    this.style = style;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Link)) return false;

    Link that = (Link) other;

    if (!Intrinsics.areEqual(this.actionURL, that.actionURL)) return false;
    if (!Intrinsics.areEqual(this.buttonTitle, that.buttonTitle)) return false;
    if (!Intrinsics.areEqual(this.imageURL, that.imageURL)) return false;
    if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    // Style is compared by identity with ==; the other fields use equals through
    // Intrinsics.areEqual.
    return this.style == that.style;
  }

  @Override
  public int hashCode() {
    int result = actionURL.hashCode();
    result = 31 * result + buttonTitle.hashCode();
    result = 31 * result + imageURL.hashCode();
    // Only subtitle and title can be null, so they alone take the null-to-0 branch; this keeps
    // equal Links hashing alike.
    result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Link(actionURL="
        + actionURL
        + ", buttonTitle="
        + buttonTitle
        + ", imageURL="
        + imageURL
        + ", subtitle="
        + subtitle
        + ", title="
        + title
        + ", style="
        + style
        + ")";
  }

  /**
   * Can return null, since subtitle is optional.
   */
  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public String getButtonTitle() {
    return buttonTitle;
  }

  @Override
  public String getImageURL() {
    return imageURL;
  }

  /**
   * Can return null, since title is optional.
   */
  @Override
  public String getTitle() {
    return title;
  }
}
