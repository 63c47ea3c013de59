// Stand-in for OkHttp (CertificatePinner.Pin): one host pattern with one "sha256/<base64>" pin, handed on to okhttp3.CertificatePinner.Pin.
package unnamed;

import okhttp3.CertificatePinner;

public final class CertPin {
    public final CertificatePinner.Pin pin;

    public CertPin(String pattern, String pin) {
        this.pin = new CertificatePinner.Pin(pattern, pin);
    }
}
