// Stand-in for a Kotlin function adapter (kind byte) handing a click to a ValueProvider.
package unnamed;

public final class ProviderAdapter {
    public final ValueProvider provider;
    public final byte kind;

    public ProviderAdapter(ValueProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
