// Stand-in for a session state value a ValueChannel carries (what StateProvider kind 0 reads).
package unnamed;

public final class SessionState {
}
