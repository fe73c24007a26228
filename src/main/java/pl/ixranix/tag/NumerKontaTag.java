/*
 * JSP tag that reformats a 26-digit number into a group of two digits followed by six groups of
 * four digits, separated by spaces. It then writes the result to the page and skips its body.
 */
package pl.ixranix.tag;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class NumerKontaTag extends TagSupport {
    private static final long serialVersionUID = 4274691970130456509L;
    
    String value;
    
    /**
     * Numer konta zapisany jednym ciagiem cyfr zamienia na czytelniejszy format z odstepami
     */
    @Override
    public int doStartTag() throws JspException {
        
        try {
            // 99 9999 9999 9999 9999 9999 9999
            Pattern p = Pattern.compile("(\\d{2})(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d{4})");
            // find() matches the first run of 26 digits anywhere in value, so any text around that
            // run is dropped. A null value throws here and is swallowed below.
            Matcher m = p.matcher(value);
            if (m.find()) {
                StringBuffer sb=new StringBuffer(m.group(1));
                // groupCount is 7, so groups 2 through 7 are appended:
                // "12345678901234567890123456" becomes "12 3456 7890 1234 5678 9012 3456".
                for (int i=1; i<m.groupCount(); i++)
                    sb.append(" ").append(m.group(i+1));  
                // Input with no 26-digit run, such as one already split by spaces, writes nothing.
                pageContext.getOut().write(sb.toString());                
            }    
        } catch (Exception e) {
        }
        return SKIP_BODY;
    }
    
    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    
    
}
