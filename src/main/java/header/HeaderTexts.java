/*
 * Immutable value holder whose equality covers all three texts. equals handles nulls in every
 * field, but hashCode needs a non-null title and subtitle; only unit may be null.
 */
package header;


import java.util.Objects;

/**
 * Title, subtitle and optional unit texts of a header.
 */
public final class HeaderTexts {

    public final String title;
    public final String subtitle;
    public final String unit;

    public HeaderTexts(String title, String subtitle, String unit) {
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderTexts)) return false;
        HeaderTexts that = (HeaderTexts) other;
        if (!Objects.equals(this.title, that.title)) return false;
        if (!Objects.equals(subtitle, that.subtitle)) return false;
        if (!Objects.equals(unit, that.unit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: title "a" (97), subtitle "b" (98) and a null unit give (97*31 + 98)*31 + 0 =
        // 96255.
        int result = title.hashCode() * 31;
        result = (result + subtitle.hashCode()) * 31;
        return result + (unit == null ? 0 : unit.hashCode());
    }

    @Override
    public String toString() {
        // A null unit prints as "null", e.g. HeaderTexts(title=a, subtitle=b, unit=null).
        return new StringBuilder("HeaderTexts(title=").append(title).append(", subtitle=").append(subtitle).append(", unit=")
                .append(unit).append(")").toString();
    }
}
