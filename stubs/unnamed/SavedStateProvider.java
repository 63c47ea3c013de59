// Stand-in for AndroidX savedstate (SavedStateRegistry.SavedStateProvider): hands its state over when the owner saves.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
