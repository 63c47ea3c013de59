// Stand-in for material3's ShapeKeyTokens: which of the theme's shapes.
package unnamed;

public enum CornerShape {
    ExtraSmall,
    Small,
    Medium,
    Large,
    ExtraLarge,
    Full
}
