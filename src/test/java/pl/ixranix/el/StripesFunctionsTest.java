/*
 * Tests the Stripes-backed EL functions: an encryption round trip, enum values looked up by class
 * name, enum labels, and nested property extraction from a bean.
 */
package pl.ixranix.el;

import static org.junit.Assert.*;

import java.time.DayOfWeek;
import java.util.Collections;

import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.exception.StripesJspException;
import net.sourceforge.stripes.mock.MockServletContext;
import net.sourceforge.stripes.util.CryptoUtil;

import org.junit.BeforeClass;
import org.junit.Test;

public class StripesFunctionsTest {

    @BeforeClass
    public static void stripes() {
        // A StripesFilter is registered once on a mock context so that Stripes is configured
        // before the tests run.
        new MockServletContext("app").addFilter(StripesFilter.class, "StripesFilter",
                Collections.singletonMap("ActionResolver.Packages", "pl.ixranix"));
    }

    @Test
    public void encryptForStripes() {
        // The encrypted text must decrypt back to the original through CryptoUtil.
        assertEquals("tekst", CryptoUtil.decrypt(StripesFunctions.encryptForStripes("tekst")));
    }

    @Test
    public void enumValues() throws Exception {
        assertArrayEquals(DayOfWeek.values(), StripesFunctions.enumValues("java.time.DayOfWeek"));
    }

    @Test
    public void enumLabel() throws Exception {
        // With a null property, the label is the constant name.
        assertEquals("NEW", StripesFunctions.enumLabel("java.lang.Thread.State", "NEW", null));
        // The result depends on the constant: MONDAY gives its "value" property (1), FRIDAY gives
        // the text "Piątek", and an unknown constant gives an empty string.
        assertEquals(1, StripesFunctions.enumLabel("java.time.DayOfWeek", "MONDAY", "value"));
        assertEquals("Piątek", StripesFunctions.enumLabel("java.time.DayOfWeek", "FRIDAY", "value"));
        assertEquals("", StripesFunctions.enumLabel("java.time.DayOfWeek", "NIEMA", "value"));
        // A class that is not an enum must cause a StripesJspException.
        try {
            StripesFunctions.enumLabel("java.lang.String", "NEW", null);
            fail();
        } catch (StripesJspException e) {
        }
    }

    @Test
    public void extractProperty() {
        Exception bean = new Exception(new IllegalStateException("przyczyna"));
        // The property path walks getCause and then getMessage.
        assertEquals("przyczyna", StripesFunctions.extractProperty(bean, "cause.message"));
    }
}
