/*
 * ImageSize that sizes an image by a single aspect ratio. Equality and hashing both depend only on
 * that ratio.
 */
package app.overview2;

public final class FillSize implements ImageSize {
    public final double aspectRatio;

    public FillSize(final double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FillSize)) {
            return false;
        }
        final FillSize fillSize = (FillSize)o;
        // Double.compare treats two NaN ratios as equal and 0.0 and -0.0 as different. This
        // matches Double.hashCode, so equal sizes hash alike.
        return Double.compare(this.aspectRatio, fillSize.aspectRatio) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.aspectRatio);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Fill(aspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(")");
        return sb.toString();
    }
}
