/*
 * Article UI event for a tapped link, carrying its non-null URL. Equality and hashing depend only
 * on the URL string, so two clicks on the same link produce equal events.
 */
package app.overview3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LinkClickedEvent implements ArticleUiEvent {
    public final String url;
    
    public LinkClickedEvent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
    
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LinkClickedEvent && Intrinsics.areEqual(this.url, ((LinkClickedEvent) other).url));
    }
    
    @Override
    public int hashCode() {
        return this.url.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        return "LinkClicked(url=" + this.url + ")";
    }
}
