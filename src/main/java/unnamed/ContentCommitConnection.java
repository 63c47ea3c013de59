/*
 * Wraps an InputConnection so that content committed by an input method is first offered to the
 * target view. The commit is converted into a one-item ClipData payload whose builder depends on
 * the platform level. The payload is handed to ViewCompatHelper.performReceiveContent, and a null
 * result reports the commit as done. Any other result, or a failed permission request, falls
 * through to the wrapped connection's own commitContent.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final TargetHolder callback;

    public ContentCommitConnection(InputConnection target, TargetHolder callback) {
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle extra) {
        ContentInfoWrapper infoWrapper;
        ContentBuilder wrappedInfo;
        Bundle extras;
        infoWrapper = null;
        final ReceiverView listener = (ReceiverView) this.callback.target;
        // Value 1 matches InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, and read
        // permission is requested only when it is set.
        int flags = i & 1;
        if (inputContentInfo != null) {
            infoWrapper = new ContentInfoWrapper(new CompatWrapper(inputContentInfo, (byte) 29));
        }
        if (flags != 0) {
            try {
                ((InputContentInfo) ((CompatWrapper) infoWrapper.impl).wrapped).requestPermission();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return super.commitContent(inputContentInfo, i, extra);
            }
            InputContentInfo granted = (InputContentInfo) ((CompatWrapper) infoWrapper.impl).wrapped;
            // The caller's extras are copied, or an empty bundle is created, so the content info
            // can be added without touching the bundle that was passed in.
            extras = extra == null ? new Bundle() : new Bundle(extra);
            // The info that holds the granted permission reaches the receiver through the extras
            // under this key.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", granted);
        } else {
            extras = extra;
        }
        Object obj = ((CompatWrapper) infoWrapper.impl).wrapped;
        // The clip is built from the content's description and URI only; the link URI is set
        // separately on the builder below.
        ClipData clipData = new ClipData(((InputContentInfo) obj).getDescription(), new ClipData.Item(((InputContentInfo) obj).getContentUri()));
        // On API 31 and later the platform-backed wrapper is used; earlier releases fill a
        // LegacyContentBuilder directly, with the same source value 2 in both cases.
        if (Build.VERSION.SDK_INT >= 31) {
            wrappedInfo = new CompatWrapper(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            wrappedInfo = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        wrappedInfo.setLinkUri(((InputContentInfo) obj).getLinkUri());
        wrappedInfo.setExtras(extras);
        // A null result means nothing was left over, so the wrapped connection is never called in
        // that case.
        if (ViewCompatHelper.performReceiveContent(listener, wrappedInfo.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, extra);
    }
}
