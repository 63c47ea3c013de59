// Stand-in for a state provider a composition local hands on: reads its value through the provider.
package unnamed;

public final class RemoteObserver {
    public final ValueProvider provider;

    public RemoteObserver(ValueProvider provider) { this.provider = provider; }

    public Object current() { return provider.get(); }
}
