/*
 * Provides Danish-locale date formatters and three string helpers. One moves an ISO date-time to
 * UTC, one builds a Danish hour-and-weekday label, and one prints the start of a date as a UTC ISO
 * timestamp. Each formatter is static, built once at class load and shared by all callers, which
 * works because DateTimeFormatter is immutable and thread-safe.
 */
package app.format;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Date formatting helpers using the Danish locale
public abstract class DateFormats {

    // Short date format (DD/MM/YYYY)
    public static final DateTimeFormatter shortDateFormatter = 
        DateTimeFormatter.ofPattern("dd/MM/yyyy").withLocale(DanishLocale.danishLocale);
    
    // Time format (HH:MM)
    private static final DateTimeFormatter timeFormatter = 
        DateTimeFormatter.ofPattern("HH:mm").withLocale(DanishLocale.danishLocale);
    
    // Extended date format (d. MMMM yyyy)
    public static final DateTimeFormatter longDateFormatter = 
        DateTimeFormatter.ofPattern("d. MMMM yyyy").withLocale(DanishLocale.danishLocale);
    
    // Month and Year format (MMM yyyy)
    public static final DateTimeFormatter monthYearFormatter = 
        DateTimeFormatter.ofPattern("MMM yyyy").withLocale(DanishLocale.danishLocale);

    // Month format (MMMM)
    public static final DateTimeFormatter monthFormatter =
        DateTimeFormatter.ofPattern("MMMM").withLocale(DanishLocale.danishLocale);

    // Zoned ISO date-time format with offset and zone id
    private static final DateTimeFormatter zonedDateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX'['VV']'");

    /**
     * Parses with ISO_DATE_TIME into a ZonedDateTime, so the input must carry an offset or zone; a
     * plain local date-time throws DateTimeParseException.
     */
    @NotNull
    public static final String toUtcString(@NotNull String $this$toUtcString) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_DATE_TIME;
        ZonedDateTime zonedDateTime = ZonedDateTime.parse($this$toUtcString, formatter);
        // Keeps the instant and changes only the zone; for example, 10:00 at +01:00 becomes 09:00
        // at Z.
        ZonedDateTime utcDateTime = zonedDateTime.withZoneSameInstant(ZoneOffset.UTC);
        // ZonedDateTime.toString drops zero seconds, so the result ends like T09:00Z rather than
        // T09:00:00Z.
        String string = utcDateTime.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Midnight gets a literal 'Kl. 00,' because 'kk' counts clock hours from 1 to 24 and would
     * print 24 at hour 0.
     */
    private static final DateTimeFormatter midnightWithDayFormatter =
            DateTimeFormatter.ofPattern("'Kl. 00,' cccc d. MMMM yyyy ").withLocale(DanishLocale.danishLocale);

    /**
     * cccc is the full weekday name; minutes are never printed, and both patterns keep a trailing
     * space in the output.
     */
    private static final DateTimeFormatter defaultHourWithDayFormatter =
            DateTimeFormatter.ofPattern("'Kl.' kk, cccc d. MMMM yyyy ").withLocale(DanishLocale.danishLocale);

    @NotNull
    public static final String formatHourWithDay(@NotNull LocalDateTime $this$formatHourWithDay) {
        Intrinsics.checkNotNullParameter($this$formatHourWithDay, "<this>");
        DateTimeFormatter hourFormatter;

        // Only the hour is tested, so 00:45 also takes the midnight branch.
        if ($this$formatHourWithDay.getHour() == 0) {
            hourFormatter = midnightWithDayFormatter;
        } else {
            hourFormatter = defaultHourWithDayFormatter;
        }

        String formatted = $this$formatHourWithDay.format(hourFormatter);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    private static final DateTimeFormatter isoFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    @NotNull
    public static final String formatStartOfDayIso(@NotNull LocalDate $this$formatStartOfDayIso) {
        // atOffset attaches UTC without shifting the clock, and isoFormatter prints a literal Z,
        // so any date comes out as its own day at T00:00:00.000Z.
        OffsetDateTime atStartOfDay = $this$formatStartOfDayIso.atStartOfDay().atOffset(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(atStartOfDay, "atOffset(...)");
        String formatted = atStartOfDay.format(isoFormatter);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }


}
