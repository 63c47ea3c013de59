package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Kind 4: the profile row's trailing text: until when the profile is valid, or that it expired (nothing without an expiry). */
public final class ProfileExpiryText implements yh0 {
    private final Context context;
    private final ProfileInfo info;
    private final byte kind;

    public ProfileExpiryText(Context context, ProfileInfo info, byte kind) {
        this.context = context;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String expiry = ProfileInfo.expiryText(context, info != null ? info.expiresAt : null);
        // Each branch opens a replace group under its own fixed key, so the composer keeps the
        // with-text and without-text layouts apart. Both paths close through the one endGroup
        // below.
        if (expiry != null) {
            c.startReplaceGroup(-1731902519);
            UiEmit.leaf(c, null, null, new NodeContent.Text(expiry, AppTheme.textSecondary, 14f, false, 1));
        } else {
            c.startReplaceGroup(-1731898390);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
