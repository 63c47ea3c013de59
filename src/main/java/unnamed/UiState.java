/*
 * Holds the whole UI state in fifteen final fields that are set once by the constructor. Every
 * change builds a new instance through copy, which takes each value from its arguments unless a
 * mask bit asks to keep the old one. Lists are stored as passed in, not copied, so a later change
 * to a passed list shows through every state that holds it.
 */
package unnamed;

import java.util.List;

/**
 * The single UI state (also named AppState / ProfileState / VpnUiState in the UI files). Replaced
 * as a whole through copy, never changed in place.
 */
public final class UiState {
    public final VpnState connection;
    /** The chosen group id, or "auto". */
    public final String server;
    public final String serverId;
    public final String endpointName;
    public final List groups;
    public final ProfileInfo info;
    public final ProfileAccess access;
    public final String updateUrl;
    public final boolean autoConnect;
    public final boolean startOnBoot;
    public final RouteMode routeMode;
    public final List directSites;
    public final boolean hasProfile;
    public final List chat;
    public final boolean unread;

    public UiState(VpnState connection, String server, String serverId, String endpointName, List groups,
            ProfileInfo info, ProfileAccess access, String updateUrl, boolean autoConnect, boolean startOnBoot,
            RouteMode routeMode, List directSites, boolean hasProfile, List chat, boolean unread) {
        this.connection = connection;
        this.server = server;
        this.serverId = serverId;
        this.endpointName = endpointName;
        this.groups = groups;
        this.info = info;
        this.access = access;
        this.updateUrl = updateUrl;
        this.autoConnect = autoConnect;
        this.startOnBoot = startOnBoot;
        this.routeMode = routeMode;
        this.directSites = directSites;
        this.hasProfile = hasProfile;
        this.chat = chat;
        this.unread = unread;
    }

    /** A copy with the given values; each set bit i of mask keeps the old value i instead. */
    public static UiState copy(UiState old, VpnState connection, String server, String serverId, String endpointName,
            List groups, ProfileInfo info, ProfileAccess access, String updateUrl, boolean autoConnect,
            boolean startOnBoot, RouteMode routeMode, List directSites, boolean hasProfile, List chat, boolean unread,
            int mask) {
        // Bits follow constructor order, from 1 for connection up to 16384 for unread. For
        // example, mask 8192 | 16384 = 24576 keeps the old chat and unread and takes the other
        // thirteen values from the arguments. With mask 0, old is never read, so it may be null.
        // Bits above 16384 have no effect.
        return new UiState(
                (mask & 1) != 0 ? old.connection : connection,
                (mask & 2) != 0 ? old.server : server,
                (mask & 4) != 0 ? old.serverId : serverId,
                (mask & 8) != 0 ? old.endpointName : endpointName,
                (mask & 16) != 0 ? old.groups : groups,
                (mask & 32) != 0 ? old.info : info,
                (mask & 64) != 0 ? old.access : access,
                (mask & 128) != 0 ? old.updateUrl : updateUrl,
                (mask & 256) != 0 ? old.autoConnect : autoConnect,
                (mask & 512) != 0 ? old.startOnBoot : startOnBoot,
                (mask & 1024) != 0 ? old.routeMode : routeMode,
                (mask & 2048) != 0 ? old.directSites : directSites,
                (mask & 4096) != 0 ? old.hasProfile : hasProfile,
                (mask & 8192) != 0 ? old.chat : chat,
                (mask & 16384) != 0 ? old.unread : unread);
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order. Lists and nested objects print through
        // their own toString.
        return "UiState(connection=" + connection + ", server=" + server + ", serverId=" + serverId + ", endpointName="
                + endpointName + ", groups=" + groups + ", info=" + info + ", access=" + access + ", updateUrl="
                + updateUrl + ", autoConnect=" + autoConnect + ", startOnBoot=" + startOnBoot + ", routeMode="
                + routeMode + ", directSites=" + directSites + ", hasProfile=" + hasProfile + ", chat=" + chat
                + ", unread=" + unread + ")";
    }
}
