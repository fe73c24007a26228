<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="ttFn" uri="http://ixranix.pl/ttFn" %>
<jsp:useBean id="actionBeanContext" class="net.sourceforge.stripes.action.ActionBeanContext"/>
<jsp:setProperty name="actionBeanContext" property="request" value="${pageContext.request}"/>
<jsp:useBean id="wystawiona" class="java.util.Date" scope="request"/>
<html>
<body>
<p>Wystawiona: ${ttFn:formatDate(ttFn:extractObject(actionBeanContext, 'wystawiona'), 'dd.MM.yyyy')},
   termin: ${ttFn:formatDate(ttFn:dodajMiesiace(wystawiona, 1), 'dd.MM.yyyy')}
   (${ttFn:dniOdDo(wystawiona, ttFn:dodajMiesiace(wystawiona, 1))} dni)</p>
<p>Kwota: ${ttFn:spelletNumberD(1234.56)}</p>
<p>Słownie: <ttFn:kwotaSlownie value="${22.5}"/></p>
<p>Konto: <ttFn:numerKonta value="12345678901234567890123456"/></p>
<p>Pierwszy dzień tygodnia: ${ttFn:enumValues('java.time.DayOfWeek')[0]}</p>
<p>Stripes: ${ttFn:encryptForStripes('tekst')}</p>
</body>
</html>
