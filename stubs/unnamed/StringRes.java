// Stand-in for Compose UI's resource readers (stringResource, painterResource): read through the composition's LocalContext.
package unnamed;

import android.content.Context;

public final class StringRes {
    private StringRes() {
    }

    public static Context context(Composer composer) {
        return (Context) composer.consume(HostLocals.context);
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    /** stringResource(id, *args). */
    public static String format(int id, Object[] args, Composer composer) {
        return context(composer).getResources().getString(id, args);
    }

    /** painterResource(id): the drawable's name, which the image stand-in shows as a placeholder. */
    public static ResourcePainter painter(int id, Composer composer) {
        return new ResourcePainter(id, context(composer).getResources().getResourceEntryName(id));
    }
}
