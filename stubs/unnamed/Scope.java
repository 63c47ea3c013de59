// Stand-in for kotlinx.coroutines' CoroutineScope under another name: the same as TaskScope.
package unnamed;

public interface Scope extends TaskScope {
}
