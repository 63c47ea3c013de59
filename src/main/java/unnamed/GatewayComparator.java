package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

/** Orders default gateways IPv4 first, so a network is named by its IPv4 gateway when it has one. */
public final class GatewayComparator implements Comparator<InetAddress> {
    public final byte kind;

    public GatewayComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(InetAddress a, InetAddress b) {
        // false sorts first, so IPv4 addresses lead. A null counts as non-IPv4, and kind is never
        // read.
        return Boolean.compare(!(a instanceof Inet4Address), !(b instanceof Inet4Address));
    }
}
