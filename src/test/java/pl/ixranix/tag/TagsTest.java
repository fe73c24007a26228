/*
 * Renders JSP tags into a Spring mock page context and compares the text they write for account
 * numbers, amounts in words and a tag that throws.
 */
package pl.ixranix.tag;

import static org.junit.Assert.*;

import java.math.BigDecimal;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class TagsTest {

    /**
     * Requires doStartTag to return SKIP_BODY and returns the response body. UTF-8 is set first so
     * the Polish characters decode correctly.
     */
    private static String write(TagSupport tag) throws Exception {
        MockPageContext pageContext = new MockPageContext();
        pageContext.getResponse().setCharacterEncoding("UTF-8");
        tag.setPageContext(pageContext);
        assertEquals(TagSupport.SKIP_BODY, tag.doStartTag());
        return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
    }

    private static String numerKonta(String value) throws Exception {
        NumerKontaTag tag = new NumerKontaTag();
        tag.setValue(value);
        return write(tag);
    }

    @Test
    public void accountNumber() throws Exception {
        // The 26 digits are grouped as 2 and then blocks of 4, while a short value or null writes
        // nothing.
        assertEquals("12 3456 7890 1234 5678 9012 3456", numerKonta("12345678901234567890123456"));
        assertEquals("", numerKonta("1234"));
        assertEquals("", numerKonta(null));
    }

    @Test
    public void amountInWords() throws Exception {
        KwotaSlownieTag tag = new KwotaSlownieTag();
        tag.setValue(new BigDecimal("22.50"));
        // The scale-2 value 22.50 must produce the same words as the utility, with 50 grosze.
        assertEquals("dwadzieścia dwa złote 50/100", write(tag));
    }

    /**
     * This tag's doStartTag must throw JspException even without a page context.
     */
    @Test(expected = JspException.class)
    public void deliberateError() throws JspException {
        new JspExceptionTag().doStartTag();
    }
}
