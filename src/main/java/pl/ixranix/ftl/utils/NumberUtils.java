package pl.ixranix.ftl.utils;

import java.math.BigDecimal;

/**
 * Kwota slownie dla tagow, przekazuje do pl.ixranix.utils.number.NumberUtils
 */
public class NumberUtils {

    public static String kwotaSlownie(BigDecimal kwota) {
        return pl.ixranix.utils.number.NumberUtils.getSpelletNumber(kwota);
    }
}
