// Stand-in for Compose runtime-saveable's rememberSaveable under its short name: a pointer to SaveableUtils.
package unnamed;

public final class qq0 {
    private qq0() {
    }

    public static Object F(Object[] inputs, Object init, Composer composer) { return SaveableUtils.rememberSaveable(inputs, init, composer); }
}
