// Stand-in for kotlinx.coroutines: MutableStateFlow(value) and File.readText under another name, handed on to FlowKit.
package unnamed;

public final class StdUtils extends FlowKit {
    private StdUtils() {
    }
}
