// Stand-in for Compose runtime's state factories (mutableStateOf) as the files name them.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }
}
