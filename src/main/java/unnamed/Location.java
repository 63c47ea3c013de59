/*
 * Value type grouping an id, a title and a list of server entries; equals, hashCode and toString
 * all cover the three fields.
 */
package unnamed;

import java.util.List;

public final class Location {
    public final String id;
    public final String title;
    public final List<ServerEntry> servers;

    public Location(String str, String str2, List<ServerEntry> list) {
        this.id = str;
        this.title = str2;
        this.servers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a Location
        // whose three fields are each equal.
        if (obj != this) {
            if (obj instanceof Location) {
                Location location = (Location) obj;
                if (this.id.equals(location.id) && this.title.equals(location.title) && this.servers.equals(location.servers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 goes with the title to HashUtil.combine, and the servers hash is
        // added to that result.
        int combined = HashUtil.combine(this.id.hashCode() * 31, 31, this.title);
        return this.servers.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Location(id=" + this.id + ", title=" + this.title + ", servers=" + this.servers + ")";
    }
}
