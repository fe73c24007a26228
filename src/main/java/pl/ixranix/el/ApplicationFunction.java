/*
 * Static helper for an EL function that reads an application-scope attribute, giving null when the
 * context is null or the name is null or empty.
 */
package pl.ixranix.el;

import javax.servlet.ServletContext;

import org.apache.commons.lang.StringUtils;

public class ApplicationFunction {
    
    /**
     * Zwraca wartosc z application scope, do funkcji EL
     */
    public static Object contextAttribute(ServletContext servletContext, String atrybut) {
        if (servletContext != null && StringUtils.isNotEmpty(atrybut)) {
            return servletContext.getAttribute(atrybut);
        } else {
            return null;
        }
    }
    
}
