/*
 * Keeps a support chat thread in memory and persists it as JSON to support.json in the given
 * directory. removeMessage and updateState take the instance lock, replace the message list and
 * then call save. save writes a temp file and renames it over the real one, logging write failures
 * instead of throwing them. send finds a message by id and builds a JSON body from the address
 * token, the message text, an optional log and device details. It posts that body through the
 * SettingsHolder to each mirror base in turn until a status decides the outcome, then updates or
 * removes the message.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SupportRepository
{
    public final SettingsHolder file;
    public final File file2;
    /**
     * Starts as an empty list and is replaced whole by removeMessage and updateState, never
     * mutated in place, so readers iterate a stable reference.
     */
    public List messages;
    /**
     * token, afterId and unread are written by save alongside the messages.
     */
    public String token;
    public long afterId;
    public boolean unread;
    public long lastUpdate;

    public SupportRepository(final File searchFile, final SettingsHolder file) {
        super();
        file.getClass();
        this.file = file;
        this.file2 = new File(searchFile, "support.json");
        this.messages = (List)Empties.LIST;
    }

    /**
     * Builds a view per message under the lock, copying id, sender flag, text, time and state.
     */
    public final synchronized ArrayList getMessages() {
        final Iterable messages = this.messages;
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeHint(messages));
        for (final ChatMessage message : (Iterable<ChatMessage>)messages) {
            list.add(new SupportMessageView(message.id, message.fromSupport, message.text, message.sentAt, message.state));
        }
        return list;
    }

    /**
     * Goes through getMessages, so it also takes the lock.
     */
    public final ArrayList snapshot() {
        return getMessages();
    }

    /**
     * Drops every message with this id, including duplicates, and saves while still holding the
     * lock.
     */
    public final synchronized void removeMessage(final String s) {
        final Iterable messages = this.messages;
        final ArrayList list = new ArrayList<>();
        for (final Object message : messages) {
            if (!((ChatMessage)message).id.equals(s)) {
                list.add(message);
            }
        }
        this.messages = list;
        this.save();
    }

    /**
     * Not synchronized itself; the shown callers, removeMessage and updateState, call it while
     * holding the lock.
     */
    public final void save() {
        try {
            final File file = this.file2;
            final JSONArray jsonArray = new JSONArray();
            for (final ChatMessage message : (List<ChatMessage>)this.messages) {
                final JSONObject put = new JSONObject().put("id", message.id).put("support", message.fromSupport).put("text", message.text).put("at", message.sentAt);
                final DeliveryState state = message.state;
                String name;
                // A null delivery state is stored as an empty string.
                if (state == null || (name = state.name()) == null) {
                    name = "";
                }
                jsonArray.put(put.put("state", name).put("log", message.includeLog));
            }
            // JSONObject.put with a null value removes the mapping, so a null token leaves the key
            // out entirely.
            final JSONObject put2 = new JSONObject().put("token", this.token).put("after", this.afterId).put("unread", this.unread).put("messages", jsonArray);
            Object result;
            try {
                // write to a temporary file first, then replace the real one
                final File tmpFile = new File(file.getParentFile(), "support.json.tmp");
                final String string = put2.toString();
                string.getClass();
                Extensions.writeText(tmpFile, string);
                // A failed rename becomes an IOException, which is caught below, wrapped as a
                // Failure and only logged.
                if (!tmpFile.renameTo(file)) {
                    throw new IOException("rename");
                }
                result = Unit.INSTANCE;
            }
            catch (Throwable e) {
                result = new Failure(e);
            }
            // Write errors end here as a warning; errors from building the JSON escape to the
            // outer catch and are rethrown.
            final Throwable error = Results.exceptionOrNull(result);
            if (error != null) {
                Log.w("QuillSupport", "\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430: \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0430: " + error.getMessage());
            }
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * s is the message id, list holds mirror base addresses, and dropOnReject decides whether a
     * 429 or 403 deletes the message instead of marking it Failed.
     */
    public final SendResult send(final String s, List list, final WebUrl address, final boolean dropOnReject, final ValueProvider logSource) {
        try {
            s.getClass();
            ChatMessage message;
            // The lookup runs under the lock and takes the first message whose id matches, or null
            // when none does.
            synchronized (this) {
                final Iterator iterator = this.messages.iterator();
                while (true) {
                    Object found;
                    if (iterator.hasNext()) {
                        found = iterator.next();
                        if (!((ChatMessage)found).id.equals(s)) {
                            continue;
                        }
                    }
                    else {
                        found = null;
                    }
                    message = (ChatMessage)found;
                    break;
                }
            }
            // An unknown id returns Failed without any request or state change.
            if (message == null) {
                return SendResult.Failed;
            }
            final JSONObject json = new JSONObject();
            final String lastSegment = (String)ListUtils.last(address.pathSegments);
            lastSegment.getClass();
            // The token is the address's last path segment with a trailing .json cut off, so a
            // segment abc.json gives abc. The message text is passed through Strings.take with
            // 0xFA0, which is 4000.
            final JSONObject withMessage = json.put("token", Strings.endsWith(lastSegment, ".json") ? lastSegment.substring(0, lastSegment.length() - 5) : lastSegment).put("message", Strings.take(message.text, 0xFA0));
            // contact is always sent as JSON null. log stays null unless the message asks for a
            // log and the provider returns a non-null string.
            Object log = JSONObject.NULL;
            final JSONObject withContact = withMessage.put("contact", log);
            if (message.includeLog) {
                final String logText = (String)logSource.get();
                if (logText != null) {
                    log = logText;
                }
            }
            final String body = withContact.put("log", log).put("app", "android 0.5.9").put("device", Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE).put("client_id", s).toString();
            body.getClass();
            // With no mirrors given, the address resolved against the root path becomes the single
            // base; String.valueOf turns a null build result into the text null.
            if (list.isEmpty()) {
                WebUrlBuilder builder;
                try {
                    builder = new WebUrlBuilder();
                    builder.parse(address, "/");
                }
                catch (IllegalArgumentException ex) {
                    builder = null;
                }
                list = Lists.of(String.valueOf(builder != null ? builder.build() : null));
            }
            // try each mirror in turn until one gives a definite answer
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                // The literal support is appended directly, so a base ending in a slash yields
                // support as a new path segment.
                final String endpoint = (String)iterator2.next() + "support";
                WebUrl url = null;
                try {
                    final WebUrlBuilder builder = new WebUrlBuilder();
                    builder.parse(null, endpoint);
                    url = builder.build();
                }
                catch (IllegalArgumentException ex2) {}
                // Endpoints that fail to parse are skipped with no state change and no log.
                if (url == null) {
                    continue;
                }
                // A null response counts as no answer, like any status other than those handled
                // below.
                final Pair response = this.file.postJson(url, body);
                final Integer status;
                if (response != null) {
                    status = (Integer)response.getFirst();
                }
                else {
                    status = null;
                }
                // 200 marks the message Sent and stops trying further mirrors.
                if (status != null && status.intValue() == 200) {
                    this.updateState(s, DeliveryState.Sent);
                    return SendResult.Sent;
                }
                // 429 and 403 end the loop as well, either removing the message or marking it
                // Failed, and report TooOften or Revoked respectively.
                if (status != null && status.intValue() == 429) {
                    if (dropOnReject) {
                        this.removeMessage(s);
                    }
                    else {
                        this.updateState(s, DeliveryState.Failed);
                    }
                    return SendResult.TooOften;
                }
                if (status != null && status.intValue() == 403) {
                    if (dropOnReject) {
                        this.removeMessage(s);
                    }
                    else {
                        this.updateState(s, DeliveryState.Failed);
                    }
                    return SendResult.Revoked;
                }
                // 400 is final: it is logged and marked Failed without trying the remaining
                // mirrors.
                if (status != null && status.intValue() == 400) {
                    Log.w("QuillSupport", "\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430: " + url.host + " - 400");
                    this.updateState(s, DeliveryState.Failed);
                    return SendResult.Failed;
                }
                // Any other status, or no response, is logged and the loop moves on to the next
                // mirror.
                final String host = url.host;
                Object shown = status;
                if (shown == null) {
                    shown = "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430";
                }
                Log.w("QuillSupport", "\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430: " + host + " - " + shown + ", \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435 \u0437\u0435\u0440\u043a\u0430\u043b\u043e");
            }
            // Reached only when every mirror was skipped or gave no decisive status.
            this.updateState(s, DeliveryState.Failed);
            return SendResult.Failed;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds the list, swapping each message with this id for a copy carrying the new state,
     * then saves under the lock.
     */
    public final synchronized void updateState(final String s, final DeliveryState e) {
        final Iterable messages = this.messages;
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeHint(messages));
        for (ChatMessage message : (Iterable<ChatMessage>)messages) {
            if (message.id.equals(s)) {
                message = ChatMessage.withState(message, e);
            }
            list.add(message);
        }
        this.messages = list;
        this.save();
    }

    // rethrows checked exceptions (such as JSON errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through without being declared; the
        // method never returns normally, so callers write throw rethrow(e).
        throw (T)thrown;
    }
}
