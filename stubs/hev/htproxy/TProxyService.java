// Stand-in for hev-socks5-tunnel (tun2socks): reads its yaml config, keeps the running state and the traffic counters.
package hev.htproxy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The tunnel device is the host's; this stand-in moves no packets of its own, so its counters only count what passed
 * through it ({tx packets, tx bytes, rx packets, rx bytes}), zero here.
 */
public final class TProxyService {
    private static final Map<String, String> config = new HashMap<>();
    private static final long[] stats = new long[4];
    private static int tunFd = -1;

    private TProxyService() {
    }

    /** Starts with the config file and the tunnel descriptor; false when the config lacks the socks5 server. */
    public static synchronized boolean TProxyStartService(String configPath, int fd) {
        Map<String, String> values = new HashMap<>();
        try {
            String section = "";
            for (String line : Files.readAllLines(Paths.get(configPath), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                String[] pair = line.trim().split(":", 2);
                String value = pair.length > 1 ? pair[1].trim().replaceAll("^'(.*)'$", "$1") : "";
                // Only two levels are read: an unindented line opens a section and any indented
                // one is a key in it, so deeper YAML nesting and lists are flattened.
                if (!line.startsWith(" ")) {
                    section = pair[0];
                } else {
                    values.put(section + "." + pair[0], value);
                }
            }
        } catch (IOException e) {
            return false;
        }
        if (fd < 0 || !values.containsKey("socks5.address") || !values.containsKey("socks5.port")) {
            return false;
        }
        config.clear();
        config.putAll(values);
        tunFd = fd;
        Arrays.fill(stats, 0L);
        return true;
    }

    public static synchronized void TProxyStopService() {
        config.clear();
        tunFd = -1;
    }

    public static synchronized long[] TProxyGetStats() {
        return stats.clone();
    }
}
