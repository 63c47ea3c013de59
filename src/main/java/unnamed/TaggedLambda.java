/*
 * Runs one of two row actions when get is called, choosing it by kind. The target must be of the
 * type that kind expects, or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 23: the location list's "auto" row picks "auto"; kind 24: the battery row asks to lift battery limits. */
public final class TaggedLambda implements ValueProvider {
    public final Object target;
    public final byte kind;

    public TaggedLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        // With kind 23, the target is a one-argument function that receives "auto". Any other kind
        // treats the target as a Context and opens the system request to ignore battery
        // optimizations, addressed by a package: URI built from the app's own package name.
        if (kind == 23) {
            ((Function1<Object, Object>) target).invoke("auto");
        } else {
            Context context = (Context) target;
            context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:" + context.getPackageName())));
        }
        return Unit.INSTANCE;
    }
}
