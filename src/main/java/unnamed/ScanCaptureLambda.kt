/*
 * Bundles ten suspend bodies, kinds 0 to 9, whose inputs sit in arg0 to arg3. When a call
 * suspends, the body returns COROUTINE_SUSPENDED and later resumes in invokeSuspend with the
 * awaited value in value. invoke always copies the lambda through create and starts the copy.
 * create carries the arg fields over and, for kinds 0, 3, 4 and 7, also puts the invoke receiver
 * into arg0. Kind 1 is launched by QrScanLambda, one copy for each channel value.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingCommand
import unnamed.UiState as StatusInfo
import unnamed.ProfileAccess as Status

/**
 * Several suspend lambdas sharing one class; [label] selects the body that runs.
 */
public class ScanCaptureLambda : SuspendLambda, Function2 {
    /**
     * Ranges from 0 to 9. Kinds 3, 5, 7 and 8 are fixed by their own constructors, and the other
     * kinds are passed in.
     */
    @JvmField
    public val label: Byte

    // Set once the body has suspended; kind 5 uses it as its enabled flag instead.
    @JvmField
    public var result: Boolean = false

    /**
     * Holds the receiver that create sets for kinds 0, 3, 4 and 7, and the first input for kinds
     * 1, 2, 5, 6, 8 and 9. Kind 3 also saves its delta callback here before suspending.
     */
    @JvmField
    public var arg0: Any? = null

    /**
     * Second input. Kind 7 keeps its event function here, and kind 3 saves its event reference
     * here before suspending.
     */
    @JvmField
    public var arg1: Any? = null

    /**
     * Third input, fixed at construction; arg3 below is the fourth.
     */
    @JvmField
    public val arg2: Any?

    @JvmField
    public val arg3: Any?

    public constructor(
        query: String?,
        onFailure: Function0?,
        state: MutableState?,
        loading: MutableState?,
        completion: Continuation?,
    ) : super(2, completion) {
        // Kind 8 takes the query to load, the failure callback, the state that receives the loaded
        // value and the loading flag that is cleared at the end.
        label = 8
        arg0 = query
        arg1 = onFailure
        arg2 = state
        arg3 = loading
    }

    /**
     * Kind 3 leaves arg0 for the delta callback that create takes from the receiver.
     */
    public constructor(eventRef: ObjectRef?, node: DragNode?, completion: Continuation?) : super(2, completion) {
        label = 3
        arg2 = eventRef
        arg3 = node
    }

    /**
     * Used for kinds 0 and 4, where create sets arg0 to the receiver after construction.
     */
    public constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        label = kind
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Used for kinds 1, 2, 6 and 9, which need all four inputs.
     */
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        kind: Byte,
    ) : super(2, completion) {
        label = kind
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    public constructor(
        target: GestureTarget?,
        callback: GestureCallback?,
        onEvent: Function1?,
        completion: Continuation?,
    ) : super(2, completion) {
        // The event function goes into arg1, which leaves arg0 for the receiver scope.
        label = 7
        arg2 = target
        arg3 = callback
        arg1 = onEvent
    }

    public constructor(
        enabled: Boolean,
        screen: Screen?,
        navigator: Navigator?,
        onDone: Function0?,
        state: MutableState?,
        completion: Continuation?,
    ) : super(2, completion) {
        // Kind 5's body has no suspension point, so result here holds only the enabled flag and is
        // never overwritten.
        label = 5
        result = enabled
        arg0 = screen
        arg1 = navigator
        arg2 = onDone
        arg3 = state
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (label.toInt()) {
            0 -> {
                // Kind 0 always reports suspension to its caller.
                (create(completion as Continuation?, receiver as ReceiverScope?) as ScanCaptureLambda).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
            2 -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
            // Kinds 3 and 4 take a function and a SharingCommand as receiver instead of a
            // CoroutineScope.
            3 -> (create(completion as Continuation?, receiver as Function1?) as ScanCaptureLambda).invokeSuspend(unit)
            4 -> (create(completion as Continuation?, receiver as SharingCommand?) as ScanCaptureLambda).invokeSuspend(unit)
            5 -> {
                (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
                // Kind 5 yields Unit to the caller.
                unit
            }
            6 -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
            7 -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
            8 -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
            else -> (create(completion as Continuation?, receiver as CoroutineScope?) as ScanCaptureLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (label.toInt()) {
            0 -> ScanCaptureLambda(
                arg1 as Function1?,
                arg2 as TargetHolder?,
                arg3 as OptionsHolder?,
                completion,
                0.toByte(),
            ).also {
                // The receiver is stored after construction, because this constructor uses arg1 to
                // arg3 for the inputs.
                it.arg0 = value
            }
            // Kind 1 keeps arg0 as the animation target and ignores the receiver.
            1 -> ScanCaptureLambda(
                arg0,
                arg1 as AnimatedValue?,
                arg2 as MutableState?,
                arg3 as MutableState?,
                completion,
                1.toByte(),
            )
            2 -> ScanCaptureLambda(
                arg0 as ScrollCaptureHandler?,
                arg1 as ScrollCaptureSession?,
                arg2 as Rect?,
                arg3 as Consumer<*>?,
                completion,
                2.toByte(),
            )
            3 -> ScanCaptureLambda(arg2 as ObjectRef?, arg3 as DragNode?, completion).also {
                it.arg0 = value
            }
            4 -> ScanCaptureLambda(
                arg1 as Flow?,
                arg2 as StateFlowImpl?,
                arg3 as Float?,
                completion,
                4.toByte(),
            ).also {
                it.arg0 = value
            }
            // The enabled flag is copied from result.
            5 -> ScanCaptureLambda(
                result,
                arg0 as Screen?,
                arg1 as Navigator?,
                arg2 as Function0?,
                arg3 as MutableState?,
                completion,
            )
            6 -> ScanCaptureLambda(
                arg0 as SelectionManager?,
                arg1 as ObjectRef?,
                arg2 as ObjectRef?,
                arg3 as LongRef?,
                completion,
                6.toByte(),
            )
            7 -> ScanCaptureLambda(arg2 as GestureTarget?, arg3 as GestureCallback?, arg1 as Function1?, completion).also {
                it.arg0 = value
            }
            8 -> ScanCaptureLambda(
                arg0 as String?,
                arg1 as Function0?,
                arg2 as MutableState?,
                arg3 as MutableState?,
                completion,
            )
            else -> ScanCaptureLambda(
                arg0 as ObjectRef?,
                arg1 as TaskOwner?,
                arg2 as ListenerHost?,
                arg3 as Listener?,
                completion,
                9.toByte(),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                if (result) {
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // Runs NestedLambda kind 0 inside coroutineScope, with the receiver and the
                    // three captured holders as input.
                    val scope = arg0 as ReceiverScope?
                    val block = NestedLambda(
                        scope,
                        arg1 as Function1?,
                        arg2 as TargetHolder?,
                        arg3 as OptionsHolder?,
                        null,
                        0.toByte(),
                    )
                    result = true
                    if (CoroutineHelpers.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // After coroutineScope completes, the body ends at KotlinErrors.nothingValue and
                // returns null.
                KotlinErrors.nothingValue()
                return null
            }
            1 -> {
                // Animates towards the target unless already there, then reports the current value.
                val target = arg0
                val animated = arg1 as AnimatedValue?
                if (result) {
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // If the animation already targets arg0, the body returns without reporting,
                    // so onValue runs only after an actual animateTo call.
                    if (target == animated!!.targetValueState.value) {
                        return unit
                    }
                    // The animation spec is read from arg2's state once, when the animation
                    // starts.
                    val spec = (arg2 as MutableState).value as AnimationSpec?
                    result = true
                    if (AnimatedValue.animateTo(animated, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from arg3's state after the animation, so its latest value
                // is used; a null callback skips reporting.
                val onValue = (arg3 as MutableState).value as Function1?
                if (onValue != null) {
                    onValue.invoke(animated!!.currentValue())
                }
                return unit
            }
            2 -> {
                val area: Any?
                if (result) {
                    Results.throwOnFailure(value)
                    area = value
                } else {
                    Results.throwOnFailure(value)
                    val handler = arg0 as ScrollCaptureHandler
                    val session = arg1 as ScrollCaptureSession?
                    val rect = arg2 as Rect
                    // The Android Rect is copied field by field into an IntRect. For example, left
                    // 0, top 10, right 100 and bottom 50 give IntRect(0, 10, 100, 50).
                    val request = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    result = true
                    // onImageRequest may suspend, and its area then arrives as value. Either way
                    // the area is converted back to an Android Rect and passed to the consumer.
                    area = handler.onImageRequest(session, request, this)
                    if (area === suspended) {
                        return suspended
                    }
                }
                (arg3 as Consumer<Any?>).accept(RectConversions.toAndroidRect(area as IntRect?))
                return unit
            }
            3 -> {
                // Feeds drag deltas to the callback until the drag stops or is cancelled.
                val eventRef = arg2 as ObjectRef
                val onDelta: Function1?
                if (result) {
                    // On resumption the received event is written into the saved reference, so the
                    // loop checks it at once.
                    val ref = arg1 as ObjectRef
                    onDelta = arg0 as Function1?
                    Results.throwOnFailure(value)
                    ref.element = value as DragEvent?
                } else {
                    Results.throwOnFailure(value)
                    onDelta = arg0 as Function1?
                }
                while (true) {
                    val event = eventRef.element
                    // A stop or cancel event ends the body. Events that are neither a stop, a
                    // cancel nor a delta are passed over without calling the callback.
                    if (event is DragStopped || event is DragCancelled) {
                        return unit
                    }
                    val delta = if (event is DragDelta) event else null
                    if (delta != null) {
                        onDelta!!.invoke(delta)
                    }
                    // The node's channel is read again on each pass. When it is null, null becomes
                    // the next event.
                    val channel = (arg3 as DragNode).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // The callback and reference are saved before receive, because a
                        // suspension resumes through the result branch.
                        arg0 = onDelta
                        arg1 = eventRef
                        result = true
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    eventRef.element = next
                }
            }
            4 -> {
                val state = arg2 as StateFlowImpl
                if (result) {
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // Ordinal 0 (START) collects upstream into the state flow, ordinal 1 (STOP)
                    // does nothing, and ordinal 2 resets the state to the initial value in arg3.
                    val ordinal = (arg0 as SharingCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = arg1 as Flow
                        result = true
                        if (upstream.collect(state, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            KotlinErrors.noWhenBranchMatched()
                            return null
                        }
                        val initial = arg3 as Float?
                        if ((initial as Any?) === CoroutineBuilders.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.updateState(null, initial)
                    }
                }
                return unit
            }
            5 -> {
                Results.throwOnFailure(value)
                if (result && ((arg3 as MutableState).value as StatusInfo).status === Status.Ok) {
                    val current = arg0 as Screen?
                    val support = Screen.Support
                    if (current !== support) {
                        val navigator = arg1 as Navigator
                        val list = CollectionBuilders.listOf(arrayOf(Screen.Settings, support))
                        navigator.backStack.value = list
                    }
                    (arg2 as Function0).invoke()
                }
                return unit
            }
            6 -> {
                // Applies a classifier-suggested range to the selection if it differs from the current one.
                val rangeRef = arg2 as ObjectRef
                val textRef = arg1 as ObjectRef
                val idRef = arg3 as LongRef
                val manager = arg0 as SelectionManager
                val registry = manager.registry
                val range: TextRange?
                if (result) {
                    Results.throwOnFailure(value)
                    range = value as TextRange?
                } else {
                    Results.throwOnFailure(value)
                    val classifier = manager.textClassifier
                    if (classifier == null) {
                        range = null
                    } else {
                        val text = textRef.element as CharSequence
                        // packedValue keeps the start in its high 32 bits and the end in its low
                        // 32 bits, as unpacked below.
                        val packed = (rangeRef.element as TextRange).packedValue
                        result = true
                        val outcome: Any?
                        if (text.length == 0 || TextRange.isCollapsed(packed)) {
                            outcome = null
                        } else {
                            val lookup = RangeLookupLambda(packed, null, classifier, text)
                            // The lookup runs on the classifier's dispatcher. If it suspends, the
                            // suggested range arrives later as value.
                            outcome = CoroutineBuilders.withContext(
                                classifier.dispatcher,
                                ClassifierLambda(classifier, lookup, null),
                                this,
                            )
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        range = outcome as TextRange?
                    }
                }
                if (range != null) {
                    val packed = range.packedValue
                    // Only a range that differs from the current one is applied.
                    if (!TextRange.equalsPacked(packed, rangeRef.element)) {
                        // The selectable is looked up by id and used only if it still shows the
                        // same text object the classifier received, compared by identity.
                        val selectable = registry.selectables.get(idRef.element) as TextSelectable?
                        if (selectable != null && selectable.currentText() === textRef.element) {
                            val layout = selectable.layoutResultCallback.invoke() as TextLayoutResult?
                            if (layout != null) {
                                // With packed equal to (3 shl 32) or 7, start is 3 and end is 7.
                                // Each anchor takes the text direction at its offset in the
                                // layout.
                                val start = (packed shr 32).toInt()
                                val startAnchor = SelectionAnchor(TextLayouts.directionAt(layout, start), start, idRef.element)
                                val end = (packed and 0xffffffffL).toInt()
                                val id = idRef.element
                                val selection = TextSelection(
                                    startAnchor,
                                    SelectionAnchor(TextLayouts.directionAt(layout, end), end, id),
                                    false,
                                )
                                // The new map holds only this selectable's selection, so it
                                // replaces any other subselections.
                                val map = LongObjectMap()
                                map.set(id, selection)
                                registry.subselections.value = map
                                manager.onSelectionChange.invoke(selection)
                                manager.previousSelection = null
                            }
                        }
                    }
                }
                return unit
            }
            7 -> {
                val target = arg2 as GestureTarget?
                if (result) {
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    val scope = arg0 as CoroutineScope?
                    val adapter = GestureAdapter(target)
                    // The target is wrapped in a GestureAdapter, and GestureLambda gets the
                    // receiver scope, the callback and the event function. Gestures.run then runs
                    // that block on the target.
                    val block = GestureLambda(scope, adapter, arg3 as GestureCallback?, arg1 as Function1?, null)
                    result = true
                    if (Gestures.run(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // Loads in the background, then publishes the result or reports the failure.
                val outcome: Any?
                if (result) {
                    Results.throwOnFailure(value)
                    outcome = value
                } else {
                    Results.throwOnFailure(value)
                    val query = arg0 as String?
                    result = true
                    // The query is run by BackgroundLambda on IoDispatcher.INSTANCE. A suspension
                    // resumes here with the load result in value.
                    outcome = CoroutineBuilders.withContext(
                        IoDispatcher.INSTANCE,
                        BackgroundLambda(query, null, 16.toByte()),
                        this,
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A LoadFailure calls onFailure and leaves the value state alone, while a
                // LoadSuccess stores its value. Both then clear the loading flag, but any other
                // result reaches noWhenBranchMatched before the flag is touched.
                val loadResult = outcome as LoadResult?
                if (loadResult is LoadFailure) {
                    (arg1 as Function0).invoke()
                } else {
                    if (loadResult !is LoadSuccess) {
                        KotlinErrors.noWhenBranchMatched()
                        return null
                    }
                    (arg2 as MutableState).value = loadResult.value
                }
                (arg3 as MutableState).value = false
                return unit
            }
            else -> {
                // The listener is removed once the task finishes or fails.
                val listener = arg3 as Listener?
                val host = arg2 as ListenerHost
                val owner = arg1 as TaskOwner
                if (result) {
                    // A failed resumption also removes the listener before the failure is
                    // rethrown.
                    try {
                        Results.throwOnFailure(value)
                    } catch (e: Throwable) {
                        host.listeners().remove(listener)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(value)
                    // If arg0's reference holds a JobHolder, it gets a new job created from the
                    // owner's parentJob.
                    val holder = (arg0 as ObjectRef).element as JobHolder?
                    if (holder != null) {
                        holder.job = CoroutineHelpers.createJob(owner.parentJob)
                    }
                    // The task runs inside try, so a failure removes the listener before it is
                    // rethrown.
                    try {
                        result = true
                        val task = TaskLambda(owner, null)
                        val context = this.context
                        // A context element taken from this coroutine's context is passed to
                        // NestedLambda kind 3 along with the task, and the whole block runs in the
                        // owner's workContext.
                        val element = Contexts.elementOf(context)
                        val outcome = CoroutineBuilders.withContext(
                            owner.workContext,
                            NestedLambda(owner, task, element, null, 3.toByte()),
                            this,
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        host.listeners().remove(listener)
                        throw e
                    }
                }
                // While the body is suspended in withContext, the listener stays registered until
                // resumption.
                host.listeners().remove(listener)
                return unit
            }
        }
    }
}
