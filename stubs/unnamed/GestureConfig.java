// Stand-in for Compose UI's ViewConfiguration: the gesture thresholds a platform supplies.
package unnamed;

public interface GestureConfig {
    float getMaximumFlingVelocity();

    long getDoubleTapTimeout();

    long getLongPressTimeout();

    float getTouchSlop();

    float getHandwritingSlop();

    float getHandwritingGestureLineMargin();
}
