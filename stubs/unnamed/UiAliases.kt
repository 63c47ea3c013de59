// Stand-in for Compose UI / foundation / material3 names of the Kotlin files: short type names handed on to the one class of each thing.
package unnamed

import kotlin.coroutines.CoroutineContext

typealias EffectBlock = Function2

/** CoroutineContext.get and plus under ComposeFactory.kt's names. */
fun CoroutineContext.u(key: Any?): CoroutineContext.Element? = get(key as CoroutineContext.Key<*>)
fun CoroutineContext.r(other: Any?): CoroutineContext = plus(other as CoroutineContext)

/** The lifecycle of an owner and its state flow under ComposeFactory.kt's names. */
fun StateOwner.g(): LifecycleRegistry = lifecycle
val LifecycleRegistry.i get() = stateFlow


typealias SnapshotState = yf1
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
/** A corner size of the shape defaults, and (in the animation helpers) a finite spec: any value. */
typealias CornerSize = Any
typealias FloatRectData = BoundsRect
typealias IntRectData = IntRect
typealias Observer = LifecycleRegistry
typealias LifecycleState = OwnerState
typealias AnimationSpec = AnimSpec

/** DensityScale's calls under UiHelpersKt.kt's names. */
fun DensityScale.fontScale(): Float = getFontScale()
fun DensityScale.toPxFloat(sp: Long): Float = toPx(sp)

/** Composable row content (a Function3 of scope, composer, changed) held as a ComposableContent. */
fun ComposableContent.invokeInRow(scope: Any?, composer: Composer, changed: Int): Any? =
    (this as Any as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)

/** AnchoredDraggableState's current value state. */
val mv0.currentValueState get() = b

/** The saved-state registry's restore on the next recreation (SettingsHolder kinds 14/15). */
fun SettingsHolder.runOnNextRecreation() = registerRestoreClass()

/** LayoutCoordinates.boundsInRoot(). */
fun Coordinator.boundsInRoot(): BoundsRect = StateUtils.findRootCoordinates(this).localBoundingBoxOf(this, true)

/** Snapshot.readObserver, read through Java. */
fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): ((Any) -> Unit)? = SnapshotUtils.readObserver(this)
