package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.garvedex.vpn.R

// The support screen's (SupportScreenContent's) callbacks.

/** The header action: copies the app's log for pasting elsewhere, and says so. */
class CopyLogAction(private val context: Context, private val message: MutableState) : ih0 {
    override fun a(): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds whatever VpnManager.appLog returns at tap time.
        clipboard.setPrimaryClip(ClipData.newPlainText("log", VpnManager.appLog()))
        // The notice holds a string resource id that the screen resolves; null clears it.
        message.value = R.string.log_copied
        return Unit
    }
}

/** The message list: one bubble per message; a failed one is sent again on a tap. */
class MessageListContent(private val items: List<*>) : Function1 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyScope).items(items.size, { index: Any? -> (items[index as Int] as SupportMessageView).id }, null, null,
            { _: Any?, index: Any?, composer: Any?, _: Any? ->
                val message = items[index as Int] as SupportMessageView
                // Each bubble gets its own retry callback bound to that message.
                FactoryCalls.messageBubble(message, RetryMessageClick(message), composer as Composer, 0)
            })
        return Unit
    }
}

/** Kind 6: the "attach the log" switch. */
class AttachLogToggle(private val checked: MutableState, private val kind: Byte) : Function1 {
    override fun invoke(value: Any?): Any? {
        checked.value = value
        return Unit
    }
}

/** Kind 0: typing a message, which clears the last notice. */
class MessageTyping(private val query: MutableState, private val message: MutableState, private val kind: Byte) : Function1 {
    override fun invoke(value: Any?): Any? {
        query.value = value
        message.value = null
        return Unit
    }
}

/** Kind 28: semantics of the notice line: a live region. */
class NoticeLiveRegion(private val kind: Byte) : Function1 {
    override fun invoke(props: Any?): Any? {
        (props as SemanticsProps).liveRegion = true
        return Unit
    }
}

/**
 * Send: the text (with the log when asked) goes out in the background while the button is off; a sent or failed
 * message leaves the field (a failed one waits in the list for a retry), a refused or unsent one stays with the reason.
 */
class SendMessageAction(private val scope: nz, private val query: MutableState, private val sending: MutableState, private val message: MutableState, private val withLog: MutableState) : ih0 {
    override fun a(): Any? {
        // The text is trimmed before sending. sending stays true until the launched block has
        // handled the result.
        val text = (query.value as String).trim()
        sending.value = true
        scope.launch {
            // The chat size is taken before sending. If the list grew during the send, the message
            // counts as placed even without Sent, and the field is cleared.
            val before = ((VpnManager.state.value as UiState).chat as List<*>).size
            // The send runs on the IO dispatcher. The log is attached only when withLog holds
            // exactly true; null attaches none.
            val result = withContext(Dispatchers.IO) { VpnManager.INSTANCE.sendMessage(text, withLog.value == true) }
            when {
                // TooOften and Revoked are checked first, so those outcomes keep the typed text.
                result == SendResult.TooOften -> message.value = R.string.send_too_often
                result == SendResult.Revoked -> message.value = R.string.send_revoked
                result == SendResult.Sent || ((VpnManager.state.value as UiState).chat as List<*>).size > before -> query.value = ""
                else -> message.value = R.string.send_failed
            }
            sending.value = false
        }
        return Unit
    }
}
