package unnamed;

/** Routing: Russian sites and addresses go direct, or all traffic goes through the VPN. */
public enum RouteMode {
    RussiaDirect,
    AllThroughVpn
}
