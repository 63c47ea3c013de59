// Stand-in for material3's Checkbox, Switch and RadioButton: emit check / radio nodes (CheckBox, RadioButton).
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
        // Switch comes here too, so it shows as a check box, not a track and thumb.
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
}
