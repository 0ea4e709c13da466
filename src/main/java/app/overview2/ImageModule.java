/*
 * ModuleContent pairing a required image link with a required ImageSize, such as a FillSize or
 * FixedSize. Equality and hashing combine both parts.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModule implements ModuleContent {
    public final ImageSize imageSize;
    public final String imageUrl;

    public ImageModule(final String imageUrl, final ImageSize imageSize) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Both checks run before any assignment, so a null argument throws before the object is
        // filled in. hashCode below relies on both fields being non-null.
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        this.imageUrl = imageUrl;
        this.imageSize = imageSize;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageModule)) {
            return false;
        }
        final ImageModule imageModule = (ImageModule)o;
        // imageSize equality is left to the size class. A FillSize never equals a FixedSize,
        // because each equals tests for its own type.
        return Intrinsics.areEqual(this.imageUrl, imageModule.imageUrl) && Intrinsics.areEqual(this.imageSize, imageModule.imageSize);
    }

    @Override
    public int hashCode() {
        return this.imageUrl.hashCode() * 31 + this.imageSize.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Image(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageSize=");
        sb.append(this.imageSize);
        sb.append(")");
        return sb.toString();
    }
}
