/*
 * Static EL wrappers around DateUtils. Most return null when an argument is null, so they do not
 * pass null on to DateUtils.
 */
package pl.ixranix.el;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import pl.ixranix.utils.date.DateUtils;

public class DateFunctions {
    
    public static int compareDates(Date data1, Date data2) {
        // A null data1 throws NullPointerException because no null guard is applied here.
        return data1.compareTo(data2);
    }
    
    public static Date poprzedniDzien(Date data) {
        if (data != null) {
            return DateUtils.poprzedniDzien(data);
        } else {
            return null;
        }
    }
    
    public static Date nastepnyDzien(Date data) {
        if (data != null) {
            return DateUtils.nastepnyDzien(data);
        } else {
            return null;
        }
    }
    
    public static String formatDate(Date data, String format) {
        if (data != null && StringUtils.isNotEmpty(format)) {
            // An empty format string also yields null rather than calling DateUtils.format.
            return DateUtils.format(data, format);
        } else {
            return null;
        }
    }
    
    public static Integer dniOdDo(Date od, Date doo) {
        if (od != null && doo != null) {
            return DateUtils.dniOdDo(od, doo);
        } else {
            return null;
        }
    }
    
    public static Date dodajMiesiace(Date data, Integer ileMiesiecy) {
        if (data != null && ileMiesiecy != null) {
            return DateUtils.dodajMiesiace(data, ileMiesiecy);
        } else {
            return null;
        }
    }
    
    /**
     * Returns the same value as teraz, because both delegate to DateUtils.teraz.
     */
    public static Date dzis() {
        return DateUtils.teraz();
    }

    public static Date teraz() {
        return DateUtils.teraz();
    }
    
    public static Integer rok(Date data) {
        if (data != null) {
            return DateUtils.getRok(data);
        } else {
            return null;
        }
        
    }

}
