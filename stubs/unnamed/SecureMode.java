// Stand-in for Compose UI (SecureFlagPolicy): whether a popup window is FLAG_SECURE.
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
