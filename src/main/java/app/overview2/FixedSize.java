/*
 * ImageSize with explicit height and width plus a required Alignment. Two sizes are equal when
 * both dimensions match under Double.compare and the alignment is the same instance.
 */
package app.overview2;

import dk.selvelix.featureOverview.domain.entity.Alignment;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSize implements ImageSize {
    public final Alignment alignment;
    public final double height;
    public final double width;

    public FixedSize(final double height, final double width, final Alignment alignment) {
        // Only alignment is checked. Any double, including zero, negative or NaN, is accepted for
        // height and width.
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.height = height;
        this.width = width;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedSize)) {
            return false;
        }
        final FixedSize fixedSize = (FixedSize)o;
        return Double.compare(this.height, fixedSize.height) == 0 && Double.compare(this.width, fixedSize.width) == 0 && this.alignment == fixedSize.alignment;
    }

    @Override
    public int hashCode() {
        // Height, then width, then alignment are folded in with a multiplier of 31, so swapping
        // height and width generally gives a different hash.
        return ((Double.hashCode(this.height) * 31 + Double.hashCode(this.width)) * 31 + this.alignment.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Fixed(height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", alignment=");
        sb.append(this.alignment);
        sb.append(")");
        return sb.toString();
    }
}
