package unnamed;

import kotlin.jvm.functions.Function4;

/** Composable content of a destination: (scope, screen, composer, changed), called as render or invoke. */
public interface Renderer extends Function4<Object, Object, Object, Object, Object> {
    Object render(Object scope, Object screen, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object screen, Object composer, Object changed) {
        // invoke forwards unchanged, so implementations override only render.
        return render(scope, screen, composer, changed);
    }
}
