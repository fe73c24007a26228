/*
 * Tests the EL helpers built on Stripes mock servlet objects. They cover context attributes, array
 * and collection search by equality or by toString, attribute lookup across request and
 * application scope, class inspection, case-insensitive string comparison and multi-keys.
 */
package pl.ixranix.el;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.stripes.action.ActionBeanContext;
import net.sourceforge.stripes.mock.MockHttpServletRequest;
import net.sourceforge.stripes.mock.MockServletContext;

import org.junit.Test;

public class ElFunctionsTest {

    @Test
    public void contextAttribute() {
        MockServletContext app = new MockServletContext("app");
        app.setAttribute("a", "x");
        assertEquals("x", ApplicationFunction.contextAttribute(app, "a"));
        // An empty attribute name yields null rather than an exception.
        assertNull(ApplicationFunction.contextAttribute(app, ""));
    }

    @Test
    public void arraySearch() {
        // The array mixes an Integer with Strings. Position search uses equality, so "5" does not
        // match 5 and gives -1, while the ToStringCompare variant matches it through its text.
        Object[] tablica = { "a", 5, "B" };
        assertEquals(Integer.valueOf(2), ArrayFunctions.arrayPosition(tablica, "B"));
        assertEquals(Integer.valueOf(-1), ArrayFunctions.arrayPosition(tablica, "5"));
        assertTrue(ArrayFunctions.arrayContainsToStringCompare(tablica, "5"));
        assertFalse(ArrayFunctions.arrayContainsToStringCompare(tablica, "c"));
    }

    @Test
    public void collectionSearch() {
        // The same expectations as the array case, applied to a List.
        List<Object> lista = Arrays.<Object>asList("a", 5, "B");
        assertEquals(Integer.valueOf(2), CollectionFunctions.collectionPosition(lista, "B"));
        assertEquals(Integer.valueOf(-1), CollectionFunctions.collectionPosition(lista, "5"));
        assertTrue(CollectionFunctions.collectionContainsToStringCompare(lista, "5"));
        assertFalse(CollectionFunctions.collectionContainsToStringCompare(lista, "c"));
    }

    @Test
    public void requestAndApplicationScope() {
        MockServletContext app = new MockServletContext("app");
        ActionBeanContext context = new ActionBeanContext();
        context.setServletContext(app);
        context.setRequest(new MockHttpServletRequest("/app", "/index.jsp"));
        app.setAttribute("lista", Arrays.asList("aplikacja"));
        // With the attribute only in application scope, extractCollection still finds it while
        // extractObject returns null.
        assertEquals(Arrays.asList("aplikacja"), CollectionFunctions.extractCollection(context, "lista"));
        assertNull(BeanFunctions.extractObject(context, "lista"));
        context.getRequest().setAttribute("lista", Arrays.asList("żądanie"));
        // Once the request holds the same name, both functions return the request value, so
        // request scope takes precedence over application scope.
        assertEquals(Arrays.asList("żądanie"), CollectionFunctions.extractCollection(context, "lista"));
        assertEquals(Arrays.asList("żądanie"), BeanFunctions.extractObject(context, "lista"));
        // An empty name must throw IllegalArgumentException from both functions.
        try {
            BeanFunctions.extractObject(context, "");
            fail();
        } catch (IllegalArgumentException e) {
        }
        try {
            CollectionFunctions.extractCollection(context, "");
            fail();
        } catch (IllegalArgumentException e) {
        }
    }

    @Test
    public void typeInspectionAndCompare() {
        // className gives the binary name with "$" for the nested enum, while classCanonicalName
        // gives the dotted form.
        assertEquals("java.lang.Thread$State", BeanFunctions.className(Thread.State.NEW));
        assertEquals("java.lang.Thread.State", BeanFunctions.classCanonicalName(Thread.State.NEW));
        assertTrue(BeanFunctions.instanceOf("x", CharSequence.class));
        // A Class argument is tested as a type, so String.class counts as a CharSequence.
        assertTrue(BeanFunctions.instanceOf(String.class, CharSequence.class));
        assertFalse(BeanFunctions.instanceOf(5, CharSequence.class));
        // Two nulls compare equal, letter case is ignored, and a null against a non-null compares
        // unequal.
        assertTrue(BeanFunctions.beanToStringCompare(null, null));
        assertTrue(BeanFunctions.beanToStringCompare("Ab", "aB"));
        assertFalse(BeanFunctions.beanToStringCompare("a", null));
    }

    @Test
    public void multiKey() {
        // Keys built from equal parts must be equal, so they can be used for map lookups.
        assertEquals(CommonsCollections.multiKey("a", 1), CommonsCollections.multiKey("a", 1));
    }
}
