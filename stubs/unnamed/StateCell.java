// Stand-in for kotlinx.coroutines: MutableStateFlow under another name, handed on to ObservableState (a real MutableStateFlow).
package unnamed;

public class StateCell extends ObservableState {
    public StateCell(Object value) {
        super(value);
    }
}
