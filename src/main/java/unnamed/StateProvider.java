/*
 * Reads the channel's current value on every get call, unwrapping and casting it by kind: 0 yields
 * SessionState, any other kind ContentState. Nothing is cached.
 */
package unnamed;

public final class StateProvider implements ValueProvider
{
    public final byte kind;
    public final ValueChannel source;

    public StateProvider(final ValueChannel source, final byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        final byte kind = this.kind;
        final ValueChannel channel = this.source;
        switch (kind) {
            case 0: {
                return (SessionState)Values.unwrap(channel.current());
            }
            default: {
                return (ContentState)Values.unwrap(channel.current());
            }
        }
    }
}
