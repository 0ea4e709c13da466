/*
 * Article UI event that asks to share a non-null URL, which alone decides equals and hashCode. It
 * has the same shape as LinkClickedEvent but is a separate type, so the two never compare equal.
 */
package app.overview3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShareClickedEvent implements ArticleUiEvent {
    public final String url;
    
    public ShareClickedEvent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
    
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ShareClickedEvent && Intrinsics.areEqual(this.url, ((ShareClickedEvent) other).url));
    }
    
    @Override
    public int hashCode() {
        return this.url.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        return "ShareClicked(url=" + this.url + ")";
    }
}
