// Stand-in for Compose foundation's MultiWidgetSelectionDelegate: the selectable's text and its layout (a Function0).
package unnamed;

public class TextSelectable {
    public CharSequence text;
    public kotlin.jvm.functions.Function0<Object> layoutResultCallback;

    public CharSequence currentText() { return text; }
}
