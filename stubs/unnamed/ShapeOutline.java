// Stand-in for Compose UI's Outline: the outline a Shape gives for a size (a rectangle, a rounded rectangle, or a path).
package unnamed;

public abstract class ShapeOutline {
}
