// Stand-in for Compose UI text's TypefaceRequest: family, weight, style (0 normal, 1 italic), synthesis and the resolver's cache key.
package unnamed;

public final class TypefaceQuery {
    public final Object family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceQuery(Object family, FontWeightValue weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
