/*
 * JSP tag that writes the result of NumberUtils.kwotaSlownie for the value attribute and skips its
 * body.
 */
package pl.ixranix.tag;

import java.math.BigDecimal;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import pl.ixranix.ftl.utils.NumberUtils;

public class KwotaSlownieTag extends TagSupport {
    private static final long serialVersionUID = 4274691970130456509L;
    
    BigDecimal value;
    
    @Override
    public int doStartTag() throws JspException {
        try {
            // Any exception, including one from a null value, is swallowed, and then nothing is
            // written.
            pageContext.getOut().write(NumberUtils.kwotaSlownie(value));
        } catch (Exception e) {
        }
        return SKIP_BODY;
    }
    
    /**
     * EVAL_PAGE lets the rest of the page render after the tag.
     */
    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }
    
    public BigDecimal getValue() {
        return value;
    }
    
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    
    
}
