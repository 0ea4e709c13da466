/*
 * ModuleContent wrapping one non-null content string. Equality, hash and text form all come
 * straight from that string.
 */
package app.overview2;


import kotlin.jvm.internal.Intrinsics;

public final class HtmlContent implements ModuleContent {
    public final String content;

    public HtmlContent(final String content) {
        // A null string fails here at construction, so hashCode can call content.hashCode() with
        // no null check.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HtmlContent)) {
            return false;
        }
        final HtmlContent htmlContent = (HtmlContent)o;
        return Intrinsics.areEqual(this.content, htmlContent.content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("HtmlContent(content=");
        return sb.append(this.content).append(")").toString();
    }
}
