/*
 * Static EL helpers for collections. extractCollection looks a name up in the request scope first
 * and then in the application scope. The other two methods search a collection, either by equals
 * or by case-insensitive toString comparison. None of the methods keep state.
 */
package pl.ixranix.el;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sourceforge.stripes.action.ActionBeanContext;

import org.apache.commons.lang.StringUtils;

public class CollectionFunctions {

    /**
     * Odczytuje wartosc z kontekstu, najpierw sprawdza request potem application scope
     */
    @SuppressWarnings("unchecked")
    public static Collection extractCollection(ActionBeanContext context, String contextName) {
        if (context == null) {
            throw new IllegalArgumentException("context nie może być NULL w extractCollection");
        }
        if (StringUtils.isEmpty(contextName)) {
            throw new IllegalArgumentException("contextName nie może być NULL w extractCollection");
        }
        // The cast throws ClassCastException if the attribute exists but is not a Collection.
        Collection col = (Collection)context.getRequest().getAttribute(contextName);
        if (col != null) {
            return col;
        } else {
            // Reached whenever the request attribute is absent, so a request attribute hides an
            // application attribute of the same name.
            return (Collection)context.getServletContext().getAttribute(contextName);
        }
    }
    
    /**
     * Returns the first index where obiekt equals the element; null or empty input, a null obiekt
     * or no match all give -1.
     */
    public static Integer collectionPosition(List<Object> lista, Object obiekt) {
        if (lista != null && lista.size()>0 && obiekt != null) {
            for (int i = 0 ; i < lista.size(); i++) {
                if (obiekt.equals(lista.get(i))) {
                    return i;
                }
            }
            
        }
        return -1;
    }
    
    public static boolean collectionContainsToStringCompare(Collection<Object> col, Object obiekt) {
        if (col != null && col.size()>0 && obiekt != null) {
            Iterator<Object> iterator = col.iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                // Null elements are skipped; for example "Abc" matches obiekt "ABC".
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
