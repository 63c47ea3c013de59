// Stand-in for Compose runtime's mutableStateOf and foundation's SelectionContainer under one short name.
package unnamed;

public final class es0 {
    private es0() {
    }

    public static MutableValue I(Object value) { return States.mutableOf(value); }

    /** SelectionContainer(modifier, content): the content as it is (the View stand-in selects nothing). */
    @SuppressWarnings("unchecked")
    public static void c(Object modifier, Object content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
    }
}
