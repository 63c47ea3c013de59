package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * The app's navigation (also named VpnStateHolder): a back stack of screens above the one the
 * profile status picks, kept as snapshot state so a change recomposes MainScreen.
 */
public final class Navigator {
    /** Saves the back stack as the screens' ordinals. */
    public static final Saver<Navigator, Object> SAVER = SaverKt.Saver((scope, navigator) -> {
        ArrayList<Integer> ordinals = new ArrayList<>();
        for (Object screen : (List<?>) navigator.backStack.getValue()) {
            // Screens are stored as Integer ordinals, and the restore side maps them back.
            ordinals.add(((Screen) screen).ordinal());
        }
        return ordinals;
    }, saved -> {
        Navigator navigator = new Navigator();
        ArrayList<Screen> screens = new ArrayList<>();
        for (Object ordinal : (List<?>) saved) {
            // Ordinals index Screen.values(), so reordering or removing Screen constants breaks
            // the restoring of a saved stack.
            screens.add(Screen.values()[(Integer) ordinal]);
        }
        navigator.backStack.setValue(screens);
        return navigator;
    });

    /**
     * With structural equality, setting an equal list does not recompose.
     */
    public final MutableState<Object> backStack =
            SnapshotStateKt.mutableStateOf(new ArrayList<Screen>(), SnapshotStateKt.structuralEqualityPolicy());

    public void navigate(Screen screen) {
        // Copies before adding. Only setting a different list notifies readers, and a list changed
        // in place would compare equal.
        ArrayList<Object> stack = new ArrayList<>((List<?>) backStack.getValue());
        stack.add(screen);
        backStack.setValue(stack);
    }

    public void pop() {
        List<?> stack = (List<?>) backStack.getValue();
        // pop on an empty stack does nothing.
        if (!stack.isEmpty()) {
            backStack.setValue(new ArrayList<>(stack.subList(0, stack.size() - 1)));
        }
    }

    public void clear() {
        backStack.setValue(new ArrayList<Screen>());
    }
}
