// Stand-in for material3 controls and foundation drawing under one short name: pointers to Controls, drawBehind, the index-overflow throw;
// e and h point at the app's notice line and text field (Components).
package unnamed;

public final class re2 {
    private re2() {
    }

    /** Switch in a settings row. */
    public static void i(Object checked, Object onCheckedChange, Composer composer, int changed) { Controls.checkbox(checked, onCheckedChange, null, composer); }

    /** Checkbox. */
    public static void g(Object checked, Object onCheckedChange, Composer composer, int changed) { Controls.checkbox(checked, onCheckedChange, null, composer); }

    /** RadioButton. */
    public static void j(Object selected, Object onClick, Composer composer, int changed) { Controls.radio(selected, onClick, null, composer); }

    public static void e(String text, boolean flag, Object modifier, Composer composer, int changed) { Components.noticeLine(text, flag, modifier, composer, changed); }

    public static void h(String value, Object onValueChange, String placeholder, Object modifier, boolean flag, int minLines,
            int maxLines, int maxLength, Object onDone, Composer composer, int changed, int defaults) {
        Components.textField(value, onValueChange, placeholder, modifier, flag, minLines, maxLines, maxLength, onDone, composer, changed, defaults);
    }

    /** drawBehind(onDraw): the View stand-in draws nothing of its own, so the modifier stays as it is. */
    public static Modifier B(Object modifier, Object onDraw) {
        // onDraw is never called here, whereas Compose's drawBehind appends a node that calls it
        // on every draw.
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
    }

    public static void e0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(array). */
    public static java.util.List<Object> R(Object[] items) { return ListHelpers.ofArray(items); }
}
