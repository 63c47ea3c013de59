// Stand-in for Compose foundation's selection handle anchors (which side of the handle points at the text).
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
