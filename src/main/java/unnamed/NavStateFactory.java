package unnamed;

/** A new Navigator with an empty back stack (MainScreen's rememberSaveable default). */
public final class NavStateFactory implements ValueProvider {
    public final int kind;

    public NavStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call returns a fresh Navigator, so no back stack is shared.
        return new Navigator();
    }
}
