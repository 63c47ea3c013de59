/*
 * Runs VpnManager.refreshProfile as a resumable coroutine body that first takes the shared
 * VpnManager.mutex and releases it in a finally block once the refresh returns or throws. invoke
 * builds a fresh copy through create and starts it. invokeSuspend is entered again on resumption:
 * the result field shows that the lock was already requested, and the mutex field keeps the lock
 * across that suspension. Kind 0 drops the refresh's return value and yields Unit, while kinds 1
 * and 2 return it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [VpnManager.refreshProfile] while holding [VpnManager.mutex].
 */
public class LockedProfileRefresh(
    arity: Int,
    completion: Continuation?,
    @JvmField public val label: Byte,
) : SuspendLambda(arity, completion), Function2 {
    /**
     * Holds the lock taken before suspending, so a resumed call can release that same instance.
     */
    @JvmField
    public var mutex: LockImpl? = null

    /**
     * Becomes true once the lock has been requested, so a later call skips the lock call and goes
     * straight to the guarded section.
     */
    @JvmField
    public var result: Boolean = false

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = receiver as CoroutineScope?
        val continuation = completion as Continuation?
        return when (label.toInt()) {
            0 -> (create(continuation, scope) as LockedProfileRefresh).invokeSuspend(unit)
            1 -> (create(continuation, scope) as LockedProfileRefresh).invokeSuspend(unit)
            else -> (create(continuation, scope) as LockedProfileRefresh).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (label.toInt()) {
            // Each copy gets arity 2 and the kind of the original, so the branch taken in
            // invokeSuspend stays the same.
            0 -> LockedProfileRefresh(2, completion, 0)
            1 -> LockedProfileRefresh(2, completion, 1)
            else -> LockedProfileRefresh(2, completion, 2)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                val lock: Lock?
                if (result) {
                    lock = mutex
                    // On resumption value carries the outcome of the lock wait, and a failure is
                    // rethrown here, before the try block is entered.
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val shared = VpnManager.mutex
                    mutex = shared
                    result = true
                    // If lock suspends, this object serves as the continuation, and invokeSuspend
                    // runs again with result already set.
                    if (shared.lock(this) === suspended) {
                        return suspended
                    }
                    lock = shared
                }
                try {
                    VpnManager.refreshProfile()
                } finally {
                    // Unlocking in finally releases the mutex even when refreshProfile throws.
                    lock!!.unlock(null)
                }
                // Kind 0 returns Unit whatever refreshProfile produced.
                return Unit
            }
            1 -> {
                val lock: Lock?
                if (result) {
                    lock = mutex
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val shared = VpnManager.mutex
                    mutex = shared
                    result = true
                    if (shared.lock(this) === suspended) {
                        return suspended
                    }
                    lock = shared
                }
                try {
                    return VpnManager.refreshProfile()
                } finally {
                    lock!!.unlock(null)
                }
            }
            else -> {
                val lock: Lock?
                if (result) {
                    lock = mutex
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val shared = VpnManager.mutex
                    mutex = shared
                    result = true
                    if (shared.lock(this) === suspended) {
                        return suspended
                    }
                    lock = shared
                }
                try {
                    return VpnManager.refreshProfile()
                } finally {
                    lock!!.unlock(null)
                }
            }
        }
    }
}
