// Stand-in for material3's Checkbox, Switch, RadioButton and TextField: emit check / radio / field nodes (CheckBox, RadioButton, EditText).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Controls {
    private Controls() {
    }

    /** Checkbox / Switch(checked, onCheckedChange, modifier): the row's toggleable handles clicks when onCheckedChange is null. */
    @SuppressWarnings("unchecked")
    public static void checkbox(Object checked, Object onCheckedChange, Object modifier, Composer composer) {
        boolean value = Boolean.TRUE.equals(checked);
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
        if (onCheckedChange != null) {
            base = base.then(new Modifier.Toggle(value, true, (Function1<Object, ?>) onCheckedChange));
        }
        UiEmit.leaf(composer, null, base, new NodeContent.Check(value, false));
    }

    /** RadioButton(selected, onClick): the row's selectable handles clicks when onClick is null. */
    @SuppressWarnings("unchecked")
    public static void radio(Object selected, Object onClick, Object modifier, Composer composer) {
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
        if (onClick != null) {
            base = base.then(new Modifier.Click(true, (kotlin.jvm.functions.Function0<?>) onClick));
        }
        UiEmit.leaf(composer, null, base, new NodeContent.Check(Boolean.TRUE.equals(selected), true));
    }

    /**
     * The app's text field: value, onValueChange, placeholder, modifier, then (bits 4-7 of defaults: default)
     * a flag, minLines, maxLines (1 = single line) and maxLength (text past it is cut), and an IME action.
     */
    @SuppressWarnings("unchecked")
    public static void textField(String value, Object onValueChange, String placeholder, Object modifier, boolean flag,
            int minLines, int maxLines, int maxLength, Object onDone, Composer composer, int changed, int defaults) {
        int lines = (defaults & 64) != 0 ? 1 : maxLines;
        int limit = (defaults & 128) != 0 ? 0 : maxLength;
        Function1<Object, Object> onChange = (Function1<Object, Object>) onValueChange;
        Function1<Object, Object> limited = limit <= 0 ? onChange : text -> {
            String s = (String) text;
            return onChange.invoke(s.length() > limit ? s.substring(0, limit) : s);
        };
        NodeContent.Field field = new NodeContent.Field(value, limited, lines == 1, true);
        field.hint = placeholder;
        UiEmit.leaf(composer, null, (defaults & 8) != 0 ? null : modifier, field);
    }
}
