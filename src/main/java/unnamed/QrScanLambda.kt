/*
 * Holds two suspend bodies chosen by label. Kind 0 reads values from a channel and launches one
 * animation coroutine per value read. Kind 1 cancels any pending scan on the activity, stores a
 * new deferred in scanJob, starts the QR scanner through the activity's launcher and waits on that
 * deferred. When the scan result arrives, kind 1 sends a success, failure or cancellation to the
 * matching handler. invoke always copies the lambda through create and starts the copy, and a copy
 * resumes in invokeSuspend with the awaited value.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import ru.garvedex.vpn.MainActivity
import ru.garvedex.vpn.R

/**
 * Kind 0 relays channel values to animations; kind 1 runs the QR scanner and handles its result.
 * In kind 0, [scope] holds the channel, [onCancel] the animated value, [activity] the iterator
 * and [onResult] the launching scope.
 */
public class QrScanLambda : SuspendLambda, Function2 {
    /**
     * Set once the body reaches a suspension point, so that a later call to invokeSuspend reads
     * value rather than starting over.
     */
    @JvmField
    public var result: Boolean = false

    /**
     * Fixed by the constructor that was used, and passed on by create to each copy.
     */
    @JvmField
    public val label: Byte

    @JvmField
    public val scope: Any?

    @JvmField
    public val onCancel: Any?

    @JvmField
    public val stateA: MutableState?

    @JvmField
    public val stateB: MutableState?

    @JvmField
    public var activity: Any? = null

    /**
     * In kind 1 this holds the callback invoked when the scan fails.
     */
    @JvmField
    public var onResult: Any? = null

    public constructor(
        activity: MainActivity?,
        onResult: Function0?,
        scope: CoroutineScope?,
        stateA: MutableState?,
        stateB: MutableState?,
        onCancel: Function0?,
        completion: Continuation?,
    ) : super(2, completion) {
        label = 1
        this.activity = activity
        this.onResult = onResult
        this.scope = scope
        this.stateA = stateA
        this.stateB = stateB
        this.onCancel = onCancel
    }

    public constructor(
        channel: ValueChannel?,
        animated: AnimatedValue?,
        stateA: MutableState?,
        stateB: MutableState?,
        completion: Continuation?,
    ) : super(2, completion) {
        // This constructor leaves activity and onResult null, and create later fills onResult with
        // the invoke receiver.
        label = 0
        scope = channel
        onCancel = animated
        this.stateA = stateA
        this.stateB = stateB
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = receiver as CoroutineScope?
        val continuation = completion as Continuation?
        return when (label.toInt()) {
            0 -> (create(continuation, coroutineScope) as QrScanLambda).invokeSuspend(unit)
            else -> (create(continuation, coroutineScope) as QrScanLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (label.toInt()) {
            0 -> {
                val lambda = QrScanLambda(scope as ValueChannel?, onCancel as AnimatedValue?, stateA, stateB, completion)
                // The receiver scope goes into onResult, so the animations launched in the loop
                // run in the scope the lambda was invoked with.
                lambda.onResult = value
                lambda
            }
            else -> QrScanLambda(
                activity as MainActivity?,
                onResult as Function0?,
                scope as CoroutineScope?,
                stateA,
                stateB,
                onCancel as Function0?,
                completion,
            )
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                // For each received value, animates to the newest one available.
                val channel = scope as ValueChannel
                val iterator: ValueIterator
                val launchScope: CoroutineScope?
                var hasNext: Any?
                if (result) {
                    // Resumed from hasNext: the iterator and scope saved before suspending are
                    // restored, and value holds the hasNext answer.
                    iterator = activity as ValueIterator
                    launchScope = onResult as CoroutineScope?
                    Results.throwOnFailure(value)
                    hasNext = value
                } else {
                    Results.throwOnFailure(value)
                    launchScope = onResult as CoroutineScope?
                    iterator = channel.iterator()
                    onResult = launchScope
                    activity = iterator
                    result = true
                    // A suspending hasNext resumes through the result branch above.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val next = iterator.next()
                    // One more pending element is taken without waiting and, if present, replaces
                    // next. If next is 1 and tryReceive holds 2, the target is 2 and 1 is skipped.
                    // An empty tryReceive gives null and the target stays 1.
                    val latest = ChannelResults.getOrNull(channel.tryReceive())
                    val target = if (latest == null) next else latest
                    // Each target is animated in its own launched coroutine (ScanCaptureLambda
                    // kind 1), so the loop keeps reading the channel while an animation runs.
                    CoroutineBuilders.launch(
                        launchScope,
                        null,
                        null,
                        ScanCaptureLambda(target, onCancel as AnimatedValue?, stateA, stateB, null, 1.toByte()),
                        3,
                    )
                    // Saved again before hasNext, because a suspension here resumes through the
                    // result branch.
                    onResult = launchScope
                    activity = iterator
                    result = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            else -> {
                val outcome: Any?
                if (result) {
                    Results.throwOnFailure(value)
                    outcome = value
                } else {
                    Results.throwOnFailure(value)
                    val mainActivity = activity as MainActivity
                    result = true
                    // Any earlier scan still pending on this activity is cancelled, so scanJob
                    // always points at the newest request.
                    val previous = mainActivity.scanJob
                    if (previous != null) {
                        previous.cancel(null)
                    }
                    // Stored in scanJob so that the next scan request can cancel it; the await
                    // below waits on this deferred.
                    val pending = Deferreds.create()
                    mainActivity.scanJob = pending
                    val launcher = mainActivity.scanLauncher
                    val options = ScanOptions()
                    // Restricts the scanner to QR codes.
                    options.desiredBarcodeFormats = Arrays.asList("QR_CODE")
                    val string = mainActivity.getString(R.string.scan_prompt)
                    val extras = options.moreExtras
                    // The prompt extra is added only when the string resource resolves to a
                    // non-null value.
                    if (string != null) {
                        extras.put("PROMPT_MESSAGE", string)
                    }
                    val disabled = java.lang.Boolean.FALSE
                    // The same Boolean.FALSE object is used for both the orientation-lock and beep
                    // extras.
                    extras.put("SCAN_ORIENTATION_LOCKED", disabled)
                    extras.put("BEEP_ENABLED", disabled)
                    launcher.launch(options)
                    outcome = pending.await(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A ScanSuccess passes its decoded contents, together with the captured scope,
                // states and cancel callback, to ScanHandling.onCodeScanned. Failed invokes the
                // callback kept in onResult, and Cancelled returns with nothing done.
                val scanOutcome = outcome as ScanResult?
                if (scanOutcome is ScanSuccess) {
                    ScanHandling.onCodeScanned(
                        scope as CoroutineScope?,
                        stateA,
                        stateB,
                        onCancel as Function0?,
                        scanOutcome.contents,
                    )
                    return unit
                }
                if (scanOutcome == ScanOutcome.Failed) {
                    (onResult as Function0).invoke()
                    return unit
                }
                if (scanOutcome == ScanOutcome.Cancelled) {
                    return unit
                }
                // Any other outcome, including null, reaches noWhenBranchMatched.
                KotlinErrors.noWhenBranchMatched()
                return null
            }
        }
    }
}
