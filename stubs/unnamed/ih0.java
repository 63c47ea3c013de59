// Stand-in for Kotlin's () -> Any? under its short name: a ValueProvider whose one call is named a().
package unnamed;

public interface ih0 extends ValueProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
