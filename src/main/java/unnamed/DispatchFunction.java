/*
 * Implements a single-argument function whose invoke switches on a byte tag fixed at construction,
 * casting the captured target and the input to whatever types that branch needs. The branches are
 * unrelated small callbacks. They include self-safe element and entry strings, cached border
 * drawing for path, rounded and rectangular outlines, drag scrolling with sub-pixel pending
 * scroll, edit-command descriptions, switch-thumb drawing, recomposer shutdown and clamped scroll
 * offsets. State lives only in the targets, which several branches mutate, such as border caches,
 * scroll states and holders.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.AbstractCollection;
import java.util.AbstractMap;

/**
 * Single-argument function whose behaviour is chosen by {@link #tag}; {@link #target} is the captured value.
 */
public final class DispatchFunction implements Function1<Object, Object> {
   /**
    * Selects the branch in invoke: values 0 to 28 have their own cases, and any other value falls
    * to the default branch, which treats the target as a list of placeables.
    */
   public final byte tag;
   /**
    * Captured object that each branch casts to its own type; pairing a tag with a target of
    * another type ends in ClassCastException.
    */
   public final Object target;

   /**
    * Keeps only target and tag; the second argument is not stored.
    */
   public DispatchFunction(Object target, Object extra, byte tag) {
      this.tag = tag;
      this.target = target;
   }

   public DispatchFunction(Object target, byte tag) {
      this.tag = tag;
      this.target = target;
   }

   /**
    * Dispatches on tag, and most branches return Unit.INSTANCE after a side effect. The others
    * return a string, a Boolean, a disposer, a draw result, a float or a traversal action.
    */
   @Override
   public final Object invoke(Object input) {
      byte tag = this.tag;
      switch (tag) {
         case 0 -> {
            // Writes "(this Collection)" for an element that is the collection itself, so
            // rendering a self-containing collection does not recurse forever.
            return input == (AbstractCollection<Object>) this.target ? "(this Collection)" : String.valueOf(input);
         }
         case 1 -> {
            AbstractMap<Object, Object> map = (AbstractMap<Object, Object>) this.target;
            Map.Entry entry = (Map.Entry) input;
            Object key = entry.getKey();
            // Key and value are each checked against the map itself for the same reason, giving
            // "key=value" or, for example, "(this Map)=1".
            StringBuilder builder = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key));
            builder.append('=');
            Object value = entry.getValue();
            return builder.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
         }
         case 2 -> {
            LocalConsumerNode node = (LocalConsumerNode) this.target;
            MeasurableItem measurable = (MeasurableItem) input;
            // Hands the measurable to onLocal together with the value the node currently sees for
            // LocalContextKey.CONTEXT.
            node.onLocal.accept(measurable, Dispatcher.currentValueOf(node, LocalContextKey.CONTEXT));
            return Unit.INSTANCE;
         }
         case 3 -> {
            CursorHandleState handleState = (CursorHandleState) this.target;
            SemanticsReceiver receiver = (SemanticsReceiver) input;
            // Publishes a cursor handle at the state's current handle position, anchored in the
            // middle, with the final flag true.
            receiver.set(HandleInfoKeys.KEY, new HandleInfo(HandleKind.Cursor, handleState.handlePosition(), HandleAnchor.Middle, true));
            return Unit.INSTANCE;
         }
         case 4 -> {
            RegisteredCallback callback = (RegisteredCallback) this.target;
            EffectScope scope = (EffectScope) input;
            // The returned disposer wraps the same target with disposer tag 3; the casts make a
            // wrong target or input type fail at once.
            return new EffectDisposer(this.target, (byte) 3);
         }

         case 5 -> {
            RegisteredListener listener = (RegisteredListener) this.target;
            EffectScope scope = (EffectScope) input;
            // Same pattern as the previous branch, with disposer tag 4.
            return new EffectDisposer(this.target, (byte) 4);
         }
         case 6 -> {
            BorderNode border = (BorderNode) this.target;
            DrawCacheScope cacheScope = (DrawCacheScope) input;
            float borderWidth = border.width;
            DrawOps result;
            // The negated comparisons also catch NaN: a negative or NaN pixel width, or an area
            // with no positive side, draws with PlainDraw tag 8 and no border.
            if (!(cacheScope.density() * borderWidth >= 0.0F) || !(Sizes.minDimension(cacheScope.target.size()) > 0.0F)) {
               result = cacheScope.drawWith(new PlainDraw((byte) 8));
            } else {
               float widthPx;
               // A width of exactly 0 dp becomes a 1 px hairline; otherwise pixels are rounded up,
               // for example 1 dp at density 2.625 gives ceil(2.625) = 3.
               if (Dps.equal(border.width, 0.0F)) {
                  widthPx = 1.0F;
               } else {
                  float currentWidth = border.width;
                  widthPx = (float) Math.ceil(cacheScope.density() * currentWidth);
               }
               // Caps the stroke at half the smaller side, rounded up: on a 5 by 20 area a 4 px
               // stroke becomes min(4, ceil(2.5)) = 3.
               float strokeWidth = (float) Math.min(widthPx, (float) Math.ceil(Sizes.minDimension(cacheScope.target.size()) / 2.0F));
               float halfStroke = strokeWidth / 2.0F;
               // Packs the half stroke as float bits into both halves of a long, x in the high 32
               // bits and y in the low 32, so a 3 px stroke gives the offset (1.5, 1.5).
               long halfOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
               // Width and height are read back from the packed size the same way, each shrunk by
               // one full stroke, so half a stroke is lost on each side.
               float insetWidth = Float.intBitsToFloat((int) (cacheScope.target.size() >> 32)) - strokeWidth;
               float insetHeight = Float.intBitsToFloat((int) (cacheScope.target.size() & 0xffffffffL)) - strokeWidth;
               long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
               float doubleStroke = strokeWidth * 2.0F;
               boolean fillsArea;
               // When two strokes exceed the smaller side the border covers the whole area, for
               // example a 3 px stroke on a 5 px side (6 > 5), and each outline branch then fills
               // rather than strokes.
               if (doubleStroke > Sizes.minDimension(cacheScope.target.size())) {
                  fillsArea = true;
               } else {
                  fillsArea = false;
               }

               // The outline is built for the current size and layout direction, with the cache
               // scope passed as the density source.
               ShapeOutline outline = border.shape.createOutline(cacheScope.target.size(), cacheScope.target.getLayoutDirection(), cacheScope);
               if (outline instanceof PathOutline) {
                  SolidBrush brush = border.brush;
                  PathOutline pathOutline = (PathOutline) outline;
                  PathHandle outlinePath = pathOutline.path;
                  if (fillsArea) {
                     // A path that the border would cover completely is simply filled with the
                     // brush (OutlineDraw tag 7).
                     result = cacheScope.drawWith(new OutlineDraw(pathOutline, brush, (byte) 7));
                  } else {
                     TintFilter colorFilter;
                     int bitmapConfig;
                     // With a brush, the image is later drawn through a mode-5 TintFilter of the
                     // brush colour at full alpha and created with config id 1; without one there
                     // is no filter and config id 0.
                     if (brush != null) {
                        long tint = ColorValue.withAlpha(brush.color, 1.0F);
                        colorFilter = new TintFilter(5, tint);
                        bitmapConfig = 1;
                     } else {
                        colorFilter = null;
                        bitmapConfig = 0;
                     }

                     Bounds bounds = outlinePath.getBounds();
                     float top = bounds.top;
                     float left = bounds.left;
                     // The cache is created once and kept on the border node, so its path, image,
                     // canvas and draw scope are reused by later draws.
                     BorderCache cache = border.cache;
                     if (cache == null) {
                        cache = new BorderCache();
                        border.cache = cache;
                     }

                     PathHandle clipPath = cache.path;
                     if (clipPath == null) {
                        clipPath = GraphicsHelpers.newPath();
                        cache.path = clipPath;
                     }

                     // The cached path still holds the previous draw's shape, so it must be
                     // cleared before rebuilding.
                     clipPath.reset();
                     float rectLeft = bounds.left;
                     float rectBottom = bounds.bottom;
                     float rectRight = bounds.right;
                     float rectTop = bounds.top;
                     // A NaN edge is reported through GraphicsHelpers.fail before the rectangle is
                     // used.
                     if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                        GraphicsHelpers.fail("Invalid rectangle, make sure no value is NaN");
                     }

                     // The rect is allocated lazily on the path handle and then overwritten with
                     // the bounds.
                     RectF rect = clipPath.rect;
                     if (rect == null) {
                        rect = new RectF();
                        clipPath.rect = rect;
                     }

                     rect.set(rectLeft, rectTop, rectRight, rectBottom);
                     Path androidPath = clipPath.path;
                     RectF pathRect = clipPath.rect;
                     pathRect.getClass();
                     // Puts the outline's bounding rectangle into the underlying Android path,
                     // counter-clockwise.
                     androidPath.addRect(pathRect, (Path.Direction) Path.Direction.CCW);
                     // Combines that rectangle with the outline path using op code 0 and keeps the
                     // result in clipPath, which is filled in the second pass below.
                     clipPath.op(clipPath, outlinePath, 0);

                     Holder imageRef = new Holder();
                     // Packs the bounds size rounded up to whole pixels, width high and height
                     // low: left 0.4, right 10.2 gives a width of ceil(9.8) = 10.
                     long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                        | (int) (float)Math.ceil(bounds.bottom - top) & 0xffffffffL;
                     BorderCache borderCache = border.cache;
                     borderCache.getClass();
                     AndroidImage image = borderCache.image;
                     AndroidDrawCanvas canvas = borderCache.canvas;
                     BitmapConfig currentConfig;
                     if (image != null) {
                        int configValue = image.configId();
                        currentConfig = new BitmapConfig(configValue);
                     } else {
                        currentConfig = null;
                     }

                     int configMatches;
                     // configMatches becomes 1 when the cached image's config id is 0 or equals
                     // the wanted id, and 0 when there is no image or the ids differ.
                     if (currentConfig == null || currentConfig.value != 0) {
                        BitmapConfig existingConfig;
                        if (image != null) {
                           int existingValue = image.configId();
                           existingConfig = new BitmapConfig(existingValue);
                        } else {
                           existingConfig = null;
                        }

                        if (existingConfig == null || bitmapConfig != existingConfig.value) {
                           configMatches = 0;
                        } else {
                           configMatches = 1;
                        }
                     } else {
                        configMatches = 1;
                     }

                     // Reuse the cached image only while it is large enough and of a compatible config.
                     reuse: {
                        // The cached image is kept only if it and its canvas exist, the bitmap is
                        // at least as wide and as tall as the bounds size, and the config matches.
                        // Otherwise a new image is made at the bounds size.
                        if (image != null && canvas != null) {
                           Bitmap bitmap = image.bitmap;
                           if (!((int) (imageSize >> 32) > bitmap.getWidth())
                              && !((int) (imageSize & 0xffffffffL) > bitmap.getHeight())
                              && configMatches != 0) {
                              break reuse;
                           }
                        }

                        // A replacement image always gets a fresh canvas over its own bitmap, so
                        // the cached image and canvas stay paired.
                        image = Images.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), bitmapConfig);
                        borderCache.image = image;
                        Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
                        canvas = new AndroidDrawCanvas();
                        canvas.canvas = new Canvas(CanvasDrawer.toBitmap(image));
                        borderCache.canvas = canvas;
                     }

                     // The draw scope is created once and kept in the cache like the path and
                     // image.
                     ScopeImpl drawScope = borderCache.drawScope;
                     if (drawScope == null) {
                        drawScope = new ScopeImpl();
                        borderCache.drawScope = drawScope;
                     }

                     DrawContextImpl context = drawScope.drawContext;
                     DrawParams params = drawScope.drawParams;
                     long size = Reporter.toSize(imageSize);
                     LayoutDir layoutDirection = cacheScope.target.getLayoutDirection();
                     // The shared draw parameters are saved here and pointed at the offscreen
                     // image, then put back after drawing so the scope can be reused.
                     DensityInfo oldDensity = params.density;
                     LayoutDir oldDirection = params.layoutDirection;
                     DrawingScope scope = drawScope;
                     DrawCanvas oldCanvas = params.canvas;
                     long oldSize = params.size;
                     params.density = cacheScope;
                     params.layoutDirection = layoutDirection;
                     params.canvas = canvas;
                     params.size = size;
                     // Paired with the restore after drawing, so nothing drawn into the image
                     // changes the canvas state the next use sees.
                     canvas.save();

                     // Clears the whole image to black before the border is drawn into it.
                     DrawingScope.drawRectDefault(scope, ColorValue.BLACK, size, 0.0F, 58);
                     // Translating by minus the bounds' top-left moves the path into image space:
                     // with left 4 and top 6, the point (4, 6) lands at (0, 0).
                     float dx = -left;
                     float dy = -top;
                     ((DrawOps) context.transform).translate(dx, dy);

                     try {
                        // A path stroke is centred on the outline, so a width of twice the stroke
                        // puts one full stroke width inside the shape.
                        DrawingScope.drawPathDefault(scope, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                        // Scales by one extra pixel per axis about the centre, for example (10 +
                        // 1) / 10 = 1.1 for a 10 px wide image, before filling clipPath.
                        float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0F)
                           / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0F)
                           / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                        long center = scope.getCenter();
                        long savedSize = context.getSize();
                        context.getCanvas().save();

                        try {
                           ((DrawOps) context.transform).scale(scaleX, scaleY, center);
                           DrawingScope.drawPathDefault(scope, clipPath, brush, 0.0F, null, 28);
                        } finally {
                           // Runs even when drawing throws, so the canvas save and the draw
                           // context size stay balanced.
                           context.getCanvas().restore();
                           context.setSize(savedSize);
                        }
                     } finally {
                        // The outer finally undoes the translation in the same failure cases.
                        float undoX = -dx;
                        ((DrawOps) context.transform).translate(undoX, -dy);
                     }

                     // Restores the canvas first and then the four saved parameters, in the
                     // reverse order from setup.
                     canvas.restore();
                     params.density = oldDensity;
                     params.layoutDirection = oldDirection;
                     params.canvas = oldCanvas;
                     params.size = oldSize;

                     // The bitmap is prepared for drawing and published through the holder, and
                     // the image is drawn at the bounds with the size and tint filter chosen
                     // above.
                     image.bitmap.prepareToDraw();
                     imageRef.value = image;
                     result = cacheScope.drawWith(new ImageBorderDraw(bounds, imageRef, imageSize, colorFilter));
                  }
               } else if (outline instanceof RoundedOutline) {
                  SolidBrush brush = border.brush;
                  RoundedRect roundRect = ((RoundedOutline) outline).rect;
                  // When all corners share one radius, RoundBorderDraw takes the top-left radius
                  // along with the stroke, half-stroke offset and inset size, and no path is
                  // built.
                  if (Numbers.isUniform(roundRect)) {
                     long cornerRadius = roundRect.topLeftRadius;
                     StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                     result = cacheScope.drawWith(new RoundBorderDraw(fillsArea, brush, cornerRadius, halfStroke, strokeWidth, halfOffset, insetSize, stroke));
                  } else {
                     // Corners with differing radii need a path, which is built in the same cached
                     // path handle.
                     BorderCache cache = border.cache;
                     if (cache == null) {
                        cache = new BorderCache();
                        border.cache = cache;
                     }

                     PathHandle clipPath = cache.path;
                     if (clipPath == null) {
                        clipPath = GraphicsHelpers.newPath();
                        cache.path = clipPath;
                     }

                     clipPath.reset();
                     PathHandle.addRounded(clipPath, roundRect);
                     // Unless the border fills the area, an inner rounded rectangle, inset by one
                     // stroke with each radius shrunk by the stroke, is combined with the outer
                     // one using op code 0.
                     if (!fillsArea) {
                        PathHandle innerPath = GraphicsHelpers.newPath();
                        // Inner edges are measured from the outline's origin: a 100 wide rectangle
                        // with a 4 px stroke gives an inner span from 4 to 96.
                        float innerRight = roundRect.right - roundRect.left - strokeWidth;
                        float innerBottom = roundRect.bottom - roundRect.top - strokeWidth;
                        long topLeft = CornerMath.shrink(roundRect.topLeftRadius, strokeWidth);
                        long topRight = CornerMath.shrink(roundRect.topRightRadius, strokeWidth);
                        long bottomLeft = CornerMath.shrink(roundRect.bottomLeftRadius, strokeWidth);
                        long bottomRight = CornerMath.shrink(roundRect.bottomRightRadius, strokeWidth);
                        PathHandle.addRounded(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                        clipPath.op(clipPath, innerPath, 0);
                     }

                     result = cacheScope.drawWith(new OutlineDraw(clipPath, brush, (byte) 6));
                  }
               } else if (outline instanceof RectOutline) {
                  SolidBrush brush = border.brush;
                  // A filling border draws the full size from the origin; otherwise it strokes an
                  // inset rectangle from half a stroke in, so a 4 px stroke on 100 by 40 covers
                  // (2, 2) with size 96 by 36.
                  long topLeft = fillsArea ? 0L : halfOffset;
                  long drawSize = fillsArea ? cacheScope.target.size() : insetSize;
                  ComposeUtils style = fillsArea ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                  result = cacheScope.drawWith(new RectBorderDraw(brush, topLeft, drawSize, (ComposeUtils) style));
               } else {
                  // Any other outline type goes to Logger.unreachable and leaves a null result.
                  Logger.unreachable();
                  result = null;
               }
            }

            return result;
         }
         case 7 -> {
            Trigger trigger = (Trigger) this.target;
            PointerChange change = (PointerChange) input;
            // Fires the trigger for every pointer change, whatever the change holds.
            trigger.fire();
            return Unit.INSTANCE;
         }
         case 8 -> {
            EditingCommand current = (EditingCommand) this.target;
            EditingCommand command = (EditingCommand) input;
            // " > " marks the target command and three spaces mark every other, so a printed list
            // stays aligned.
            String prefix = current == command ? " > " : "   ";
            String description;
            StringBuilder builder;
            int cursor;
            if (command instanceof CommitCommand) {
               // Commit and composing commands print only the text length and the new cursor
               // position, never the text itself.
               builder = new StringBuilder("CommitTextCommand(text.length=");
               CommitCommand commit = (CommitCommand) command;
               builder.append(commit.text.value.length());
               builder.append(", newCursorPosition=");
               cursor = commit.newCursorPosition;
               description = TextBuilders.closeWith(builder, cursor, ')');
            } else if (command instanceof SetComposingCommand) {
               builder = new StringBuilder("SetComposingTextCommand(text.length=");
               SetComposingCommand composing = (SetComposingCommand) command;
               builder.append(composing.text.value.length());
               builder.append(", newCursorPosition=");
               cursor = composing.newCursorPosition;
               description = TextBuilders.closeWith(builder, cursor, ')');
            } else if (command instanceof SelectionCommand) {
               description = ((SelectionCommand) command).toString();
            } else if (command instanceof DeleteSurroundingCommand) {
               description = ((DeleteSurroundingCommand) command).toString();
            } else if (command instanceof DeleteCodePointsCommand) {
               description = ((DeleteCodePointsCommand) command).toString();
            } else if (command instanceof ComposingRegionCommand) {
               description = ((ComposingRegionCommand) command).toString();
            } else if (command instanceof FinishComposingCommand) {
               description = "FinishComposingTextCommand()";
            } else if (command instanceof DeleteAllEditCommand) {
               description = "DeleteAllCommand()";
            } else {
               // Uses the runtime class's simple name, or "{anonymous EditCommand}" when there is
               // none.
               String name = ClassNames.of(command.getClass()).simpleName();
               description = "Unknown EditCommand: " + (name == null ? "{anonymous EditCommand}" : name);
            }

            return prefix + description;
         }
         case 9 -> {
            FontResolver resolver = (FontResolver) this.target;
            TypefaceQuery query = (TypefaceQuery) input;
            FontWeightValue weight = query.weight;
            int style = query.style;
            int synthesis = query.synthesis;
            Object cacheKey = query.cacheKey;
            // Resolves the same weight, style, synthesis and cache key with a null family and
            // returns the resolved result's value.
            TypefaceQuery withoutFamily = new TypefaceQuery(null, weight, style, synthesis, cacheKey);
            return resolver.resolve(withoutFamily).value;
         }
         case 10 -> {
            RegisteredObserver observer = (RegisteredObserver) this.target;
            EffectScope scope = (EffectScope) input;
            return new EffectDisposer(this.target, (byte) 7);
         }
         case 11 -> {
            RegisteredReceiver receiver = (RegisteredReceiver) this.target;
            EffectScope scope = (EffectScope) input;
            return new EffectDisposer(this.target, (byte) 9);
         }
         case 12 -> {
            LazyScrollState state = (LazyScrollState) this.target;
            // Negated on the way in and again on return, so the caller's sign convention is kept.
            float delta = -((Float) input);
            // A drag toward an end that cannot scroll further consumes nothing: negative deltas
            // need canScrollForward, positive ones need canScrollBackward.
            if ((!(delta < 0.0F) || state.canScrollForward()) && (!(delta > 0.0F) || state.canScrollBackward())) {
               // Every drag must start with at most half a pixel pending; a larger leftover goes
               // to Invariants.fail.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  Invariants.fail("entered drag with non-zero pending scroll");
               }

               state.dragging = true;
               state.pendingScroll += delta;
               // Layout moves only in whole pixels once more than half a pixel has built up:
               // pending 2.6 applies an offset of 3.
               if (Math.abs(state.pendingScroll) > 0.5F) {
                  float pending = state.pendingScroll;
                  int rounded = Math.round(pending);
                  // The current layout is shifted in place when possible; a null copy means it
                  // cannot absorb the offset.
                  LayoutSnapshot snapshot = ((LayoutSnapshot) state.layoutState.getValue()).copyWithOffset(rounded, !state.reversed);
                  if (snapshot != null) {
                     LayoutSnapshot secondary = state.secondaryLayout;
                     // A secondary layout must shift too; if it cannot, the shortcut is dropped
                     // and remeasurement is forced.
                     if (secondary != null) {
                        LayoutSnapshot shifted = secondary.copyWithOffset(rounded, true);
                        if (shifted != null) {
                           state.secondaryLayout = shifted;
                        } else {
                           snapshot = null;
                        }
                     }
                  }

                  if (snapshot != null) {
                     state.applyLayout(snapshot, state.reversed, true);
                     state.scrollTrigger.setValue(Unit.INSTANCE);
                     // consumed is the part of pending no longer held in pendingScroll after the
                     // layout was applied.
                     float consumed = pending - state.pendingScroll;
                     state.notifyScroll(consumed, snapshot);
                  } else {
                     Remeasurer remeasurer = state.remeasurement;
                     if (remeasurer != null) {
                        remeasurer.forceRemeasure();
                     }

                     // On the remeasure path the current layout is reported with whatever
                     // pendingScroll no longer holds.
                     float consumed = pending - state.pendingScroll;
                     LayoutSnapshot currentLayout = state.currentLayout();
                     state.notifyScroll(consumed, currentLayout);
                  }
               }

               // Pending scroll left above half a pixel is taken out of the returned delta and
               // cleared: delta 10 with 4 left returns -6.
               if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                  delta -= state.pendingScroll;
                  state.pendingScroll = 0.0F;
               }
            } else {
               delta = 0.0F;
            }

            return -delta;
         }
         case 13 -> {
            ValueFilter filter = (ValueFilter) this.target;
            // A null filter accepts every value.
            return filter != null ? filter.accepts(input) : true;
         }
         case 14 -> {
            AnimatedValue animated = (AnimatedValue) this.target;
            LayerScope layer = (LayerScope) input;
            // The layer scale is the target size over the base size at the animated fraction, or 1
            // when the base is 0, so it never divides by zero.
            float fraction = ((Number) animated.current()).floatValue();
            float target = ScaleMath.targetSize(layer, fraction);
            float base = ScaleMath.baseSize(layer, fraction);
            layer.setScale(base == 0.0F ? 1.0F : target / base);
            layer.setOrigin(ScaleMath.ORIGIN);
            return Unit.INSTANCE;
         }
         case 15 -> {
            Dialog dialog = (ComposeDialog) this.target;
            EffectScope scope = (EffectScope) input;
            // The dialog is shown as soon as the effect runs; the returned disposer uses tag 10.
            dialog.show();
            return new EffectDisposer(this.target, (byte) 10);
         }
         case 16 -> {
            JobHandle handle = (JobHandle) this.target;
            Throwable cause = (Throwable) input;
            // Finishes the handle with null whatever the completion cause was.
            handle.finish(null);
            return Unit.INSTANCE;
         }
         case 17 -> {
            ProgressState state = (ProgressState) this.target;
            DrawingScope scope = (DrawingScope) input;
            scope.getClass();
            // progress runs from the off end at 0 to the on end at 1, and the thumb radius is half
            // the smaller side.
            float progress = ((Number) state.getValue()).floatValue();
            Float start = 0.0F;
            float radius = Sizes.minDimension(scope.getSize()) / 2.0F;
            long center = scope.getCenter();
            Float end = 1.0F;
            // The shadow fades out as progress rises: progress 0.25 on a base alpha of 0.4 gives
            // 0.75 × 0.4 = 0.3.
            if (progress < 1.0F) {
               ColorStop[] stops = new ColorStop[3];
               float blur = scope.toPx(ThumbStyle.SHADOW_BLUR);
               float offsetY = scope.toPx(ThumbStyle.SHADOW_OFFSET);
               int zeroBits = Float.floatToRawIntBits(0.0F);
               // The shadow centre is the thumb centre moved down by the offset, with y in the low
               // 32 bits and x of 0.
               long shadowCenter = OffsetValue.plus(center, Float.floatToRawIntBits(offsetY) & 0xffffffffL | (long) zeroBits << 32);
               long baseColor = ThumbStyle.SHADOW_COLOR;
               long color = ColorValue.withAlpha(baseColor, (1.0F - progress) * ColorValue.alphaOf(baseColor));
               ColorValue startColor = new ColorValue(color);
               stops[0] = new ColorStop(start, startColor);
               float outerRadius = radius + blur;
               // The middle stop sits at the thumb edge, so the colour stays solid to the edge and
               // fades to transparent over the blur: radius 10 with blur 5 gives 10 / 15 ≈ 0.67.
               Float middle = radius / outerRadius;
               ColorValue middleColor = new ColorValue(color);
               stops[1] = new ColorStop(middle, middleColor);
               long transparent = ColorValue.withAlpha(color, 0.0F);
               ColorValue endColor = new ColorValue(transparent);
               stops[2] = new ColorStop(end, endColor);
               scope.drawCircle(Gradients.radial(stops, shadowCenter, outerRadius), outerRadius, shadowCenter);
            }

            // The glow appears only above 0 progress, with alpha scaled by progress, and shares
            // the shadow's stop layout.
            if (progress > 0.0F) {
               ColorStop[] stops = new ColorStop[3];
               float glow = scope.toPx(ThumbStyle.GLOW_RADIUS);
               long baseColor = ThumbStyle.GLOW_COLOR;
               long color = ColorValue.withAlpha(baseColor, ColorValue.alphaOf(baseColor) * progress);
               ColorValue startColor = new ColorValue(color);
               stops[0] = new ColorStop(start, startColor);
               float outerRadius = radius + glow;
               Float middle = radius / outerRadius;
               ColorValue middleColor = new ColorValue(color);
               stops[1] = new ColorStop(middle, middleColor);
               long transparent = ColorValue.withAlpha(color, 0.0F);
               ColorValue endColor = new ColorValue(transparent);
               stops[2] = new ColorStop(end, endColor);
               scope.drawCircle(Gradients.radial(stops, center, outerRadius), outerRadius, center);
            }

            // The body is a two-stop linear gradient at 145 degrees over a diameter-sized square;
            // each end colour is interpolated between the off and on gradient lists by progress.
            ColorStop[] stops = new ColorStop[2];
            List offColors = ThumbStyle.OFF_GRADIENT;
            long offStart = ((ColorValue) offColors.get(0)).value;
            List onColors = ThumbStyle.ON_GRADIENT;
            long startColor = ComposeUtils.lerpColor(offStart, ((ColorValue) onColors.get(0)).value, progress);
            ColorValue firstColor = new ColorValue(startColor);
            stops[0] = new ColorStop(start, firstColor);
            long endColor = ComposeUtils.lerpColor(((ColorValue) offColors.get(1)).value, ((ColorValue) onColors.get(1)).value, progress);
            ColorValue lastColor = new ColorValue(endColor);
            stops[1] = new ColorStop(end, lastColor);
            List list = ListHelpers.ofArray(stops);
            float diameter = radius * 2.0F;
            scope.drawCircle(ComposerUtils.linearAtAngle(145.0F,
               (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, list),
               radius, center);
            // The 1 dp outline is stroked at the radius minus 0.5 dp, so the centred stroke stays
            // inside the thumb circle.
            DrawingScope.drawCircleDefault(
               scope,
               ComposeUtils.lerpColor(ThumbStyle.OFF_BORDER, ThumbStyle.ON_BORDER, progress),
               radius - scope.toPx(0.5F),
               center,
               new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30),
               104
            );
            return Unit.INSTANCE;
         }
         case 18 -> {
            Holder ref = (Holder) this.target;
            TraversalNode node = (TraversalNode) input;
            node.getClass();
            // Adds each visited layout node to the holder's list, creating the list at the first
            // match, and skips that node's subtree.
            UiNode entry = ((LayoutTraversalNode) node).layoutNode;
            List found = (List) ref.value;
            if (found != null) {
               found.add(entry);
            } else {
               found = ListHelpers.mutableOfArray(new UiNode[]{entry});
            }

            ref.value = found;
            return TraversalAction.SkipSubtreeAndContinueTraversal;
         }
         case 19 -> {
            ValueSink sink = (ValueSink) this.target;
            sink.receive(input);
            return Unit.INSTANCE;
         }
         case 20 -> {
            RecomposerCore recomposer = (RecomposerCore) this.target;
            Throwable cause = (Throwable) input;
            // The cancellation carries the effect job's cause, so a later close cause keeps the
            // original failure.
            CancellationException cancellation = new CancellationException("Recomposer effect job completed");
            cancellation.initCause((Throwable) cause);
            Object lock = recomposer.stateLock;

            // Under stateLock: with an effect job still set, the state moves to ShuttingDown, the
            // job is cancelled, pending work is dropped and shutdown completes in the job's
            // completion callback; otherwise the close cause is stored and the state goes straight
            // to ShutDown.
            synchronized (lock) {
               JobRef job = recomposer.effectJob;
               if (job != null) {
                  MutableFlowState stateFlow = recomposer.stateFlow;
                  stateFlow.getClass();
                  stateFlow.update(null, RecomposerPhase.ShuttingDown);
                  job.cancel(cancellation);
                  recomposer.pendingWork = null;
                  job.onCompletion(new ShutdownCallback(recomposer, cause, (byte) 1));
               } else {
                  recomposer.closeCause = cancellation;
                  MutableFlowState stateFlow = recomposer.stateFlow;
                  stateFlow.getClass();
                  stateFlow.update(null, RecomposerPhase.ShutDown);
               }

               return Unit.INSTANCE;
            }
         }
         case 21 -> {
            CommandSink sink = (CommandSink) this.target;
            EditingCommand command = (EditingCommand) input;
            sink.apply(command);
            return Unit.INSTANCE;
         }
         case 22 -> {
            CoordinatesHolder holder = (CoordinatesHolder) this.target;
            Coordinates coordinates = (Coordinates) input;
            coordinates.getClass();
            // Keeps the latest coordinates, replacing any earlier ones.
            holder.coordinates = coordinates;
            return Unit.INSTANCE;
         }
         case 23 -> {
            ValueFilter filter = ((FilterOwner) this.target).filter;
            // Like tag 13, but the filter is read from its owner on each call, so a later change
            // takes effect.
            return filter != null ? filter.accepts(input) : true;
         }
         case 24 -> {
            ScrollOffsetState scrollState = (ScrollOffsetState) this.target;
            float delta = (Float) input;
            IntCell offset = scrollState.offset;
            // The target offset adds the stored fractional remainder to the delta and is clamped
            // to between 0 and maxOffset.
            float desired = offset.getInt() + delta + scrollState.remainder;
            float clamped = RangeUtils.clamp(desired, 0.0F, scrollState.maxOffset.getInt());
            boolean withinRange;
            if (desired == clamped) {
               withinRange = true;
            } else {
               withinRange = false;
            }

            float consumed = clamped - offset.getInt();
            // The offset moves by whole pixels and the fraction is kept for the next call: offset
            // 10, delta 2.7, remainder 0.2 gives 12.9, step 3, offset 13 and remainder -0.1.
            int step = Math.round(consumed);
            offset.setInt(offset.getInt() + step);
            scrollState.remainder = consumed - step;
            // Within range the full delta is reported; at a bound only the consumed part is, for
            // example offset 98 with max 100 and delta 5 returns 2.
            if (!withinRange) {
               delta = consumed;
            }

            return delta;
         }
         case 25 -> {
            PositionMapper mapper = (PositionMapper) this.target;
            OffsetValue offset = (OffsetValue) input;
            long position = offset.packed;
            // Converts the position from the mapper's source layout to its destination layout and
            // wraps it in a new offset.
            long mapped = mapper.map(mapper.fromLayout, position, mapper.toLayout);
            OffsetValue mappedOffset = new OffsetValue(mapped);
            return mappedOffset;
         }
         case 26 -> {
            HitTester tester = (HitTester) this.target;
            PointerChange change = (PointerChange) input;
            // A change is consumed only when its position falls inside the tester.
            if (tester.contains(change.position)) {
               change.consume();
            }

            return Unit.INSTANCE;
         }
         case 27 -> {
            HintState hint = (HintState) this.target;
            TextEditState edit = (TextEditState) input;
            String text = edit.buffer.snapshot.text.value;
            // The hint is hidden once the text is non-empty; this branch never shows it again.
            if (text.length() > 0) {
               hint.showing = false;
            }

            return Unit.INSTANCE;
         }
         case 28 -> {
            ValueProvider provider = (ValueProvider) this.target;
            // The input must be non-null, since getClass throws NullPointerException; otherwise
            // only the provider's value matters.
            input.getClass();
            return provider.provide();
         }
         default -> {
            // Places every item at (0, 0), reading the count once before the loop.
            ArrayList placeables = (ArrayList) this.target;
            PlaceScope placeScope = (PlaceScope) input;
            int count = placeables.size();

            for(int index = 0; index < count; index = index + 1) {
               PlaceScope.place(placeScope, (InnerItemProvider) placeables.get(index), 0, 0);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
