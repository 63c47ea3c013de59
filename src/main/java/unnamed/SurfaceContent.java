/*
 * Draws a surface box and composes content inside it. The background colour is tinted when it
 * equals the palette's surface colour and tinting is enabled. A shadow is added only for positive
 * elevation. The shape is used for background and clip. A remembered callback element and
 * pointer-input handler are attached, and a box node is emitted with the content inside.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SurfaceContent implements Function2<Object, Object, Object>
{
    public final Modifier modifier;
    public final ShapeSpec scope;
    /**
     * Used as the requested background colour in packed long form.
     */
    public final long offset;
    /**
     * Drives the tint strength; zero leaves the surface colour untouched.
     */
    public final float delta;
    /**
     * Converted from dp to pixels for the shadow elevation.
     */
    public final float overscrollDistance;
    public final ComposableContent content;

    public SurfaceContent(final Modifier modifier, final ShapeSpec h, final long o, final float delta, final float overscrollDistance, final ComposableContent content) {
        super();
        this.modifier = modifier;
        this.scope = h;
        this.offset = o;
        this.delta = delta;
        this.overscrollDistance = overscrollDistance;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        final int n = intValue & 0x1;
        if (composer.shouldCompose(n, (intValue & 0x3) != 0x2)) {
            final Palette palette = (Palette)composer.readLocal(Locals.PALETTE);
            final boolean b = (Boolean)composer.readLocal(Locals.TINT_ENABLED);
            long surface = palette.surface;
            long color = this.offset;
            // Tinting applies only when the requested colour is exactly the palette surface and
            // the tint local is true; any other colour is used as given.
            if (ColorValues.equal(color, surface) && b) {
                final float delta = this.delta;
                if (!Dimensions.equal(delta, 0.0f)) {
                    // blend the tint over the surface colour, stronger for larger values
                    final float n2 = ((float)Math.log(delta + 1.0f) * 4.5f + 2.0f) / 100.0f;
                    final long tint = Colors.convert(Colors.withAlpha(palette.tint, n2), Colors.colorSpace(surface));
                    final float c = Colors.alpha(surface);
                    final float c2 = Colors.alpha(tint);
                    final float n3 = 1.0f - c2;
                    // Source-over compositing of the tint onto the surface: output alpha is
                    // surface alpha times (1 − tint alpha) plus tint alpha, so an opaque surface
                    // stays opaque.
                    final float n4 = c * n3 + c2;
                    float n5;
                    // A fully transparent result would divide by zero, so each channel falls back
                    // to 0.
                    if (n4 == 0.0f) {
                        n5 = 0.0f;
                    }
                    else {
                        n5 = (Colors.red(surface) * c * n3 + Colors.red(tint) * c2) / n4;
                    }
                    float n6;
                    if (n4 == 0.0f) {
                        n6 = 0.0f;
                    }
                    else {
                        n6 = (Colors.green(surface) * c * n3 + Colors.green(tint) * c2) / n4;
                    }
                    float n7;
                    if (n4 == 0.0f) {
                        n7 = 0.0f;
                    }
                    else {
                        n7 = (Colors.blue(surface) * c * n3 + Colors.blue(tint) * c2) / n4;
                    }
                    // The blended colour is built in the surface's own colour space.
                    surface = ColorFactory.create(n5, n6, n7, n4, Colors.colorSpace(surface));
                }
                color = surface;
            }
            final float elevation = ((DensityScale)composer.readLocal(DisplayLocals.DENSITY)).dpToPx(this.overscrollDistance);
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            final ShapeSpec scope = this.scope;
            Modifier modifier;
            // A zero or negative pixel elevation skips the shadow modifier entirely.
            if (elevation > 0.0f) {
                modifier = Reporter.shadow(empty, 0.0f, 0.0f, 0.0f, elevation, scope, 124895);
            }
            else {
                modifier = empty;
            }
            // Order matters: the caller's modifier, then the shadow, then the shaped background,
            // then the clip to the same shape.
            final Modifier styled = Extensions.clip(Backgrounds.background(this.modifier.then(modifier).then(empty), color, scope), scope);
            // Two consecutive slots are read: the first holds the callback and the second the
            // pointer handler, and each is created once because neither has keys.
            Object callback = composer.rememberedValue();
            final EmptyMarker emptyMarker = Slots.EMPTY;
            if (callback == emptyMarker) {
                callback = new IndexedCallback((byte)29);
                composer.updateRememberedValue(callback);
            }
            final Function1<Object, Object> onEvent = (Function1<Object, Object>)callback;
            final AtomicInteger counter = Counters.SHARED;
            final Modifier withCallback = styled.then(new CallbackElement(onEvent, false));
            Object handler = composer.rememberedValue();
            if (handler == emptyMarker) {
                handler = WheelHandler.INSTANCE;
                composer.updateRememberedValue(handler);
            }
            // Keyed on Unit, so the pointer-input handler is not restarted on recomposition.
            final Modifier withInput = PointerInputs.pointerInput(withCallback, Unit.INSTANCE, (PointerInputEventHandler)handler);
            final LayoutPolicy policy = Boxes.measurePolicy(Alignments.BOX, true);
            final int hash = Hashes.currentHash(composer);
            final LocalMap locals = composer.currentLocals();
            final Modifier materialized = Modifiers.materialize(composer, withInput);
            final NodeKind nodeKind = NodeKind.DEFAULT;
            nodeKind.getClass();
            final NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            UiUtils.set(NodeOps.SET_POLICY, composer, policy);
            UiUtils.set(NodeOps.SET_LOCALS, composer, locals);
            final HashSetter setHash = NodeOps.SET_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash);
                composer.applyHash(setHash, hash);
            }
            UiUtils.set(NodeOps.SET_MODIFIER, composer, materialized);
            // The content runs inside the box node opened above, before the group closes.
            this.content.invoke(composer, 0);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
