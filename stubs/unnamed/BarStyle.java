// Stand-in for AndroidX activity (SystemBarStyle): one system bar's scrim colours for light and dark mode.
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ScrimDetector detector;

    public BarStyle(int lightScrim, int darkScrim, ScrimDetector detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
