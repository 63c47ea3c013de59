/*
 * Groups helpers used across the app: Compose UI pieces such as buttons, settings rows, section
 * headers and cards, a chat bubble, the support screen and the top bar, plus layout constraint
 * packing, coroutine utilities, pointer checks and small value conversions. The composables drive
 * the composer directly. Each one opens a group with composer.X and builds a changed mask in which
 * every parameter owns a 3-bit slot (see shiftForSlot). It skips its body when composer.O reports
 * nothing to do, and at the end stores a restart object in the scope returned by composer.r().
 * Remembered values are read with composer.L() and count as empty when they equal ou.a, in which
 * case they are written back with composer.g0. styledButton is the common body of the three button
 * variants, and rememberLambda and rememberHolder cache content for the screens above them. CLOSED
 * is the marker that findOrCreateSegment recognises in a segment's next link.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.format.DateUtils
import android.view.DragEvent
import java.io.Closeable
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import unnamed.UiState as AppState
import ru.garvedex.vpn.R

object ComposeFactory {

    @JvmStatic
    fun createModifier(source: mv0, block: xh0): Modifier {
        return f70(source, block)
    }

    // Follows the next links from the start segment, appending new segments until
    // one with an id of at least the requested id is found.
    @JvmStatic
    fun findOrCreateSegment(start: gv1, id: Long, createSegment: xh0): Any {
        // The outer loop restarts from segment whenever a next link is already present. The inner
        // loop examines one segment at a time and appends a new one when the link is null.
        var segment = start
        while (true) {
            var current = segment
            while (true) {
                // A segment qualifies only when its d is at least id and c() is false. Example:
                // start has d=3, id=5 and there are no links, so segments with d=4 and d=5 are
                // created and the one with d=5 is returned.
                if (current.d >= id && !current.c()) return current

                // Volatile read of the link at offset iv.a, so a link published by another
                // thread's compare-and-swap is seen here.
                val next = yg.a.getObjectVolatile(current, iv.a)
                // CLOSED in the link ends the walk, and callers receive the marker instead of a
                // segment.
                if (next === CLOSED) return CLOSED

                val nextSegment = next as gv1?
                if (nextSegment != null) {
                    segment = nextSegment
                    break
                }

                // The candidate gets d one past current.d plus a reference to current. If the swap
                // below loses, this object is never linked.
                val newSegment = createSegment.g(current.d + 1L, current) as gv1
                do {
                    // The swap succeeds only on a null link, so exactly one segment is installed
                    // per link. The winning thread moves on to the segment it created.
                    if (yg.a.compareAndSwapObject(current, iv.a, null, newSegment)) {
                        // If current reports c() once the link is set, current.d() runs before the
                        // walk moves on.
                        if (current.c()) current.d()
                        current = newSegment
                        break
                    }
                } while (yg.a.getObjectVolatile(current, iv.a) == null)
            }
        }
    }

    // Clamps the height first and derives the largest width that still fits the packed encoding.
    @JvmStatic
    fun constraintsPreferHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Both height bounds are capped at 262142, except that an Int.MAX_VALUE maximum stays
        // unbounded.
        val clampedMinHeight = minOf(minHeight, 262142)
        val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxHeight, 262142)
        // With an unbounded maximum, the minimum decides the width limit. Example: minHeight 10000
        // and maxHeight Int.MAX_VALUE give heightSize 10000.
        val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
        // Larger heights leave less room for width. Below 8191 the limit is 262142, below 32767 it
        // is 65534, below 65535 it is 32766, and below 262143 it is 8190. Example: heightSize
        // 100000 selects 8190.
        val widthLimit = when {
            heightSize >= 8191 -> {
                if (heightSize < 32767) 65534 else {
                    if (heightSize < 65535) 32766 else {
                        if (heightSize < 262143) 8190 else {
                            tw.k(heightSize)
                            hg.e()
                            return 0L
                        }
                    }
                }
            }
            else -> 262142
        }
        // An unbounded maxWidth stays Int.MAX_VALUE, otherwise it is cut to the limit. Example:
        // limit 8190, minWidth 9000 and maxWidth 20000 pass on as 8190 and 8190.
        val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) minOf(widthLimit, maxWidth) else Int.MAX_VALUE
        // Arguments go in the order minWidth, maxWidth, minHeight, maxHeight, and only the width
        // pair has been capped by widthLimit.
        return tw.a(
            minOf(widthLimit, minWidth),
            clampedMaxWidth,
            clampedMinHeight,
            clampedMaxHeight
        )
    }

    // Clamps the width first and derives the largest height that still fits the packed encoding.
    @JvmStatic
    fun constraintsPreferWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Mirrors constraintsPreferHeight with the axes swapped: width is capped at 262142 first
        // and selects the height limit.
        val clampedMinWidth = minOf(minWidth, 262142)
        val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else minOf(maxWidth, 262142)
        val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
        // The thresholds are the same as for height. Example: widthSize 40000 falls below 65535,
        // so heightLimit is 32766.
        val heightLimit = when {
            widthSize >= 8191 -> {
                if (widthSize < 32767) 65534 else {
                    if (widthSize < 65535) 32766 else {
                        if (widthSize < 262143) 8190 else {
                            tw.k(widthSize)
                            hg.e()
                            return 0L
                        }
                    }
                }
            }
            else -> 262142
        }
        val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) minOf(heightLimit, maxHeight) else Int.MAX_VALUE
        // Example: widthSize 500, minHeight 0 and maxHeight 300000 give heightLimit 262142, so the
        // heights pass on as 0 and 262142.
        return tw.a(clampedMinWidth, clampedMaxWidth, minOf(heightLimit, minHeight), clampedMaxHeight)
    }

    /**
     * Looks up the context element under key wm1.B, the same key blockingRun reads as the
     * ContinuationInterceptor. A missing element, or one that is not a v20, yields v10.a instead.
     */
    @JvmStatic
    fun delayOf(context: CoroutineContext): v20 {
        val element = context.u(wm1.B)
        val delay = element as? v20
        return delay ?: v10.a
    }

    @JvmStatic
    fun emojiConsistencySet(): Set<*> {
        try {
            // Calls the static method reflectively. If the class or method is absent, the
            // exception is caught below and an empty set is returned.
            val clazz = Class.forName("android.text.EmojiConsistency")
            val result = clazz.getMethod("getEmojiConsistencySet").invoke(null)

            if (result == null) {
                return Collections.EMPTY_SET
            }

            val set = result as Set<*>

            // The whole set is rejected, not filtered, when any element is not an IntArray. An
            // empty result set passes this check and is returned as it is.
            var allIntArrays = true
            for (element in set) {
                if (element !is IntArray) {
                    allIntArrays = false
                    break
                }
            }
            return if (allIntArrays) set else Collections.EMPTY_SET
        } catch (e: Throwable) {
            return Collections.EMPTY_SET
        }
    }

    /**
     * Packs the drag point into one Long, with x's raw float bits in the high 32 bits and y's in
     * the low 32 bits. Example: x=1.0f (0x3F800000) and y=0.0f give 0x3F80000000000000.
     */
    @JvmStatic
    fun dragEventPosition(event: k3): Long {
        val dragEvent = event.h as DragEvent
        val x = dragEvent.x
        val y = dragEvent.y
        val packed = java.lang.Float.floatToRawIntBits(x).toLong() shl 32
        // Without the mask, a y whose bits form a negative Int would sign-extend and overwrite x's
        // half when widened to Long.
        return packed or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Each handler in iz.a gets the exception first, and any handler that throws is reported to
     * the thread on its own. Afterwards the original exception is reported to the current thread's
     * uncaught-exception handler in every case.
     */
    @JvmStatic
    fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
        val handlers = iz.a
        for (handler in handlers) {
            var reported: Throwable? = null
            try {
                handler.v(context, exception)
                // A handler that returns normally sends the loop straight to the next handler;
                // only a throwing handler reaches the report below.
                continue
            } catch (handlerException: Throwable) {
                // A handler that rethrows the very same exception is reported as it is, without a
                // wrapper.
                if (exception === handlerException) {
                    reported = exception
                } else {
                    reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    e7.g(reported, exception)
                }
            }

            val thread = Thread.currentThread()
            // Thread.getUncaughtExceptionHandler falls back to the thread group when no handler is
            // set, so this call always has a receiver. The loop then carries on with the remaining
            // handlers.
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }

        // Any failure while calling e7.g with d40(context) is swallowed, so the final report below
        // still runs.
        try {
            e7.g(exception, d40(context))
        } catch (ignored: Throwable) {
        }

        val thread = Thread.currentThread()
        // The original exception reaches the thread handler even when every handler in iz.a
        // returned normally.
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    /**
     * Appends wd0(callback) through the modifier's c call, the same call styledButton and
     * settingsRow use to add q30.h.
     */
    @JvmStatic
    fun thenElement(modifier: Modifier, callback: Function1): Modifier {
        return modifier.c(wd0(callback))
    }

    /**
     * Grows a value lazily. Example: accumulate(null, a) returns a, accumulate(a, b) returns a new
     * list [a, b], and accumulate([a, b], c) appends c to that same list. The check is by type, so
     * a first element that is itself an ArrayList becomes the accumulator and is changed by later
     * calls.
     */
    @JvmStatic
    fun accumulate(current: Any?, element: Any?): Any? {
        if (current == null) return element
        if (current is ArrayList<*>) {
            (current as ArrayList<Any?>).add(element)
            return current
        }
        val arrayList = ArrayList<Any?>(4)
        arrayList.add(current)
        arrayList.add(element)
        return arrayList
    }

    /**
     * Returns the ContentLambda held in the composer's current slot and swaps in block when it
     * differs, so callers keep one stable object across recompositions.
     */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ContentLambda {
        var cached = composer.L()

        // ou.a marks an empty slot, so the ContentLambda is created once and stored; later calls reuse it.
        if (cached === ou.a) {
            cached = ContentLambda(key, true, block)
            composer.g0(cached)
        }
        val lambda = cached as ContentLambda

        // Blocks are compared with !=, so a new block that is equal to the old one keeps the old
        // one and notifies nothing.
        if (lambda.i != block) {
            lambda.i = block
            // Only when h is set, which it is for lambdas created above, are the recorded scopes j
            // and k notified through a?.s(scope, null). They are then dropped, so each scope is
            // notified at most once per change of block.
            if (lambda.h) {
                val scope = lambda.j
                if (scope != null) {
                    scope.a?.s(scope, null)
                    lambda.j = null
                }
                val scopes = lambda.k
                if (scopes != null) {
                    val size = scopes.size
                    for (index in 0..<size) {
                        val other = scopes[index] as RecomposeScopeRef
                        other.a?.s(other, null)
                    }
                    scopes.clear()
                }
            }
        }
        return lambda
    }

    /**
     * Math.round on a Float rounds halves upward, so 2.5f gives 3 and -2.5f gives -2, and values
     * outside the Int range saturate to Int.MIN_VALUE or Int.MAX_VALUE. NaN is passed to hg.h with
     * a message, and 0 is returned if that call returns.
     */
    @JvmStatic
    fun roundChecked(value: Float): Int {
        if (!value.isNaN()) return Math.round(value)
        hg.h("Cannot round NaN value.")
        return 0
    }

    // Runs the block on a private event loop and parks the calling thread until it completes.
    @JvmStatic
    fun blockingRun(context: CoroutineContext, block: xh0): Any? {
        val currentThread = Thread.currentThread()
        val key = wm1.B
        val interceptor = context.u(key) as ContinuationInterceptor?
        val emptyContext = ca0.g
        val eventLoop: ya0?
        var newContext: CoroutineContext
        // Without an interceptor, the loop from hb2.a() is added to the context. With one, the
        // context is kept and the loop comes from hb2.a.get(), which may be null, in which case no
        // loop is driven below.
        if (interceptor == null) {
            eventLoop = hb2.a()
            newContext = yq0.A(emptyContext, context.r(eventLoop), true)
            // After yq0.A combines the contexts, z40.a is added when nothing sits under key wm1.B,
            // unless the combined context already is z40.a.
            if (newContext !== z40.a && newContext.u(key) == null) newContext = newContext.r(z40.a)
        } else {
            eventLoop = hb2.a.get() as ya0?
            newContext = yq0.A(emptyContext, context, true)
            if (newContext !== z40.a && newContext.u(key) == null) newContext = newContext.r(z40.a)
        }

        val coroutine = sk(newContext, currentThread, eventLoop)
        // The block is started before the wait loop, so the coroutine already exists when its
        // state is first checked.
        coroutine.j0(CoroutineStart.DEFAULT, coroutine, block)

        val loop = coroutine.k

        // V(false) before the wait and T(false) in the finally block form a pair, so T runs even
        // when the wait ends with an InterruptedException.
        if (loop != null) {
            ya0.l
            loop.V(false)
        }
        try {
            while (true) {
                // Thread.interrupted() clears the thread's flag. The interrupt is passed to
                // coroutine.t and then thrown to the caller.
                if (Thread.interrupted()) {
                    throw InterruptedException()
                        .also { interrupted ->
                            coroutine.t(interrupted)
                        }
                }

                // Without a loop the thread parks for Long.MAX_VALUE. After an unpark, an
                // interrupt or a spurious return of parkNanos, the state is checked again.
                val parkNanos = if (loop != null) loop.W() else Long.MAX_VALUE

                // The wait ends once coroutine.O() is no longer an rn0.
                if (coroutine.O() !is rn0) break
                LockSupport.parkNanos(coroutine, parkNanos)
            }
        } finally {
            if (loop != null) {
                ya0.l
                loop.T(false)
            }
        }

        // A qs result carries the failure in a, which is rethrown. Any other value is returned as
        // the block's result.
        val result = xq0.L(coroutine.O())
        val failure = result as? qs
        if (failure != null) throw failure.a
        return result
    }

    /**
     * Bits of defaults replace arguments: 1 sets ratio to 1.0f, 2 sets stiffness to 1500.0f and 4
     * sets threshold to null. Example: defaults 5 gives j22(1.0f, stiffness, null).
     */
    @JvmStatic
    fun animationSpec(ratio: Float, stiffness: Float, threshold: Any?, defaults: Int): j22 {
        val resolvedRatio = if ((defaults and 1) != 0) 1.0f else ratio
        val resolvedStiffness = if ((defaults and 2) != 0) 1500.0f else stiffness
        val resolvedThreshold = if ((defaults and 4) != 0) null else threshold
        return j22(resolvedRatio, resolvedStiffness, resolvedThreshold)
    }

    /**
     * Maps 0 to ARGB_8888, 1 to ALPHA_8, 2 to RGB_565, 3 to RGBA_F16 and 4 to HARDWARE. Any other
     * value, negatives included, also gives ARGB_8888.
     */
    @JvmStatic
    fun toBitmapConfig(value: Int): Bitmap.Config {
        return when (value != 0) {
            true -> {
                when (value != 1) {
                    true -> {
                        when (value != 2) {
                            true -> {
                                when (value != 3) {
                                    true -> {
                                        when (value != 4) {
                                            true -> Bitmap.Config.ARGB_8888
                                            else -> Bitmap.Config.HARDWARE
                                        }
                                    }
                                    else -> {
                                        Bitmap.Config.RGBA_F16
                                    }
                                }
                            }
                            else -> Bitmap.Config.RGB_565
                        }
                    }
                    else -> {
                        Bitmap.Config.ALPHA_8
                    }
                }
            }
            else -> Bitmap.Config.ARGB_8888
        }
    }

    /**
     * Bit 1 of defaults sets duration to 300 and bit 4 sets easing to l80.a. The middle value has
     * no parameter: it is 0 when bit 2 is set and 90 otherwise. Example: defaults 3 gives ne2(300,
     * 0, easing).
     */
    @JvmStatic
    fun tweenSpec(duration: Int, defaults: Int, easing: k80): ne2 {
        val resolvedDuration = if ((defaults and 1) != 0) 300 else duration
        val delay = if ((defaults and 2) != 0) 0 else 90
        val resolvedEasing = if ((defaults and 4) != 0) l80.a else easing
        return ne2(resolvedDuration, delay, resolvedEasing)
    }

    /**
     * Draws one chat message: an optional support label, a bubble holding the text, and then
     * either a footer with the time and delivery state or, for a failed message, a tappable error
     * line that calls onRetry.
     */
    @JvmStatic
    fun messageBubble(message: SupportMessageView, onRetry: ih0, composer: Composer, changed: Int) {
        composer.X(-1958522974)
        // message takes slot bits 1-3 (4 or 2) and onRetry takes bits 4-6 (32 or 16). The second
        // argument to composer.O is false only when bit 0 is clear and the slots read 2 and 16,
        // that is dirty & 0x13 == 18.
        val dirty = (changed or (if (composer.f(message)) 4 else 2)) or (if (composer.h(onRetry)) 32 else 16)
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(g7.b) as Context
            val fromSupport = message.fromSupport
            val status = message.state
            val cornerRadius = AppTheme.bubbleCornerRadius
            val tailRadius = AppTheme.bubbleTailCornerRadius
            // tailRadius goes to the fourth corner argument for support messages and to the third
            // for the user's own, so the two sides get different shapes.
            val shape = when (fromSupport) {
                true -> kr1.b(cornerRadius, cornerRadius, cornerRadius, tailRadius)
                else -> kr1.b(cornerRadius, cornerRadius, tailRadius, cornerRadius)
            }
            val date = message.sentAt
            // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so today's messages show only the time. 65553
            // is 65536 + 16 + 1, which adds FORMAT_ABBREV_MONTH and FORMAT_SHOW_DATE for older
            // messages.
            val flags: Int = when (DateUtils.isToday(date)) {
                true -> 1
                else -> 65553
            }
            val formatDateTime = DateUtils.formatDateTime(context, date, flags)
            val fillModifier = q30.h
            // Support messages align with wm1.t and the user's own messages with wm1.v.
            val alignment = when (fromSupport) {
                true -> wm1.t
                else -> wm1.v
            }
            val columnPolicy = yr.a(ng.b, alignment, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val columnModifier = e7.E(composer, fillModifier)
            val constructor = hu.b
            // Every layout in this object uses the same sequence. Z() comes first, then
            // k(constructor) when S is set or j0() otherwise, then the five os0 updates. A later
            // p(true) must close each Z().
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, columnPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, columnModifier)
            val modifier = y41.a
            // Each branch opens its own group with W and a distinct key, and the shared p(false)
            // after the if closes whichever group was opened. Both branches must open one.
            if (fromSupport) {
                composer.W(-946849489)
                val label = ms0.z(R.string.support_label, composer)
                val fontSize = AppTheme.captionTextSize
                val color = AppTheme.accent
                ha2.b(
                    label,
                    w00.W(modifier, 4.0f, 0.0f, 0.0f, 4.0f, 6),
                    color, fontSize, null,
                    0L, null, 0L, 0, false,
                    0, 0, null, composer, 48, 262120
                )
            } else {
                composer.W(-957188330)
            }
            composer.p(false)
            val bubbleModifier = w00.T(
                w00.h(
                    cl.i(
                        xq0.j(
                            q30.R(
                                modifier,
                                when ((composer.j(ScreenParts.LocalCompactLayout) as Boolean)) {
                                    // The bubble width is capped at 260 when
                                    // ScreenParts.LocalCompactLayout reads true, and at
                                    // AppTheme.bubbleMaxWidth otherwise.
                                    true -> 260.0f
                                    else -> AppTheme.bubbleMaxWidth
                                }
                            ),
                            shape
                        ),
                        when (fromSupport) {
                            true -> AppTheme.bubbleSupportBackground
                            else -> AppTheme.bubbleOwnBackground
                        }, yq0.l
                    ),
                    1.0f,
                    when (fromSupport) {
                        true -> AppTheme.bubbleSupportBorder
                        else -> AppTheme.bubbleOwnBorder
                    }, shape
                ),
                AppTheme.bubbleHorizontalPadding, AppTheme.bubbleVerticalPadding
            )
            val boxPolicy = nl.c(wm1.h, false)
            val hashCode2 = java.lang.Long.hashCode(composer.T)
            val locals2 = composer.l()
            val boxModifier = e7.E(composer, bubbleModifier)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, boxPolicy)
            os0.u(hu.d, composer, locals2)
            os0.u(hu.f, composer, hashCode2)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, boxModifier)
            // The text content is cached under key -1735529309 through rememberLambda, so
            // recompositions reuse one ContentLambda and only swap its block.
            val content = rememberLambda(-1735529309, MessageTextContent(message, 24.toByte()), composer)
            var statusLabel: String? = null
            es0.c(null, content, composer, 48)
            composer.p(true)
            // A null status maps to -1. Any other status has its ordinal turned into a branch
            // number by the when-mapping table.
            val branch = when {
                status != null -> DeliveryStateWhenMappings.`$SwitchMap$unnamed$DeliveryState`[status.ordinal]
                else -> -1
            }
            // Branch 1 sets the sending label and branch 2 the sent label, while 3 and -1 leave
            // statusLabel null. Any other number closes its group, calls hg.t() and returns
            // without drawing the footer or storing the restart object.
            when (branch == -1) {
                false -> when (branch == 1) {
                    false -> when (branch == 2) {
                        false -> when (branch == 3) {
                            false -> {
                                composer.W(-1138896685)
                                composer.p(false)
                                hg.t()
                                return
                            }
                            else -> {
                                composer.W(-945844687)
                                composer.p(false)
                            }
                        }
                        else -> {
                            composer.W(-1138892393)
                            statusLabel = ms0.z(R.string.message_sent, composer)
                            composer.p(false)
                        }
                    }
                    else -> {
                        composer.W(-1138895078)
                        statusLabel = ms0.z(R.string.message_sending, composer)
                        composer.p(false)
                    }
                }
                else -> {
                    composer.W(-945819887)
                    composer.p(false)
                }
            }
            // Failed is tested apart from the branch table. A failed message therefore gets the
            // error line, whose text embeds the formatted date, instead of the date and status
            // footer.
            if (status == DeliveryState.Failed) {
                composer.W(-945743130)
                val failedText = ms0.A(R.string.message_failed, arrayOf<Any?>(formatDateTime), composer)
                val fontSize2 = AppTheme.captionTextSize
                val color2 = AppTheme.error
                ha2.b(
                    failedText, w00.T(
                        sl2.s(
                            xq0.j(
                                w00.W(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13),
                                kr1.a(6.0f)
                            ), false,
                            null, tq1(0), onRetry, 11
                        ), 4.0f, 4.0f
                    ), color2, fontSize2, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 262120
                )
                composer.p(false)
            } else {
                composer.W(-945282749)
                // The footer joins the formatted date and the status label with " · " as the
                // separator.
                val footer = er.u0(xg.W(arrayOf<String?>(formatDateTime, statusLabel)), " · ", null, null, null, 62)
                val fontSize3 = AppTheme.captionTextSize
                val color3 = AppTheme.textSecondary
                ha2.b(
                    footer,
                    w00.T(modifier, 4.0f, 4.0f),
                    color3,
                    fontSize3, null,
                    0L, null,
                    0L, 0, false,
                    0, 0, null, composer, 48, 262120
                )
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
        }
        // When composer.r() yields a scope, a ComposableRestart holding message, onRetry and
        // changed is stored in its d.
        val scope = composer.r()
        if (scope != null) {
            scope.d = ComposableRestart(12.toByte(), changed, message, onRetry)
        }
    }

    /**
     * Applies onDraw to the modifier through re2.B and hands the result to h21.b. Both steps are
     * skipped when composer.O reports nothing to do.
     */
    @JvmStatic
    fun drawCanvas(modifier: Modifier, onDraw: Function1, composer: Composer, changed: Int) {
        composer.X(-932836462)
        val dirty = ((if (composer.f(modifier)) 4 else 2) or changed) or (if (composer.h(onDraw)) 32 else 16)
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val drawModifier = re2.B(modifier, onDraw)
            h21.b(composer, drawModifier)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ComposableRestart(2.toByte(), changed, modifier, onDraw)
        }
    }

    /**
     * Draws a styledButton in the destructive colours: destructiveButtonBackground, error-coloured
     * text and destructiveButtonBorder.
     */
    @JvmStatic
    fun primaryButton(text: String, onClick: ih0, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) {
        composer.X(-1276983556)
        // 0xD80 writes the fixed patterns 0x180 and 0xC00 into the modifier and enabled slots, so
        // only text and onClick are checked. The skip test then compares dirty & 0x493 with 1170
        // (0x492).
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or 0xD80
        var resolvedModifier = modifier
        var resolvedEnabled = enabled
        if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
            val background = AppTheme.destructiveButtonBackground
            val textColor = AppTheme.error
            val borderColor = AppTheme.destructiveButtonBorder
            val defaultModifier = y41.a
            // dirty and 0x1FFE forwards the four slots and drops bit 0.
            styledButton(text, onClick, defaultModifier, true, background, textColor, borderColor, composer, dirty and 0x1FFE)
            resolvedModifier = defaultModifier
            resolvedEnabled = true
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = PrimaryButtonRestart(text, onClick, resolvedModifier, resolvedEnabled, changed)
        }
    }

    // Packs the float into the high 32 bits and the two flags into the low bits.
    @JvmStatic
    fun packFloatWithFlags(value: Float, first: Boolean, second: Boolean): Long {
        // Example: value 1.0f with first true and second false gives 0x3F80000000000001. Reading
        // back, bit 0 is first, bit 1 is second and the high 32 bits are the float.
        var packed = java.lang.Float.floatToRawIntBits(value).toLong() shl 32
        val flags = (if (first) 1L else 0L) or (if (second) 2L else 0L)
        // The flags are already in the range 0 to 3, so the mask leaves them unchanged.
        packed = packed or (flags and 0xffffffffL)
        return packed
    }

    /**
     * Common body of the three button variants: builds the modifier chain, then centres the text
     * in a box with wm1.l.
     */
    @JvmStatic
    fun styledButton(
        text: String, onClick: ih0, modifier: Modifier, enabled: Boolean, background: Long, textColor: Long,
        borderColor: Long, composer: Composer, changed: Int
    ) {
        composer.X(-2139597684)
        // A slot is filled from the composer only when the caller left it at 0. A non-zero slot
        // from the caller is used as it is.
        var dirty = if ((changed and 6) == 0) ((if (composer.f(text)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        if ((changed and 0xC00) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.e(background)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.e(textColor)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.e(borderColor)) 1048576 else 524288)
        }
        // 0x92493 selects bit 0 and the lower bit of each of the seven slots (2, 16, 128 and so
        // on). 599186 (0x92492) is the case where every slot reads its lower value and bit 0 is
        // clear.
        if (composer.O(dirty and 1, (dirty and 0x92493) != 599186)) {
            val shape = kr1.a(AppTheme.buttonCornerRadius)
            // Each step wraps the previous modifier, so padded is the outermost call. Reordering
            // the steps changes which of them the padding and the click step enclose.
            val sized = q30.z(modifier.c(q30.h), AppTheme.buttonMinHeight, 2)
            // A disabled button passes 0.55 instead of 1.0.
            val faded = q30.e(sized, when (enabled) {
                true -> 1.0f
                else -> 0.55f
            })
            val filled = cl.i(xq0.j(faded, shape), background, yq0.l)
            val bordered = w00.h(filled, 1.0f, borderColor, shape)
            // The same enabled flag reaches sl2.s, so it controls both the 0.55 factor and the
            // click step.
            val clickable = sl2.s(bordered, enabled, null, tq1(0), onClick, 10)
            val padded = w00.T(clickable, AppTheme.buttonHorizontalPadding, AppTheme.buttonVerticalPadding)
            val boxPolicy = nl.c(wm1.l, false)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val boxModifier = e7.E(composer, padded)
            val constructor = hu.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, boxPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, boxModifier)
            // The text flags hold the text slot (dirty and 0xE) plus textColor's slot, which shr 9
            // moves from bits 16-18 down to bits 7-9. Example: 131072 becomes 256.
            ha2.b(
                text, null, textColor, AppTheme.buttonTextSize, uf0.j, 0L,
                s72(3),
                0L, 0, false, 0,
                0, null, composer, 0x180000 or (dirty and 0xE) or ((dirty shr 9) and 0x380), 261034
            )
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = StyledButtonRestart(text, onClick, modifier, enabled, background, textColor, borderColor, changed)
        }
    }

    /**
     * Square icon button: q30.d draws path at resolvedSize in iconButtonTint. The box around it
     * gets iconButtonSize, a rounded clip, content-description semantics and a click step that
     * calls onClick.
     */
    @JvmStatic
    fun iconButton(
        path: String?, contentDescription: String, onClick: ih0, modifier: Modifier?, size: Float,
        composer: Composer, changed: Int
    ) {
        composer.X(-824314350)
        var dirty = if ((changed and 6) == 0) ((if (composer.f(path)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 256 else 128)
        }
        // 0xC00 fixes the modifier slot. When the caller left slot 4 at 0, flags becomes dirty or
        // 0x2C00, which also sets 0x2000 in the size slot.
        var flags = dirty or 0xC00
        if ((changed and 0x6000) == 0) {
            flags = dirty or 0x2C00
        }
        var resolvedModifier: Modifier?
        var resolvedSize = size
        // 9362 (0x2492) is the skip case: all five slots at their lower value and bit 0 clear.
        if (composer.O(flags and 1, (flags and 0x2493) != 9362)) {
            composer.T()
            val finalFlags: Int
            // When bit 0 of changed is set and y() is false, the passed modifier and size are
            // kept; otherwise size becomes AppTheme.iconButtonIconSize and the modifier y41.a. Both branches clear the
            // size slot bits 13-15.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                finalFlags = flags and 0xE000.inv()
                resolvedModifier = modifier
            } else {
                resolvedSize = AppTheme.iconButtonIconSize
                resolvedModifier = y41.a
                finalFlags = flags and 0xE000.inv()
            }
            composer.q()
            val sized = q30.H(resolvedModifier, AppTheme.iconButtonSize)
            val shaped = xq0.j(sized, kr1.a(AppTheme.iconButtonCornerRadius))
            // (finalFlags and 0x70) == 32 means contentDescription's slot reads as changed, and
            // that forces a new DescriptionSemantics. Otherwise the stored one is reused.
            val descriptionChanged = (finalFlags and 0x70) == 32
            var semantics = composer.L()
            if (descriptionChanged || semantics === ou.a) {
                semantics = DescriptionSemantics(contentDescription, 10.toByte())
                composer.g0(semantics)
            }
            val described = ex1.a(shaped, semantics as Function1)
            val clickable = sl2.s(described, false, null, tq1(0), onClick, 11)
            val boxPolicy = nl.c(wm1.l, false)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val boxModifier = e7.E(composer, clickable)
            val constructor = hu.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, boxPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, boxModifier)
            // finalFlags and 0xE passes only path's slot on to q30.d.
            q30.d(path, resolvedSize, null, AppTheme.iconButtonTint, 0.0f, composer, finalFlags and 0xE, 20)
            composer.p(true)
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = IconButtonRestart(path, contentDescription, onClick, resolvedModifier, resolvedSize, changed)
        }
    }

    /**
     * Filled variant of styledButton, using filledButtonBackground, filledButtonText and border
     * colour lr.f.
     */
    @JvmStatic
    fun secondaryButton(
        text: String, onClick: ih0, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.X(2133139903)
        val dirty = changed or (if (composer.f(text)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
        val withModifier = dirty or 0x180
        val enabledDefault = defaults and 8
        // Bit 8 of defaults means enabled was not given: its slot gets the fixed 0xC00 and enabled
        // becomes true below. Otherwise composer.g(enabled) sets 2048 or 1024.
        val flags = if (enabledDefault != 0) {
            dirty or 0xD80
        } else {
            withModifier or (if (composer.g(enabled)) 2048 else 1024)
        }
        val resolvedModifier: Modifier
        var resolvedEnabled = enabled
        if (composer.O(flags and 1, (flags and 0x493) != 1170)) {
            if (enabledDefault != 0) resolvedEnabled = true
            val background = AppTheme.filledButtonBackground
            val textColor = AppTheme.filledButtonText
            val borderColor = lr.f
            val defaultModifier = y41.a
            styledButton(
                text, onClick, defaultModifier, resolvedEnabled, background, textColor, borderColor,
                composer,
                (flags and 0xE) or 0x180000 or (flags and 0x70) or 0x180 or (flags and 0x1C00)
            )
            resolvedModifier = defaultModifier
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = SecondaryButtonRestart(text, onClick, resolvedModifier, resolvedEnabled, changed, defaults)
        }
    }

    /**
     * Lays out content with the policy from layout.a. The default content cl.c is wrapped in a
     * remembered HostedContent and passed to layout.a, and ContentHostBody receives modifier, a
     * remembered state, content and that holder.
     */
    @JvmStatic
    fun contentHost(modifier: Modifier, layout: LayoutPolicyFactory, content: ContentLambda, composer: Composer, changed: Int) {
        val defaultContent = cl.c
        composer.X(-714464401)
        // defaultContent is not a parameter but still takes slot 2 (256 or 128), which pushes
        // content into slot 3.
        var dirty = if ((changed and 6) == 0) ((if (composer.f(modifier)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(layout)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
        }
        if ((changed and 0xC00) == 0) {
            dirty = dirty or (if (composer.h(content)) 2048 else 1024)
        }
        if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
            // The MutableState built from yf1(null, wm1.U) is created once and then read back from
            // the slot on later passes.
            var cached = composer.L()
            if (cached === ou.a) {
                val created = yf1(null, wm1.U)
                composer.g0(created)
                cached = created
            }
            val state = cached as MutableState
            // (dirty shr 6) and 0xE moves slot 2 down to slot 0 for rememberHolder. Example: 256
            // becomes 4.
            val holder = rememberHolder(defaultContent, composer, (dirty shr 6) and 0xE)
            val policy = layout.a(holder)
            // The body is cached under key 274270255, so a recomposition swaps only its block.
            val callback = rememberLambda(274270255, ContentHostBody(modifier, state, content, holder), composer)
            w00.a(policy, callback, composer, 56)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = ContentHostRestart(modifier, layout, content, changed, 1.toByte())
        }
    }

    /**
     * Builds a line from q30.h, inset by AppTheme.contentPadding through w00.U, sized with 1.0f
     * through q30.y and backed by dividerColor, then lays it out with nl.a.
     */
    @JvmStatic
    fun divider(changed: Int, composer: Composer) {
        composer.X(504142239)
        // With no parameters to compare, the skip test only asks whether changed is non-zero.
        if (composer.O(changed and 1, changed != 0)) {
            val fillModifier = q30.h
            val line = q30.y(w00.U(fillModifier, AppTheme.contentPadding, 0.0f, 2), 1.0f)
            val background = cl.i(line, AppTheme.dividerColor, yq0.l)
            nl.a(background, composer, 0)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = DividerRestart(changed)
        }
    }

    /**
     * Outlined variant of styledButton: outlinedButtonBackground, textPrimary text and
     * outlinedButtonBorder. Bit 4 of defaults selects y41.a as the modifier and bit 8 makes
     * enabled true.
     */
    @JvmStatic
    fun tertiaryButton(
        text: String, onClick: ih0, modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.X(-1961567823)
        // text is always checked, even when the caller's slot is set, whereas onClick is checked
        // only when its slot is 0.
        var dirty = changed or (if (composer.f(text)) 4 else 2)
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        val withModifier = if (modifierDefault != 0) {
            dirty or 0x180
        } else {
            dirty or (if (composer.f(modifier)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        val flags = if (enabledDefault != 0) {
            withModifier or 0xC00
        } else {
            withModifier or (if (composer.g(enabled)) 2048 else 1024)
        }
        val resolvedModifier: Modifier
        var resolvedEnabled = enabled
        if (composer.O(flags and 1, (flags and 0x493) != 1170)) {
            resolvedModifier = if (modifierDefault != 0) y41.a else modifier
            if (enabledDefault != 0) resolvedEnabled = true
            val background = AppTheme.outlinedButtonBackground
            val textColor = AppTheme.textPrimary
            val borderColor = AppTheme.outlinedButtonBorder
            // flags and 0x1FFE forwards the four slots and drops bit 0.
            styledButton(text, onClick, resolvedModifier, resolvedEnabled, background, textColor, borderColor, composer, flags and 0x1FFE)
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = TertiaryButtonRestart(text, onClick, resolvedModifier, resolvedEnabled, changed, defaults)
        }
    }

    /**
     * Section title drawn in uppercase, in textSecondary, with letter spacing and separate
     * horizontal, top and bottom padding.
     */
    @JvmStatic
    fun sectionHeader(text: String, composer: Composer, changed: Int) {
        composer.X(-1042405216)
        val dirty = changed or (if (composer.f(text)) 4 else 2)
        if (composer.O(dirty and 1, (dirty and 3) != 2)) {
            // Locale.ROOT makes the uppercasing independent of the device locale; for instance "i"
            // becomes "I" even under a Turkish locale.
            val upper = text.uppercase(Locale.ROOT)
            val fontSize = AppTheme.sectionHeaderTextSize
            val spacing = AppTheme.sectionHeaderLetterSpacing
            val color = AppTheme.textSecondary
            val horizontalPadding = AppTheme.sectionHeaderHorizontalPadding
            val topPadding = AppTheme.sectionHeaderTopPadding
            val bottomPadding = AppTheme.sectionHeaderBottomPadding
            val modifier = y41.a
            ha2.b(
                upper, w00.V(modifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), color,
                fontSize, null, spacing, null, 0L, 0,
                false, 0, 0, null, composer, 0, 261864
            )
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = SectionHeaderRestart(text, changed, 2.toByte())
        }
    }

    /**
     * Rounded card column with cardBackground and a cardBorder line. content is called with bs.a
     * as its receiver and 54 as its flags.
     */
    @JvmStatic
    fun sectionCard(modifier: Modifier, content: ContentLambda, composer: Composer, changed: Int) {
        composer.X(209942165)
        // or 6 sets both bits of the modifier slot without asking the composer.
        val dirty = changed or 6
        var resolvedModifier = modifier
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            val shape = kr1.a(AppTheme.cardCornerRadius)
            val filled = cl.i(xq0.j(q30.h, shape), AppTheme.cardBackground, yq0.l)
            val bordered = w00.h(filled, 1.0f, AppTheme.cardBorder, shape)
            val columnPolicy = yr.a(ng.b, wm1.t, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val columnModifier = e7.E(composer, bordered)
            val constructor = hu.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, columnPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, columnModifier)
            content.e(bs.a, composer, 54)
            composer.p(true)
            // After a drawn pass the restart stores y41.a; after a skipped pass it stores the
            // caller's modifier.
            resolvedModifier = y41.a
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = SectionCardRestart(resolvedModifier, content, changed, 2.toByte())
        }
    }

    /**
     * Row with a title and an optional subtitle. re2.i draws the trailing part when checked is
     * non-null and re2.j when selected is non-null, and trailing is drawn when given. Click
     * handling depends on which callbacks are non-null.
     */
    @JvmStatic
    fun settingsRow(
        title: String, modifier: Modifier, subtitle: String?, titleColor: Long, onClick: ih0?, checked: Boolean?,
        onCheckedChange: Function1?, selected: Boolean?, enabled: Boolean, trailing: yh0?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composer.X(-176125774)
        // Slots: title 0, modifier 1 (fixed 0x30), subtitle 2, titleColor 3, onClick 4, checked 5,
        // onCheckedChange 6, selected 7, enabled 8 (fixed 0x6000000) and trailing 9. shiftForSlot
        // gives their bit offsets.
        val titleFlags = (if (composer.f(title)) 4 else 2) or changed
        val withModifier = titleFlags or 0x30
        // defaults bits mean "use the default": 4 subtitle, 8 titleColor, 0x10 onClick, 0x20
        // checked, 0x40 onCheckedChange, 0x80 selected, 0x200 trailing.
        val subtitleDefault = defaults and 4
        var flags: Int
        var resolvedSubtitle: String?
        if (subtitleDefault != 0) {
            flags = titleFlags or 0x1B0
            resolvedSubtitle = subtitle
        } else {
            resolvedSubtitle = subtitle
            flags = withModifier or (if (composer.f(subtitle)) 256 else 128)
        }
        // titleColor is compared only when its default bit is clear. With the bit set, or when the
        // value is unchanged, the slot gets 1024.
        flags = flags or (if ((defaults and 8) == 0 && composer.e(titleColor)) 2048 else 1024)
        val onClickDefault = defaults and 0x10
        var resolvedOnClick = onClick
        if (onClickDefault != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.h(onClick)) 16384 else 8192)
        }
        val checkedDefault = defaults and 0x20
        var resolvedChecked = checked
        flags = if (checkedDefault != 0) {
            flags or 0x30000
        } else {
            flags or (if (composer.f(checked)) 131072 else 65536)
        }
        val onCheckedChangeDefault = defaults and 0x40
        var resolvedOnCheckedChange = onCheckedChange
        flags = if (onCheckedChangeDefault != 0) {
            flags or 0x180000
        } else {
            flags or (if (composer.h(onCheckedChange)) 1048576 else 524288)
        }
        val selectedDefault = defaults and 0x80
        val selectedFlags = if (selectedDefault != 0) {
            flags or 0xC00000
        } else {
            flags or (if (composer.f(selected)) 8388608 else 4194304)
        }
        // A defaulted trailing also sets 0x30000000, which makes 0x36000000 together with the
        // enabled bits.
        var dirty = selectedFlags or 0x6000000
        val trailingDefault = defaults and 0x200
        var resolvedTrailing = trailing
        if (trailingDefault != 0) {
            dirty = selectedFlags or 0x36000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(trailing)) 536870912 else 268435456)
        }
        var resolvedSelected: Boolean?
        var resolvedModifier: Modifier
        var resolvedColor = titleColor
        var resolvedEnabled = enabled
        // 306783378 (0x12492492) is the skip case: all ten slots at their lower value and bit 0
        // clear.
        if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            composer.T()
            val defaultModifier = y41.a
            // When bit 0 of changed is set and y() is false, the caller's values are kept.
            // Otherwise each defaults bit resets its parameter and enabled becomes true.
            if ((changed and 1) != 0 && !composer.y()) {
                composer.R()
                resolvedSelected = selected
                // Clearing 0x1C00 removes titleColor's slot bits when the default colour is in
                // use, so they are not forwarded to the title text.
                if ((defaults and 8) != 0) dirty = dirty and 0x1C00.inv()
                resolvedModifier = modifier
            } else {
                if (subtitleDefault != 0) resolvedSubtitle = null
                if ((defaults and 8) != 0) {
                    resolvedColor = AppTheme.textPrimary
                    dirty = dirty and 0x1C00.inv()
                }
                if (onClickDefault != 0) resolvedOnClick = null
                if (checkedDefault != 0) resolvedChecked = null
                if (onCheckedChangeDefault != 0) resolvedOnCheckedChange = null
                resolvedSelected = if (selectedDefault != 0) null else selected
                if (trailingDefault != 0) resolvedTrailing = null
                resolvedModifier = defaultModifier
                resolvedEnabled = true
            }
            composer.q()
            var rowModifier: Modifier = resolvedModifier.c(q30.h)
            // Click handling takes the first match. checked together with onCheckedChange goes to
            // yq0.R with tq1(2); otherwise selected together with onClick goes to e7.R with
            // tq1(3); otherwise onClick alone goes to sl2.s. With none of these the row gets no
            // click step.
            if (resolvedChecked != null && resolvedOnCheckedChange != null) {
                rowModifier = yq0.R(rowModifier, resolvedChecked, resolvedEnabled, tq1(2), resolvedOnCheckedChange, 8)
            } else if (resolvedSelected != null && resolvedOnClick != null) {
                rowModifier = e7.R(rowModifier, resolvedSelected, resolvedEnabled, tq1(3), resolvedOnClick)
            } else if (resolvedOnClick != null) {
                rowModifier = sl2.s(rowModifier, resolvedEnabled, null, tq1(0), resolvedOnClick, 10)
            }
            // A disabled row passes 0.55 instead of 1.0, as styledButton does.
            val paddedRow = w00.U(
                q30.z(q30.e(rowModifier, if (resolvedEnabled) 1.0f else 0.55f), AppTheme.settingsRowMinHeight, 2),
                AppTheme.contentPadding, 0.0f, 2
            )
            val verticalAlignment = wm1.r
            val spacing = AppTheme.itemSpacing
            val rowPolicy = qr1.a(lg(spacing, hg(0.toByte())), verticalAlignment, composer, 48)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val rowLayoutModifier = e7.E(composer, paddedRow)
            val constructor = hu.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, rowPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, rowLayoutModifier)
            val textColumn = w00.U(sr1.a(), 0.0f, 12.0f, 1)
            val columnPolicy = yr.a(ng.b, wm1.t, composer, 0)
            val hashCode2 = java.lang.Long.hashCode(composer.T)
            val locals2 = composer.l()
            val columnModifier = e7.E(composer, textColumn)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, columnPolicy)
            os0.u(hu.d, composer, locals2)
            os0.u(hu.f, composer, hashCode2)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, columnModifier)
            // (dirty shr 3) and 0x380 moves titleColor's slot from bits 10-12 to bits 7-9.
            // Example: 2048 becomes 256.
            ha2.b(
                title, null, resolvedColor, AppTheme.bodyTextSize, uf0.j, 0L,
                null, 0L, 0, false, 0,
                0, null, composer, (dirty and 0xE) or 0x180000 or ((dirty shr 3) and 0x380), 262058
            )
            if (resolvedSubtitle != null) {
                composer.W(-683849353)
                val fontSize = AppTheme.bodySmallTextSize
                val lineHeight = AppTheme.bodySmallLineHeight
                val color = AppTheme.textSecondary
                // (dirty shr 6) and 0xE moves subtitle's slot down to slot 0.
                ha2.b(
                    resolvedSubtitle, w00.W(defaultModifier, 0.0f, AppTheme.subtitleSpacing, 0.0f, 0.0f, 13), color,
                    fontSize, null, 0L, null,
                    lineHeight, 0, false, 0, 0, null, composer, (dirty shr 6) and 0xE, 260072
                )
            } else {
                composer.W(-687772310)
            }
            // p(false) closes the subtitle group and p(true) closes the text column.
            composer.p(false)
            composer.p(true)
            if (resolvedChecked != null) {
                composer.W(1462381548)
                // (dirty shr 15) and 0xE moves checked's slot to slot 0. Example: 131072 becomes
                // 4.
                re2.i(resolvedChecked, null, composer, (dirty shr 15) and 0xE)
            } else {
                composer.W(-1915070860)
            }
            composer.p(false)
            if (resolvedSelected != null) {
                composer.W(1462383488)
                // (dirty shr 21) and 0xE moves selected's slot to slot 0. Example: 8388608 becomes
                // 4.
                re2.j(resolvedSelected, null, composer, (dirty shr 21) and 0xE)
            } else {
                composer.W(-1915070860)
            }
            composer.p(false)
            if (resolvedTrailing == null) {
                composer.W(-1910715609)
            } else {
                composer.W(1462384666)
                // (dirty shr 24) and 0x70 moves trailing's slot from bits 28-30 to slot 1, so
                // 536870912 becomes 32. The added 6 fixes slot 0 for the sr1.a receiver.
                resolvedTrailing.e(sr1.a, composer, ((dirty shr 24) and 0x70) or 6)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
            resolvedModifier = modifier
            resolvedSelected = selected
        }
        val scope = composer.r()
        if (scope != null) {
            // The restart records the resolved values, so a restarted row gets the defaults
            // already applied, along with the original changed and defaults.
            scope.d = SettingsRowRestart(
                title, resolvedModifier, resolvedSubtitle, resolvedColor, resolvedOnClick, resolvedChecked,
                resolvedOnCheckedChange, resolvedSelected, resolvedEnabled, resolvedTrailing, changed, defaults
            )
        }
    }

    /**
     * Support chat screen. It remembers a coroutine scope and four states, runs three effects
     * (PollRepliesEffect, MarkRepliesReadEffect and ScrollToLastMessageEffect), then renders
     * SupportScreenContent through a cached lambda.
     */
    @JvmStatic
    fun messagesScreen(state: AppState, onAction: ih0, composer: Composer, changed: Int) {
        val defaultArgument = VpnManager.INSTANCE
        composer.X(-528717158)
        // state uses slot 0, the default argument slot 1 and onAction slot 2. The skip value 146
        // (0x92) means all three read their lower value.
        val stateFlags = (if (composer.h(state)) 4 else 2) or changed
        // The default argument, the one VpnManager, occupies slot 1, so defaultFlags == 32 below
        // means that slot reported a change.
        val dirty = (if (composer.f(defaultArgument)) 32 else 16) or stateFlags or (if (composer.h(onAction)) 256 else 128)
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            val context = composer.j(g7.b) as Context
            val empty = ou.a
            // The scope from sl2.v(composer) is created on the first pass only and reused
            // afterwards.
            var cached = composer.L()
            if (cached === empty) {
                cached = sl2.v(composer)
                composer.g0(cached)
            }
            val coroutineScope = cached as nz
            // An empty inputs array never changes, so the initial value comes from the remembered
            // SupportInitialValue and is not recomputed by inputs.
            val firstInputs = arrayOfNulls<Any?>(0)
            var firstInit = composer.L()
            if (firstInit === empty) {
                firstInit = SupportInitialValue(14.toByte())
                composer.g0(firstInit)
            }
            val firstState = qq0.F(firstInputs, firstInit as ih0, composer) as MutableState
            val secondInputs = arrayOfNulls<Any?>(0)
            var secondInit = composer.L()
            if (secondInit === empty) {
                secondInit = SupportInitialValue(15.toByte())
                composer.g0(secondInit)
            }
            val secondState = qq0.F(secondInputs, secondInit as ih0, composer) as MutableState
            var remembered = composer.L()
            if (remembered === empty) {
                // flagState starts as false and nullableState as null, and each is created only
                // once.
                remembered = es0.I(false)
                composer.g0(remembered)
            }
            val flagState = remembered as MutableState
            remembered = composer.L()
            if (remembered === empty) {
                remembered = es0.I(null)
                composer.g0(remembered)
            }
            val nullableState = remembered as MutableState
            val messages = state.chat
            val listState = ax0.a(composer)
            val lifecycle = (composer.j(zz0.a) as StateOwner).g().i
            val lifecycleState = lr0.l(bn1(lifecycle), composer).value as OwnerState
            // True for RESUMED and any state ordered after it in OwnerState.
            val resumed = lifecycleState.compareTo(OwnerState.RESUMED) >= 0
            val resumedChanged = composer.g(resumed)
            val defaultFlags = dirty and 0x70
            var effect = composer.L()
            // The polling effect is rebuilt when resumed changes, when the default argument's slot
            // reads 32, or on the first pass. sl2.i receives resumed as its key.
            if (resumedChanged || defaultFlags == 32 || effect === empty) {
                effect = PollRepliesEffect(resumed, null)
                composer.g0(effect)
            }
            sl2.i(effect as xh0, composer, resumed)
            val flag = state.unread
            // Kotlin's Boolean or evaluates both sides, unlike ||, so composer.h(state) and
            // composer.g(resumed) run on every pass whatever the first result is.
            val stateChanged = composer.h(state) or composer.g(resumed) or (defaultFlags == 32)
            effect = composer.L()
            if (stateChanged || effect === empty) {
                effect = MarkRepliesReadEffect(state, resumed, null)
                composer.g0(effect)
            }
            sl2.j(flag, resumed, effect as xh0, composer)
            val count = messages.size
            // As above, or runs both checks. The effect is rebuilt when the message list or the
            // list state changes, and count is the value handed to sl2.i.
            val listChanged = composer.h(messages) or composer.f(listState)
            effect = composer.L()
            if (listChanged || effect === empty) {
                effect = ScrollToLastMessageEffect(messages, listState, null, 25.toByte())
                composer.g0(effect)
            }
            sl2.i(effect as xh0, composer, count)
            // The content lambda is cached under key -560445052 and passed to xq0.a together with
            // q30.i and flags 3078.
            xq0.a(
                q30.i, null, rememberLambda(
                    -560445052,
                    SupportScreenContent(secondState, onAction, context, nullableState, messages, listState, firstState, coroutineScope, flagState),
                    composer
                ), composer, 3078
            )
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = MessagesScreenRestart(state, onAction, changed, 1.toByte())
        }
    }

    /**
     * Bar with a logo and the app name in one row, and a settings icon button in a box. The
     * button's content description depends on showBadge, and an accent dot is added when showBadge
     * is set.
     */
    @JvmStatic
    fun topBar(changed: Int, onSettingsClick: ih0, composer: Composer, modifier: Modifier?, showBadge: Boolean) {
        composer.X(-87632979)
        // onSettingsClick takes slot 0, the modifier slot 1 (fixed 0x30) and showBadge slot 2.
        val dirty = changed or (if (composer.h(onSettingsClick)) 4 else 2) or 0x30 or (if (composer.g(showBadge)) 256 else 128)
        var resolvedModifier: Modifier?
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            val barModifier = q30.z(q30.h, AppTheme.topBarHeight, 2)
            val centerVertically = wm1.r
            val arrangement = ng.c
            val rowPolicy = qr1.a(arrangement, centerVertically, composer, 54)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val rowModifier = e7.E(composer, barModifier)
            val constructor = hu.b
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, rowPolicy)
            os0.u(hu.d, composer, locals)
            os0.u(hu.f, composer, hashCode)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, rowModifier)
            val spacing = AppTheme.topBarLogoSpacing
            val titleRowPolicy = qr1.a(lg(spacing, hg(0.toByte())), centerVertically, composer, 48)
            val hashCode2 = java.lang.Long.hashCode(composer.T)
            val locals2 = composer.l()
            val defaultModifier = y41.a
            val titleRowModifier = e7.E(composer, defaultModifier)
            composer.Z()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.j0()
            }
            os0.u(hu.e, composer, titleRowPolicy)
            os0.u(hu.d, composer, locals2)
            os0.u(hu.f, composer, hashCode2)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, titleRowModifier)
            cl.e(
                ms0.w(R.drawable.logo, composer),
                q30.I(defaultModifier, AppTheme.topBarLogoWidth, AppTheme.topBarLogoHeight), null, null,
                0.0f, composer, 56
            )
            ha2.b(
                ms0.z(R.string.app_name, composer), null, 0L,
                AppTheme.titleTextSize, uf0.k,
                AppTheme.topBarTitleLetterSpacing, null, 0L, 0, false, 0, 0, null, composer, 1572864, 261806
            )
            composer.p(true)
            val boxPolicy = nl.c(wm1.h, false)
            val hashCode3 = java.lang.Long.hashCode(composer.T)
            val locals3 = composer.l()
            resolvedModifier = defaultModifier
            val boxModifier = e7.E(composer, resolvedModifier)
            composer.Z()
            when (composer.S) {
                true -> composer.k(constructor)
                else -> composer.j0()
            }
            os0.u(hu.e, composer, boxPolicy)
            os0.u(hu.d, composer, locals3)
            os0.u(hu.f, composer, hashCode3)
            os0.q(composer, hu.g)
            os0.u(hu.c, composer, boxModifier)
            // The first argument is vector path data, which iconButton hands to q30.d.
            iconButton(
                "m9.5 3-.6 2.1-2 .9L5 5.5 3 9l1.4 1.5v3L3 15l2 3.5 1.9-.5 2 .9.6 "
                        + "2.1h5l.6-2.1 2-.9 1.9.5 2-3.5-1.4-1.5v-3L21 9l-2-3.5-1.9.5-2-.9"
                        + "-.6-2.1ZM15 12a3 3 0 1 1-6 0a3 3 0 1 1 6 0",
                ms0.z(
                    when (showBadge) {
                        true -> R.string.settings_open_unread
                        else -> R.string.settings_open
                    }, composer
                ), onSettingsClick, null,
                0.0f, composer, ((dirty shl 6) and 0x380) or 6
            )
            when (showBadge) {
                true -> {
                    composer.W(2045999085)
                    val alignment = wm1.j
                    // The dot is aligned within the box by wm1.j and then inset by badgeDotInset.
                    val aligned = sl.a.a(resolvedModifier, alignment)
                    badgeDot(w00.S(aligned, AppTheme.badgeDotInset), composer, 0, 0)
                }
                else -> composer.W(-1001020097)
            }
            composer.p(false)
            // The first p(true) closes the box and the second closes the outer row.
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
            resolvedModifier = modifier
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = TopBarRestart(changed, onSettingsClick, resolvedModifier, showBadge)
        }
    }

    /**
     * Dot of badgeDotSize filled with AppTheme.accent. Bit 1 of defaults means the modifier was
     * not given, so y41.a is used and its slot is fixed at 6.
     */
    @JvmStatic
    fun badgeDot(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        composer.X(-1182119043)
        var resolvedModifier = modifier
        val modifierDefault = (defaults and 1)
        val dirty = when {
            modifierDefault != 0 -> changed or 6
            else -> (if (composer.f(modifier)) 4 else 2) or changed
        }
        if (composer.O(dirty and 1, (dirty and 3) != 2)) {
            if (modifierDefault != 0) {
                resolvedModifier = y41.a
            }
            val sized = q30.H(resolvedModifier, AppTheme.badgeDotSize)
            val background = cl.i(xq0.j(sized, kr1.a), AppTheme.accent, yq0.l)
            nl.a(background, composer, 0)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = BadgeDotRestart(resolvedModifier, changed, defaults, 2.toByte())
        }
    }

    /**
     * Returns true when no change in event.k.y.a has d set. An empty list also yields true.
     */
    @JvmStatic
    fun noPointerPressed(event: e62): Boolean {
        val changes = event.k.y.a
        val size = changes.size
        var anyPressed = false
        var index = 0
        while (true) {
            if (index >= size) {
                break
            }
            // The scan stops at the first change with d set.
            val change = changes[index] as gj1
            if (change.d) {
                anyPressed = true
                break
            }
            ++index
        }
        return !anyPressed
    }

    /**
     * Unwraps an l8 to its Bitmap. null or any other type throws UnsupportedOperationException.
     */
    @JvmStatic
    fun toAndroidBitmap(image: l8?): Bitmap {
        if (image !is l8) throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
        return image.a
    }

    // Keeps reading pointer events until none of the pointers is pressed.
    @JvmStatic
    suspend fun awaitAllPointersUp(scope: e62, pass: aj1) {
        // The current event is checked first, so nothing is awaited when no pointer is down. Each
        // later event from scope.a(pass) is scanned the same way.
        if (noPointerPressed(scope)) return
        do {
            val event = scope.a(pass) as zi1
            val changes = event.a
            val size = changes.size
            var anyPressed = false
            for (index in 0..<size) {
                if ((changes[index] as gj1).d) {
                    anyPressed = true
                    break
                }
            }
        } while (anyPressed)
    }

    /**
     * The return type Nothing means a call can end only by throwing.
     */
    @JvmStatic
    suspend fun suspendForever(): Nothing {
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            val cancellable = po(1, dr0.z(continuation))
            cancellable.v()
            cancellable.u()
        }
    }

    /**
     * Wraps block in yf0 with the caller's coroutine context and hands it to M0. scope must be an
     * f62, or the cast throws ClassCastException.
     */
    @JvmStatic
    suspend fun awaitPointerScope(scope: kj1, block: xh0) {
        val context = coroutineContext
        val handler = yf0(context, block, null, 0.toByte())
        (scope as f62).M0(handler)
    }

    @JvmStatic
    fun rememberHolder(content: ContentLambda, composer: Composer, changed: Int): HostedContent {
        // && binds before ||. The result is true when the caller's slot reads 4, or when the slot
        // is not known to be unchanged and composer.f(content) returns true. Example: changed 0
        // gives (0 xor 6) = 6 > 4, so composer.f decides; changed 2 gives 4, which fails both
        // tests.
        val contentChanged = ((changed and 0xE) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
        val empty = ou.a
        var cached = composer.L()
        if (contentChanged || cached === empty) {
            cached = HostedContent(content)
            composer.g0(cached)
        }
        val holder = cached as HostedContent
        val holderChanged = composer.f(holder)
        var disposer = composer.L()
        // A new holder always gets a new DisposeHolderEffect, while an unchanged holder reuses the
        // stored one.
        if (holderChanged || disposer === empty) {
            disposer = DisposeHolderEffect(holder, 4.toByte())
            composer.g0(disposer)
        }
        sl2.g(holder, disposer as Function1, composer)
        return holder
    }

    /**
     * Bit offset of a parameter's 3-bit slot in a changed mask: slot n starts at bit 3n+1, and
     * slot numbers wrap every 10. Example: slot 2 shifts by 7, turning 4 into 512, and slot 12
     * also shifts by 7.
     */
    @JvmStatic
    fun shiftForSlot(value: Int, slot: Int): Int {
        return value shl ((slot % 10) * 3 + 1)
    }

    /**
     * Does nothing for a null closeable. With no cause, a failure from close() propagates. With a
     * cause, a close failure is handed to e7.g together with the cause and the method returns
     * normally.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun closeWithCause(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
            return
        } catch (closeException: Throwable) {
            e7.g(cause, closeException)
            return
        }
    }

    /**
     * action is wrapped in cd0 and used as the transform for qp over flow, with ca0.g, -2 and
     * BufferOverflow.SUSPEND. The result goes through sc1.l with 0 and is collected with ba1.g.
     */
    @JvmStatic
    suspend fun collectLatestValues(flow: Flow<Any?>, action: xh0) {
        dd0.a
        val transform = cd0(action, null)
        val mode = BufferOverflow.SUSPEND
        val buffered = sc1.l(qp(transform, flow, ca0.g, -2, mode), 0)
        buffered.a(ba1.g)
    }

    /**
     * Zero or negative times return without suspending. Long.MAX_VALUE suspends without passing
     * anything to a delay element. Any other positive time goes, together with the continuation,
     * to m of the element found by delayOf, which falls back to v10.a.
     */
    @JvmStatic
    suspend fun delayMillis(timeMillis: Long) {
        when {
            timeMillis > 0 -> {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = po(1, dr0.z(continuation))
                    cancellable.v()
                    val context = cancellable.k
                    when {
                        timeMillis < Long.MAX_VALUE -> delayOf(context).m(timeMillis, cancellable)
                    }
                    cancellable.u()
                }
            }
        }
    }

    /**
     * One- to four-component vectors whose every component is positive infinity, shared as
     * constants.
     */
    @JvmField
    val POSITIVE_INFINITY_VEC1 = vc(Float.POSITIVE_INFINITY)
    @JvmField
    val POSITIVE_INFINITY_VEC2 = wc(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val POSITIVE_INFINITY_VEC3 =
        xc(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val POSITIVE_INFINITY_VEC4 =
        yc(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )
    /**
     * Counterparts of the vectors above with every component at negative infinity.
     */
    @JvmField
    val NEGATIVE_INFINITY_VEC1 = vc(Float.NEGATIVE_INFINITY)
    @JvmField
    val NEGATIVE_INFINITY_VEC2 = wc(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val NEGATIVE_INFINITY_VEC3 =
        xc(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val NEGATIVE_INFINITY_VEC4 =
        yc(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

    /**
     * Marker held in a segment's next link. findOrCreateSegment compares it by identity and
     * returns it when found.
     */
    @JvmField
    val CLOSED = r90("CLOSED", 2.toByte())
    @JvmField
    val THREE = z9(3.toByte())
    @JvmField
    val CONSISTENCY_CODES = intArrayOf(
        0xd,
        0xf,
        0xe
    )
    /**
     * Single shared zero-length StackTraceElement array.
     */
    @JvmField
    val EMPTY_TRACE = arrayOf<StackTraceElement>()
    @JvmField
    val HOLDER = mq1()

    // The same functions under the names UiHelpersKt.kt calls.
    @JvmStatic
    fun roundToInt(value: Float): Int = roundChecked(value)

    /**
     * Forwards to createModifier. block must also be an xh0, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun withOffset(source: mv0, block: Function2): Modifier = createModifier(source, block as xh0)
}
