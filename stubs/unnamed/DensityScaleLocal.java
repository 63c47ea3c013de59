// Stand-in for Compose UI's LocalDensity under the Kotlin files' name: the same local as HostLocals.density.
package unnamed;

public final class DensityScaleLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> density = HostLocals.density;

    private DensityScaleLocal() {
    }
}
