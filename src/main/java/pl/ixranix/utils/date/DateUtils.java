package pl.ixranix.utils.date;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Operacje na datach dla funkcji EL (DateFunctions)
 */
public class DateUtils {

    public static Date teraz() {
        return new Date();
    }

    public static Date poprzedniDzien(Date data) {
        return org.apache.commons.lang.time.DateUtils.addDays(data, -1);
    }

    public static Date nastepnyDzien(Date data) {
        return org.apache.commons.lang.time.DateUtils.addDays(data, 1);
    }

    /**
     * Dzien spoza nowego miesiaca przechodzi na jego ostatni dzien (31.01 + 1 = 29.02 w roku przestepnym)
     */
    public static Date dodajMiesiace(Date data, int ileMiesiecy) {
        return org.apache.commons.lang.time.DateUtils.addMonths(data, ileMiesiecy);
    }

    /**
     * Liczba dni kalendarzowych od od do doo, bez czasu dnia, ujemna gdy doo jest wczesniej
     */
    public static int dniOdDo(Date od, Date doo) {
        return (int) ChronoUnit.DAYS.between(dzien(od), dzien(doo));
    }

    public static String format(Date data, String format) {
        return new SimpleDateFormat(format).format(data);
    }

    public static int getRok(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        return cal.get(Calendar.YEAR);
    }

    // przez getTime, bo java.sql.Date nie obsluguje toInstant
    private static LocalDate dzien(Date data) {
        return Instant.ofEpochMilli(data.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
