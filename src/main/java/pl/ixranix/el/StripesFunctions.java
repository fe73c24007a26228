/*
 * Static EL helpers built on Stripes utilities. They encrypt text, load enum constants by class
 * name, and turn an enum constant into a display label. They also read a bean property through a
 * Stripes property expression. Enum lookup failures are reported as StripesJspException, so they
 * surface as JSP errors.
 */
package pl.ixranix.el;

import java.util.Locale;

import javax.servlet.jsp.JspException;

import net.sourceforge.stripes.exception.StripesJspException;
import net.sourceforge.stripes.localization.LocalizationUtility;
import net.sourceforge.stripes.util.CryptoUtil;
import net.sourceforge.stripes.util.ReflectUtil;
import net.sourceforge.stripes.util.bean.BeanUtil;
import net.sourceforge.stripes.util.bean.ExpressionException;

import org.apache.commons.lang.StringUtils;

public class StripesFunctions {
    
    /**
     * Szyfruje tekst mechanizmem Stripes (CryptoUtil)
     */
    public static String encryptForStripes(String tekst) {
        return CryptoUtil.encrypt(tekst);
    }
    
    /**
     * Zwraca enum z podanego typu jako tablice Object[](wedlug kolejnosci deklaracji)
     * @throws ClassNotFoundException - gdy nie znaleziono klasy
     */
    public static Object[] enumValues(String enumClass) throws ClassNotFoundException {
        // getEnumConstants returns null for a class that is not an enum, while an unknown class
        // name throws ClassNotFoundException.
        return Class.forName(enumClass).getEnumConstants();
    }

    @SuppressWarnings("unchecked")
    public static Object enumLabel(String enumName, String value, String label) throws JspException {
        Object result = null;
        Class<Enum> clazz = null;

        // Try an find the enum type as given by user, failing this try again with substitution of $ for . in package names
        try {
            clazz = ReflectUtil.findClass(enumName);
        } catch (Exception e) {
            try {
                // Nested enums are named with '$' at runtime, so the last dot is replaced:
                // "a.b.Outer.Inner" becomes "a.b.Outer$Inner".
                int pos = enumName.lastIndexOf('.');
                if (pos > 0) {
                    String sub = new StringBuilder(enumName).replace(pos, pos + 1, "$").toString();
                    clazz = ReflectUtil.findClass(sub);
                } else {
                    // A name with no dot has no fallback, so the first failure is rethrown and
                    // wrapped by the catch below.
                    throw e;
                }
            } catch (Exception e1) {
                // The original exception e is kept as the cause, not the one from the retry.
                throw new StripesJspException(
                        "Could not process class [" + enumName + "]. Attribute 'enum' on " +
                                "tag options-enumeration must be the fully qualified name of a " +
                                "class which is a java 1.5 enum.", e);
            }
        }

        if (!clazz.isEnum()) {
            throw new StripesJspException("The class name supplied, [" + enumName + "], does not appear to be " +
                    "a JDK1.5 enum class.");
        }

        try {
            for (Enum e : clazz.getEnumConstants()) {
                if (StringUtils.equals(e.name(), value)) {
                    // The localization key is the simple class name plus the constant name, for
                    // example "Color.RED", looked up with the default locale.
                    String pkgName = (clazz.getPackage() == null) ? "" : clazz.getPackage().getName();
                    result = LocalizationUtility.getLocalizedFieldName(clazz.getSimpleName() + "." + e.name(), pkgName, null, Locale.getDefault());
                    // Without a localized text, the label property of the constant is used if one
                    // was given, otherwise toString.
                    if (result == null) {
                        if (label != null) {
                            result = BeanUtil.getPropertyValue(label, e);
                        } else {
                            result = e.toString();
                        }
                    }
                    return result;
                }
            }

        } catch (ExpressionException exe) {
            throw new StripesJspException(new StringBuilder().append(
                    "A problem occurred generating an ttFn:enumLabel. Most likely either the class [").append(
                    enumName).append("] is not an enum or, [").append(label).append(
                    "] is not a valid property of the enum.").toString(), exe);
        }
        // An empty string is returned when no constant name equals value, which includes a null
        // value.
        return "";        
    }

    public static Object extractProperty(Object bean,String name) {
        // A bad expression surfaces as an exception from BeanUtil, not as null.
        return BeanUtil.getPropertyValue(name, bean);
    }

}
