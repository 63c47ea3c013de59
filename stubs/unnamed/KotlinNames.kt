// Stand-in for kotlin-stdlib / kotlinx.coroutines: the raw type names of the Kotlin files, handed on to the real generic types by typealias.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Function0 = () -> Any?
typealias Function1 = (Any?) -> Any?
typealias Function2 = (Any?, Any?) -> Any?
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias Intrinsics = kotlin.jvm.internal.Intrinsics
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias LongRef = kotlin.jvm.internal.Ref.LongRef
typealias LockImpl = Lock
typealias StateFlowImpl = ObservableState
typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand

/** Java's `Unit.INSTANCE`, read from Kotlin. */
val Unit.INSTANCE: Unit get() = this
