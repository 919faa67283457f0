// Stands in for the ksoap2-android library (org.ksoap2.serialization.SoapSerializationEnvelope), which no registry serves.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/** Writes the SOAP 1.1 request XML for the operation set with setOutputSoapObject. */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    public Object bodyOut;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The envelope as sent; with dotNet the operation's namespace is the default one, so its children are in it. */
    public String toXml() {
        SoapObject op = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:i=\"").append(xsi).append("\" xmlns:d=\"").append(xsd)
                .append("\" xmlns:c=\"").append(enc).append("\" xmlns:v=\"").append(env).append("\">")
                .append("<v:Header /><v:Body>");
        String p = dotNet ? "" : "n0:";
        sb.append('<').append(p).append(op.name).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(esc(op.namespace)).append("\">");
        for (Object[] prop : op.properties) {
            sb.append('<').append(prop[0]);
            if (prop[1] == null) {
                sb.append(" i:null=\"true\" />");
                continue;
            }
            // Every non-null value is written as d:string text via String.valueOf, nested
            // SoapObjects included, while the library picks the xsd type from the value's class
            // and writes nested objects as child elements.
            sb.append(" i:type=\"d:string\">").append(esc(String.valueOf(prop[1])))
                    .append("</").append(prop[0]).append('>');
        }
        return sb.append("</").append(p).append(op.name).append("></v:Body></v:Envelope>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
