/*
 * Static EL helpers that search an Object array, either by equals or by case-insensitive toString
 * comparison.
 */
package pl.ixranix.el;

import org.apache.commons.lang.StringUtils;

public class ArrayFunctions {

    
    /**
     * Returns the index of the first element equal to obiekt; a null or empty array, a null obiekt
     * or no match all give -1.
     */
    public static Integer arrayPosition(Object[] tablica, Object obiekt) {
        if (tablica != null && tablica.length>0 && obiekt != null) {
            for (int i = 0 ; i < tablica.length; i++) {
                if (obiekt.equals(tablica[i])) {
                    return i;
                }
            }
            
        }
        return -1;
    }
    
    public static boolean arrayContainsToStringCompare(Object[] tablica, Object obiekt) {
        if (tablica != null && tablica.length>0 && obiekt != null) {
            for (Object o : tablica) {
                // Null elements are skipped, so for example an array holding "ABC" matches obiekt
                // "abc".
                if (o != null && StringUtils.equalsIgnoreCase(o.toString(), obiekt.toString())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }
    
}
