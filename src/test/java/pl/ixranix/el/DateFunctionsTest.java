/*
 * Exercises the DateFunctions EL wrappers on dates parsed as local time in a fixed zone. The tests
 * cover day and month steps, calendar-day counts, comparison, formatting, year extraction and the
 * current time, plus null and empty-pattern results.
 */
package pl.ixranix.el;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

public class DateFunctionsTest {

    @BeforeClass
    public static void strefa() {
        // The zone is set before any test because both data() and the day counting use the default
        // zone; Warsaw makes the March–April range cross a daylight-saving change.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"));
    }

    private static Date data(String tekst) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tekst);
    }

    @Test
    public void dayAndMonthSteps() throws Exception {
        Date d = data("2024-01-31 10:00");
        assertEquals(data("2024-01-30 10:00"), DateFunctions.poprzedniDzien(d));
        assertEquals(data("2024-02-01 10:00"), DateFunctions.nastepnyDzien(d));
        // 31 January plus one month clamps to 29 February, because 2024 is a leap year.
        assertEquals(data("2024-02-29 10:00"), DateFunctions.dodajMiesiace(d, 1));
        assertEquals(data("2023-12-31 10:00"), DateFunctions.dodajMiesiace(d, -1));
        assertNull(DateFunctions.nastepnyDzien(null));
    }

    @Test
    public void daysBetweenAcrossDaylightSavingAndCompare() throws Exception {
        // Only about 30 days and half an hour elapse between these two times (the daylight-saving
        // hour is lost), yet the expected result is 31, because days are counted by calendar date.
        Date marzec = data("2024-03-01 23:00");
        Date kwiecien = data("2024-04-01 00:30");
        assertEquals(Integer.valueOf(31), DateFunctions.dniOdDo(marzec, kwiecien));
        assertEquals(Integer.valueOf(-31), DateFunctions.dniOdDo(kwiecien, marzec));
        assertNull(DateFunctions.dniOdDo(marzec, null));
        assertTrue(DateFunctions.compareDates(marzec, kwiecien) < 0);
    }

    @Test
    public void currentDateYearAndFormat() throws Exception {
        Date d = data("2024-01-31 10:00");
        assertEquals("31.01.2024", DateFunctions.formatDate(d, "dd.MM.yyyy"));
        assertNull(DateFunctions.formatDate(d, ""));
        assertEquals(Integer.valueOf(2024), DateFunctions.rok(d));
        long przed = System.currentTimeMillis();
        // The dzis result must be no earlier than the start time, and the teraz result must fall
        // within one second of it.
        assertTrue(DateFunctions.dzis().getTime() >= przed && DateFunctions.teraz().getTime() - przed < 1000);
    }
}
