/*
 * Checks that the ttFn tag-library descriptor matches the code. Each function entry must match a
 * public static method of its class exactly, each such method in those classes must be declared,
 * and each listed tag class must load.
 */
package pl.ixranix.tag;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DescriptorTest {

    private static String text(Element element, String name) {
        // Reads the text of the first child with the given name; the descriptor is expected to
        // contain it.
        return element.getElementsByTagName(name).item(0).getTextContent();
    }

    @Test
    public void everyPublicStaticMethodAndTagIsDeclared() throws Exception {
        Document tld = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream("/META-INF/ttFn.tld"));
        Set<String> declared = new HashSet<String>();
        Set<String> existing = new HashSet<String>();
        NodeList functions = tld.getElementsByTagName("function");
        for (int i = 0; i < functions.getLength(); i++) {
            Element function = (Element) functions.item(i);
            String className = text(function, "function-class");
            // Each entry is keyed as "class name signature", and the existing methods are keyed
            // the same way. The TLD's function name must therefore equal the Java method name, and
            // its signature must use canonical type names joined by ", ".
            declared.add(className + " " + text(function, "name") + " " + text(function, "function-signature"));
            // A class named in several entries is scanned once per entry; the set removes the
            // repeats.
            for (Method m : Class.forName(className).getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
                    existing.add(className + " " + m.getName() + " " + m.getReturnType().getCanonicalName() + " "
                            + m.getName() + "(" + Arrays.stream(m.getParameterTypes()).map(Class::getCanonicalName)
                                    .collect(Collectors.joining(", ")) + ")");
                }
            }
        }
        // Set equality fails both for a declared function with no matching method and for a public
        // static method of a listed class that is missing from the TLD.
        assertEquals(existing, declared);
        assertEquals("ttFn", tld.getElementsByTagName("short-name").item(0).getTextContent());
        NodeList tags = tld.getElementsByTagName("tag-class");
        // Exactly three tag classes are expected, and Class.forName fails the test for any that
        // cannot be loaded.
        assertEquals(3, tags.getLength());
        for (int i = 0; i < tags.getLength(); i++) {
            Class.forName(tags.item(i).getTextContent());
        }
    }
}
