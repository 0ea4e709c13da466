package app.format

import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class FormatsTest {

    @Test
    fun datesAreWrittenTheDanishWay() {
        val day = LocalDate.of(2026, 12, 10)
        assertEquals("10/12/2026", day.format(DateFormats.shortDateFormatter))
        assertEquals("10. december 2026", day.format(DateFormats.longDateFormatter))
        assertEquals("2026-12-10T00:00:00.000Z", DateFormats.formatStartOfDayIso(day))
        assertEquals("2026-06-30T22:00Z", DateFormats.toUtcString("2026-07-01T00:00:00+02:00[Europe/Copenhagen]"))
    }

    @Test
    fun midnightIsHourZeroNotTwentyFour() {
        assertEquals("Kl. 00, torsdag 10. december 2026 ",
            DateFormats.formatHourWithDay(LocalDateTime.of(2026, 12, 10, 0, 30)))
        assertEquals("Kl. 17, torsdag 10. december 2026 ",
            DateFormats.formatHourWithDay(LocalDateTime.of(2026, 12, 10, 17, 0)))
    }

    @Test
    fun numbersUseDanishSeparatorsAndOneDecimalByDefault() {
        assertEquals("1.234,6", NumberFormats.formatFloat(1234.56f))
        assertEquals("2,50", NumberFormats.formatFloat(2.5f, 2, 2))
        assertEquals("2,5", NumberFormats.formatFloat(2.5f))
        assertEquals("3", NumberFormats.formatFloat(3f))
    }
}
