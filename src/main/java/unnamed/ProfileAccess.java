package unnamed;

/** Whether a profile is there and usable; the order picks the start screen (welcome, home, revoked). */
public enum ProfileAccess {
    /**
     * The ordinals pick the start screen, so keep this declaration order.
     */
    NoProfile,
    Ok,
    Revoked
}
