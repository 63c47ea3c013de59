// Stand-in for kotlinx.coroutines' StateFlowImpl as the recomposer keeps its state: an ObservableState whose update(expect, value) is updateState.
package unnamed;

public class MutableFlowState extends ObservableState {
    public MutableFlowState(Object value) {
        super(value);
    }

    public boolean update(Object expected, Object value) {
        return updateState(expected, value);
    }
}
