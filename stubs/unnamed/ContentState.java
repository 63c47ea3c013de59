// Stand-in for a content state value a ValueChannel carries (what StateProvider's other kinds read).
package unnamed;

public final class ContentState {
}
