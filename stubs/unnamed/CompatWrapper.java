// Stand-in for AndroidX core (the API 31+ compat implementations): wraps a platform InputContentInfo or ContentInfo,
// or a platform ContentInfo.Builder when built from a clip.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class CompatWrapper implements ContentBuilder {
    public final Object wrapped;
    public final int kind;

    public CompatWrapper(Object wrapped, byte kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    public CompatWrapper(ClipData clip, int source) {
        this.wrapped = new ContentInfo.Builder(clip, source);
        this.kind = 0;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) wrapped).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) wrapped).setExtras(extras);
    }

    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new CompatWrapper(((ContentInfo.Builder) wrapped).build(), (byte) 0));
    }
}
