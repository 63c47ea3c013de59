// Stand-in for kotlinx.coroutines: its system properties holder (available processors), as kotlinx.coroutines.internal.SystemPropsKt reads it.
package unnamed;

public final class SystemProps {
    public static final int INIT_FLAG = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
