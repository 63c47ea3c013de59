// Stand-in for Compose UI's Shape under its short name: the same as ShapeSpec.
package unnamed;

public interface pz1 extends ShapeSpec {
}
