// Stand-in for Compose UI's Density under another name: the same as DensityScale.
package unnamed;

public interface DensityInfo extends DensityScale {
}
