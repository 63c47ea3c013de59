/*
 * Central controller of a VPN client, kept in static fields. It fetches and validates server
 * profiles from mirror URLs and persists them through the settings holder. It then turns the
 * profile, preferences, support chat and per-path probe results into one UiState held in a
 * compare-and-set cell. The fields app, store and chat must be assigned before most methods run; a
 * null one makes them call throwUninitialized. Profile data flows through fetchProfile,
 * sanitizeProfile and publishState, and refreshProfile adds mirror candidates and 404 revocation.
 * Chat fields are changed only inside blocks synchronized on the chat repository, and the proxy
 * maps are swapped as whole maps under the instance monitor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Result.Failure;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.garvedex.vpn.GarvedexVpnService;
import ru.garvedex.vpn.ProfileRefreshWorker;
import ru.garvedex.vpn.SupportRepliesWorker;
import ru.garvedex.vpn.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class VpnManager implements VpnActions {
    /**
     * Application context used to start, stop and restart the VPN service, schedule work and open
     * system screens; methods that need it call throwUninitialized("app") while it is still null.
     */
    public static Context app;

    /**
     * Settings holder. Its primary is the saved profile File, and its secondary is the
     * SharedPreferences holding profile_url, revoked, refreshed_at, server_choice, route_mode,
     * auto_connect and start_on_boot.
     */
    public static SettingsHolder store;

    /**
     * Support chat repository; this class changes its token, messages, afterId, unread and
     * lastUpdate fields only inside blocks synchronized on the repository itself.
     */
    public static SupportRepository chat;

    /**
     * Current validated profile, or null when none is loaded; it is always replaced as a whole,
     * and revalidateSavedProfile relies on reference identity to notice a replacement made
     * meanwhile.
     */
    public static volatile Profile profile;

    /**
     * Guard for revalidateSavedProfile, which skips its work once this is true; this class only
     * ever sets it to true, there and when fetchProfile parses a body.
     */
    public static volatile boolean fetching;

    public static int pendingRefresh;

    /**
     * Sole instance created here; static code uses it for retryMessage and as the monitor around
     * groupStates, the same monitor reportLatency and reportStatus hold while swapping the proxy
     * maps.
     */
    public static final VpnManager INSTANCE = new VpnManager();

    /**
     * Lower-case dotted host names with at least two labels, each label starting and ending with a
     * letter or digit and allowing inner hyphens: "a-b.example" matches, while "example",
     * "-a.example" and "A.example" do not.
     */
    public static final TextPattern DOMAIN_PATTERN = new TextPattern("^[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)+$");

    /**
     * Holder built from the PINS list and used as the HTTP client source for profile fetches and
     * update downloads; while its primary list is empty fetchProfile sends no request, so every
     * URL reports MirrorUntrusted.
     */
    public static final SettingsHolder defaultStore = new SettingsHolder(ArrayHelpers.asList(ConnectionState.PINS));

    /**
     * Background scope combining a supervisor job with the io dispatcher; installUpdate launches
     * its download task here.
     */
    public static final CoroutineScope scope;

    public static final Lock lock;

    /**
     * Initial state: Idle connection, "auto" server choice, NoProfile access, RussiaDirect route
     * mode and empty lists; every later change replaces this UiState through compare-and-set
     * loops.
     */
    public static final StateCell state;

    /**
     * The same cell as state, under a second name.
     */
    public static final StateCell uiState;

    /**
     * Path status per "groupId/pathId" key, such as "nl/2"; like the two latency maps it starts as
     * the shared empty map and is never changed in place, since each update builds and assigns a
     * new map.
     */
    public static Map proxyStatus;

    /**
     * Latest latency per "groupId/pathId" key; groupStates shows the first known value in a
     * group's server order.
     */
    public static Map proxyLatency;

    /**
     * Latency keyed by group id alone, read by groupStates only when no path of that group has an
     * entry in proxyLatency.
     */
    public static Map groupLatency;

    /**
     * Names of 1 to 64 ASCII letters, digits, underscores or hyphens: "srv_01" matches, while an
     * empty name, "a.b" or a 65-character name does not.
     */
    public static final TextPattern NAME_PATTERN;

    static {
        // Scope, lock and state cell are built when the class loads, before any static method can
        // run, so callers never see them null.
        SupervisorJobImpl job = new SupervisorJobImpl(null);
        scope = ScopeKit.newScope(FlowKit.combine(job, DispatcherPool.io));
        lock = new Lock();
        NoItems empty = NoItems.INSTANCE;
        state = FlowKit.stateOf(new UiState(Idle.INSTANCE, "auto", null, null, empty, null,
                ProfileAccess.NoProfile, null, false, false, RouteMode.RussiaDirect, empty, false, empty, false));
        uiState = state;
        NoEntries none = NoEntries.INSTANCE;
        proxyStatus = none;
        proxyLatency = none;
        groupLatency = none;
        NAME_PATTERN = new TextPattern("^[A-Za-z0-9_-]{1,64}$");
    }

    /**
     * Returns this process's own log as text, capped to the last 300 KB, or null after logging a
     * warning when starting logcat, reading, closing or waiting fails. The labelled blocks build a
     * result value: result holds either the text or a Failure, and exceptionOrNull then separates
     * the two.
     */
    public static String appLog() {
        Object result;
        readLog: {
            Throwable error;
            failed: {
                Process process;
                InputStream input;
                try {
                    // -d makes logcat dump its buffer and exit, so the stream ends and the copy
                    // below terminates; --pid keeps only lines of this process, and threadtime
                    // adds timestamps and thread ids.
                    String[] command = {"logcat", "-d", "-v", "threadtime", "--pid=" + android.os.Process.myPid()};
                    // Merging stderr into stdout puts any logcat error message into the same
                    // stream, so it is read along with the log.
                    process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    input = process.getInputStream();
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                byte[] bytes;
                try {
                    // available() is only a size hint, so the buffer starts at no less than 8192
                    // bytes and grows as the copy writes more.
                    int capacity = Math.max(8192, input.available());
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(capacity);
                    StreamKit.copy(input, buffer);
                    bytes = buffer.toByteArray();
                } catch (Throwable t) {
                    try {
                        // The stream is closed before the read error is rethrown and caught as
                        // error, so a failed read does not leave it open.
                        CloseKit.closeFinally(input, t);
                        throw t;
                    } catch (Throwable t2) {
                        error = t2;
                        break failed;
                    }
                }
                try {
                    input.close();
                    // The output is drained completely before waitFor, so the child never stalls
                    // on a full pipe while this thread waits for it to exit.
                    process.waitFor();
                    // keep only the last 300 KB of the log
                    int start = Math.max(0, bytes.length - 307200);
                    // Example: a 500,000-byte dump gives start 192,800, so the copy keeps the
                    // final 307,200 bytes (300 × 1024); a shorter dump starts at 0 and is kept
                    // whole.
                    int end = bytes.length;
                    RangeCheck.check(end, bytes.length);
                    byte[] tail = Arrays.copyOfRange(bytes, start, end);
                    Charset charset = TextCharsets.UTF_8;
                    result = new String(tail, charset);
                    break readLog;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Reached only through break failed, so error is always set here; the successful path
            // leaves readLog directly.
            result = new Failure(error);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            Log.w("GarvedexVpn",
                    "\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430: \u0436\u0443\u0440\u043d\u0430\u043b \u043d\u0435 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u043d: "
                    + error.getMessage());
            result = null;
        }
        return (String) result;
    }

    /**
     * Restarts the service only while the connection is neither Idle nor Failed, so a setting
     * change reaches a running tunnel without starting one that is off.
     */
    public static void reconnectIfActive() {
        StateCell cell = state;
        if (!(((UiState) cell.getValue()).connection instanceof Idle)
                && !(((UiState) cell.getValue()).connection instanceof Failed)) {
            Context context = app;
            if (context == null) {
                ConnectionState.throwUninitialized("app");
                throw null;
            }
            ServiceControl.restart(context);
        }
    }

    /**
     * Keeps only servers whose link parseLink accepts, then only groups with at least one server
     * left. Example: group nl with links A (parses) and B (fails) keeps [A], while a group whose
     * every link fails is dropped; when no group remains, Checks.fail is reached with a message.
     * Name, link, version, expiry, update and mirrors are copied unchanged, and group order is
     * kept.
     */
    public static Profile sanitizeProfile(Profile source) {
        Iterable groups = source.groups;
        ArrayList checked = new ArrayList<>(IterKit.collectionSize(groups));
        for (Location group : (Iterable<Location>) groups) {
            Iterable paths = group.servers;
            String groupId = group.id;
            ArrayList usable = new ArrayList<>();
            for (Object item : paths) {
                ServerEntry path = (ServerEntry) item;
                Object parsed;
                try {
                    // The parse result serves only as a check; the original ServerEntry, not the
                    // parse output, goes into the new group.
                    parsed = XrayCalls.parseLink(path.link);
                } catch (Throwable t) {
                    parsed = new Failure(t);
                }
                Throwable error = Outcome.exceptionOrNull(parsed);
                if (error != null) {
                    Log.w("GarvedexVpn",
                            "\u043f\u0443\u0442\u044c " + groupId + "/" + path.id
                            + " \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d, \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430\u0435\u043c: "
                            + error.getMessage());
                }
                if (!(parsed instanceof Failure)) {
                    usable.add(item);
                }
            }
            String title = group.title;
            checked.add(new Location(groupId, title, usable));
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            Object item = checked.get(i);
            if (!((Location) item).servers.isEmpty()) {
                nonEmpty.add(item);
            }
        }
        if (!nonEmpty.isEmpty()) {
            return new Profile(source.name, nonEmpty, source.checkUrl, source.link, source.version, source.expiresAt,
                    source.update, source.mirrors);
        }
        Checks.fail("\u043d\u0438 \u043e\u0434\u043d\u0430 \u0441\u0441\u044b\u043b\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u043d\u0435 \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u043d\u0430");
        return null;
    }

    /**
     * Resends failed messages, then polls each mirror's support-replies endpoint at most once per
     * 30 seconds and appends new replies to the chat. Returns true only when at least one reply
     * not already in the chat was appended. Any checked exception passes through sneakyThrow
     * unchanged.
     */
    public static boolean fetchSupportReplies() {
        try {
            WebUrl url = currentProfileUrl();
            boolean received = false;
            // Without a saved, parsable profile URL there is no token to poll with, so nothing is
            // resent or fetched and publishChat is not called.
            if (url == null) {
                return false;
            }
            SupportRepository chatStore = VpnManager.chat;
            if (chatStore == null) {
                ConnectionState.throwUninitialized("chat");
                throw null;
            }
            ArrayList failedIds;
            // Failed ids are copied under the chat lock and resent after it is released, because
            // retryMessage takes the same lock and then sends over the network.
            synchronized (chatStore) {
                ArrayList failed = new ArrayList<>();
                for (Object item : (Iterable) chatStore.messages) {
                    if (((ChatMessage) item).state == DeliveryState.Failed) {
                        failed.add(item);
                    }
                }
                failedIds = new ArrayList<>(IterKit.collectionSize(failed));
                int size = failed.size();
                for (int i = 0; i < size; i++) {
                    failedIds.add(((ChatMessage) failed.get(i)).id);
                }
            }
            int failedCount = failedIds.size();
            for (int i = 0; i < failedCount; i++) {
                INSTANCE.retryMessage((String) failedIds.get(i));
            }
            SupportRepository chatData = VpnManager.chat;
            if (chatData == null) {
                ConnectionState.throwUninitialized("chat");
                throw null;
            }
            Profile current = profile;
            List mirrors;
            if (current != null) {
                mirrors = current.mirrors;
            } else {
                mirrors = null;
            }
            if (mirrors == null) {
                mirrors = NoItems.INSTANCE;
            }
            poll: {
                long after;
                synchronized (chatData) {
                    long now = System.currentTimeMillis();
                    // poll at most every 30 seconds
                    if (now - chatData.lastUpdate < 30000L) {
                        // Leaving poll here still reaches publishChat, and the method returns
                        // false.
                        break poll;
                    }
                    chatData.lastUpdate = now;
                    after = chatData.afterId;
                }
                JSONObject request = new JSONObject();
                // The token is the profile URL's last path segment without a trailing ".json":
                // ".../p/abc.json" gives "abc", and with afterId 42 the body is
                // {"token":"abc","after":42}.
                String token = (String) SeqKit.last(url.pathSegments);
                String body = request.put("token",
                        StringKit.endsWith(token, ".json") ? token.substring(0, token.length() - 5) : token)
                        .put("after", after).toString();
                // With no mirrors, the root of the profile URL, "/" resolved against it, becomes
                // the only base.
                if (mirrors.isEmpty()) {
                    WebUrlBuilder builder;
                    try {
                        builder = new WebUrlBuilder();
                        builder.parse(url, "/");
                    } catch (IllegalArgumentException e) {
                        builder = null;
                    }
                    mirrors = ScopeKit.singleList(String.valueOf(builder != null ? builder.build() : null));
                }
                Iterator iterator = mirrors.iterator();
                while (iterator.hasNext()) {
                    String address = (String) iterator.next() + "support/replies";
                    WebUrl endpoint = null;
                    try {
                        WebUrlBuilder builder = new WebUrlBuilder();
                        builder.parse(null, address);
                        endpoint = builder.build();
                    } catch (IllegalArgumentException e) {
                        // invalid mirror address, skipped below
                    }
                    if (endpoint == null) {
                        continue;
                    }
                    Pair response = chatData.file.postJson(endpoint, body);
                    Integer code;
                    if (response != null) {
                        code = (Integer) response.getFirst();
                    } else {
                        code = null;
                    }
                    // 200 goes on to read the replies; 403 or 429 ends the mirror loop at once;
                    // any other code, or no response at all, is logged and the next mirror is
                    // tried.
                    if (code == null || code.intValue() != 200) {
                        if ((code == null || code.intValue() != 403) && (code == null || code.intValue() != 429)) {
                            Log.w("GarvedexSupport",
                                    "\u043e\u0442\u0432\u0435\u0442\u044b \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438: "
                                    + endpoint.host + " - " + String.valueOf(response != null
                                    ? (Object) Integer.valueOf(((Number) response.getFirst()).intValue())
                                    : "\u043d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430")
                                    + ", \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0435 \u0437\u0435\u0440\u043a\u0430\u043b\u043e");
                            continue;
                        }
                        break;
                    }
                    // A 200 without body text stops polling without trying other mirrors.
                    String text = (String) response.getSecond();
                    if (text == null) {
                        break;
                    }
                    synchronized (chatData) {
                        Object parsed;
                        try {
                            // A body that is not JSON, or has no "replies" array, yields null and
                            // stops polling with afterId unchanged.
                            parsed = new JSONObject(text).optJSONArray("replies");
                        } catch (Throwable t) {
                            parsed = new Failure(t);
                        }
                        JSONArray replies = (JSONArray) (parsed instanceof Failure ? null : parsed);
                        if (replies == null) {
                            break;
                        }
                        ArrayList supportMessages = new ArrayList<>();
                        for (Object item : (Iterable) chatData.messages) {
                            if (((ChatMessage) item).fromSupport) {
                                supportMessages.add(item);
                            }
                        }
                        ArrayList supportIds = new ArrayList<>(IterKit.collectionSize(supportMessages));
                        int supportCount = supportMessages.size();
                        for (int i = 0; i < supportCount; i++) {
                            supportIds.add(((ChatMessage) supportMessages.get(i)).id);
                        }
                        // Ids of support messages already in the chat, used to skip a reply
                        // delivered before while still letting its id move afterId.
                        Set known = SeqKit.toSet(supportIds);
                        IndexRange range = RangeKit.until(0, replies.length());
                        ArrayList objects = new ArrayList<>();
                        Iterator indices = range.iterator();
                        while (((IndexIterator) indices).more) {
                            JSONObject object = replies.optJSONObject(((IndexIterator) indices).nextInt());
                            if (object != null) {
                                objects.add(object);
                            }
                        }
                        ArrayList fresh = new ArrayList<>();
                        int objectCount = objects.size();
                        for (int i = 0; i < objectCount; i++) {
                            JSONObject object = (JSONObject) objects.get(i);
                            // A reply without a numeric id gets -1, and any id not above afterId
                            // gets no entry, so it cannot move afterId.
                            long optLong = object.optLong("id", -1L);
                            Long id = optLong;
                            if (optLong <= chatData.afterId) {
                                id = null;
                            }
                            Pair entry;
                            if (id != null) {
                                long idValue = id;
                                String replyText = object.optString("text");
                                // A reply with blank text gets no entry at all, so its id does not
                                // advance afterId either.
                                if (StringKit.isBlank(replyText)) {
                                    replyText = null;
                                }
                                if (replyText != null) {
                                    Object time;
                                    try {
                                        // ts must parse as an ISO-8601 date-time with an offset;
                                        // otherwise the reply is stamped with the current time.
                                        time = OffsetDateTime.parse(object.optString("ts")).toInstant().toEpochMilli();
                                    } catch (Throwable t) {
                                        time = new Failure(t);
                                    }
                                    Long now = System.currentTimeMillis();
                                    if (time instanceof Failure) {
                                        time = now;
                                    }
                                    long at = ((Number) time).longValue();
                                    // Reply ids get an "r" prefix, so server id 57 becomes "r57";
                                    // a reply already in the chat keeps a null message, but its id
                                    // still counts toward the new afterId.
                                    String messageId = "r" + idValue;
                                    ChatMessage message = new ChatMessage(messageId, true, replyText, at, null, false);
                                    if (known.contains(messageId)) {
                                        message = null;
                                    }
                                    entry = new Pair(message, id);
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                fresh.add(entry);
                            }
                        }
                        if (fresh.isEmpty()) {
                            break;
                        }
                        Iterator entries = fresh.iterator();
                        if (!entries.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The largest id among fresh entries becomes afterId: ids 43, 45 and 44
                        // set it to 45, and the next request asks only for replies after 45. The
                        // hasNext check cannot fail here because fresh was just found non-empty.
                        long maxId = ((Number) ((Pair) entries.next()).getSecond()).longValue();
                        while (entries.hasNext()) {
                            long next = ((Number) ((Pair) entries.next()).getSecond()).longValue();
                            if (maxId < next) {
                                maxId = next;
                            }
                        }
                        chatData.afterId = maxId;
                        ArrayList added = new ArrayList<>();
                        int freshCount = fresh.size();
                        for (int i = 0; i < freshCount; i++) {
                            ChatMessage message = (ChatMessage) ((Pair) fresh.get(i)).getFirst();
                            if (message != null) {
                                added.add(message);
                            }
                        }
                        // Only duplicates arrived: the advanced afterId is saved, unread is left
                        // as it was, and the method reports nothing received.
                        if (added.isEmpty()) {
                            chatData.save();
                            break;
                        }
                        // The chat keeps only its newest 300 messages: 295 existing plus 10 new
                        // leaves the last 300, dropping the 5 oldest.
                        chatData.messages = SeqKit.takeLast(300, SeqKit.plus(chatData.messages, added));
                        received = true;
                        chatData.unread = true;
                        chatData.save();
                        break;
                    }
                }
            }
            // Runs after every poll outcome that did not throw, including skipped and failed
            // polls, so the UI also sees messages changed by the resends above.
            publishChat();
            return received;
        } catch (Throwable thrown) {
            // The caught throwable, checked or not, leaves the method as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tries each URL in order and returns the first FetchOk. A body that fails decoding, parsing,
     * sanitizing or the version check sets lastError and moves on without a failure entry; every
     * other outcome is added to failures in URL order. An empty URL list gives FetchFailed(null,
     * []). saved is the profile already stored and is used only for the version check.
     */
    public static FetchResult fetchProfile(List urls, Profile saved) {
        ArrayList failures = new ArrayList<>();
        String lastError = null;
        for (WebUrl url : (List<WebUrl>) urls) {
            SettingsHolder client = defaultStore;
            // MirrorUntrusted remains when the client list is empty or the TLS peer cannot be
            // verified, because neither path assigns result afterwards.
            MirrorResult result = MirrorUntrusted.INSTANCE;
            fetch: {
                if (!((List) client.primary).isEmpty()) {
                    untrusted: {
                        Throwable failure;
                        network: {
                            SSLPeerUnverifiedException peerError;
                            int ok;
                            HttpResponse response;
                            try {
                                if (false) {
                                    throw (SSLPeerUnverifiedException) null;
                                }
                                // The client comes from defaultStore for each host, and the
                                // request is a plain GET with no extra headers and no tags.
                                HttpClient httpClient = client.clientFor(url.host);
                                Map tags = new LinkedHashMap<>();
                                ArrayList headers = new ArrayList<>(20);
                                ok = 0;
                                HeaderList headerList = new HeaderList((String[]) headers.toArray(new String[0]));
                                Map tagMap;
                                if (tags.isEmpty()) {
                                    tagMap = NoEntries.INSTANCE;
                                } else {
                                    tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                                }
                                HttpRequest request = new HttpRequest(url, "GET", headerList, null, tagMap);
                                response = new HttpCall(httpClient, request).execute();
                            } catch (SSLPeerUnverifiedException e) {
                                peerError = e;
                                break untrusted;
                            } catch (IOException e) {
                                failure = e;
                                break network;
                            }
                            MirrorResult outcome;
                            read: {
                                MirrorHttpError noBody;
                                try {
                                    int code = response.code;
                                    // 404 is kept apart as MirrorNotFound, which refreshProfile
                                    // treats as revocation; any other code outside 200–299 becomes
                                    // MirrorHttpError with that code.
                                    if (code == 404) {
                                        outcome = MirrorNotFound.INSTANCE;
                                        break read;
                                    }
                                    if (200 <= code && code < 300) {
                                        ok = 1;
                                    }
                                    if (ok == 0) {
                                        outcome = new MirrorHttpError(code);
                                        break read;
                                    }
                                    HttpBody body = response.body;
                                    if (body != null) {
                                        ByteSource source = body.source();
                                        // request(262145) asks for one byte past 256 KiB: a
                                        // 262,144-byte body leaves it false and is read whole into
                                        // MirrorBody, while a 262,145-byte body makes it true and
                                        // gives MirrorTooLarge.
                                        if (source != null) {
                                            // bodies over 256 KB are rejected
                                            outcome = !source.request(262145L) ? new MirrorBody(source.readAll()) : MirrorTooLarge.INSTANCE;
                                            break read;
                                        }
                                    }
                                    // A success code without a readable body is also reported as
                                    // MirrorHttpError, carrying that 2xx code.
                                    noBody = new MirrorHttpError(code);
                                } catch (Throwable t) {
                                    try {
                                        // On a read error the response is closed first, then the
                                        // error is rethrown and sorted into the untrusted or
                                        // network branch.
                                        CloseKit.closeFinally(response, t);
                                        throw t;
                                    } catch (SSLPeerUnverifiedException e) {
                                        peerError = e;
                                        break untrusted;
                                    } catch (IOException e) {
                                        failure = e;
                                        break network;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (SSLPeerUnverifiedException) null;
                                    }
                                    // Each exit from the read block closes the response before
                                    // result is set, so no response stays open on any outcome.
                                    response.close();
                                    result = noBody;
                                    break fetch;
                                } catch (SSLPeerUnverifiedException e) {
                                    peerError = e;
                                    break untrusted;
                                } catch (IOException e) {
                                    failure = e;
                                    break network;
                                }
                            }
                            try {
                                if (false) {
                                    throw (SSLPeerUnverifiedException) null;
                                }
                                response.close();
                                result = outcome;
                                break fetch;
                            } catch (SSLPeerUnverifiedException e) {
                                peerError = e;
                                break untrusted;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        String message = failure.getMessage();
                        // A network error is described by its message, or by its class name when
                        // the message is null.
                        result = new MirrorNetworkError(message == null ? failure.getClass().getSimpleName() : message);
                    }
                }
            }
            if (result instanceof MirrorBody) {
                Object parsed;
                try {
                    // The decoded text, not the raw bytes, is what FetchOk carries and what
                    // callers save to disk.
                    String text = ProfileDecoder.decode(url, ((MirrorBody) result).body);
                    Profile fetched = sanitizeProfile(ProfileReader.parse(text));
                    fetching = true;
                    Long savedVersion;
                    if (saved != null) {
                        savedVersion = saved.version;
                    } else {
                        savedVersion = null;
                    }
                    // Downgrade check: with saved version 7, a fetched version 6 or a missing
                    // version is rejected, and 7 or higher is accepted; with no saved profile or
                    // no saved version, any version passes.
                    if (savedVersion != null) {
                        Long version = fetched.version;
                        if (version == null || version < savedVersion) {
                            throw new IllegalArgumentException("\u043f\u0440\u043e\u0444\u0438\u043b\u044c \u0441\u0442\u0430\u0440\u0448\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u043e\u0433\u043e");
                        }
                    }
                    parsed = new FetchOk(text, fetched, url);
                } catch (Throwable t) {
                    parsed = new Failure(t);
                }
                Throwable error = Outcome.exceptionOrNull(parsed);
                if (error != null) {
                    lastError = error.getMessage();
                    Log.w("GarvedexVpn",
                            "\u043f\u0440\u043e\u0444\u0438\u043b\u044c \u0441 " + url.host + ":" + url.port
                            + " \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d: " + error.getMessage());
                    parsed = null;
                }
                FetchOk fetchOk = (FetchOk) parsed;
                if (fetchOk != null) {
                    return fetchOk;
                }
                // A rejected body moves on to the next URL; it is recorded only through lastError.
                continue;
            }
            failures.add(result);
            // Each failure is also logged with the URL's host and port.
            Log.w("GarvedexVpn", "\u043f\u0440\u043e\u0444\u0438\u043b\u044c \u0441 " + url.host + ":" + url.port + ": " + result);
        }
        return new FetchFailed(lastError, failures);
    }

    /**
     * Builds one GroupState per group of the current profile, or an empty list when none is
     * loaded. It reads all three proxy maps, and its callers in this class hold the instance
     * monitor that guards their replacement.
     */
    public static ArrayList groupStates() {
        PathStatus down = PathStatus.Down;
        PathStatus unknown = PathStatus.Unknown;
        Profile current = profile;
        Iterable groups;
        if (current != null) {
            groups = current.groups;
        } else {
            groups = null;
        }
        if (groups == null) {
            groups = NoItems.INSTANCE;
        }
        ArrayList states = new ArrayList<>(IterKit.collectionSize(groups));
        for (Location group : (Iterable<Location>) groups) {
            Iterable paths = group.servers;
            ArrayList statuses = new ArrayList<>(IterKit.collectionSize(paths));
            for (ServerEntry path : (Iterable<ServerEntry>) paths) {
                // A path never reported counts as Unknown.
                PathStatus status = (PathStatus) proxyStatus.get(
                        new StringBuilder(group.id).append("/").append(path.id).toString());
                if (status == null) {
                    status = unknown;
                }
                statuses.add(status);
            }
            String groupId = group.id;
            String title = group.title;
            // up if any path is up, down only if every path is down
            PathStatus summary = PathStatus.Up;
            // Example: [Down, Unknown] gives Unknown and [Down, Down] gives Down; a group with no
            // servers also gives Down because the scan is skipped.
            resolve: {
                if (!statuses.contains(summary)) {
                    if (!statuses.isEmpty()) {
                        int size = statuses.size();
                        for (int i = 0; i < size; i++) {
                            if ((PathStatus) statuses.get(i) != down) {
                                summary = unknown;
                                break resolve;
                            }
                        }
                    }
                    summary = down;
                }
            }
            ArrayList latencies = new ArrayList<>();
            for (ServerEntry path : (Iterable<ServerEntry>) group.servers) {
                Integer latency = (Integer) proxyLatency.get(
                        new StringBuilder(group.id).append("/").append(path.id).toString());
                if (latency != null) {
                    latencies.add(latency);
                }
            }
            // The first path in server order with a known latency wins, then the group-level
            // value; the result stays null when neither exists.
            Integer latency = (Integer) SeqKit.firstOrNull(latencies);
            if (latency == null) {
                latency = (Integer) groupLatency.get(group.id);
            }
            states.add(new GroupState(groupId, title, summary, latency));
        }
        return states;
    }

    /**
     * Reloads the chat from disk when the profile token changed, then rebuilds the profile,
     * settings, server, group and chat parts of UiState and stores them with a compare-and-set
     * loop. Called after each change to the profile or to settings the UI shows.
     */
    public static void publishState() {
        Profile current = profile;
        SupportRepository chatStore = chat;
        if (chatStore == null) {
            ConnectionState.throwUninitialized("chat");
            throw null;
        }
        WebUrl url = currentProfileUrl();
        String token;
        if (url != null) {
            // The chat token is the profile URL's last path segment, kept here with any ".json"
            // suffix.
            token = (String) SeqKit.lastOrNull(url.pathSegments);
        } else {
            token = null;
        }
        synchronized (chatStore) {
            // A changed token clears the chat state before reloading; a null token also clears it,
            // so with no profile URL the chat is emptied on each call.
            if (!Objects.equals(chatStore.token, token) || chatStore.token == null) {
                chatStore.token = token;
                chatStore.messages = NoItems.INSTANCE;
                chatStore.afterId = 0L;
                chatStore.unread = false;
                chatStore.lastUpdate = 0L;
                Object parsed;
                try {
                    // file2 holds the saved chat as JSON; a read or parse failure leaves the chat
                    // empty, and a file saved for another token is ignored.
                    parsed = new JSONObject(FlowKit.readText(chatStore.file2));
                } catch (Throwable t) {
                    parsed = new Failure(t);
                }
                JSONObject saved = (JSONObject) (parsed instanceof Failure ? null : parsed);
                if (saved != null && Objects.equals(saved.optString("token"), token)) {
                    chatStore.afterId = saved.optLong("after");
                    chatStore.unread = saved.optBoolean("unread");
                    JSONArray array = saved.optJSONArray("messages");
                    if (array == null) {
                        array = new JSONArray();
                    }
                    IndexRange range = RangeKit.until(0, array.length());
                    ArrayList objects = new ArrayList<>();
                    Iterator indices = range.iterator();
                    while (((IndexIterator) indices).more) {
                        JSONObject object = array.optJSONObject(((IndexIterator) indices).nextInt());
                        if (object != null) {
                            objects.add(object);
                        }
                    }
                    ArrayList messages = new ArrayList<>(IterKit.collectionSize(objects));
                    int size = objects.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = (JSONObject) objects.get(i);
                        String id = object.optString("id");
                        boolean fromSupport = object.optBoolean("support");
                        String text = object.optString("text");
                        long at = object.optLong("at");
                        String stateName = object.optString("state");
                        // An empty or unknown state name gives a null delivery state.
                        if (stateName.length() <= 0) {
                            stateName = null;
                        }
                        DeliveryState deliveryState;
                        if (stateName != null) {
                            Object value;
                            try {
                                value = DeliveryState.valueOf(stateName);
                            } catch (Throwable t) {
                                value = new Failure(t);
                            }
                            if (value instanceof Failure) {
                                value = null;
                            }
                            deliveryState = (DeliveryState) value;
                            // a message still sending when saved counts as failed
                            if (deliveryState == DeliveryState.Sending) {
                                deliveryState = DeliveryState.Failed;
                            }
                        } else {
                            deliveryState = null;
                        }
                        boolean log = object.optBoolean("log");
                        messages.add(new ChatMessage(id, fromSupport, text, at, deliveryState, log));
                    }
                    chatStore.messages = messages;
                }
            }
        }
        // Everything is recomputed on each pass, so if another writer changes the cell between
        // getValue and compareAndSet, the loop retries on the newer value instead of overwriting
        // it.
        StateCell cell = state;
        while (true) {
            Object value = cell.getValue();
            UiState old = (UiState) value;
            ProfileInfo info;
            if (current != null) {
                SettingsHolder prefsStore = store;
                if (prefsStore == null) {
                    ConnectionState.throwUninitialized("store");
                    throw null;
                }
                // A refreshed_at of 0 or less is shown as null, meaning never refreshed.
                long refreshedAt = ((SharedPreferences) prefsStore.secondary).getLong("refreshed_at", 0L);
                Long refreshed = refreshedAt;
                if (refreshedAt <= 0L) {
                    refreshed = null;
                }
                info = new ProfileInfo(current.name, current.version, refreshed, current.expiresAt);
            } else {
                info = null;
            }
            ProfileAccess access;
            if (current == null) {
                access = ProfileAccess.NoProfile;
            } else {
                SettingsHolder prefsStore = store;
                if (prefsStore == null) {
                    ConnectionState.throwUninitialized("store");
                    throw null;
                }
                // With a profile loaded, access is Revoked once the revoked flag is set, otherwise
                // Ok.
                access = ((SharedPreferences) prefsStore.secondary).getBoolean("revoked", false) ? ProfileAccess.Revoked : ProfileAccess.Ok;
            }
            VpnManager owner = INSTANCE;
            String server = serverChoice();
            ArrayList groups;
            // groupStates reads the proxy maps, so it runs under the same monitor that
            // reportLatency and reportStatus hold while replacing them.
            synchronized (owner) {
                groups = groupStates();
            }
            SettingsHolder prefsStore = store;
            if (prefsStore == null) {
                // Leaves the loop so that throwUninitialized("store") after it reports the missing
                // store.
                break;
            }
            boolean autoConnect = ((SharedPreferences) prefsStore.secondary).getBoolean("auto_connect", false);
            SettingsHolder prefsStore1 = store;
            if (prefsStore1 == null) {
                ConnectionState.throwUninitialized("store");
                throw null;
            }
            boolean startOnBoot = ((SharedPreferences) prefsStore1.secondary).getBoolean("start_on_boot", false);
            SettingsHolder prefsStore2 = store;
            if (prefsStore2 == null) {
                ConnectionState.throwUninitialized("store");
                throw null;
            }
            RouteMode routeMode = prefsStore2.routeMode();
            boolean hasProfile = current != null;
            SupportRepository chatData = chat;
            if (chatData == null) {
                ConnectionState.throwUninitialized("chat");
                throw null;
            }
            ArrayList chatMessages = chatData.snapshot();
            SupportRepository chatData2 = chat;
            if (chatData2 == null) {
                ConnectionState.throwUninitialized("chat");
                throw null;
            }
            boolean unread;
            synchronized (chatData2) {
                unread = chatData2.unread;
            }
            SettingsHolder prefsStore3 = store;
            if (prefsStore3 == null) {
                ConnectionState.throwUninitialized("store");
                throw null;
            }
            List stored = prefsStore3.storedItems();
            // Example: versionCode 11 gives no update URL, while 12 offers update.url.
            String updateUrl;
            if (current != null) {
                AndroidUpdate update = current.update;
                if (update != null) {
                    // updates are offered only above version code 11
                    if (update.versionCode <= 11) {
                        update = null;
                    }
                    if (update != null) {
                        updateUrl = update.url;
                    } else {
                        updateUrl = null;
                    }
                } else {
                    updateUrl = null;
                }
            } else {
                updateUrl = null;
            }
            if (cell.compareAndSet(value, UiState.copy(old, null, server, null, null, groups, info, access, updateUrl,
                    autoConnect, startOnBoot, routeMode, stored, hasProfile, chatMessages, unread, 13))) {
                return;
            }
        }
        ConnectionState.throwUninitialized("store");
        throw null;
    }

    /**
     * Refreshes only the chat messages and the unread flag in UiState, with the same retry loop as
     * publishState; a null chat leaves the loop and ends in throwUninitialized("chat").
     */
    public static void publishChat() {
        StateCell cell = state;
        while (true) {
            Object value = cell.getValue();
            UiState old = (UiState) value;
            SupportRepository chatStore = chat;
            if (chatStore == null) {
                break;
            }
            ArrayList messages = chatStore.snapshot();
            SupportRepository chatData = chat;
            if (chatData == null) {
                ConnectionState.throwUninitialized("chat");
                throw null;
            }
            boolean unread;
            synchronized (chatData) {
                unread = chatData.unread;
            }
            if (cell.compareAndSet(value,
                    UiState.copy(old, null, null, null, null, null, null, null, null, false, false, null, null, false,
                    messages, unread, 8191))) {
                return;
            }
        }
        ConnectionState.throwUninitialized("chat");
        throw null;
    }

    /**
     * Refetches the saved profile, preferring mirror URLs built from the current profile's
     * mirrors. Returns Updated or Unchanged after saving a fetched profile, and Revoked when some
     * mirror answered 404. It returns Failed when there is no saved URL, the URL does not parse,
     * or every candidate failed without a 404.
     */
    public static RefreshOutcome refreshProfile() {
        RefreshOutcome outcome = RefreshOutcome.Failed;
        SettingsHolder prefsStore = store;
        String link = null;
        if (prefsStore == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        String savedUrl = ((SharedPreferences) prefsStore.secondary).getString("profile_url", null);
        if (savedUrl != null) {
            WebUrl url = UrlKit.parseOrNull(savedUrl);
            if (url != null) {
                Profile current = profile;
                Iterable mirrors;
                if (current != null) {
                    mirrors = current.mirrors;
                } else {
                    mirrors = null;
                }
                Iterable bases = mirrors == null ? NoItems.INSTANCE : mirrors;
                ArrayList candidates = new ArrayList<>();
                List candidateList = candidates;
                for (String base : (Iterable<String>) bases) {
                    Object token = SeqKit.last(url.pathSegments);
                    String address = new StringBuilder(base).append("p/").append(token).toString();
                    WebUrl mirrorUrl = null;
                    try {
                        WebUrlBuilder builder = new WebUrlBuilder();
                        builder.parse(null, address);
                        mirrorUrl = builder.build();
                    } catch (IllegalArgumentException e) {
                        // invalid mirror address, skipped below
                    }
                    if (mirrorUrl != null) {
                        candidates.add(mirrorUrl);
                    }
                }
                // The saved URL itself is tried only when no mirror candidate was built; the
                // current profile is passed for the downgrade check.
                FetchResult result = fetchProfile(candidates.isEmpty() ? ScopeKit.singleList(url) : candidateList, profile);
                if (result instanceof FetchOk) {
                    FetchOk fetched = (FetchOk) result;
                    String text = fetched.text;
                    SettingsHolder prefsStore1 = store;
                    if (prefsStore1 == null) {
                        ConnectionState.throwUninitialized("store");
                        throw null;
                    }
                    File file = (File) prefsStore1.primary;
                    // Unchanged compares the fetched text with the file on disk before saving; a
                    // missing file counts as changed, and the profile is saved and published in
                    // both cases.
                    boolean unchanged = text.equals(file.exists() ? FlowKit.readText(file) : null);
                    SettingsHolder prefsStore2 = store;
                    if (prefsStore2 == null) {
                        ConnectionState.throwUninitialized("store");
                        throw null;
                    }
                    String newText = fetched.text;
                    String profileLink = fetched.profile.link;
                    // The link saved is the profile's own link when it parses, otherwise the saved
                    // profile URL, not the mirror that answered.
                    if (profileLink != null) {
                        if (UrlKit.parseOrNull(profileLink) != null) {
                            link = profileLink;
                        }
                        if (link == null) {
                            link = url.url;
                        }
                    } else {
                        link = url.url;
                    }
                    prefsStore2.saveProfile(newText, link);
                    profile = fetched.profile;
                    publishState();
                    outcome = unchanged ? RefreshOutcome.Unchanged : RefreshOutcome.Updated;
                } else {
                    notRevoked: {
                        if (result instanceof FetchFailed) {
                            ArrayList errors = ((FetchFailed) result).errors;
                            if (!errors.isEmpty()) {
                                // any mirror answering 404 means access was revoked
                                int size = errors.size();
                                // Scans for the first MirrorNotFound; reaching the end without one
                                // leaves notRevoked, logs the failure and returns Failed with the
                                // saved profile kept.
                                int i = 0;
                                Object item;
                                do {
                                    if (i >= size) {
                                        break notRevoked;
                                    }
                                    item = errors.get(i);
                                    i++;
                                } while (!(item instanceof MirrorNotFound));
                                Log.w("GarvedexVpn",
                                        "\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435: 404 - \u0434\u043e\u0441\u0442\u0443\u043f \u0437\u0430\u043a\u0440\u044b\u0442");
                                SettingsHolder prefsStore1 = store;
                                if (prefsStore1 == null) {
                                    ConnectionState.throwUninitialized("store");
                                    throw null;
                                }
                                ((SharedPreferences) prefsStore1.secondary).edit().putBoolean("revoked", true).apply();
                                SettingsHolder prefsStore2 = store;
                                if (prefsStore2 == null) {
                                    ConnectionState.throwUninitialized("store");
                                    throw null;
                                }
                                prefsStore2.setEnabled(false);
                                publishState();
                                if (!(((UiState) state.getValue()).connection instanceof Idle)) {
                                    Context context = app;
                                    if (context == null) {
                                        ConnectionState.throwUninitialized("app");
                                        throw null;
                                    }
                                    ServiceControl.stop(context);
                                }
                                return RefreshOutcome.Revoked;
                            }
                        }
                    }
                    Log.w("GarvedexVpn",
                            "\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c, \u043e\u0441\u0442\u0430\u0451\u043c\u0441\u044f \u043d\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u043e\u043c: "
                            + result);
                }
            }
        }
        return outcome;
    }

    /**
     * Enqueues a periodic ProfileRefreshWorker run with period value 24 under the unique name
     * "profile-refresh", constrained to a connected network.
     */
    public static void scheduleProfileRefresh() {
        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(ProfileRefreshWorker.class, 24L);
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkSpec network = new NetworkSpec(null);
        Set triggerSet = SeqKit.toSet(triggers);
        NetType type = NetType.CONNECTED;
        WorkConstraints constraints = new WorkConstraints(network, type, false, false, false, false, -1L, -1L, triggerSet);
        builder.spec.constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        Context context = app;
        if (context == null) {
            ConnectionState.throwUninitialized("app");
            throw null;
        }
        WorkScheduler.of(context).enqueueUnique("profile-refresh", request);
    }

    /**
     * Works like scheduleProfileRefresh, for SupportRepliesWorker, with period value 3 and the
     * unique name "support-replies".
     */
    public static void scheduleSupportReplies() {
        PeriodicRequestBuilder builder = new PeriodicRequestBuilder(SupportRepliesWorker.class, 3L);
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkSpec network = new NetworkSpec(null);
        Set triggerSet = SeqKit.toSet(triggers);
        NetType type = NetType.CONNECTED;
        WorkConstraints constraints = new WorkConstraints(network, type, false, false, false, false, -1L, -1L, triggerSet);
        builder.spec.constraints = constraints;
        PeriodicRequest request = (PeriodicRequest) builder.build();
        Context context = app;
        if (context == null) {
            ConnectionState.throwUninitialized("app");
            throw null;
        }
        WorkScheduler.of(context).enqueueUnique("support-replies", request);
    }

    /**
     * Returns the saved server choice if the current profile has a group with that id, otherwise
     * "auto". Older names are mapped first: "Auto", "Reserve" and an empty choice become "auto",
     * "Main" becomes "nl", and a missing choice is "auto". Example: "Main" returns "nl" only when
     * the profile has group nl.
     */
    public static String serverChoice() {
        SettingsHolder prefsStore = store;
        String result = null;
        if (prefsStore == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        String choice = ((SharedPreferences) prefsStore.secondary).getString("server_choice", null);
        if (choice != null) {
            // named choices map to group ids
            int hashCode = choice.hashCode();
            // Each hash code only preselects a candidate; the equals call after it confirms the
            // exact string, so a string with a colliding hash is left unchanged.
            if (hashCode != -1533238116) {
                if (hashCode != 0) {
                    if (hashCode != 2052559) {
                        if (hashCode == 2390489 && choice.equals("Main")) {
                            choice = "nl";
                        }
                    } else if (choice.equals("Auto")) {
                        choice = "auto";
                    }
                } else if (choice.equals("")) {
                    choice = "auto";
                }
            } else if (choice.equals("Reserve")) {
                choice = "auto";
            }
        } else {
            choice = "auto";
        }
        Profile current = profile;
        // A stale choice, or any choice while no profile is loaded, falls back to "auto".
        if ((current != null ? current.findGroup(choice) : null) != null) {
            result = choice;
        }
        if (result == null) {
            return "auto";
        }
        return result;
    }

    /**
     * Starts the VPN only when access is Ok and the connection is Idle or Failed; reason serves
     * only as the prefix of the log lines.
     */
    public static void autoStart(String reason) {
        UiState value = (UiState) state.getValue();
        if (value.access == ProfileAccess.Ok) {
            ConnectionState connection = value.connection;
            if (connection instanceof Idle || connection instanceof Failed) {
                Context context = app;
                if (context == null) {
                    ConnectionState.throwUninitialized("app");
                    throw null;
                }
                // VpnService.prepare returns an intent while the user has not yet granted VPN
                // consent; the start is then only logged and skipped.
                if (VpnService.prepare(context) != null) {
                    Log.i("GarvedexVpn",
                            reason.concat(": \u043d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f VPN - \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0430\u0435\u043c"));
                    return;
                }
                Log.i("GarvedexVpn", reason.concat(": \u0432\u043a\u043b\u044e\u0447\u0430\u0435\u043c VPN"));
                SettingsHolder prefsStore = store;
                if (prefsStore == null) {
                    ConnectionState.throwUninitialized("store");
                    throw null;
                }
                // The enabled flag is set before the service is started.
                prefsStore.setEnabled(true);
                Context serviceContext = app;
                if (serviceContext == null) {
                    ConnectionState.throwUninitialized("app");
                    throw null;
                }
                serviceContext.startForegroundService(new Intent(serviceContext, GarvedexVpnService.class).setAction("ru.garvedex.vpn.START"));
            }
        }
    }

    /**
     * Null when no profile URL is saved or the saved one does not parse.
     */
    public static WebUrl currentProfileUrl() {
        SettingsHolder prefsStore = store;
        if (prefsStore == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        String savedUrl = ((SharedPreferences) prefsStore.secondary).getString("profile_url", null);
        if (savedUrl != null) {
            return UrlKit.parseOrNull(savedUrl);
        }
        return null;
    }

    /**
     * Checks the saved profile's server links once and publishes the trimmed profile. If
     * sanitizing fails, the profile is kept as it was. If another thread replaced profile
     * meanwhile, the result is dropped so the newer profile is not overwritten.
     */
    public final void revalidateSavedProfile() {
        synchronized (this) {
            Profile current = profile;
            // fetching is set before sanitizing, so a second call, or any call after fetchProfile
            // parsed a body, returns at once.
            if (!fetching && current != null) {
                fetching = true;
                Object checked;
                try {
                    checked = sanitizeProfile(current);
                } catch (Throwable t) {
                    checked = new Failure(t);
                }
                Throwable error = Outcome.exceptionOrNull(checked);
                if (error != null) {
                    Log.w("GarvedexVpn",
                            "\u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c: "
                            + error.getMessage());
                    checked = current;
                }
                Profile result = (Profile) checked;
                if (profile == current) {
                    profile = result;
                    publishState();
                }
            }
        }
    }

    /**
     * Records a latency probe for one path while connected; calls while Idle or Failed are
     * ignored. A null latency removes the path's entry, while a value stores it and also marks the
     * path Up. The maps are rebuilt rather than changed, then UiState gets fresh group states.
     */
    public final void reportLatency(Location group, ServerEntry path, Integer latency) {
        synchronized (this) {
            StateCell cell = state;
            ConnectionState connection = ((UiState) cell.getValue()).connection;
            if (!(connection instanceof Idle) && !(connection instanceof Failed)) {
                String key = group.id + "/" + path.id;
                Map map;
                LinkedHashMap copy;
                // After removal, the copy shrinks to the shared empty map or a singleton map when
                // 0 or 1 entries remain; with more entries the LinkedHashMap copy is kept.
                if (latency == null) {
                    copy = new LinkedHashMap<>(proxyLatency);
                    map = copy;
                    map.remove(key);
                    int size = map.size();
                    if (size != 0) {
                        if (size == 1) {
                            Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                            map = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                    } else {
                        map = NoEntries.INSTANCE;
                    }
                } else {
                    Map latencies = proxyLatency;
                    // An empty map is replaced by a singleton map; otherwise a copy is made, since
                    // the current map may be an immutable singleton.
                    if (latencies.isEmpty()) {
                        map = Collections.singletonMap(key, latency);
                    } else {
                        copy = new LinkedHashMap<>(latencies);
                        map = copy;
                        copy.put(key, latency);
                    }
                }
                proxyLatency = map;
                if (latency != null) {
                    Map statuses = proxyStatus;
                    PathStatus up = PathStatus.Up;
                    Map updated;
                    if (statuses.isEmpty()) {
                        updated = Collections.singletonMap(key, up);
                    } else {
                        AbstractMap statusCopy = new LinkedHashMap<>(statuses);
                        statusCopy.put(key, up);
                        updated = statusCopy;
                    }
                    proxyStatus = updated;
                }
                Object value;
                // retry until the update is applied
                while (!cell.compareAndSet(value = cell.getValue(),
                        UiState.copy((UiState) value, null, null, null, null, groupStates(), null, null, null, false, false,
                        null, null, false, null, false, 32751))) {}
            }
        }
    }

    /**
     * Stores a path's status in a new proxyStatus map and republishes group states; unlike
     * reportLatency, it also applies while disconnected.
     */
    public final void reportStatus(Location group, ServerEntry path, PathStatus status) {
        synchronized (this) {
            Map statuses = proxyStatus;
            String key = group.id + "/" + path.id;
            Map map;
            if (statuses.isEmpty()) {
                map = Collections.singletonMap(key, status);
            } else {
                AbstractMap copy = new LinkedHashMap<>(statuses);
                copy.put(key, status);
                map = copy;
            }
            proxyStatus = map;
            StateCell cell = state;
            Object value;
            // retry until the update is applied
            while (!cell.compareAndSet(value = cell.getValue(),
                    UiState.copy((UiState) value, null, null, null, null, groupStates(), null, null, null, false, false,
                    null, null, false, null, false, 32751))) {}
        }
    }

    /**
     * Offers the profile's app update when its version code is above 11. Without install
     * permission, it opens the system screen that allows this app to install packages and returns.
     * With permission, it starts one download task in the background scope.
     */
    public final void installUpdate() {
        Profile current = profile;
        if (current != null) {
            AndroidUpdate update = current.update;
            if (update != null) {
                // updates are offered only above version code 11
                if (update.versionCode <= 11) {
                    update = null;
                }
                if (update != null) {
                    Context context = app;
                    if (context == null) {
                        ConnectionState.throwUninitialized("app");
                        throw null;
                    }
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        Context settingsContext = app;
                        if (settingsContext == null) {
                            ConnectionState.throwUninitialized("app");
                            throw null;
                        }
                        // waitingForPermission is set before the settings screen opens.
                        UpdateInstaller.waitingForPermission = true;
                        UpdateInstaller.showMessage(settingsContext, R.string.update_permission);
                        settingsContext.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                Uri.parse("package:" + settingsContext.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    }
                    Context downloadContext = app;
                    if (downloadContext == null) {
                        ConnectionState.throwUninitialized("app");
                        throw null;
                    }
                    SettingsHolder client = defaultStore;
                    CoroutineScope taskScope = scope;
                    // busy moves from false to true only when no download is marked running, so a
                    // second call meanwhile shows nothing and starts nothing.
                    if (UpdateInstaller.busy.compareAndSet(false, true)) {
                        UpdateInstaller.showMessage(downloadContext, R.string.update_downloading);
                        Launcher.launch(taskScope, null, null, new SuspendTask(update, downloadContext, client, null, (byte) 2), 3);
                    }
                }
            }
        }
    }

    /**
     * Resends a message in the Failed state: it becomes Sending, is saved and shown, then
     * chat.send delivers it to the profile's mirrors, with appLog passed so the log can be
     * attached. An unknown id, or one whose message is not Failed, changes nothing.
     */
    public final void retryMessage(String id) {
        WebUrl url = currentProfileUrl();
        if (url == null) {
            return;
        }
        SupportRepository chatStore = chat;
        if (chatStore == null) {
            ConnectionState.throwUninitialized("chat");
            throw null;
        }
        synchronized (chatStore) {
            Iterator iterator = chatStore.messages.iterator();
            Object found;
            ChatMessage message;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                message = (ChatMessage) found;
            } while (!message.id.equals(id) || message.state != DeliveryState.Failed);
            ChatMessage target = (ChatMessage) found;
            if (target == null) {
                return;
            }
            Iterable messages = chatStore.messages;
            ArrayList updated = new ArrayList<>(IterKit.collectionSize(messages));
            for (ChatMessage item : (Iterable<ChatMessage>) messages) {
                // Replacement is by reference, so only the found message changes even if two
                // messages share its id.
                if (item == target) {
                    item = ChatMessage.withState(item, DeliveryState.Sending);
                }
                updated.add(item);
            }
            chatStore.messages = updated;
            chatStore.save();
        }
        publishChat();
        SupportRepository chatData = chat;
        if (chatData == null) {
            ConnectionState.throwUninitialized("chat");
            throw null;
        }
        Profile current = profile;
        List mirrors;
        if (current != null) {
            mirrors = current.mirrors;
        } else {
            mirrors = null;
        }
        // The send runs after the chat lock is released; publishChat is called again afterwards to
        // show whatever state the send left.
        chatData.send(id, mirrors == null ? NoItems.INSTANCE : mirrors, url, false,
                new FunctionRef(0, this, VpnManager.class, "appLog", "appLog()Ljava/lang/String;", 0, (byte) 22));
        publishChat();
    }

    /**
     * Saves a new server choice and restarts an active tunnel. A choice other than "auto" must
     * name a group of the current profile, otherwise the call changes nothing.
     */
    public final void selectServer(String choice) {
        if (!choice.equals("auto")) {
            Profile current = profile;
            if ((current != null ? current.findGroup(choice) : null) == null) {
                return;
            }
        }
        SettingsHolder prefsStore = store;
        if (prefsStore == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        ((SharedPreferences) prefsStore.secondary).edit().putString("server_choice", choice).apply();
        StateCell cell = state;
        Object value;
        while (!cell.compareAndSet(value = cell.getValue(),
                UiState.copy((UiState) value, null, choice, null, null, null, null, null, null, false, false, null, null,
                false, null, false, 32765))) {}
        StateCell current = state;
        if (!(((UiState) current.getValue()).connection instanceof Idle)
                && !(((UiState) current.getValue()).connection instanceof Failed)) {
            Context context = app;
            if (context == null) {
                ConnectionState.throwUninitialized("app");
                throw null;
            }
            ServiceControl.restart(context);
        }
    }

    /** Drops a site from the direct (bypass) list, publishes the list and reconnects an active tunnel. */
    public final void removeDirectSite(String site) {
        ArrayList sites = new ArrayList<>(store.storedItems());
        // Only the first equal entry is removed; a site not in the list leads to no save, no state
        // change and no reconnect.
        if (sites.remove(site)) {
            publishDirectSites(sites);
        }
    }

    /** Saves and publishes the direct (bypass) list, then reconnects an active tunnel to apply it. */
    private void publishDirectSites(ArrayList sites) {
        // The list is saved and published before reconnectIfActive runs, which comes last.
        store.saveDirectSites(sites);
        StateCell cell;
        Object value;
        do {
            cell = state;
        } while (!cell.compareAndSet(value = cell.getValue(), UiState.copy((UiState) value, null, null, null, null, null, null,
                null, null, false, false, null, sites, false, null, false, 30719)));
        reconnectIfActive();
    }

    /**
     * Persists and publishes a new route mode, then restarts an active tunnel; a mode equal to the
     * stored one returns at once without a restart.
     */
    public final void setRouteMode(RouteMode mode) {
        SettingsHolder prefsStore = store;
        if (prefsStore == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        if (mode == prefsStore.routeMode()) {
            return;
        }
        SettingsHolder prefsStore1 = store;
        if (prefsStore1 == null) {
            ConnectionState.throwUninitialized("store");
            throw null;
        }
        ((SharedPreferences) prefsStore1.secondary).edit().putString("route_mode", mode.name()).apply();
        StateCell cell;
        Object value;
        do {
            cell = state;
        } while (!cell.compareAndSet(value = cell.getValue(),
                UiState.copy((UiState) value, null, null, null, null, null, null, null, null, false, false, mode, null,
                false, null, false, 31743)));
        reconnectIfActive();
    }

    /**
     * Stops an active connection, clearing the enabled flag first, or starts a stopped one. A
     * start needs access Ok, so with no profile or a revoked one the call does nothing while
     * disconnected.
     */
    public final void toggle() {
        StateCell cell = state;
        ConnectionState connection = ((UiState) cell.getValue()).connection;
        if (!(connection instanceof Idle) && !(connection instanceof Failed)) {
            SettingsHolder prefsStore = store;
            if (prefsStore == null) {
                ConnectionState.throwUninitialized("store");
                throw null;
            }
            prefsStore.setEnabled(false);
            Context context = app;
            if (context == null) {
                ConnectionState.throwUninitialized("app");
                throw null;
            }
            ServiceControl.stop(context);
            return;
        }
        if (((UiState) cell.getValue()).access == ProfileAccess.Ok) {
            SettingsHolder prefsStore = store;
            if (prefsStore == null) {
                ConnectionState.throwUninitialized("store");
                throw null;
            }
            prefsStore.setEnabled(true);
            Context context = app;
            if (context == null) {
                ConnectionState.throwUninitialized("app");
                throw null;
            }
            // The START action goes out as a foreground service start.
            context.startForegroundService(new Intent(context, GarvedexVpnService.class).setAction("ru.garvedex.vpn.START"));
        }
    }

    /**
     * Adds the profile that a garvedex://add link or a pasted text names: the first link that gives
     * a verified profile is saved, published and then refreshed and polled in the background.
     * Returns null when added, otherwise the reason to show.
     */
    public static String addProfile(String text) {
        List urls = GarvedexLinkParser.parseUrls(text);
        if (urls.isEmpty()) {
            return "\u043d\u0435\u0442 \u0441\u0441\u044b\u043b\u043a\u0438 \u043d\u0430 \u043f\u0440\u043e\u0444\u0438\u043b\u044c";
        }
        FetchResult result = fetchProfile(urls, null);
        if (!(result instanceof FetchOk)) {
            FetchFailed failed = (FetchFailed) result;
            // A body rejection in lastError takes precedence over the list of mirror failures,
            // which is turned to text with String.valueOf.
            return failed.lastError != null ? failed.lastError : String.valueOf(failed.errors);
        }
        FetchOk fetched = (FetchOk) result;
        String link = fetched.profile.link;
        // The profile is saved under its own link if that parses, otherwise under the URL that
        // served it.
        store.saveProfile(fetched.text, link != null && UrlKit.parseOrNull(link) != null ? link : fetched.url.url);
        profile = fetched.profile;
        publishState();
        // Both periodic jobs are scheduled only after a profile has been saved.
        scheduleProfileRefresh();
        scheduleSupportReplies();
        return null;
    }

    /**
     * Adds the user's new support message (Sending, with the app log if asked) and sends it to the
     * profile's mirrors. A refused one (403/429) is dropped again; any other failure stays Failed
     * for retryMessage.
     */
    public final SendResult sendMessage(String text, boolean withLog) {
        WebUrl url = currentProfileUrl();
        if (url == null) {
            return SendResult.Failed;
        }
        // Random UUID strings use only hex digits and hyphens, so they never clash with reply ids,
        // which start with "r".
        String id = java.util.UUID.randomUUID().toString();
        synchronized (chat) {
            ArrayList messages = new ArrayList<>(chat.messages);
            messages.add(new ChatMessage(id, false, text, System.currentTimeMillis(), DeliveryState.Sending, withLog));
            // Example: with 300 messages already, the new one makes 301, and subList keeps indices
            // 1 to 300, dropping the oldest.
            chat.messages = messages.size() > 300 ? new ArrayList<>(messages.subList(messages.size() - 300, messages.size())) : messages;
            chat.save();
        }
        publishChat();
        Profile current = profile;
        List mirrors = current != null && current.mirrors != null ? current.mirrors : NoItems.INSTANCE;
        // The send result is returned after publishChat shows whatever state the send left the
        // message in.
        SendResult result = chat.send(id, mirrors, url, true,
                new FunctionRef(0, this, VpnManager.class, "appLog", "appLog()Ljava/lang/String;", 0, (byte) 22));
        publishChat();
        return result;
    }

    /** The connect toggle once the VPN consent is there (checkVpnPermission's start). */
    public final void start() {
        toggle();
    }

    /** Re-measures the servers (the location list's "check again"): the running service probes every path. */
    public final void measurePing() {
        // The PING action is sent only while connected; otherwise nothing happens.
        ConnectionState connection = ((UiState) state.getValue()).connection;
        if (!(connection instanceof Idle) && !(connection instanceof Failed)) {
            app.startService(new Intent(app, GarvedexVpnService.class).setAction("ru.garvedex.vpn.PING"));
        }
    }

    /**
     * Settings toggles go through the full publishState, which rereads every preference.
     */
    public final void setAutoConnect(boolean on) {
        ((SharedPreferences) store.secondary).edit().putBoolean("auto_connect", on).apply();
        publishState();
    }

    public final void setStartOnBoot(boolean on) {
        ((SharedPreferences) store.secondary).edit().putBoolean("start_on_boot", on).apply();
        publishState();
    }

    /** Adds a site to the direct (bypass) list, publishes the list and reconnects an active tunnel. */
    public final void addDirectSite(String site) {
        ArrayList sites = new ArrayList<>(store.storedItems());
        // A site already listed is ignored; a new one is appended last.
        if (!sites.contains(site)) {
            sites.add(site);
            publishDirectSites(sites);
        }
    }

    /** Forgets the profile (settings' "remove profile"): the VPN stops, the saved file and its flags go, Welcome shows. */
    public static void removeProfile() {
        // The enabled flag is cleared and the service stopped before the profile file and its keys
        // go. publishState then sees no profile and no URL, so access becomes NoProfile and the
        // chat is cleared.
        store.setEnabled(false);
        if (!(((UiState) state.getValue()).connection instanceof Idle)) {
            ServiceControl.stop(app);
        }
        ((File) store.primary).delete();
        ((SharedPreferences) store.secondary).edit().remove("profile_url").remove("revoked").remove("refreshed_at").apply();
        profile = null;
        publishState();
    }

    /** The support screen is open: clears the unread badge. */
    public static void markChatRead() {
        synchronized (chat) {
            // Saves only when the flag actually changes, but publishes in either case.
            if (chat.unread) {
                chat.unread = false;
                chat.save();
            }
        }
        publishChat();
    }

    /** The lock under its other name (LockedProfileRefresh takes it around the hourly refresh). */
    public static final Lock mutex = lock;

    /**
     * Alias of publishState.
     */
    public static void updateState() {
        publishState();
    }

    /**
     * Alias of fetchSupportReplies.
     */
    public static boolean pollSupportReplies() {
        return fetchSupportReplies();
    }

    /**
     * Alias of autoStart.
     */
    public static void startVpnIfAllowed(String reason) {
        autoStart(reason);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable, checked or not, is thrown unwrapped. The method never
        // returns; callers write throw sneakyThrow(...) only so Java sees the path end.
        throw (T) thrown;
    }
}
