// Stand-in for a library part (SettingsHolder's transform roles): maps a value through a callback, or reduces a state with an input.
package unnamed;

public interface Transformer {
    Object apply(Object value);

    Object apply(StateSnapshot state, Object input);
}
