/*
 * EL wrappers that pass a BigDecimal or Double to NumberUtils.getSpelletNumber and return its
 * result unchanged.
 */
package pl.ixranix.el;

import java.math.BigDecimal;

import pl.ixranix.utils.number.NumberUtils;

/**
 * Biblioteka funkcji EL
 */

public class NumberFunctions {

    public static String spelletNumberB(BigDecimal kwota) {
        return NumberUtils.getSpelletNumber(kwota);
    }
    
    public static String spelletNumberD(Double kwota) {
        return NumberUtils.getSpelletNumber(kwota);
    }

    
}
