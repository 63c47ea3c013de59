package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * The subscription profile: server groups, the check URL, the link it is refreshed from, its
 * version and expiry (epoch millis), an offered Android update and the mirror bases.
 */
public final class Profile {
    public final String name;
    public final List<Location> groups;
    public final String checkUrl;
    public final String link;
    public final Long version;
    public final Long expiresAt;
    public final AndroidUpdate update;
    public final List<String> mirrors;

    public Profile(String name, List<Location> groups, String checkUrl, String link, Long version, Long expiresAt,
            AndroidUpdate update, List<String> mirrors) {
        this.name = name;
        this.groups = groups;
        this.checkUrl = checkUrl;
        this.link = link;
        this.version = version;
        this.expiresAt = expiresAt;
        this.update = update;
        this.mirrors = mirrors;
    }

    /** 64 lowercase hex digits. */
    public static boolean isSha256(String text) {
        // matches needs the whole string, so uppercase hex or surrounding spaces fail.
        return text.matches("^[0-9a-f]{64}$");
    }

    /** The group with this id, or null. */
    public Location findGroup(String id) {
        for (Location group : groups) {
            // group.id must not be null. A null id argument matches no group.
            if (group.id.equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** Every (group, entry) pair as Pair(Location, ServerEntry), in profile order. */
    public ArrayList allPaths() {
        // Each group's entries follow in order, e.g. A[a1,a2], B[b1] give (A,a1), (A,a2), (B,b1).
        ArrayList paths = new ArrayList<>();
        for (Location group : groups) {
            for (Object entry : group.servers) {
                paths.add(new Pair(group, entry));
            }
        }
        return paths;
    }

    public Location findServer(String id) {
        // Same lookup as findGroup.
        return findGroup(id);
    }

    @Override
    public String toString() {
        // checkUrl, link and update are left out of this text.
        return "Profile(name=" + name + ", groups=" + groups + ", version=" + version + ", expiresAt=" + expiresAt
                + ", mirrors=" + mirrors + ")";
    }
}
