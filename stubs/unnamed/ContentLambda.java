// Stand-in for Compose runtime's ComposableLambdaImpl (composableLambda / rememberComposableLambda): a keyed, restartable composable block.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Wraps a composable block (a Kotlin function whose last two parameters are the composer and the
 * changed flags) in a restart group of its own key, so a change of the block recomposes its callers.
 * Field names follow ComposeFactory.rememberLambda: {@code h} tracked, {@code i} the block, {@code j}
 * and {@code k} the recompose scopes that read it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentLambda implements Function2<Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, yh0 {
    public final int key;
    public final boolean h;
    public Object i;
    public RecomposeScopeRef j;
    public ArrayList k;

    public ContentLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.h = tracked;
        this.i = block;
    }

    private void track(Composer composer) {
        if (!h) {
            return;
        }
        RecomposeScopeRef scope = composer.recomposeScope();
        if (scope == null) {
            return;
        }
        if (j == null) {
            j = scope;
        } else if (j.real != scope.real) {
            if (k == null) {
                k = new ArrayList();
            }
            k.add(scope);
        }
    }

    private Object call(Object[] args) {
        int n = args.length;
        Composer composer = (Composer) args[n - 2];
        int changed = ((Number) args[n - 1]).intValue();
        composer.startRestartGroup(key);
        track(composer);
        // ComposableLambdaImpl also sets changed bits when this lambda itself changed; here the
        // block gets only the caller's flags.
        Object block = this.i;
        Object result;
        switch (n) {
            case 2: result = ((Function2) block).invoke(composer, changed); break;
            case 3: result = ((Function3) block).invoke(args[0], composer, changed); break;
            case 4: result = ((Function4) block).invoke(args[0], args[1], composer, changed); break;
            default: result = ((Function5) block).invoke(args[0], args[1], args[2], composer, changed); break;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (Function2) (again, flags) -> {
                Object[] next = args.clone();
                next[n - 2] = again;
                // ComposableLambdaImpl runs these through updateChangedFlags first; here they are
                // reused as they were.
                next[n - 1] = changed | 1;
                return call(next);
            };
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(new Object[]{composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(new Object[]{p1, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[]{p1, p2, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return call(new Object[]{p1, p2, p3, composer, changed});
    }

    /** The three-argument call under ComposeFactory.kt's name. */
    public Object e(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
