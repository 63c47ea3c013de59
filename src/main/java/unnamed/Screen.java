package unnamed;

/** The app's destinations (also named VpnScreenState), in the order VpnScreenContent switches on. */
public enum Screen {
    /**
     * Other code relies on these ordinals. Insert constants only together with the switch that
     * reads them.
     */
    Home,
    Welcome,
    Revoked,
    Profile,
    Locations,
    Settings,
    Support,
    DirectSites,
    About,
    Help,
    Permission,
    PermissionLost,
    ProfileHelp,
    Update
}
