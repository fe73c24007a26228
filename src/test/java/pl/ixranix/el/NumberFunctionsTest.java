/*
 * Checks the Polish amount-in-words output of NumberFunctions for BigDecimal and Double inputs
 * against expected invoice texts, including the null cases.
 */
package pl.ixranix.el;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberFunctionsTest {

    @Test
    public void amountInWords() {
        // The cases cover the singular, plural and genitive forms, a teen (12 złotych), 1001
        // taking its form from the whole amount, a zero whole part, half-up rounding of 0.995,
        // empty middle groups and a negative sign.
        String[][] przyklady = {
                { "1234.56", "jeden tysiąc dwieście trzydzieści cztery złote 56/100" },
                { "1", "jeden złoty 00/100" },
                { "12", "dwanaście złotych 00/100" },
                { "22.5", "dwadzieścia dwa złote 50/100" },
                { "1001", "jeden tysiąc jeden złotych 00/100" },
                { "0.99", "zero złotych 99/100" },
                { "0.995", "jeden złoty 00/100" },
                { "2000000", "dwa miliony złotych 00/100" },
                { "13005000000", "trzynaście miliardów pięć milionów złotych 00/100" },
                { "-5.01", "minus pięć złotych 01/100" } };
        for (String[] p : przyklady) {
            assertEquals(p[1], NumberFunctions.spelletNumberB(new BigDecimal(p[0])));
        }
        assertNull(NumberFunctions.spelletNumberB(null));
    }

    @Test
    public void doubleAmount() {
        // 123.4 must give 40 grosze padded to two digits, and "złote" because it ends in 3.
        assertEquals("sto dwadzieścia trzy złote 40/100", NumberFunctions.spelletNumberD(123.4));
        assertNull(NumberFunctions.spelletNumberD(null));
    }
}
