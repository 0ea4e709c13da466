/*
 * Immutable pairing of an optional ProductType with a required URL string. Equality and hashing
 * use both fields: the type is compared by identity and the URL by value.
 */
package app.settings;

import dk.selvelix.sharedEntities.settings.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLink {
    public final ProductType productType;
    public final String url;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductLink)) {
            return false;
        }
        ProductLink other = (ProductLink) obj;
        if (this.productType != other.productType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ProductType productType = this.productType;
        int result;
        // productType is not checked in the constructor, so a null type contributes 0 here instead
        // of throwing.
        if (productType == null) {
            result = 0;
        } else {
            result = productType.hashCode();
        }
        // Folds type then URL with multiplier 31; url is never null, so its hashCode call cannot
        // throw.
        return this.url.hashCode() + (result * 31);
    }

    public final String toString() {
        // Uses the labels Link and link rather than the class and field names, so keep them if
        // anything matches on this text.
        return "Link(link=" + this.productType + ", url=" + this.url + ")";
    }

    /**
     * url must be non-null; productType may be null.
     */
    public ProductLink(ProductType productType, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.productType = productType;
        this.url = url;
    }
}
