/*
 * Fills the public static route list once, when the class loads, by splitting each CIDR string
 * into an address string and a boxed prefix length.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;

/**
 * The IPv4 routes the tunnel captures: the public address space, that is everything except 0/8, the private
 * ranges (10/8, 172.16/12, 192.168/16), loopback, link-local and multicast/reserved (224/3).
 */
public final class RouteTable {
    /** Pair(address, prefix length). */
    public static final ArrayList<Pair> routes = new ArrayList<>();

    static {
        // Aligned, non-overlapping blocks; runs of shrinking prefixes step around each excluded
        // range, e.g. 169.0/9 down to 169.252/15, then 169.255/16, cover all of 169 except
        // 169.254/16.
        String[] cidrs = {"1.0.0.0/8", "2.0.0.0/7", "4.0.0.0/6", "8.0.0.0/7", "11.0.0.0/8", "12.0.0.0/6", "16.0.0.0/4",
                "32.0.0.0/3", "64.0.0.0/3", "96.0.0.0/4", "112.0.0.0/5", "120.0.0.0/6", "124.0.0.0/7", "126.0.0.0/8",
                "128.0.0.0/3", "160.0.0.0/5", "168.0.0.0/8", "169.0.0.0/9", "169.128.0.0/10", "169.192.0.0/11",
                "169.224.0.0/12", "169.240.0.0/13", "169.248.0.0/14", "169.252.0.0/15", "169.255.0.0/16", "170.0.0.0/7",
                "172.0.0.0/12", "172.32.0.0/11", "172.64.0.0/10", "172.128.0.0/9", "173.0.0.0/8", "174.0.0.0/7",
                "176.0.0.0/4", "192.0.0.0/9", "192.128.0.0/11", "192.160.0.0/13", "192.169.0.0/16", "192.170.0.0/15",
                "192.172.0.0/14", "192.176.0.0/12", "192.192.0.0/10", "193.0.0.0/8", "194.0.0.0/7", "196.0.0.0/6",
                "200.0.0.0/5", "208.0.0.0/4"};
        for (String cidr : cidrs) {
            // Each entry must have the address/prefix form: without the slash, parts[1] throws and
            // class initialization fails.
            String[] parts = cidr.split("/");
            routes.add(new Pair(parts[0], Integer.valueOf(parts[1])));
        }
    }

    private RouteTable() {
    }
}
