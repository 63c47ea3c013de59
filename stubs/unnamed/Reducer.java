// Stand-in for a library part: a reducer from a state and an input to the next value.
package unnamed;

public interface Reducer {
    Object reduce(StateSnapshot state, Object input);
}
