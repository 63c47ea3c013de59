// Stand-in for Compose foundation's clickable / selectable / toggleable modifiers: click elements the View renderer turns into click listeners.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Clickables {
    private Clickables() {
    }

    private static Modifier of(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : Modifier.EMPTY;
    }

    /** clickable(enabled, onClickLabel, role, onClick); bit 1 of mask leaves enabled at true. */
    @SuppressWarnings("unchecked")
    public static Modifier clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return of(modifier).then(new Modifier.Click((mask & 1) != 0 || enabled, (Function0<?>) onClick));
    }

    /** selectable(selected, enabled, role, onClick): a click; the radio shows the selection. */
    public static Modifier selectable(Object modifier, Object selected, boolean enabled, Object role, Object onClick) {
        return clickable(modifier, enabled, null, role, onClick, 0);
    }

    /** toggleable(value, enabled, role, onValueChange); bit 2 of mask leaves enabled at true. */
    @SuppressWarnings("unchecked")
    public static Modifier toggleable(Object modifier, Object value, boolean enabled, Object role, Object onValueChange, int mask) {
        return of(modifier).then(new Modifier.Toggle(Boolean.TRUE.equals(value), (mask & 2) != 0 || enabled,
                (Function1<Object, ?>) onValueChange));
    }
}
