// Stand-in for kotlin-stdlib: Kotlin's File.writeText / readText under the name Extensions, the same as FileTexts.
package unnamed;

public class Extensions extends FileTexts {
    protected Extensions() {
    }

    /** Compose UI's clip(shape) as SurfaceContent calls it: UiHelpers.clip. */
    public static Modifier clip(Object modifier, Object shape) { return UiHelpers.clip(modifier, shape); }
}
