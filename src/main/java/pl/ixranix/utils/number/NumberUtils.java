/*
 * Spells a money amount in Polish words the way an invoice shows it, with the grosze written as a
 * fraction over 100. getSpelletNumber rounds to two places, splits off whole złoty and grosze, and
 * then walks the thousand-groups from billions down. For each group, slownie spells its three
 * digits and forma picks the matching grammatical form of the scale or currency word. The Double
 * overload turns its argument into a BigDecimal and delegates.
 */
package pl.ixranix.utils.number;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Kwota slownie po polsku, jak na fakturze: "jeden tysiąc dwieście trzydzieści cztery złote 56/100"
 */
public class NumberUtils {

    /**
     * Indexed by value 0–19. Index 0 is empty so a zero digit adds nothing, and the teens are
     * single words, which is why slownie uses this table for every remainder below 20.
     */
    private static final String[] JEDNOSCI = { "", "jeden", "dwa", "trzy", "cztery", "pięć", "sześć", "siedem",
            "osiem", "dziewięć", "dziesięć", "jedenaście", "dwanaście", "trzynaście", "czternaście", "piętnaście",
            "szesnaście", "siedemnaście", "osiemnaście", "dziewiętnaście" };
    /**
     * Indexed by the tens digit; entries 0 and 1 stay empty because values under 20 come from
     * JEDNOSCI.
     */
    private static final String[] DZIESIATKI = { "", "", "dwadzieścia", "trzydzieści", "czterdzieści",
            "pięćdziesiąt", "sześćdziesiąt", "siedemdziesiąt", "osiemdziesiąt", "dziewięćdziesiąt" };
    private static final String[] SETKI = { "", "sto", "dwieście", "trzysta", "czterysta", "pięćset", "sześćset",
            "siedemset", "osiemset", "dziewięćset" };
    // formy dla 1, dla 2-4 (bez 12-14), dla pozostalych; indeks to rzad tysiecy
    private static final String[][] FORMY = { { "złoty", "złote", "złotych" }, { "tysiąc", "tysiące", "tysięcy" },
            { "milion", "miliony", "milionów" }, { "miliard", "miliardy", "miliardów" } };

    public static String getSpelletNumber(BigDecimal kwota) {
        if (kwota == null) {
            return null;
        }
        // Rounding comes before the sign is read, so -0.001 becomes zero with no "minus", and
        // 0.995 rounds to 1.00 and reads "jeden złoty 00/100".
        BigDecimal zaokraglona = kwota.setScale(2, RoundingMode.HALF_UP);
        BigDecimal wartosc = zaokraglona.abs();
        long zlote = wartosc.longValue();
        // The fractional part moved two places gives the grosze, e.g. 1234.56 → 0.56 → 56.
        int grosze = wartosc.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        StringBuilder sb = new StringBuilder(zaokraglona.signum() < 0 ? "minus " : "");
        // Only a zero whole part gets "zero"; forma(0) then picks "złotych", giving "zero złotych
        // 99/100".
        if (zlote == 0) {
            sb.append("zero ");
        }
        // The divisor 10^9 matches FORMY index 3 (miliard) and shrinks by 1000 per step; the loop
        // stops before index 0 because the lowest group is handled separately.
        long dzielnik = 1000000000L;
        for (int rzad = FORMY.length - 1; rzad > 0; rzad--, dzielnik /= 1000) {
            // For 13005000000: index 3 gives 13, index 2 gives 5, and index 1 gives 0, which is
            // skipped.
            int grupa = (int) (zlote / dzielnik % 1000);
            if (grupa > 0) {
                slownie(sb, grupa).append(forma(grupa, FORMY[rzad])).append(' ');
            }
        }
        // The currency word takes its form from the whole amount, not the group: 1001 ends in 1
        // but is not 1, so it gives "złotych". An empty lowest group leaves "dwa miliony złotych".
        slownie(sb, (int) (zlote % 1000)).append(forma(zlote, FORMY[0]));
        return sb.append(String.format(" %02d/100", grosze)).toString();
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 123.4 stays 123.4 instead of its binary
     * expansion.
     */
    public static String getSpelletNumber(Double kwota) {
        return kwota == null ? null : getSpelletNumber(BigDecimal.valueOf(kwota));
    }

    /**
     * Appends hundreds, tens and units, each followed by a space, and returns sb for chaining; 234
     * gives "dwieście trzydzieści cztery ", 12 gives only "dwanaście ", and 0 appends nothing.
     */
    private static StringBuilder slownie(StringBuilder sb, int liczba) {
        if (liczba >= 100) {
            sb.append(SETKI[liczba / 100]).append(' ');
        }
        int reszta = liczba % 100;
        if (reszta >= 20) {
            sb.append(DZIESIATKI[reszta / 10]).append(' ');
            reszta %= 10;
        }
        if (reszta > 0) {
            sb.append(JEDNOSCI[reszta]).append(' ');
        }
        return sb;
    }

    /**
     * Only exactly 1 takes the first form; a last digit of 2–4, except for 12–14, takes the second
     * form; all other values take the third. So 22 gives złote, 12 gives złotych and 21 gives
     * złotych.
     */
    private static String forma(long ile, String[] formy) {
        if (ile == 1) {
            return formy[0];
        }
        long jednosci = ile % 10;
        long koncowka = ile % 100;
        return jednosci >= 2 && jednosci <= 4 && (koncowka < 12 || koncowka > 14) ? formy[1] : formy[2];
    }
}
