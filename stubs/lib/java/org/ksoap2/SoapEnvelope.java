// Stands in for the ksoap2-android library (org.ksoap2.SoapEnvelope), which no registry serves.
package org.ksoap2;

/** A SOAP envelope: the namespaces written on it (always SOAP 1.1, VER11). */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public String env = ENV, enc = ENC, xsi = XSI, xsd = XSD;

    /**
     * The version argument is ignored and the SOAP 1.1 namespaces are always kept, while the
     * library sets different namespaces for VER10 and VER12.
     */
    public SoapEnvelope(int version) {
    }
}
