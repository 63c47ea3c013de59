// Stand-in for a receiver of values (a callback taking one value).
package unnamed;

public interface ValueSink {
    void receive(Object value);
}
