/*
 * Tag whose only action is to throw a JspException from doStartTag, so any page using it fails on
 * purpose.
 */
package pl.ixranix.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Prosty tag testowy celem np wygenerowania wyjątku
 */
public class JspExceptionTag extends TagSupport {

    public int doStartTag() throws JspException {
        throw new JspException("Błąd wywołany na żądanie programisty !. Nic się nie stało.");
    }

    private static final long serialVersionUID = 2516000137289791830L;

}
