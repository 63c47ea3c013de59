// Stand-in for Compose runtime's MutableState under its short name (also MutableStateHolder): the interface MutableValue implements.
package unnamed;

public interface q71 extends androidx.compose.runtime.MutableState<Object> {
}
