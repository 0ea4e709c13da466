/*
 * Event asking the price details screen to switch to the page at the given index; two events are
 * equal when their page numbers match.
 */
package app.pricedetails;


public final class ChangePage implements PriceDetailsEvent {

    public final int page;

    public ChangePage(int i) {
        this.page = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePage)) {
            return false;
        }
        return this.page == ((ChangePage) obj).page;
    }

    public final int hashCode() {
        // Integer.hashCode returns the page number itself.
        return Integer.hashCode(this.page);
    }

    public final String toString() {
        return new StringBuilder("ChangePage(page=").append(this.page).append(")").toString();
    }
}
