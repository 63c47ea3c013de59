// Stand-in for AndroidX activity (edge-to-edge defaults): the navigation bar scrims and the styler chosen once per process.
package unnamed;

public final class EdgeDefaults {
    /** Translucent white behind dark navigation buttons. */
    public static final int lightScrim = 0xE6FFFFFF;
    /** Translucent dark grey behind light navigation buttons. */
    public static final int darkScrim = 0x801B1B1B;
    public static BarsStyler impl;

    private EdgeDefaults() {
    }
}
