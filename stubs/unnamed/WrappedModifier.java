// Stand-in for a modifier element wrapping a click (the bottom sheet handle's): a click the View stand-in applies.
package unnamed;

public final class WrappedModifier extends Modifier {
    private final Modifier click;

    public WrappedModifier(ProviderAdapter adapter) {
        this.click = new Modifier.Click(true, adapter.provider);
    }

    @Override
    public java.util.List<Object> elements() {
        return click.elements();
    }
}
