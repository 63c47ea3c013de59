// Stand-in for Compose UI's Android host (ComposeView, AndroidUiDispatcher, the frame clock, GlobalSnapshotManager, the LayoutNode applier and the renderer): the real runtime composes into UiNodes, which are shown as plain Android Views.
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** A frame clock ticking with the main thread's Choreographer. */
object ChoreographerClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { nanos -> cont.resumeWith(runCatching { onFrame(nanos) }) }
        Choreographer.getInstance().postFrameCallback(callback)
        cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}

/** Sends snapshot apply notifications on the main looper after state writes, so readers recompose. */
object GlobalSnapshots {
    private var started = false
    private var scheduled = false
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun ensureStarted() {
        if (started) return
        started = true
        Snapshot.registerGlobalWriteObserver {
            synchronized(this) {
                if (!scheduled) {
                    scheduled = true
                    handler.post {
                        synchronized(this) { scheduled = false }
                        Snapshot.sendApplyNotifications()
                    }
                }
            }
        }
    }

    /** The one recomposer of the main thread, running on the main looper with the Choreographer clock. */
    val recomposer: Recomposer by lazy {
        // Every ContentView without a parent context shares this single recomposer, which nothing
        // here pauses or cancels, unlike Compose UI, where each window gets its own recomposer
        // tied to that window's lifecycle.
        val context = MainLoader.DISPATCHER + ChoreographerClock
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        recomposer
    }
}

/** Builds the UiNode tree; tells the host after each batch of changes. */
class UiApplier(root: UiNode, private val onChanged: () -> Unit) : AbstractApplier<UiNode>(root) {
    override fun insertTopDown(index: Int, instance: UiNode) {}

    override fun insertBottomUp(index: Int, instance: UiNode) {
        current.insert(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        val children = current.childList
        for (i in 0 until count) children.removeAt(index).parent = null
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.childList.move(from, to, count)
    }

    override fun onClear() {
        root.childList.clear()
    }

    override fun onEndChanges() {
        onChanged()
    }
}

/**
 * The ComposeView role: hosts a composition whose UiNode tree is shown as Views inside this layout.
 */
class ContentView(context: Context) : FrameLayout(context) {
    private val root = UiNode().also { it.attachCount = 1 }
    private var parentContext: CompositionContext? = null
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    /** Composes [content] (a function of the files' composer and changed flags) into this view. */
    fun setContent(content: Any) {
        // Composes at once, whether or not the view is attached to a window, and stays composed
        // until disposeComposition is called, unlike ComposeView, which waits for attachment and
        // by default disposes on detach.
        GlobalSnapshots.ensureStarted()
        val composition = composition ?: Composition(UiApplier(root) { ViewRenderer.sync(this, root) },
            parentContext ?: GlobalSnapshots.recomposer).also { composition = it }
        HostLocals.setContent(composition, this, content)
        ViewRenderer.sync(this, root)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }
}

/** Turns UiNodes into Views, reusing each node's View while its kind stays the same. */
object ViewRenderer {
    private const val UNSPECIFIED_COLOR = 16L

    /** Shows [root]'s children as the children of [host]. */
    @JvmStatic
    fun sync(host: ViewGroup, root: UiNode) {
        syncChildren(host, root.childList, null)
    }

    /**
     * Takes the top 32 bits of the packed color as ARGB, which matches Compose's Color.toArgb only
     * for sRGB colors; Compose converts colors in other color spaces first.
     */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    private fun dp(view: View, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics).toInt()

    private fun kindOf(node: UiNode): String {
        val content = node.content
        if (content != null) return content.javaClass.simpleName
        val policy = node.measurePolicy as? LayoutPolicy
        return when (policy?.kind) {
            LayoutPolicy.ROW -> "Row"
            LayoutPolicy.COLUMN -> if (node.modifier.find(Modifier.Scroll::class.java) != null) "Scroll" else "Column"
            else -> "Box"
        }
    }

    private fun create(context: Context, kind: String): View = when (kind) {
        "Text" -> TextView(context)
        "Image" -> ImageView(context)
        "Field" -> EditText(context)
        "Check" -> CheckBox(context)
        "Radio" -> RadioButton(context)
        "Scrolling", "Scroll" -> ScrollView(context).apply {
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
        }
        "Row" -> LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        "Column" -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        else -> FrameLayout(context)
    }

    private fun viewFor(parent: ViewGroup, node: UiNode): View {
        var kind = kindOf(node)
        val content = node.content
        if (content is NodeContent.Check && content.radio) kind = "Radio"
        var view = node.view
        if (view == null || kinds[view] != kind) {
            view = create(parent.context, kind)
            kinds[view] = kind
            node.view = view
        }
        update(view, node)
        return view
    }

    private fun syncChildren(group: ViewGroup, children: List<UiNode>, policy: LayoutPolicy?) {
        val views = children.map { viewFor(group, it) }
        for ((index, view) in views.withIndex()) {
            val parent = view.parent as ViewGroup?
            if (parent !== group || group.getChildAt(index) !== view) {
                parent?.removeView(view)
                group.addView(view, index)
            }
        }
        while (group.childCount > views.size) group.removeViewAt(group.childCount - 1)
        for ((index, view) in views.withIndex()) view.layoutParams = paramsFor(group, view, children[index], policy, index)
    }

    private fun paramsFor(group: ViewGroup, view: View, node: UiNode, policy: LayoutPolicy?, index: Int): ViewGroup.LayoutParams {
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        var weight = 0f
        for (element in node.modifier.elements()) {
            when (element) {
                is Modifier.Fill -> {
                    if (element.width) width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (element.height) height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                is Modifier.Size -> if (!element.minimum) {
                    if (!element.width.isNaN()) width = dp(view, element.width)
                    if (!element.height.isNaN()) height = dp(view, element.height)
                }
                is Modifier.Weight -> weight = element.weight
            }
        }
        val content = node.content
        if (content is NodeContent.Image && !content.sizeDp.isNaN() && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = dp(view, content.sizeDp)
            height = width
        }
        val spacing = if (policy != null && index > 0) dp(view, policy.spacingDp) else 0
        return when (group) {
            is LinearLayout -> LinearLayout.LayoutParams(width, height, weight).apply {
                if (weight > 0f) {
                    if (group.orientation == LinearLayout.HORIZONTAL) this.width = 0 else this.height = 0
                }
                if (group.orientation == LinearLayout.HORIZONTAL) leftMargin = spacing else topMargin = spacing
            }
            is ScrollView -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            else -> FrameLayout.LayoutParams(width, height).apply {
                gravity = node.modifier.find(Modifier.Align::class.java)?.gravity
                    ?: policy?.gravity?.takeIf { it != 0 } ?: (Gravity.TOP or Gravity.START)
            }
        }
    }

    private fun update(view: View, node: UiNode) {
        val modifier = node.modifier
        var left = 0f
        var top = 0f
        var right = 0f
        var bottom = 0f
        var background: Modifier.Background? = null
        var border: Modifier.Border? = null
        view.alpha = 1f
        view.setOnClickListener(null)
        view.isClickable = false
        view.isEnabled = true
        view.contentDescription = null
        for (element in modifier.elements()) {
            when (element) {
                is Modifier.Padding -> {
                    // Padding elements are summed and applied inside the view wherever they sit in
                    // the chain, so the background and click area always cover the padding, unlike
                    // Compose, where modifier order decides whether padding comes before or after
                    // them.
                    left += element.start; top += element.top; right += element.end; bottom += element.bottom
                }
                is Modifier.Size -> if (element.minimum) {
                    if (!element.width.isNaN()) view.minimumWidth = dp(view, element.width)
                    if (!element.height.isNaN()) view.minimumHeight = dp(view, element.height)
                }
                is Modifier.Background -> background = element
                is Modifier.Border -> border = element
                is Modifier.Alpha -> view.alpha = view.alpha * element.alpha
                is Modifier.Click -> {
                    val onClick = element.onClick
                    view.setOnClickListener { onClick.invoke() }
                    view.isEnabled = element.enabled
                }
                is Modifier.Toggle -> {
                    val toggle = element
                    view.setOnClickListener { toggle.onValueChange.invoke(!toggle.value) }
                    view.isEnabled = element.enabled
                }
                is Modifier.Description -> view.contentDescription = element.text
            }
        }
        view.setPadding(dp(view, left), dp(view, top), dp(view, right), dp(view, bottom))
        if (background != null || border != null) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = dp(view, background?.cornerDp ?: border!!.cornerDp).toFloat()
            if (background != null && background.color != UNSPECIFIED_COLOR) drawable.setColor(toArgb(background.color))
            if (border != null) drawable.setStroke(maxOf(1, dp(view, border.widthDp)), toArgb(border.color))
            view.background = drawable
        } else if (node.content !is NodeContent.Field) {
            view.background = null
        }
        when (val content = node.content) {
            is NodeContent.Text -> {
                view as TextView
                view.text = content.text
                if (content.color != UNSPECIFIED_COLOR) view.setTextColor(toArgb(content.color))
                if (!content.sizeSp.isNaN()) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, content.sizeSp)
                view.setTypeface(null, if (content.bold) Typeface.BOLD else Typeface.NORMAL)
                if (content.maxLines > 0 && content.maxLines < Int.MAX_VALUE) view.maxLines = content.maxLines
            }
            is NodeContent.Image -> {
                view as ImageView
                if (content.resource != 0) {
                    view.setImageResource(content.resource)
                } else {
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.OVAL
                    shape.setColor(if (content.tint != UNSPECIFIED_COLOR) toArgb(content.tint) else 0xFF808080.toInt())
                    view.setImageDrawable(shape)
                }
                view.contentDescription = view.contentDescription ?: content.name
            }
            is NodeContent.Field -> {
                view as EditText
                val known = fieldNodes.containsKey(view)
                fieldNodes[view] = node
                if (!known) {
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            val field = fieldNodes[view]?.content as? NodeContent.Field ?: return
                            val text = s.toString()
                            if (text != field.value) field.onValueChange.invoke(text)
                        }
                    }
                    view.addTextChangedListener(watcher)
                }
                if (view.text.toString() != content.value) {
                    view.setText(content.value)
                    view.setSelection(content.value.length)
                }
                view.hint = content.hint
                view.isSingleLine = content.singleLine
                view.isEnabled = content.enabled
            }
            is NodeContent.Check -> {
                (view as CompoundButton).isChecked = content.checked
                view.isClickable = false
            }
        }
        val policy = node.measurePolicy as? LayoutPolicy
        when (view) {
            is ScrollView -> syncChildren(view.getChildAt(0) as ViewGroup, node.childList, policy)
            is LinearLayout -> {
                view.gravity = policy?.gravity ?: 0
                syncChildren(view, node.childList, policy)
            }
            is FrameLayout -> syncChildren(view, node.childList, policy)
        }
    }

    private val kinds = java.util.WeakHashMap<View, String>()
    private val fieldNodes = java.util.WeakHashMap<View, UiNode>()
}
