/*
 * Converts packed text-unit values into pixels and text spans, handles slot-table and rectangle
 * conversions, and hosts the composable screens and layout wrappers of the VPN app. Each
 * composable follows the same pattern: it opens a restart group, folds per-parameter change bits
 * into a mask, skips to the group end when nothing relevant changed, and registers a restart block
 * that recalls it with the same arguments. Remembered objects are created only when the remembered
 * slot holds the empty marker or a key changed. The rest are standalone helpers: animation steps,
 * float math, profile JSON parsing into validated locations, and reading SQLite index and row
 * metadata through prepared statements.
 */
@file:JvmName("AppUtils")
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.RectF
import android.net.VpnService
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import org.json.JSONObject
import unnamed.WebUrlBuilder as UrlBuilder
import unnamed.Profile as ProfileConfig
import ru.garvedex.vpn.MainActivity
import unnamed.Navigator as VpnStateHolder
import unnamed.Screen as VpnScreenState
import unnamed.UiState as ProfileState
import unnamed.GestureState as RegistryLauncher
import unnamed.LauncherEffect as ResultCallback
import unnamed.MutableState as MutableStateHolder
import unnamed.Failed as LicenseState
import unnamed.Idle as IdleState
import ru.garvedex.vpn.R

const val CODE_SMALL = 9
const val CODE_MEDIUM = 10
const val CODE_LARGE = 12

/**
 * Dispatches on the type tag packed in l. For tag 4294967296L, a font scale at or below 1.05
 * converts directly through the density; above that, the result is f scaled by the ratio of l's
 * value to the value pxToSp gives for f. For tag 8589934592L, the value is a plain multiplier of
 * f, so value 1.5 with f = 16 gives 24. Any other tag yields NaN, so callers must check the
 * result.
 */
fun toPixels(l: Long, f: Float, k: DensityScale): Float {
    val b = TextUnitPacking.rawType(l)
    val f1: Float
    if (TextUnitTypeCheck.matches(b, 4294967296L)) {
        if (!(k.fontScale() > 1.05)) {
            return k.toPxFloat(l)
        }
        val n0 = k.pxToSp(f)
        // Example: l's value 20 and pxToSp(f)'s value 16 give f1 = 1.25, so the result is 1.25 *
        // f.
        f1 = TextUnitPacking.value(l) / TextUnitPacking.value(n0)
    } else {
        if (!TextUnitTypeCheck.matches(b, 8589934592L)) {
            return Float.NaN
        }
        f1 = TextUnitPacking.value(l)
    }
    return f1 * f
}

fun applyColorSpan(
    spannable: Spannable,
    l: Long,
    start: Int,
    end: Int
) {
    // The value 16L is skipped, so it adds no span and leaves the existing text color.
    if (l != 16L) {
        spannable.setSpan(ForegroundColorSpan(ComposeUtils.toArgb(l)), start, end, 33)
    }
}

/**
 * Uses the same two type tags as toPixels: the first becomes an absolute pixel size rounded to an
 * int, the second a size relative to the surrounding text. Any other tag adds no span.
 */
fun applyFontSizeSpan(
    spannable: Spannable,
    l: Long,
    k: DensityScale,
    start: Int,
    end: Int
) {
    val b = TextUnitPacking.rawType(l)
    if (TextUnitTypeCheck.matches(b, 4294967296L)) {
        spannable.setSpan(AbsoluteSizeSpan(ComposeFactory.roundToInt(k.toPxFloat(l)), false), start, end, 33)
    } else if (TextUnitTypeCheck.matches(b, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(TextUnitPacking.value(l)), start, end, 33)
    }
}

/**
 * Adjusts only the extra spacing so the total line height matches i. With i = 24 and a font metric
 * height of 19, 5 pixels are added. When i equals the metric height, nothing is changed. A
 * negative i goes to IllegalStateThrower.raise instead of being applied.
 */
fun setLineHeight(
    view: TextView,
    i: Int
) {
    if (i >= 0) {
        // With a null argument, getFontMetricsInt returns the paint's recommended line spacing,
        // which is the baseline the difference is measured against.
        val metricsInt = view.paint.getFontMetricsInt(null)
        if (i != metricsInt) {
            view.setLineSpacing((i - metricsInt).toFloat(), 1.0f)
        }
    } else {
        IllegalStateThrower.raise()
    }
}

/**
 * A null holder leaves the text untouched; otherwise every entry's locale is collected, in
 * iteration order, into one LocaleList span.
 */
fun applyLocaleSpan(
    spannable: Spannable,
    f: LocaleHolder?,
    start: Int,
    end: Int
) {
    if (f != null) {
        // The size hint only presizes the list; the loop below still adds one locale per entry.
        val arrayList = ArrayList<Locale>(CollectionUtils.sizeHint(f))
        val iterator = f.entries.iterator()
        while (iterator.hasNext()) {
            arrayList.add((iterator.next() as LocaleEntry).locale)
        }
        val localeArr2 = arrayList.toTypedArray()
        val array = Arrays.copyOf(localeArr2, localeArr2.size)
        spannable.setSpan(LocaleSpan(LocaleList(*array)), start, end, 33)
    }
}

/**
 * Writes into the top frame's slot range. The base index is slotTop minus that frame's slotCount,
 * so with slotTop 20, slotCount 5 and i = 2, slot 17 is written. At least one frame must be open,
 * or frames[frameCount - 1] goes out of bounds.
 */
fun setSlotValue(fe: SlotTable, i: Int, o: Any?) {
    fe.slots[(fe.slotTop - fe.frames[fe.frameCount - 1].slotCount) + i] = o
}

fun setTwoSlotValues(
    fe: SlotTable,
    i: Int,
    o: Any?,
    i2: Int,
    o2: Any?
) {
    // Same base index as setSlotValue, computed once so both writes land in the same top frame.
    val a = fe.slotTop - fe.frames[fe.frameCount - 1].slotCount
    val array = fe.slots
    array[i + a] = o
    array[a + i2] = o2
}

fun toAndroidRect(eq: IntRectData): Rect {
    return Rect(eq.left, eq.top, eq.right, eq.bottom)
}

fun toAndroidRectF(bo: FloatRectData): RectF {
    return RectF(bo.left, bo.top, bo.right, bo.bottom)
}

fun fromAndroidRectF(f: RectF): FloatRectData {
    return FloatRectData(f.left, f.top, f.right, f.bottom)
}

/**
 * Maps the six CornerShape ordinals in order to extraSmall, small, medium, large, extraLarge and
 * full. Any other ordinal is logged through noWhenBranchMatched and yields null.
 */
fun resolveCornerShape(cornerShape: CornerShape, pi: Composer): CornerSize? {
    pi.consume(ShapeLocal.local) as ShapeDefaults
    val i = cornerShape.ordinal
    if (i == 0) {
        return ShapeDefaults.extraSmall
    }
    if (i == 1) {
        return ShapeDefaults.small
    }
    if (i == 2) {
        return ShapeDefaults.medium
    }
    if (i == 3) {
        return ShapeDefaults.large
    }
    if (i == 4) {
        return ShapeDefaults.extraLarge
    }
    if (i == 5) {
        return ShapeDefaults.full
    }
    Logger.noWhenBranchMatched()
    return null
}

/** The profile's status as MainScreen reads it: UiState.access. */
val ProfileState.status: ProfileAccess get() = access

/** ComposeFactory.rememberLambda under the name MainScreen and SectionContent call. */
fun ComposeFactory.composableLambda(key: Int, block: Any, composer: Composer): ContentLambda = rememberLambda(key, block, composer)

/**
 * Bits are added to the change mask for each argument: the higher bit of a pair when the composer
 * reports a change, the lower one otherwise, and shouldExecute decides whether the body runs. The
 * body picks a screen from the profile state, lets the last back-stack entry override it, starts
 * three keyed effects, enables back handling while the stack is non-empty, and renders MainContent
 * inside the theme. When the body is skipped, the passed navigator is handed to the restart block
 * unchanged.
 */
fun MainScreen(
    mainActivity: MainActivity,
    ma: VpnStateHolder,
    s: String,
    ih: ValueProvider,
    z: Boolean,
    ih2: ValueProvider,
    pi: Composer,
    i: Int
) {
    val a = VpnManager.INSTANCE
    pi.startRestartGroup(-350962480)
    val i1 = i or (if (pi.changed(a)) 4 else 2) or (if (pi.changed(mainActivity)) 32 else 16) or 0x80 or
            (if (pi.changed(s)) 2048 else 1024) or (if (pi.changedInstance(ih)) 16384 else 8192) or
            (if (pi.changedBoolean(z)) 131072 else 65536) or (if (pi.changedInstance(ih2)) 1048576 else 524288)
    val ma2: VpnStateHolder
    // The body is skipped only when the masked change bits equal 599186, meaning no watched
    // argument changed, and shouldExecute agrees.
    if (pi.shouldExecute(i1 and 1, (0x92493 and i1) != 599186)) {
        pi.startDefaults()
        val empty = ComposerEmpty.Empty
        val ma3: VpnStateHolder
        val i2: Int
        // On a restart where defaults are still valid, the caller's navigator is reused. Otherwise
        // a saveable navigator is remembered using VpnStateHolder.SAVER, so the back stack
        // survives state saving.
        if ((i and 1) != 0 && !pi.defaultsInvalid()) {
            pi.skipToGroupEnd()
            // Clears the bits for the navigator argument, since its value now comes from the
            // defaults step.
            i2 = i1 and 0x380.inv()
            ma3 = ma
        } else {
            var o = pi.rememberedValue()
            if (o === empty) {
                o = NavStateFactory(0)
                pi.updateRememberedValue(o)
            }
            ma3 = SaveableUtils.rememberSaveableWithSaver(
                arrayOf<Any?>(),
                VpnStateHolder.SAVER,
                o as ValueProvider,
                pi,
                384
            ) as VpnStateHolder
            i2 = i1 and 0x380.inv()
        }
        pi.endDefaults()
        val q = StateUtils.collectAsState(VpnManager.state, pi)
        val contextLocal = ContextKey.localContext
        val context = pi.consume(contextLocal) as Context
        val z1 = ComposeSupport.currentFlag(pi)
        val contract = ContractVariant(2)
        // The back-stack callback is rebuilt whenever the navigator changes, so it never holds a
        // stale instance.
        val z4 = pi.changed(ma3) or ((i2 and 0xe) == 4)
        var o = pi.rememberedValue()
        if (z4 || o === empty) {
            o = BackStackCallback(ma3, 0)
            pi.updateRememberedValue(o)
        }
        val th = o as Callback
        EmptyState.rememberUpdated(contract, pi)
        val q2 = EmptyState.rememberUpdated(th, pi)
        var o1 = pi.rememberedValue()
        if (o1 === empty) {
            o1 = KeyFactory(1)
            pi.updateRememberedValue(o1)
        }
        // The saveable string serves as the registry key below; it is kept across recreation so
        // the same result registration is found again.
        val s2 = SaveableUtils.rememberSaveable(arrayOf<Any?>(), o1 as ValueProvider, pi) as String
        // Prefers the registry owner from the composition local. If there is none, it unwraps
        // ContextWrapper base contexts until one implements ActivityResultOwner; reaching a
        // context that is not a wrapper gives null.
        var j = pi.consume(LocalRegistryKey.local) as ActivityResultOwner?
        if (j == null) {
            pi.startReplaceGroup(1213380307)
            var nVar: Context? = pi.consume(contextLocal) as Context?
            while (true) {
                if (nVar is ContextWrapper) {
                    if (nVar !is ActivityResultOwner) {
                        nVar = nVar.baseContext
                        continue
                    }
                } else {
                    nVar = null
                }
                j = nVar as ActivityResultOwner?
                break
            }
        } else {
            pi.startReplaceGroup(1213379439)
        }
        pi.endGroup(false)
        // Without a registry owner, an error is logged and the rest of the screen is not composed.
        if (j == null) {
            Logger.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return
        }
        val bt = j.registry()
        var o2 = pi.rememberedValue()
        if (o2 === empty) {
            o2 = RegistryHolder()
            pi.updateRememberedValue(o2)
        }
        val a4 = o2 as RegistryHolder
        var o3 = pi.rememberedValue()
        if (o3 === empty) {
            o3 = RegistryLauncher(a4)
            pi.updateRememberedValue(o3)
        }
        val d0VarD = o3 as RegistryLauncher
        // The registration callback is recreated if any of its inputs change: holder, registry,
        // key, contract or the remembered back callback.
        val z5 = pi.changedInstance(a4) or pi.changedInstance(bt) or pi.changed(s2) or
                pi.changedInstance(contract) or pi.changed(q2)
        var o4 = pi.rememberedValue()
        if (z5 || o4 === empty) {
            o4 = RegistryCallback(a4, bt, s2, contract, q2, 0)
            pi.updateRememberedValue(o4)
        }
        val thVar = o4 as Callback
        val f = pi.changed(bt)
        val z6 = pi.changed(s2) or f
        val z7 = pi.changed(contract) or z6
        var o5 = pi.rememberedValue()
        if (z7 || o5 === empty) {
            o5 = ResultCallback(thVar)
            pi.updateRememberedValue(o5)
        }
        var tt: VpnScreenState
        // Profile status ordinals 0, 1 and 2 select Welcome, Home and Revoked; any other ordinal
        // is logged and ends composition here.
        when ((q.value as ProfileState).status.ordinal) {
            0 -> tt = VpnScreenState.Welcome
            1 -> tt = VpnScreenState.Home
            2 -> tt = VpnScreenState.Revoked
            else -> {
                Logger.noWhenBranchMatched()
                return
            }
        }
        // A non-empty back stack wins over the status-derived screen. For example, status Home
        // with Permission on top of the stack renders Permission.
        val vpnScreenState = (ma3.backStack.value as List<*>).lastOrNull() as VpnScreenState?
        if (vpnScreenState != null) {
            tt = vpnScreenState
        }
        // The connect effect is rebuilt when s, the chosen screen or the navigator changes, and is
        // relaunched whenever s changes.
        val z8 = ((i2 and 0x1c00) == 2048) or pi.changedInt(tt.ordinal) or pi.changed(ma3)
        var o6 = pi.rememberedValue()
        if (z8 || o6 === empty) {
            o6 = ConnectAction(s, tt, ma3, null, 1)
            pi.updateRememberedValue(o6)
        }
        ComposeUtils.launchedEffect(o6 as EffectBlock, pi, s)
        val g = (q.value as ProfileState).status
        // Keyed on z and the current status, so this effect restarts whenever either of them
        // changes.
        val z9 = ((i2 and 0x70000) == 131072) or pi.changed(q) or pi.changedInt(tt.ordinal) or
                pi.changed(ma3) or ((i2 and 0x380000) == 1048576)
        var o8 = pi.rememberedValue()
        if (z9 || o8 === empty) {
            o8 = ScanCaptureLambda(z, tt, ma3, ih2, q, null)
            pi.updateRememberedValue(o8)
        }
        ComposeUtils.launchedEffect2(z, g, o8 as EffectBlock, pi)
        // The third effect restarts each time the connection flips between Failed and any other
        // state.
        val z2 = (q.value as ProfileState).connection is LicenseState
        val z10 = pi.changed(q) or pi.changedInt(tt.ordinal) or pi.changedInstance(context) or pi.changed(ma3)
        var o9 = pi.rememberedValue()
        if (z10 || o9 === empty) {
            o9 = ConnectLaunch(tt, context, ma3, q, null)
            pi.updateRememberedValue(o9)
        }
        ComposeUtils.launchedEffect(o9 as EffectBlock, pi, z2)
        // Back presses are intercepted only while the back stack has entries; with an empty stack
        // they fall through to the system.
        val z11 = !(ma3.backStack.value as List<*>).isEmpty()
        val f1 = pi.changed(ma3)
        var o10 = pi.rememberedValue()
        if (f1 || o10 === empty) {
            o10 = ScopeUpdate(ma3, 10)
            pi.updateRememberedValue(o10)
        }
        CommonUtils.backHandler(z11, o10 as ValueProvider, pi, 0)
        var o11 = pi.rememberedValue()
        if (o11 === empty) {
            o11 = EmptyState.mutableStateOf(null)
            pi.updateRememberedValue(o11)
        }
        val q3 = o11 as MutableStateHolder
        ComposeSupport.themed(
            ComposeFactory.composableLambda(
                -711641601,
                MainContent(ih, d0VarD, q3, q, ma3, tt, context, s, mainActivity, z1),
                pi
            ),
            pi,
            6
        )
        ma2 = ma3
    } else {
        pi.skipToGroupEnd()
        ma2 = ma
    }
    val on = pi.endRestartGroup()
    if (on != null) {
        on.updateBlock = MainScreenUpdate(mainActivity, ma2, s, ih, z, ih2, i)
    }
}

/**
 * Asks for VPN consent only when the connection is none or Idle and VpnService.prepare returns a
 * non-null intent, which means the user has not yet granted permission. In that case it navigates
 * to the Permission screen and does not start. In every other case, including an already active
 * connection, it calls start on VpnManager.
 */
fun checkVpnPermission(
    context: Context,
    ma: VpnStateHolder,
    q: MutableStateHolder
) {
    val a = VpnManager.INSTANCE
    val connection = (q.value as ProfileState).connection
    if (connection == ConnectionStates.none || connection is IdleState) {
        if (VpnService.prepare(context) != null) {
            ma.navigate(VpnScreenState.Permission)
            return
        }
    }
    a.start()
}

/**
 * Uses the usual two-bit change mask for the modifier and the content. When the body runs, it
 * remembers a structurally compared snapshot state, a reader over it and a holder, then provides
 * them through FeatureLocals.providerLocal and FeatureLocals.scopeLocal around SectionBody.
 */
fun SectionContent(b: Modifier, lt: ComposableContent, composer: Composer, composerVal: Int) {
    composer.startRestartGroup(790527681)
    // If the caller already supplied change bits for this parameter, they are kept; otherwise the
    // composer is asked directly.
    var i1 = if ((composerVal and 6) == 0) {
        (if (composer.changed(b)) 4 else 2) or composerVal
    } else {
        composerVal
    }
    if ((composerVal and 0x30) == 0) {
        i1 = i1 or (if (composer.changedInstance(lt)) 32 else 16)
    }
    // Masking with 0x13 keeps the skip bit and the two parameters' changed bits; 18 means both are
    // unchanged, so the body is skipped.
    if (composer.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        var o = composer.rememberedValue()
        val empty = ComposerEmpty.Empty
        if (o === empty) {
            val yf = SnapshotState(null, UiConstants.structuralPolicy)
            composer.updateRememberedValue(yf)
            o = yf
        }
        val q = o as MutableStateHolder
        var o1 = composer.rememberedValue()
        if (o1 === empty) {
            o1 = StateReader(q, 6)
            composer.updateRememberedValue(o1)
        }
        val ih = o1 as ValueProvider
        val cj = ComposeFactory.rememberHolder(cl.c, composer, 6)
        val va = LocalProviders.rememberProvider(ih, composer, 2)
        val xds = arrayOf<ProvidedValue>(
            FeatureLocals.providerLocal.provides(va),
            FeatureLocals.scopeLocal.provides(cj)
        )
        LocalProviders.provide(
            xds,
            ComposeFactory.composableLambda(1070596993, SectionBody(b, q, lt, cj, ih), composer),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val on = composer.endRestartGroup()
    if (on != null) {
        on.updateBlock = SectionRestart(b, lt, composerVal, 4)
    }
}

/**
 * Picks one of four layouts from which feature locals are present: both present gives an inline
 * box node; only the scope gives layoutWithFirst; only the provider gives the fallback layout;
 * neither gives SectionContent, which provides both locals itself. Each branch sits in its own
 * replace group, so switching branches replaces the content instead of reusing it.
 */
fun ConditionalLayout(b: Modifier, lt: ComposableContent, pi: Composer, i: Int) {
    pi.startRestartGroup(155925518)
    var i1 = if ((i and 6) == 0) {
        (if (pi.changed(b)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (pi.changedInstance(lt)) 32 else 16)
    }
    if (pi.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        val z2 = pi.consume(FeatureLocals.scopeLocal) != null
        val z = pi.consume(FeatureLocals.providerLocal) != null

        if (z2 && z) {
            pi.startReplaceGroup(-1977187922)
            // Builds the box node directly: it creates the node on first insertion, otherwise
            // reuses the existing one, then sets the measure policy, locals, key hash and modifier
            // before composing the content.
            val r = BoxPolicies.measurePolicy(UiConstants.topStart, true)
            val hashCode = pi.compoundKeyHash.hashCode()
            val eh = pi.currentLocalMap()
            val b1 = ModifierMaterializer.materialize(pi, b)
            val b2 = NodeSetters.constructor
            pi.startReusableNode()
            if (pi.inserting) {
                pi.createNode(b2)
            } else {
                pi.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, pi, r)
            NodeUpdater.set(NodeSetters.setLocalMap, pi, eh)
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, pi, hashCode)
            NodeUpdater.runUpdate(pi, NodeSetters.onReuse)
            NodeUpdater.set(NodeSetters.setModifier, pi, b1)
            // The shift passes the content's own change bits on to it in the position a lambda
            // argument expects.
            lt.invoke(pi, (i1 shr 3) and 0xe)
            pi.endGroup(true)
            pi.endGroup(false)
        } else if (z2) {
            pi.startReplaceGroup(-1976997706)
            LocalProviders.layoutWithFirst(b, lt, pi, i1 and 0x7e)
            pi.endGroup(false)
        } else if (z) {
            pi.startReplaceGroup(-1976846922)
            FallbackLayouts.layout(b, lt, pi, i1 and 0x7e)
            pi.endGroup(false)
        } else {
            pi.startReplaceGroup(-1976716505)
            SectionContent(b, lt, pi, i1 and 0x7e)
            pi.endGroup(false)
        }
    } else {
        pi.skipToGroupEnd()
    }
    val on = pi.endRestartGroup()
    if (on != null) {
        on.updateBlock = SectionRestart(b, lt, i, 3)
    }
}

/**
 * Composes an outer box with two rows: a background row, and a foreground row offset by the
 * anchored drag state. An effect keyed on the current anchor value and th runs ConnectDismiss
 * whenever the anchor changes. A positional threshold holder is built only when the state has a
 * positionalThreshold; otherwise the layout modifier receives null.
 */
fun DismissableBox(
    h: DismissState,
    lt: ComposableContent,
    b: Modifier,
    z: Boolean,
    z2: Boolean,
    z3: Boolean,
    th: Callback,
    lt3: ComposableContent,
    pi: Composer,
    i: Int
) {
    val integer = 54
    pi.startRestartGroup(-741495334)
    // Several bits are set unconditionally here, so those parameters never trigger recomposition
    // by themselves. Only h, th and the caller's own bits can mark a change.
    val i1 = i or (if (pi.changedInstance(h)) 4 else 2) or 0x36180 or
            (if (pi.changedInstance(th)) 1048576 else 524288)
    val a: Modifier
    var flag2 = z2
    var flag3 = z3
    if (pi.shouldExecute(i1 and 1, (0x492493 and i1) != 4793490)) {
        val dismissValue = h.anchoredState
        // True only when the anchored state's current value is Settled; this is passed to
        // DismissLayout.
        val z5 = ((dismissValue.currentValueState as SnapshotState).value as AnchorState) == AnchorState.Settled
        val empty = ComposerEmpty.Empty
        val p: PositionalHolder?
        if (h.positionalThreshold != null) {
            pi.startReplaceGroup(387581105)
            val b2 = h.positionalThreshold ?: return CommonUtils.throwUninitialized("positionalThreshold")
            val a8 = AnimationSpecs.defaultSpec
            val k = pi.consume(DensityScaleLocal.density) as DensityScale
            // The threshold holder is rebuilt if the density, the anchored state, the threshold or
            // the animation spec changes.
            val z6 = pi.changed(k) or pi.changed(dismissValue) or pi.changed(b2) or pi.changed(a8)
            var o = pi.rememberedValue()
            if (z6 || o === empty) {
                val m = ThresholdHolder(k, 0)
                val zf1 = ThresholdCalculator(dismissValue, b2, m)
                o = PositionalHolder(zf1, a8)
                pi.updateRememberedValue(o)
            }
            p = o as PositionalHolder
            pi.endGroup(false)
        } else {
            pi.startReplaceGroup(-869685853)
            pi.endGroup(false)
            p = null
        }

        val l = DismissLayout(dismissValue, z5, p)
        a = EmptyModifier.INSTANCE
        a.then(l)
        val r = BoxPolicies.measurePolicy(UiConstants.topStart, true)
        val w = ComposeSupport.currentKeyHash(pi)
        val eh = pi.currentLocalMap()
        val b3 = ModifierMaterializer.materialize(pi, l)
        val b4 = NodeSetters.constructor
        pi.startReusableNode()
        if (pi.inserting) {
            pi.createNode(b4)
        } else {
            pi.useNode()
        }
        val e = NodeSetters.setMeasurePolicy
        NodeUpdater.set(e, pi, r)
        val d = NodeSetters.setLocalMap
        NodeUpdater.set(d, pi, eh)
        val f = NodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, which
        // avoids redundant node updates.
        if (pi.inserting || pi.rememberedValue() != w) {
            pi.updateRememberedValue(w)
            pi.applyUpdate(f, w)
        }
        val c1 = NodeSetters.setModifier
        NodeUpdater.set(c1, pi, b3)

        // First row: background content.
        val ll1 = AlignElement(UiConstants.center, true)
        val q = UiConstants.top
        val a6 = Arrangements.start
        val rr = RowPolicies.rowMeasurePolicy(a6, q, pi, 0)
        val w1 = ComposeSupport.currentKeyHash(pi)
        val eh2 = pi.currentLocalMap()
        val b5 = ModifierMaterializer.materialize(pi, ll1)
        pi.startReusableNode()
        if (pi.inserting) {
            pi.createNode(b4)
        } else {
            pi.useNode()
        }
        NodeUpdater.set(e, pi, rr)
        NodeUpdater.set(d, pi, eh2)
        if (pi.inserting || pi.rememberedValue() != w1) {
            pi.updateRememberedValue(w1)
            pi.applyUpdate(f, w1)
        }
        NodeUpdater.set(c1, pi, b5)
        val a7 = RowScopeImpl.INSTANCE
        // The value 54 passed as change bits tells the row content how its parameters changed.
        lt.invokeInRow(a7, pi, integer)
        pi.endGroup(true)

        // Second row: dismissable content, offset by the drag state.
        val h1 = pi.changedInstance(h)
        var o1 = pi.rememberedValue()
        if (h1 || o1 === empty) {
            o1 = DismissOffset(h, z)
            pi.updateRememberedValue(o1)
        }
        val b6 = ComposeFactory.withOffset(dismissValue, o1 as EffectBlock)
        val rr2 = RowPolicies.rowMeasurePolicy(a6, q, pi, 0)
        val w2 = ComposeSupport.currentKeyHash(pi)
        val eh3 = pi.currentLocalMap()
        val b7 = ModifierMaterializer.materialize(pi, b6)
        pi.startReusableNode()
        if (pi.inserting) {
            pi.createNode(b4)
        } else {
            pi.useNode()
        }
        NodeUpdater.set(e, pi, rr2)
        NodeUpdater.set(d, pi, eh3)
        if (pi.inserting || pi.rememberedValue() != w2) {
            pi.updateRememberedValue(w2)
            pi.applyUpdate(f, w2)
        }
        NodeUpdater.set(c1, pi, b7)
        lt3.invokeInRow(a7, pi, integer)
        pi.endGroup(true)
        // The first endGroup closes the foreground row and the second closes the outer box.
        pi.endGroup(true)

        val dismissValue2 = (dismissValue.currentValueState as SnapshotState).value as AnchorState
        val z7 = pi.changedInstance(h) or ((i1 and 0x380000) == 1048576)
        var o3 = pi.rememberedValue()
        if (z7 || o3 === empty) {
            o3 = ConnectDismiss(h, th, null)
            pi.updateRememberedValue(o3)
        }
        ComposeUtils.launchedEffect2(dismissValue2, th, o3 as EffectBlock, pi)
        flag2 = true
        flag3 = true
    } else {
        pi.skipToGroupEnd()
        a = b
    }
    val on = pi.endRestartGroup()
    if (on != null) {
        on.updateBlock = DismissRestart(h, lt, a, z, flag2, flag3, th, lt3, i)
    }
}

/**
 * Pushes new animation values into the holder. While the state is running, both the initial and
 * target values are replaced, so the running segment restarts from f. Otherwise only the target is
 * updated. Bits 0x200, 0x1000 and 0x8000 choose instance comparison instead of equality for f, f2
 * and j.
 */
fun updateAnimatedValue(
    od: AnimState,
    md: AnimHolder,
    f: Float?,
    f2: Float?,
    j: CornerSize,
    pi: Composer,
    i: Int
) {
    pi.startRestartGroup(867041821)
    var i1 = if ((i and 6) == 0) {
        (if (pi.changed(od)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (pi.changed(md)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (if ((i and 0x200) == 0) pi.changed(f) else pi.changedInstance(f)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (if ((i and 0x1000) == 0) pi.changed(f2) else pi.changedInstance(f2)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (if ((0x8000 and i) == 0) pi.changed(j) else pi.changedInstance(j)) 16384 else 8192)
    }
    if (pi.shouldExecute(i1 and 1, (i1 and 0x2493) != 9362)) {
        if (od.isRunning()) {
            md.updateInitialAndTargetValue(f, f2, j)
        } else {
            md.updateTargetValue(f2, j)
        }
    } else {
        pi.skipToGroupEnd()
    }
    val on = pi.endRestartGroup()
    if (on != null) {
        on.updateBlock = AnimRestart(od, md, f, f2, j, i, 1)
    }
}

/**
 * Animates toward a target value over time.
 */
suspend fun animateToward(
    eu: AnimationController,
    j: Float,
    k: Velocity,
    y: DecayAnimation,
    th: Callback
): RangeResult {
    val xsVar = ValueState()
    // z is true only for a non-zero starting velocity and is handed to the decay call.
    val z = !((k.value() as Number).toFloat() == 0.0f)
    val xsVar2 = AnimationRunner(j, xsVar, eu, th, 0)
    ComposeCalls.animateDecay(k, y, z, xsVar2)
    // The result is the part of j not consumed, meaning j minus the value the runner accumulated,
    // paired with the velocity state.
    val f2 = j - xsVar.value
    return RangeResult(f2, k)
}

/**
 * Applies a delta and cancels the animation when applying it is cancelled
 * or noticeably less than the requested delta was consumed.
 */
fun animateAndHandleCancel(sc: Canceller, eu: AnimationController, th: Callback, f: Float) {
    // A cancelled scroll counts as zero consumed, so th still sees 0.0 and the caller is
    // cancelled.
    val f2 = try {
        eu.scrollBy(f)
    } catch (e: CancellationException) {
        sc.cancel()
        0.0f
    }
    th.invoke(f2)
    // Tolerance example: asking for 10 and consuming 9.6 continues, but consuming 9.4 cancels.
    if (Math.abs(f - f2) > 0.5f) {
        sc.cancel()
    }
}

/**
 * Animates toward a target with initial velocity.
 */
suspend fun animateWithVelocity(
    eu: AnimationController,
    j: Float,
    f: Float,
    l: Velocity,
    tc: AnimSpecHolder,
    th: Function1Holder
): RangeResult {
    val xsVar2 = ValueState()
    // The starting velocity is captured before animating, so the final velocity can be clamped
    // against it.
    val k = (l.value() as Number).toFloat()
    val z = !((l.value() as Number).toFloat() == 0.0f)
    val xsVar3 = AnimationRunner(f, xsVar2, eu, th.callback, 1)
    ComposeCalls.animateTo(l, j, tc, z, xsVar3)
    // The velocity after the animation may not pass the starting velocity in its direction. For
    // example, a start of 300 and an end of 320 gives 300.
    val k1 = clampToLimit((l.value() as Number).toFloat(), k)
    val f2 = j - xsVar2.value
    val uc = ComposeSupport.copyState(l, 0.0f, k1, 29)
    return RangeResult(f2, uc)
}

/**
 * The controller is read from the owner's tag map under its lock. It is attached only once; later
 * calls find isAttached true and do nothing. If the observer's state is past INITIALIZED but below
 * STARTED, recreation handling is deferred to a RecreationObserver; otherwise runOnNextRecreation
 * runs immediately.
 */
fun registerSavedStateRestorer(
    xhVar: Owner,
    gr: SettingsHolder,
    dy: Observer
) {
    val f = xhVar.impl
    val autoCloseable = synchronized(f.lock) {
        f.tags["androidx.lifecycle.savedstate.vm.tag"] as AutoCloseable?
    }
    val controller = autoCloseable as SavedStateController?
    if (controller != null && !controller.isAttached) {
        controller.attach(gr, dy)
        val state = dy.currentState
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            dy.addObserver(RecreationObserver(dy, gr, 1))
            return
        }
        gr.runOnNextRecreation()
    }
}

/**
 * Returns [f] clamped so that it does not pass [f2] in the direction of [f2]'s sign.
 */
fun clampToLimit(f: Float, f2: Float): Float {
    // A zero limit always gives zero, whatever f is.
    if (f2 == 0.0f) {
        return 0.0f
    }

    // Examples: (5, 3) gives 3, (-5, -3) gives -3, (2, 3) gives 2, and (-1, 3) gives -1 because
    // only the limit's side is bounded.
    return if (if (f2 > 0.0f) f > f2 else f < f2) f2 else f
}

/**
 * Remembers a deferred animation that can be triggered later.
 */
fun rememberDeferredAnimation(
    od: AnimState,
    qe: AnimSpec,
    s: String?,
    pi: Composer,
    i: Int,
    i1: Int
): DeferredAnimation {
    var label = s
    // Bit 2 of i1 means the label argument was omitted, so the default label replaces s even when
    // s is non-null.
    if ((i1 and 2) != 0) {
        label = "DeferredAnimation"
    }
    val f = pi.changed(od)
    var o = pi.rememberedValue()
    val empty = ComposerEmpty.Empty
    // A new DeferredAnimation is created whenever the state object changes; the disposable effect
    // below removes the old one when its key changes or the composable leaves.
    if (f || o === empty) {
        o = DeferredAnimation(od, qe, label)
        pi.updateRememberedValue(o)
    }
    val s2 = o as DeferredAnimation
    val z = pi.changed(od) or pi.changedInstance(s2)
    var o1 = pi.rememberedValue()
    if (z || o1 === empty) {
        o1 = RemoveOnDispose(od, s2, 10)
        pi.updateRememberedValue(o1)
    }
    ComposeUtils.disposableEffect(s2, o1 as Callback, pi)
    // While the state is running, the pending animation data, if any, is refreshed from the
    // current segment's initial and target states and its spec.
    if (od.isRunning()) {
        val j = s2.data.value as DeferredState?
        if (j != null) {
            val m = s2.transition
            j.animation.updateInitialAndTargetValue(
                j.valueForState.invoke(m.segment().initialState()),
                j.valueForState.invoke(m.segment().targetState()),
                j.specForSegment.invoke(m.segment()) as FiniteSpec
            )
        }
    }
    return s2
}

/**
 * Remembers and manages an animated float value.
 */
fun rememberAnimatedValue(
    od: AnimState,
    f: Float?,
    f2: Float?,
    k: CornerSize,
    pi: Composer
): AnimHolder {
    val l = ReFactory.floatConverter
    val changed = pi.changed(od)
    var o = pi.rememberedValue()
    val empty = ComposerEmpty.Empty
    if (changed || o === empty) {
        // The holder is built while the current snapshot is made non-observable, so reads during
        // creation are not recorded; the finally block restores observation even if creation
        // throws.
        val snapshot = SnapshotUtils.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = SnapshotUtils.makeCurrentNonObservable(snapshot)
        val created = try {
            // Only the target f2 seeds the vector, which is reset before the holder takes it.
            val vector = l.toVector.invoke(f2) as VectorValue
            vector.reset()
            AnimHolder(od, f, vector, l)
        } finally {
            SnapshotUtils.restoreNonObservable(snapshot, previous, observer)
        }
        pi.updateRememberedValue(created)
        o = created
    }
    val md = o as AnimHolder
    // Runs on every composition, so later changes to f, f2 or k reach the holder even when it is
    // not recreated.
    updateAnimatedValue(od, md, f, f2, k, pi, 0)
    val z = pi.changed(od) or pi.changed(md)
    var o1 = pi.rememberedValue()
    if (z || o1 === empty) {
        o1 = RemoveOnDispose(od, md, 8)
        pi.updateRememberedValue(o1)
    }
    ComposeUtils.disposableEffect(md, o1 as Callback, pi)
    return md
}

/**
 * Computes a [FloatRectData] from a measurable item.
 */
fun computeRect(a: Measurable, z: Boolean, z2: Boolean): FloatRectData {
    // A detached node gives FloatRectData.EMPTY instead of failing in the coordinator lookup.
    if (!a.node.isAttached) {
        return FloatRectData.EMPTY
    }
    // When z is false, bounds are computed relative to the root coordinates with z2 passed
    // through; when z is true, boundsInRoot is used directly.
    if (!z) {
        val coordinator = ComposeSupport.requireCoordinator(a, 8)
        return StateUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, z2)
    }
    return ComposeSupport.requireCoordinator(a, 8).boundsInRoot()
}

/**
 * Fast approximate cube root calculation using bit manipulation.
 */
fun cubeRootApprox(f: Float): Float {
    // Builds a first guess from f's bit pattern; the two steps below then refine it using x - (x -
    // f/x²)/3, Newton's step for a cube root. For f = 8 the guess is about 1.966, then about
    // 2.0006, then about 2.0000.
    val fA = java.lang.Float.intBitsToFloat(
        f.toRawBits()
            .toLong()
            .and(8589934591L)
            .div(3L)
            .plus(709952852L)
            .toInt()
    )

    return fA.minus(
        fA.minus(
            f.div(
                fA.times(
                    fA
                )
            )
        ).times(
            0.33333334f
        )
    ).let {
        it
            .minus(
                it.minus(
                    f.div(
                        it
                            .times(it)
                    )
                ).times(0.33333334f)
            )
    }
}

/**
 * Walks up the view hierarchy to the nearest view tagged with a [TreeOwner].
 */
fun findTreeOwner(view: View): TreeOwner? {
    // Checks the starting view first, then each parent while the parent is a View. It stops with
    // null at the first parent that is not a View, such as the root's parent.
    var view: View? = view
    while (view != null) {
        val tag = view.getTag(R.id.view_tree_view_model_store_owner)

        val treeOwner = tag as? TreeOwner

        if (treeOwner != null) {
            return treeOwner
        }
        val l = Numbers.parentOf(view)

        if (l is View) {
            view = l
            continue
        }
        return null
    }
    return null
}

/**
 * Returns the five bits of i starting at bit i2. For example, i = 96 with i2 = 5 gives 3.
 */
fun extractBits(i: Int, i2: Int): Int {
    return (i shr i2 and 31)
}

fun releaseDatabase(fx: OwnedNode) {
    ComposeSupport.ownerOf(fx).release()
}

/**
 * Compares i against the upper 32 bits of the value keyCode returns for the event.
 */
fun matchesKeyCode(i: Int, event: KeyEvent): Boolean {
    return (ComposeCalls.keyCode(event) shr 32).toInt() == i
}

fun createDefaultState(g: ValueProvider): LazyValue {
    val u = Defaults.policy

    val vf = DefaultState()
    vf.factory = g

    vf.policy = u
    return vf
}

/**
 * Creates a remote observer for the given value provider.
 */
fun createRemoteObserver(ih: ValueProvider): RemoteObserver {
    return RemoteObserver(ih)
}

/**
 * Linear interpolation between two values.
 */
fun lerp(f: Float, f2: Float, f3: Float): Float {
    // Example: lerp(10, 20, 0.25) gives 12.5. Values of f3 outside 0 to 1 extrapolate instead of
    // clamping.
    return (f * (1.0f - f3)) + (f2 * f3)
}

/**
 * z true keeps the largest measure and z false the smallest. The first entry always seeds the
 * running value. An empty array, or measures that leave the result NaN, returns the fallback f.
 */
fun selectExtremum(
    xh: Extremum,
    z: Boolean,
    gls: Array<LineEntry>,
    f: Float
): Float {
    var nanF = Float.NaN
    for (gl2 in gls) {
        val f2 = xh.measure(gl2)
        if (java.lang.Float.isNaN(nanF) || (z == (f2 > nanF))) {
            nanF = f2
        }
    }
    return if (java.lang.Float.isNaN(nanF)) f else nanF
}

/**
 * Parses profile JSON into validated locations and optional metadata. Oversize text, non-JSON
 * text, a missing server list or no surviving location gives null. A version other than 1 makes
 * require throw IllegalArgumentException instead of returning null.
 */
fun parseProfile(raw: String): ProfileConfig? {
    if (raw.length > 65536) {
        Logger.invalid("профиль слишком большой")

        return null
    }
    val root = runCatching { JSONObject(raw) }.getOrElse {
        Logger.invalid("профиль: не JSON")
        return null
    }

    // Missing v reads as 0, so a profile without a version is rejected as well.
    require(root.optInt("v", 0) == 1) { "профиль: неизвестная версия v=" + root.opt("v") }

    val locations = root.optJSONArray("locations")
    val parsed = if (locations == null) {
        // v1: плоский список серверов -- каждый сервер становится отдельной локацией.
        val servers = root.optJSONArray("servers")

        if (servers == null) {
            Logger.invalid("профиль: нет servers")

            return null
        }

        (0 until servers.length()).mapNotNull { index -> servers.optJSONObject(index) }
            .map { server ->
                Location(
                    server.optString("id"),
                    server.optString("title"),
                    listOf(ServerEntry(server.optString("id"), server.optString("link")))
                )
            }
    } else {
        (0 until locations.length()).mapNotNull { index -> locations.optJSONObject(index) }
            .map { region ->
                val gxArray = region.optJSONArray("servers")

                Location(
                    region.optString("id"),
                    region.optString("title"),
                    (0 until (gxArray?.length() ?: 0)).mapNotNull { i -> gxArray!!.optJSONObject(i) }
                        .map { server -> ServerEntry(server.optString("id"), server.optString("link")) }
                )
            }
    }

    // When ids repeat, distinctBy keeps the first server and the first location with that id.
    val regions = parsed.map { location ->
        // Отбрасываем серверы без id или не vless://, дубликаты по id снимаем.
        Location(
            location.id,
            location.title,
            location.servers.filter { it.id.isNotEmpty() && it.link.startsWith("vless://") }
                .distinctBy { it.id }
        )
    }.filter {
        // A location whose servers were all filtered out disappears here, even if its id and title
        // are set.
        it.id.isNotEmpty() && it.title.isNotEmpty() && it.servers.isNotEmpty()
    }.distinctBy { it.id }

    if (regions.isEmpty()) {
        Logger.invalid("профиль: нет серверов")

        return null
    }

    return ProfileConfig(
        root.optString("name", ""),
        regions,
        root.optString("check_url")
            .ifEmpty { "https://www.youtube.com/generate_204" },
        root.optString("profile_url").takeIf { it.isNotEmpty() },
        root.optString("updated").takeIf { it.isNotEmpty() }?.let {
            // Timestamps must carry an offset to parse; an unparseable value becomes null and does
            // not reject the profile.
            runCatching {
                OffsetDateTime.parse(it)
                    .toInstant()
                    .toEpochMilli()
            }.getOrNull()
        },
        root.optString("expires").takeIf { it.isNotEmpty() && it != "null" }?.let {
            runCatching {
                OffsetDateTime.parse(it).toInstant().toEpochMilli()
            }.getOrNull()
        },
        root.optJSONObject("android")?.let { androidJson ->
            val version = androidJson.optString("version")
            val versionCode = androidJson.optInt("versionCode", 0)
            val apkUrl = androidJson.optString("url")
            // The hash is lowercased before checking, so an uppercase hex digest is still
            // accepted.
            val sha256 = androidJson.optString("sha256").lowercase()

            val update = AndroidUpdate(version, versionCode, apkUrl, sha256)

            // Обновление без версии, кода версии, https-ссылки или корректного sha256 не предлагается.
            if (version.isEmpty() || versionCode <= 0 || !apkUrl.startsWith("https://") ||
                !ProfileConfig.isSha256(sha256)
            ) null else update
        },
        root.optJSONArray("mirrors")
            ?.let { array ->
                (0 until array.length()).map { position ->
                    array.optString(position)
                }
                    .filter { candidate ->
                        candidate.startsWith("https://") &&
                                candidate.endsWith("/")
                    }.filter { baseUrl ->
                        val parsedUrl = try {
                            // A mirror is kept only if UrlBuilder parses it without
                            // IllegalArgumentException; missing array items read as empty strings
                            // and fail the https check earlier.
                            val builder = UrlBuilder()
                            builder.parse(null, baseUrl)
                            builder.build()
                        } catch (_: IllegalArgumentException) {
                            null
                        }
                        // toSet then toList removes duplicate mirrors and keeps the first
                        // occurrence order.
                        parsedUrl != null
                    }.toSet()
                    .toList()
            } ?: emptyList()
    )
}

/**
 * Reads every row's id, seq, from and to columns into RowData and returns them in RowData's
 * natural order, not in cursor order. The statement is not closed here, so its owner must close
 * it.
 */
fun readRowsAsList(wr: Cursor): List<RowData> {
    val query = wr
    val p = EmptyState.columnIndex(query, "id")

    val p2 = EmptyState.columnIndex(query, "seq")

    val p3 = EmptyState.columnIndex(query, "from")
    val p4 = EmptyState.columnIndex(query, "to")
    val cz = buildList {
        while (query.step()) {
            add(
                RowData(
                    query.getLong(p).toInt(),
                    query.getLong(p2).toInt(),
                    query.getText(p3),
                    query.getText(p4)
                )
            )
        }
    }
    return cz.sorted()
}

fun readIndexInfo(
    ur: Database,
    s: String,
    z: Boolean
): IndexInfo? {
    // use closes the statement on every path, including the early null return when a column is
    // missing.
    val wr = ur.prepare("PRAGMA index_xinfo(`$s`)")
    return wr.use {
        val p: Int = EmptyState.columnIndex(wr, "seqno")
        val p2: Int = EmptyState.columnIndex(wr, "cid")
        val p3: Int = EmptyState.columnIndex(wr, "name")
        val p4: Int = EmptyState.columnIndex(wr, "desc")
        if (p == -1 || p2 == -1 || p3 == -1 || p4 == -1) {
            return@use null
        }

        // Both maps are keyed by seqno, so a repeated seqno keeps the last name and order read for
        // it.
        val linkedHashMap = LinkedHashMap<Int, String>()

        val linkedHashMap2 = LinkedHashMap<Int, String>()
        while (wr.step()) {
            // Columns with a negative cid are not table columns.
            if (wr.getLong(p2).toInt() < 0) {
                continue
            }
            val seqno = wr.getLong(p).toInt()
            val name = wr.getText(p3)
            // Any positive desc value counts as descending; zero gives ASC.
            val order = if (wr.getLong(p4) > 0L) "DESC" else "ASC"
            linkedHashMap[seqno] = name
            linkedHashMap2[seqno] = order
        }
        // Both lists are sorted with EntryKeyComparator over the same keys, so names and orders
        // stay aligned by position.
        val list = linkedHashMap.entries
            .sortedWith(EntryKeyComparator(10))
            .map { it.value }
            .toList()
        val list2 = linkedHashMap2.entries
            .sortedWith(EntryKeyComparator(11))
            .map { it.value }
            .toList()
        IndexInfo(s, z, list, list2)
    }
}
