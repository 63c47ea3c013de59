package unnamed;

/** A group (server) with one of its entries (endpoint): what the service connects through. */
public final class ServerPath {
    public final Location server;
    public final ServerEntry endpoint;

    public ServerPath(Location server, ServerEntry endpoint) {
        this.server = server;
        this.endpoint = endpoint;
    }

    /** Same group id and entry id. */
    public boolean sameAs(ServerPath other) {
        // Compares ids only, not links. A null argument gives false, but a null server or endpoint
        // inside it throws.
        return other != null && server.id.equals(other.server.id) && endpoint.id.equals(other.endpoint.id);
    }

    @Override
    public String toString() {
        return server.id + "/" + endpoint.id;
    }
}
