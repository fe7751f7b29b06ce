// Stand-in for ksoap2's SoapEnvelope (ksoap2-android is served in no version here): a SOAP 1.1
// envelope that writes itself as XML and reads the answer's envelope back.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** Only SOAP 1.1 (VER11) is written. */
    public SoapEnvelope(int version) {
    }

    /** The whole request envelope as XML text. */
    public abstract String toXml();

    /** Reads an answer envelope; a SOAP fault is thrown as an IOException with its fault string. */
    public abstract void parse(InputStream in) throws IOException;
}
