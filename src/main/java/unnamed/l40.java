package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import kotlin.Unit;

/** Kind 4: the profile row's trailing text: until when the profile is valid (nothing without an expiry). */
public final class l40 implements yh0 {
    private final Context context;
    private final ProfileInfo info;
    private final byte kind;

    public l40(Context context, ProfileInfo info, byte kind) {
        this.context = context;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Long expires = info != null ? info.expiresAt : null;
        if (expires != null) {
            c.startReplaceGroup(-1731902519);
            String date = DateFormat.getDateFormat(context).format(new Date(expires));
            UiEmit.leaf(c, null, null, new NodeContent.Text(context.getString(ru.garvedex.vpn.R.string.profile_valid_until, date), yb2.b, 14f, false, 1));
        } else {
            c.startReplaceGroup(-1731898390);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
