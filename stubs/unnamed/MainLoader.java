// Stand-in for kotlinx-coroutines-android (not served): the loaded main dispatcher, handed on to MainDispatcher.
package unnamed;

public final class MainLoader {
    public static final MainDispatcher DISPATCHER = new MainDispatcher();

    private MainLoader() {
    }
}
