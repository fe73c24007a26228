/*
 * Static EL helpers that inspect objects: they give class names, perform type checks, read request
 * attributes and compare objects by text. Each method stands alone and shares no state. Null input
 * generally yields null or false. The exception is extractObject, which rejects bad input with
 * IllegalArgumentException.
 */
package pl.ixranix.el;

import net.sourceforge.stripes.action.ActionBeanContext;

import org.apache.commons.lang.StringUtils;

public class BeanFunctions {

    /**
     * Zwraca nazwe klasy do funkcji EL
     */
    public static String className(Object ob) {
        if (ob != null) {
            return ob.getClass().getName();
        } else {
            return null;
        }
    }

    public static String classCanonicalName(Object ob) {
        if (ob != null) {
            return ob.getClass().getCanonicalName();
        } else {
            return null;
        }
    }
    
    /**
     * Zwraca wartosc boolean jako wynik funkcji EL typu
     * JESLI ${klasa.isInstance(ob)} ===> to jest to samo co ${klasa instanceof ob} (troche brzydkie ale dziala)
     * @param ob   obiekt ktory ma byc sprawdzony
     * @param klasa  klasa obiektu
     */
    public static boolean instanceOf(Object ob, Class<? extends Object> klasa) {
        // A null object or class gives false; otherwise ob passes if it is an instance of klasa.
        if (ob != null && klasa != null) {
            if (klasa.isInstance(ob)) {
                return true;
            } else {
                // When ob is itself a Class, subtypes also pass: instanceOf(String.class,
                // CharSequence.class) fails isInstance but succeeds through isAssignableFrom.
                if (ob instanceof Class) {
                    if (klasa.isAssignableFrom((Class<? extends Object>)ob)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else return false;
    }

    public static Object extractObject(ActionBeanContext context, String contextName) {
        if (context == null) {
            throw new IllegalArgumentException("context nie może być NULL w extractObject");
        }
        if (StringUtils.isEmpty(contextName)) {
            throw new IllegalArgumentException("contextName nie może być NULL w extractObject");
        }
        // Only the request scope is read; a missing attribute gives null.
        return context.getRequest().getAttribute(contextName);
    }

    public static boolean beanToStringCompare(Object object1, Object object2) {
        // Two nulls count as equal, one null never matches, and otherwise toString values are
        // compared ignoring case.
        if (object1 == null && object2 == null) {
            return true;
        } else {
            if (object1 != null && object2 != null) {
                return StringUtils.equalsIgnoreCase(object1.toString(), object2.toString());
            } else {
                return false;
            }
        }
    }
    
}
