/*
 * An id and link pair with value equality over both strings.
 */
package unnamed;

/** One server of a group: its id and its vless:// share link. */
public final class ServerEntry {
    public final String id;
    public final String link;

    public ServerEntry(String id, String link) {
        this.id = id;
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServerEntry && id.equals(((ServerEntry) obj).id) && link.equals(((ServerEntry) obj).link);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null for equals and hashCode; the hash, id's times 31 plus
        // link's, agrees with equals.
        return id.hashCode() * 31 + link.hashCode();
    }

    @Override
    public String toString() {
        return "ServerEntry(id=" + id + ", link=" + link + ")";
    }
}
