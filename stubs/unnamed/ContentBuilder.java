// Stand-in for AndroidX core (ContentInfoCompat.Builder): builds a content payload from a clip.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoWrapper build();
}
