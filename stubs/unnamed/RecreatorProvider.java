// Stand-in for AndroidX savedstate (Recreator.SavedStateProvider): saves the class names to rebuild after recreation.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RecreatorProvider implements SavedStateProvider {
    public final Set classes = new LinkedHashSet();

    public RecreatorProvider(SettingsHolder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<String>(classes));
        return bundle;
    }
}
