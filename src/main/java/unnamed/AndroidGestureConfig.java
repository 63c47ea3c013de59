/*
 * Adapts an Android ViewConfiguration to GestureConfig, so gesture code reads slop distances,
 * fling velocity and tap timeouts from one object. Distances and velocity come from the scaled
 * instance getters. The two timeouts come from static methods and do not depend on the stored
 * instance.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidGestureConfig implements GestureConfig {
    public final ViewConfiguration viewConfiguration;

    public AndroidGestureConfig(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public long getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public float getHandwritingSlop() {
        // The scaled handwriting getters exist only from API level 34, so older devices get a
        // fixed unscaled value: 2 here and 16 in the next method.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingSlop();
        }
        return 2;
    }

    @Override
    public float getHandwritingGestureLineMargin() {
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16;
    }
}
