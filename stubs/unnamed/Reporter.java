// Stand-in for a Compose UI helper class under one name: kind-built objects and static helpers (Size from IntSize, shadow, show, height y, padding, withCallback).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class Reporter {
    public final byte kind;

    public Reporter(byte kind) {
        this.kind = kind;
    }

    /** Shows {@code content} inside a box node. */
    public static void show(CoroutineScope scope, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1253629305);
        UiEmit.open(composer, LayoutPolicy.box(0), Modifier.EMPTY, null);
        content.invoke(composer, changed);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A packed IntSize (width, height ints) as a packed Size (width, height float bits). */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 4294967295L);
        return (long) Float.floatToRawIntBits(width) << 32 | ((long) Float.floatToRawIntBits(height) & 4294967295L);
    }

    /** shadow(elevation, shape) as SurfaceContent calls it: the elevation (px) and shape as an element. */
    public static Modifier shadow(Modifier modifier, float x, float y, float z, float elevation, ShapeSpec shape, int defaults) {
        return modifier.then(new ShadowModifier(elevation, shape));
    }

    /** height(h) under StatusLambda's name. */
    public static Modifier y(Object modifier, float height) {
        return LayoutModifiers.height(modifier, height);
    }

    /** fillMaxSize(), and padding(PaddingValues), for BottomSheetContent's sheet. */
    public static final Modifier FILL = LayoutModifiers.fillMaxSize;

    public static Modifier padding(Object modifier, Padding padding) {
        return LayoutModifiers.padding(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** A layout callback modifier (size, nested scroll): the View stand-in reports no layout, so nothing is added. */
    public static Modifier withCallback(Modifier modifier, Function1<Object, Object> callback) {
        return modifier;
    }
}
