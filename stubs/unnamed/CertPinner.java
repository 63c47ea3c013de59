// Stand-in for OkHttp (CertificatePinner): the pins a connection's certificate chain must match, handed on to okhttp3.CertificatePinner.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertPinner {
    public final CertificatePinner pinner;

    public CertPinner(Collection pins, CertificateChainCleaner cleaner) {
        Set<CertificatePinner.Pin> set = new LinkedHashSet<>();
        for (Object pin : pins) {
            set.add(((CertPin) pin).pin);
        }
        this.pinner = new CertificatePinner(set, cleaner);
    }

    public CertPinner(CertificatePinner pinner) {
        this.pinner = pinner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CertPinner && ((CertPinner) other).pinner.equals(pinner);
    }

    @Override
    public int hashCode() {
        return pinner.hashCode();
    }
}
