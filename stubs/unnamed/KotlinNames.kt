// Stand-in for kotlin-stdlib / kotlinx.coroutines: the raw type names of the Kotlin files, handed on to the real generic types by typealias.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Function0 = () -> Any?
typealias Function1 = (Any?) -> Any?
typealias Function2 = (Any?, Any?) -> Any?
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias LockImpl = Lock
typealias StateFlowImpl = ObservableState
