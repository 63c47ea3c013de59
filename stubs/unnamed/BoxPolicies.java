// Stand-in for Compose foundation's Box measure policy under another name: a pointer to Boxes.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() { }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) { return Boxes.boxPolicy(alignment, propagateMinConstraints); }
}
