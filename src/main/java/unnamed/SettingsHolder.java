/*
 * Bundles many unrelated jobs into one holder class. Each constructor sets a kind byte and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types it
 * expects, so a method only works on a holder built by the matching constructor. The jobs are:
 * polynomial arithmetic over a ModulusField with coefficients stored highest degree first; HTTPS
 * calls through a certificate-pinned client; settings kept in SharedPreferences and a profile
 * file; saved-state registry bookkeeping; word-boundary search that skips whitespace; positioned
 * callbacks dispatched through a UI node tree; and token registry access and work submission.
 * Shared state is limited to the two slots, and secondary is reassigned by registerRestoreClass
 * and sortAndRun.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowInsetsAnimation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

/**
 * Every interface method reads primary and secondary with its own casts, so the interfaces are
 * usable only on a holder whose slots hold the matching objects.
 */
public final class SettingsHolder implements SlotReusePolicy, Transformer,
        MatchSource, SegmentFinder, KeyEquivalence {
    /**
     * Chosen by the constructor. Inside this class only toString reads it, to pick polynomial (4)
     * or bounds (23) formatting.
     */
    public final byte kind;
    /**
     * Untyped payload whose meaning depends on kind. It is not final and can be replaced after
     * construction.
     */
    public Object primary;
    /**
     * Second untyped payload. registerRestoreClass and sortAndRun overwrite it after construction.
     */
    public Object secondary;

    /**
     * The generic throws clause lets a checked exception escape without being declared. The
     * unchecked cast is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(th), so the compiler
     * sees the path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Sends a synchronous GET with no headers and no tags. If the response has a body it is
     * consumed, and the response is closed on both success and failure.
     */
    public static final void sendEmptyGet(HttpClient client, WebUrl url) throws IOException {
        Map map = new LinkedHashMap<>();
        ArrayList arrayList = new ArrayList<>(20);
        HeaderList headers = new HeaderList((String[]) arrayList.toArray(new String[0]));
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Map tags;
        // The map is created empty just above, so this always picks EmptyMap.INSTANCE.
        if (map.isEmpty()) {
            tags = EmptyMap.INSTANCE;
        } else {
            tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
        }
        HttpRequest request = new HttpRequest(url, "GET", headers, null, tags);
        HttpResponse response = new HttpCall(client, request).execute();
        // If consuming the body throws, closeFinally closes the response with the failure
        // attached, and the failure is rethrown. Only the success path reaches the plain close.
        try {
            HttpBody body = response.body;
            if (body != null) {
                body.consume();
            }
        } catch (Throwable th) {
            CloseUtil.closeFinally(response, th);
            throw th;
        }
        response.close();
    }

    /**
     * Runs only for attached nodes (attachCount > 0). It calls onPositioned on every
     * PositionListenerNode in the node's chain, including those nested inside delegating nodes,
     * but only when the node is idle, has no pending layout or measure, is active and is placed.
     * It then clears the node's dispatch flag and recurses into every child, even if this node
     * itself was skipped.
     */
    public static void updateTree(UiNode node) {
        if (node.attachCount > 0) {
            NodeState state = node.layoutDelegate.state;
            NodeState idle = NodeState.Idle;
            int index = 0;
            if (state == idle && !node.isLayoutPending() && !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()) {
                // aggregateFlags is treated as covering a node and everything after it in the
                // chain. A clear 0x100 bit on the head skips the whole walk, and on a later node
                // it ends the walk early.
                ChainNode head = node.nodes.head;
                // 0x100 marks nodes that listen for global position changes
                if ((head.aggregateFlags & 0x100) != 0) {
                    for (ChainNode current = head; current != null; current = current.child) {
                        if ((current.kindFlags & 0x100) != 0) {
                            ChainNode candidate = current;
                            ObjectVector stack = null;
                            // Depth-first walk of one chain entry and its delegates. candidate is
                            // the node being handled, and stack holds the extra branches still to
                            // visit.
                            while (candidate != null) {
                                if (candidate instanceof PositionListenerNode) {
                                    PositionListenerNode listener = (PositionListenerNode) candidate;
                                    listener.onPositioned(SharedOps.requireCoordinator(listener, 256));
                                } else if ((candidate.kindFlags & 0x100) != 0 && candidate instanceof DelegatingNode) {
                                    ChainNode delegate = ((DelegatingNode) candidate).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindFlags & 0x100) != 0) {
                                            if (++matches == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is allocated lazily, with room for 16,
                                                    // only when a node has two or more matching
                                                    // delegates.
                                                    stack = new ObjectVector(new ChainNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending branch. The while loop ends once this
                                // yields null.
                                candidate = SharedOps.pop(stack);
                            }
                        }
                        if ((current.aggregateFlags & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared whether or not callbacks ran, so sortAndRun skips nodes already
            // reached through an ancestor.
            node.needsPositionedDispatch = false;
            ObjectVector children = node.children();
            Object[] content = children.content;
            int size = children.size;
            // Children are visited on every call for an attached node, independent of whether this
            // node was idle.
            for (; index < size; index++) {
                updateTree((UiNode) content[index]);
            }
        }
    }

    /**
     * Preallocates empty containers for the given kind. Kind 7 is the pending-node vector read by
     * sortAndRun, kind 19 marks the toolbar requester as uninitialized for updateToolbar, and any
     * other kind leaves both slots null.
     */
    public SettingsHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 6:
                this.primary = new Slot();
                this.secondary = new Slot();
                return;
            case 7:
                this.primary = new ObjectVector(new UiNode[16]);
                return;
            case 13:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 19:
                this.secondary = InitState.Uninitialized;
                return;
            case 20:
                this.primary = new Extras((byte) 18);
                this.secondary = new IndexTable(16);
                return;
            case 22:
                this.primary = new ObjectVector(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 11 holds the pin strings read by buildClient, downloadFile and postJson, and the trust
     * manager they install.
     */
    public SettingsHolder(List list) {
        this.kind = (byte) 11;
        this.primary = list;
        this.secondary = new AppTrustManager();
    }

    /**
     * Polynomial holder (kind 4). Coefficients are stored highest degree first, so degree() is
     * length - 1 and isZero can test index 0. An empty array is rejected. Leading zeros are
     * stripped, so {0, 0, 3, 5} becomes {3, 5} (3x + 5) and {0, 0, 0} becomes {0}.
     */
    public SettingsHolder(ModulusField field, int[] iArr) {
        this.kind = (byte) 4;
        if (iArr.length == 0) {
            Checks.throwIllegalArgument();
            throw null;
        }
        this.primary = field;
        int length = iArr.length;
        // A one-element array, including {0}, skips stripping and is kept as given.
        if (length > 1 && iArr[0] == 0) {
            // strip leading zero coefficients
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.secondary = new int[]{0};
                return;
            }
            int[] iArr2 = new int[length - i];
            this.secondary = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        // With no leading zero the caller's array is stored itself, not a copy.
        this.secondary = iArr;
    }

    /**
     * Kind 12 holds the profile file in the app's files directory and private-mode
     * SharedPreferences. These back saveProfile, the direct-site list, the route mode and the
     * wanted_on flag.
     */
    public SettingsHolder(Context context) {
        this.kind = (byte) 12;
        this.primary = new File(context.getFilesDir(), "profile.json");
        this.secondary = context.getSharedPreferences("garvedex", 0);
    }

    /**
     * The caller picks kind and both slots directly, and nothing is checked.
     */
    public SettingsHolder(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The root state is wrapped lazily here and unwrapped by getRootState.
     */
    public SettingsHolder(UiNode node, RootState rootState) {
        this.kind = (byte) 0;
        this.primary = node;
        this.secondary = Values.lazyOf(rootState);
    }

    /**
     * Kind 1 pairs a key selector with a per-key counter map. dispatch clears and refills the map,
     * and matches compares keys.
     */
    public SettingsHolder(KeySelector selector) {
        this.kind = (byte) 1;
        this.primary = selector;
        ObjectIntMap empty = ObjectIntMaps.EMPTY;
        this.secondary = new ObjectIntMap();
    }

    /**
     * Kind 8 pairs an operation with an AtomicState starting at 0, and cancel consults that state.
     */
    public SettingsHolder(Operation operation) {
        this.kind = (byte) 8;
        this.primary = operation;
        this.secondary = new AtomicState(0);
    }

    /**
     * Kind 25 holds the processor for StopRunnable and a carrier whose target is the
     * SerialExecutor that submit and submitWithPriority post to.
     */
    public SettingsHolder(WorkProcessor processor, Carrier carrier) {
        this.kind = (byte) 25;
        this.primary = processor;
        this.secondary = carrier;
    }

    /**
     * For kind 15, secondary is a nested kind-14 holder over the same registry. Every other kind
     * stores only the registry and leaves secondary null.
     */
    public SettingsHolder(StateRegistry registry, byte b) {
        this.kind = b;
        switch (b) {
            case 15:
                this.primary = registry;
                this.secondary = new SettingsHolder(registry, (byte) 14);
                return;
            default:
                this.primary = registry;
                return;
        }
    }

    /**
     * Kind 18 uses a fresh private Object as the monitor, so lookup, containsKey and obtain
     * serialize their registry access on it.
     */
    public SettingsHolder(TokenRegistry registry) {
        this.kind = (byte) 18;
        this.primary = registry;
        this.secondary = new Object();
    }

    /**
     * Converts both inset bounds once at construction. toString prints them for kind 23.
     */
    public SettingsHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = (byte) 23;
        this.primary = InsetsValue.from(bounds.getLowerBound());
        this.secondary = InsetsValue.from(bounds.getUpperBound());
    }

    /**
     * Forwards to the callback stored in secondary.
     */
    @Override
    public Object apply(Object obj) {
        return ((Callback) this.secondary).invoke(obj);
    }

    /**
     * Forwards to the reducer stored in primary.
     */
    @Override
    public Object apply(StateSnapshot state, Object input) {
        return ((Reducer) this.primary).reduce(state, input);
    }

    /**
     * Counts are reset on every call, so limits never carry over between dispatches. The walk
     * starts at storage.head and follows links until Integer.MAX_VALUE. For example, eight
     * elements with the same key get counts 1 to 7, and the eighth sees 7 and is removed from
     * sink.
     */
    @Override
    public void dispatch(KeyedSet sink) {
        ObjectIntMap counts = (ObjectIntMap) this.secondary;
        counts.clear();
        LinkedStorage storage = (LinkedStorage) sink.storage;
        Object[] elements = storage.elements;
        long[] links = storage.links;
        int next;
        // keeps at most seven elements per key
        for (int index = storage.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of the link word. It is read before any remove,
            // so the walk does not rely on this entry's links afterwards.
            next = (int) ((links[index] >> 31) & 2147483647L);
            Object element = elements[index];
            Object key = ((KeySelector) this.primary).keyOf(element);
            int slot = counts.indexOf(key);
            int count = slot >= 0 ? counts.values[slot] : 0;
            if (count == 7) {
                sink.remove(element);
            } else {
                // put takes the new count first and the key second.
                counts.put(count + 1, key);
            }
        }
    }

    @Override
    public List collectMatches(Integer num) {
        List list = ((MatchSource) this.primary).collectMatches(null);
        Selection selection = (Selection) this.secondary;
        int position = selection.position;
        if (position < 0) {
            return list;
        }
        return CollectionUtil.plus(Matches.collect(selection, num, position, selection.keyAt(selection.items, position)), list);
    }

    /**
     * Zero returns the field's shared zero polynomial, and one returns this same instance. Any
     * other scalar multiplies each coefficient in the field; for example, {2, 3} times 5 gives
     * {10, 15} while below the modulus. The constructor strips any leading zeros the products
     * create.
     */
    public SettingsHolder multiply(int scalar) {
        int[] coefficients = (int[]) this.secondary;
        ModulusField field = (ModulusField) this.primary;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] iArr = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            iArr[i] = field.multiply(coefficients[i], scalar);
        }
        return new SettingsHolder(field, iArr);
    }

    /**
     * Schoolbook product. Because both arrays are highest degree first, term i times term j lands
     * at index i + j, and the result length is the sum of the lengths minus one. Example: {1, 2}
     * times {1, 3}, that is (x + 2)(x + 3), gives {1, 5, 6}. A zero operand returns field.zero,
     * and mismatched fields go to Errors.throwIllegalArgument.
     */
    public SettingsHolder multiply(SettingsHolder other) {
        ModulusField field = (ModulusField) this.primary;
        if (field.equals((ModulusField) other.primary)) {
            if (!isZero() && !other.isZero()) {
                int[] coefficients = (int[]) this.secondary;
                int length = coefficients.length;
                int[] otherCoefficients = (int[]) other.secondary;
                int otherLength = otherCoefficients.length;
                int[] product = new int[length + otherLength - 1];
                for (int i = 0; i < length; i++) {
                    int coefficient = coefficients[i];
                    for (int j = 0; j < otherLength; j++) {
                        int k = i + j;
                        product[k] = field.add(product[k], field.multiply(coefficient, otherCoefficients[j]));
                    }
                }
                return new SettingsHolder(field, product);
            }
            return field.zero;
        }
        Errors.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Builds a TLS client that trusts through the stored trust manager and pins each stored pin to
     * the given host. It uses 10-second connect, read and call timeouts and no retry on connection
     * failure. Checked failures from SSLContext are rethrown unchecked.
     */
    public HttpClient buildClient(String host) {
        try {
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, new AppTrustManager[]{(AppTrustManager) this.secondary}, null);
            ArrayList arrayList = new ArrayList<>();
            String[] pins = (String[]) ((List) this.primary).toArray(new String[0]);
            String[] pinsCopy = Arrays.copyOf(pins, pins.length);
            for (String pin : pinsCopy) {
                arrayList.add(new CertPin(host, pin));
            }
            CertPinner pinner = new CertPinner(CollectionUtil.toList(arrayList), null);
            HttpClientBuilder builder = new HttpClientBuilder();
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            AppTrustManager trustManager = (AppTrustManager) this.secondary;
            // The builder is new, so this compares against its defaults. A differing socket
            // factory or trust manager drops the route cache so no route built with other security
            // settings is reused.
            if (!socketFactory.equals(builder.sslSocketFactory) || trustManager != builder.trustManager) {
                builder.routeCache = null;
            }
            builder.sslSocketFactory = socketFactory;
            PlatformSupport platform = PlatformSupport.current;
            builder.chainCleaner = PlatformSupport.current.chainCleaner(trustManager);
            builder.trustManager = trustManager;
            HostVerifier verifier = new HostVerifier();
            // The verifier was just created, so it can never be the builder's current one, and the
            // route cache is always cleared here.
            if (verifier != builder.hostnameVerifier) {
                builder.routeCache = null;
            }
            builder.hostnameVerifier = verifier;
            if (!pinner.equals(builder.certificatePinner)) {
                builder.routeCache = null;
            }
            builder.certificatePinner = pinner;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout = HttpUtil.checkDuration(10L, timeUnit);
            builder.readTimeout = HttpUtil.checkDuration(10L, timeUnit);
            builder.callTimeout(10L, timeUnit);
            builder.retryOnFailure = false;
            return new HttpClient(builder);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Despite the name, this removes the id's token from the registry and returns it.
     * id.getClass() makes a null id fail with NullPointerException before the lock is taken.
     */
    public RunToken lookup(WorkId id) {
        id.getClass();
        RunToken token;
        synchronized (this.secondary) {
            token = ((TokenRegistry) this.primary).remove(id);
        }
        return token;
    }

    /**
     * Queues a kind-5 TaskRunnable on the carrier's serial executor. The run happens later, in
     * queue order, not on the caller's thread.
     */
    public void submit(RunToken token, Extras extras) {
        token.getClass();
        Carrier carrier = (Carrier) this.secondary;
        TaskRunnable runnable = new TaskRunnable(this, token, extras, (byte) 5);
        ((SerialExecutor) carrier.target).execute(runnable);
    }

    /**
     * Reads under the same monitor as lookup and obtain, so it never interleaves with their
     * registry changes.
     */
    public boolean containsKey(WorkId id) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((TokenRegistry) this.primary).tokens.containsKey(id);
        }
        return containsKey;
    }

    /**
     * Fails while secondary still holds Uninitialized. A new request starts only when the node in
     * primary is attached and has no active job, so at most one runs per node at a time. If no
     * provider is found in the node's locals, nothing is launched.
     */
    public void updateToolbar() {
        if (((InitState) this.secondary) == InitState.Uninitialized) {
            Preconditions.throwIllegalState("ToolbarRequester is not initialized.");
        }
        ToolbarNode h = (ToolbarNode) this.primary;
        if (h != null && h.isAttached) {
            TaskJob job = h.job;
            if (job == null || !job.isActive()) {
                ToolbarProvider provider = (ToolbarProvider) NodeLocals.currentValueOf(h, ToolbarLocals.KEY);
                if (provider != null) {
                    CoroutineScope scope = h.coroutineScope();
                    PairArgTask block = new PairArgTask(h, provider, null, (byte) 3);
                    h.job = SharedOps.launch(scope, null, StartMode.UNDISPATCHED, block, 1);
                }
            }
        }
    }

    /**
     * Queues a StopRunnable for the token on the serial executor, passing false and i through
     * unchanged.
     */
    public void submitWithPriority(RunToken token, int i) {
        token.getClass();
        Carrier carrier = (Carrier) this.secondary;
        StopRunnable runnable = new StopRunnable((WorkProcessor) this.primary, token, false, i);
        ((SerialExecutor) carrier.target).execute(runnable);
    }

    /**
     * Asks the registry for the id's token under the shared monitor.
     */
    public RunToken obtain(WorkId id) {
        RunToken token;
        synchronized (this.secondary) {
            token = ((TokenRegistry) this.primary).tokenFor(id);
        }
        return token;
    }

    /**
     * A key can be registered once. A second registration with the same key throws
     * IllegalArgumentException and keeps the first provider.
     */
    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        StateRegistry registry = (StateRegistry) this.primary;
        synchronized (registry.lock) {
            if (!registry.providers.containsKey(key)) {
                registry.providers.put(key, provider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }
    }

    /**
     * Allowed only while the registry still allows saving. The RecreatorProvider is created on
     * first use and kept in secondary. Reflection confirms AutoRecreated has a no-argument
     * constructor, and its class name is added to a LinkedHashSet, so repeated calls store it
     * once.
     */
    public void registerRestoreClass() {
        StateRegistry registry = (StateRegistry) this.primary;
        if (registry.isAllowingSave) {
            RecreatorProvider recreator = (RecreatorProvider) this.secondary;
            if (recreator == null) {
                recreator = new RecreatorProvider(this);
            }
            this.secondary = recreator;
            try {
                AutoRecreated.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorProvider recreator2 = (RecreatorProvider) this.secondary;
            if (recreator2 != null) {
                ((LinkedHashSet) recreator2.classes).add(AutoRecreated.class.getName());
            }
        } else {
            Errors.throwIllegalState("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Attaches the registry if needed. Restoring is allowed only before the owner reaches STARTED
     * and only once. The nested bundle under the fixed key becomes restoredState, or null when the
     * bundle is null or lacks the key.
     */
    public void restoreState(Bundle bundle) {
        StateRegistry registry = (StateRegistry) this.primary;
        StateOwner owner = registry.owner;
        if (!registry.isAttached) {
            registry.attach();
        }
        if (owner.getLifecycle().currentState.compareTo(OwnerState.STARTED) < 0) {
            if (!registry.isRestored) {
                registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? BundleUtil.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
                registry.isRestored = true;
                return;
            }
            Errors.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        Checks.throwIllegalState(owner.getLifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    /**
     * Restored entries that were never consumed are copied first, then each provider's fresh
     * bundle is written over them. So restored {a, b} with a provider for b saves the old a and
     * the new b. Nothing is written when the result is empty.
     */
    public void saveState(Bundle bundle) {
        StateRegistry registry = (StateRegistry) this.primary;
        Bundle p = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle f = registry.restoredState;
        if (f != null) {
            p.putAll(f);
        }
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String str = (String) entry.getKey();
                Bundle a = ((SavedStateProvider) entry.getValue()).saveState();
                p.putBundle(str, a);
            }
        }
        if (!p.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", p);
        }
    }

    /**
     * Each key can be consumed once: its bundle is returned and removed. When the last key goes,
     * restoredState becomes null, and later calls return null. Calling before restore is rejected.
     */
    public Bundle consumeRestoredState(String key) {
        StateRegistry registry = (StateRegistry) this.primary;
        if (registry.isRestored) {
            Bundle bundle = registry.restoredState;
            if (bundle == null) {
                return null;
            }
            Bundle m = bundle.containsKey(key) ? BundleUtil.getBundle(key, bundle) : null;
            bundle.remove(key);
            if (bundle.isEmpty()) {
                registry.restoredState = null;
            }
            return m;
        }
        Errors.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    @Override
    public void cancel() {
        if (!((AtomicState) this.secondary).compareAndSet(1, 1)) {
            ((Operation) this.primary).abort();
        }
    }

    /**
     * Writes the JSON to a temp file next to profile.json and then renames it onto the target, so
     * profile.json is never written in place. Only after a successful rename does it store the URL
     * and the refresh time and clear the revoked flag, each through its own apply. A failed rename
     * reports a failure.
     */
    public void saveProfile(String json, String url) {
        File file = new File(((File) this.primary).getParentFile(), "profile.json.tmp");
        FileUtil.writeText(file, json);
        if (file.renameTo((File) this.primary)) {
            ((SharedPreferences) this.secondary).edit().putString("profile_url", url).apply();
            long currentTimeMillis = System.currentTimeMillis();
            ((SharedPreferences) this.secondary).edit().putLong("refreshed_at", currentTimeMillis).apply();
            ((SharedPreferences) this.secondary).edit().putBoolean("revoked", false).apply();
            return;
        }
        Errors.throwFailure("не удалось сохранить профиль");
    }

    /**
     * Forwards to the match source in primary.
     */
    @Override
    public boolean hasPendingWork() {
        return ((MatchSource) this.primary).hasPendingWork();
    }

    /**
     * Steps backwards through the iterator over the text in primary until it finds a boundary
     * whose following character is not whitespace, so it lands on a word start. Returns -1 when
     * none is left.
     */
    @Override
    public int previousStartBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    /**
     * Steps forward until the character just before the boundary is not whitespace, so it lands on
     * a word end.
     */
    @Override
    public int nextEndBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * A boundary at the text's end is rejected, since charAt(length) would be out of range. If the
     * iterator reports 0, 2, 4 and 6 for "ab  cd", nextStartBoundary(0) skips 2 (a space) and
     * returns 4.
     */
    @Override
    public int nextStartBoundary(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        do {
            i = ((BoundaryIterator) this.secondary).following(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    /**
     * A boundary at 0 is rejected, since charAt(-1) is invalid and nothing can end there.
     */
    @Override
    public int previousEndBoundary(int i) {
        do {
            i = ((BoundaryIterator) this.secondary).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Sorts the pending nodes with DepthComparator and copies them into a scratch array reused
     * across calls, sized at least max(16, count). It then clears the vector so nodes queued
     * during dispatch wait for a later call. Nodes are processed from the last index down.
     */
    public void sortAndRun() {
        ObjectVector vector = (ObjectVector) this.primary;
        DepthComparator comparator = DepthComparator.INSTANCE;
        Object[] array = vector.content;
        int i = vector.size;
        Arrays.sort(array, 0, i, comparator);
        int i2 = vector.size;
        UiNode[] nodes = (UiNode[]) this.secondary;
        if (nodes == null || nodes.length < i2) {
            int max = Math.max(16, i2);
            nodes = new UiNode[max];
        }
        // secondary stays null while dispatching, so a nested call allocates its own scratch array
        // instead of overwriting this one.
        this.secondary = null;
        System.arraycopy(vector.content, 0, nodes, 0, i2);
        vector.clear();
        for (int i3 = i2 - 1; -1 < i3; i3--) {
            UiNode node = nodes[i3];
            node.getClass();
            // updateTree clears the flag on every attached node it visits, so nodes already
            // reached through an earlier-processed ancestor are skipped.
            if (node.needsPositionedDispatch) {
                updateTree(node);
            }
            // Each slot is cleared after use, so the kept scratch array holds no node references
            // between calls.
            nodes[i3] = null;
        }
        this.secondary = nodes;
    }

    /**
     * Returns null on success and an error message otherwise. With no pins it returns at once
     * without any request. The pinned client is used with a 30-second read timeout, and the body
     * is streamed in 64 KiB chunks.
     */
    public String downloadFile(WebUrl url, File file) {
        try {
            if (((List) this.primary).isEmpty()) {
                return "сборка без pin";
            }
            try {
                HttpClientBuilder builder = buildClient(url.host).newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.readTimeout = HttpUtil.checkDuration(30L, timeUnit);
                long total = 0L;
                builder.callTimeout(0L, timeUnit);
                HttpClient client = new HttpClient(builder);
                Map map = new LinkedHashMap<>();
                ArrayList arrayList = new ArrayList<>(20);
                HeaderList headers = new HeaderList((String[]) arrayList.toArray(new String[0]));
                Map tags;
                if (map.isEmpty()) {
                    tags = EmptyMap.INSTANCE;
                } else {
                    tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
                }
                HttpRequest request = new HttpRequest(url, "GET", headers, null, tags);
                HttpResponse response = new HttpCall(client, request).execute();
                String str;
                try {
                    HttpBody body = response.body;
                    int i = response.code;
                    // A non-2xx status or a missing body returns a message with the status code. A
                    // declared length over the limit is rejected before the file is opened, while
                    // an unknown length is still capped by the running total below.
                    if (!(200 <= i && i < 300) || body == null) {
                        str = "ответ " + i;
                    } else if (body.contentLength() > 104857600L) {
                        // downloads are limited to 100 MiB
                        str = "слишком большой";
                    } else {
                        str = null;
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            InputStream in = body.source().inputStream();
                            try {
                                byte[] bArr = new byte[65536];
                                while (true) {
                                    int read = in.read(bArr);
                                    if (read < 0) {
                                        break;
                                    }
                                    total += (long) read;
                                    // The check runs before the write, so the chunk that crosses
                                    // the limit is never written. Exactly 1600 full chunks total
                                    // 104857600 bytes and pass, and any further byte stops the
                                    // copy.
                                    if (total > 104857600L) {
                                        str = "слишком большой";
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                            } catch (Throwable th) {
                                CloseUtil.closeFinally(in, th);
                                throw th;
                            }
                            in.close();
                        } catch (Throwable th) {
                            CloseUtil.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    }
                } catch (Throwable th) {
                    CloseUtil.closeFinally(response, th);
                    throw th;
                }
                response.close();
                return str;
            } catch (SSLPeerUnverifiedException e) {
                return "pin не совпал";
            } catch (IOException e) {
                // Falls back to the exception's class name when there is no message, so a failure
                // never returns null, which would read as success.
                String message = e.getMessage();
                if (message == null) {
                    message = e.getClass().getSimpleName();
                }
                return message;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the sites as one newline-joined string, so ["a", "b"] becomes "a\nb". loadDirectSites
     * splits on the same character.
     */
    public void saveDirectSites(ArrayList arrayList) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        String joined = CollectionUtil.joinToString(arrayList, "\n", null, null, null, 62);
        sharedPreferences.edit().putString("direct_sites", joined).apply();
    }

    /**
     * A zero operand returns the other operand as it is. Otherwise the longer array is moved into
     * coefficients, its extra high-order terms are copied, and the aligned tails are added in the
     * field. For example, {1, 2, 3} + {4, 5} gives {1, 6, 8}. Equal leading terms that cancel are
     * stripped by the constructor.
     */
    public SettingsHolder add(SettingsHolder other) {
        ModulusField field = (ModulusField) this.primary;
        if (field.equals((ModulusField) other.primary)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = (int[]) this.secondary;
            int[] iArr = (int[]) other.secondary;
            if (coefficients.length <= iArr.length) {
                int[] temp = coefficients;
                coefficients = iArr;
                iArr = temp;
            }
            int[] sumDiff = new int[coefficients.length];
            int lengthDiff = coefficients.length - iArr.length;
            System.arraycopy(coefficients, 0, sumDiff, 0, lengthDiff);
            for (int i = lengthDiff; i < coefficients.length; i++) {
                sumDiff[i] = field.add(iArr[i - lengthDiff], coefficients[i]);
            }
            return new SettingsHolder(field, sumDiff);
        }
        Errors.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Two elements match when their selected keys are equal. Objects.equals makes two null keys
     * match.
     */
    @Override
    public boolean matches(Object obj, Object obj2) {
        KeySelector selector = (KeySelector) this.primary;
        return Objects.equals(selector.keyOf(obj), selector.keyOf(obj2));
    }

    /**
     * This is reliable only because the constructor strips leading zeros, so only the zero
     * polynomial starts with 0.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    /**
     * A missing key yields an empty list. Empty pieces, such as those from a stored empty string
     * or doubled newlines, are dropped.
     */
    public List loadDirectSites() {
        String string = ((SharedPreferences) this.secondary).getString("direct_sites", null);
        if (string != null) {
            Iterable parts = TextUtil.split(string, new char[]{'\n'});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the coefficient of x^i by indexing from the end. For {3, 5}, coefficient(0) is 5 and
     * coefficient(1) is 3. An i above the degree throws ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int i) {
        int[] iArr = (int[]) this.secondary;
        return iArr[(iArr.length - 1) - i];
    }

    public RouteMode routeMode() {
        return readRouteMode();
    }

    public List directDomains() {
        return loadDirectSites();
    }

    public List storedItems() {
        return loadDirectSites();
    }

    /**
     * Stores the value under wanted_on.
     */
    public void setEnabled(boolean enabled) {
        setWantedOn(enabled);
    }

    public HttpClient clientFor(String host) {
        return buildClient(host);
    }

    public void setWantedOn(boolean wantedOn) {
        ((SharedPreferences) this.secondary).edit().putBoolean("wanted_on", wantedOn).apply();
    }

    /**
     * At 0 it returns the constant term, and at 1 it returns the field sum of all coefficients.
     * Any other point uses Horner's rule from the highest coefficient: {3, 5} at 2 gives 3, then
     * 3·2 + 5 = 11.
     */
    public int evaluate(int i) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (i == 0) {
            return coefficient(0);
        }
        if (i == 1) {
            int iResult = 0;
            for (int coefficient : coefficients) {
                iResult = field.add(iResult, coefficient);
            }
            return iResult;
        }
        int iResult = coefficients[0];
        int iSize = coefficients.length;
        for (int j = 1; j < iSize; j++) {
            iResult = field.add(field.multiply(i, iResult), coefficients[j]);
        }
        return iResult;
    }

    /**
     * Relies on the stripped form, so {0} has degree 0.
     */
    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * Negates each coefficient of other and adds. The % keeps a zero coefficient at 0 instead of
     * 929, and 5 becomes 924.
     */
    public SettingsHolder subtract(SettingsHolder other) {
        if (((ModulusField) this.primary).equals((ModulusField) other.primary)) {
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = (int[]) other.secondary;
            int[] iArr = new int[coefficients.length];
            for (int i = 0; i < coefficients.length; i++) {
                // negation modulo 929
                iArr[i] = (929 - coefficients[i]) % 929;
            }
            return add(new SettingsHolder((ModulusField) other.primary, iArr));
        }
        Errors.throwIllegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * For kind 4, prints terms from the highest degree down, skipping zero coefficients and
     * leaving out a coefficient of 1 except on the constant term. {3, 0, 1} prints "3x^2 + 1", and
     * the zero polynomial prints an empty string. Kind 23 prints both bounds, and every other kind
     * uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4: {
                StringBuilder sb = new StringBuilder(degree() * 8);
                for (int i = degree(); i >= 0; i--) {
                    int iCoefficient = coefficient(i);
                    if (iCoefficient != 0) {
                        if (iCoefficient < 0) {
                            sb.append(" - ");
                            iCoefficient = -iCoefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (i == 0 || iCoefficient != 1) {
                            sb.append(iCoefficient);
                        }
                        if (i != 0) {
                            if (i == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(i);
                            }
                        }
                    }
                }
                return sb.toString();
            }
            case 23:
                StringBuilder sb = new StringBuilder("Bounds{lower=");
                sb.append(this.primary);
                sb.append(" upper=");
                sb.append(this.secondary);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Scans the providers under the registry lock and returns the first one whose key equals the
     * argument, or null when none matches.
     */
    public SavedStateProvider getProvider(String key) {
        StateRegistry registry = (StateRegistry) this.primary;
        synchronized (registry.lock) {
            Iterator it = registry.providers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                SavedStateProvider provider = (SavedStateProvider) next.getValue();
                if (Objects.equals((String) next.getKey(), key)) {
                    return provider;
                }
            }
            return null;
        }
    }

    /**
     * Returns null when there are no pins or the call throws an IOException. Otherwise it returns
     * the status code paired with the body text. The body is read only for status 200 and is null
     * in every other case, while the code is always kept. Read and call timeouts are 15 seconds.
     */
    public Pair postJson(WebUrl url, String json) {
        if (!((List) this.primary).isEmpty()) {
            try {
                HttpClientBuilder builder = buildClient(url.host).newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.readTimeout = HttpUtil.checkDuration(15L, timeUnit);
                builder.callTimeout(15L, timeUnit);
                HttpClient client = new HttpClient(builder);
                Carrier requestBuilder = new Carrier((byte) 3);
                requestBuilder.target = url;
                Pattern c = ContentType.TOKEN_PATTERN;
                requestBuilder.method("POST", RequestBodies.toRequestBody(json, RequestBodies.toContentType("application/json; charset=utf-8")));
                HttpRequest httpRequest = requestBuilder.build();
                HttpResponse response = new HttpCall(client, httpRequest).execute();
                Pair result;
                try {
                    int i = response.code;
                    HttpBody body;
                    ByteSource source;
                    String str;
                    // the body is read only when it holds at most 64 KiB
                    if (i == 200 && (body = response.body) != null && (source = body.source()) != null && !source.request(65537L)) {
                        str = source.readUtf8();
                    } else {
                        str = null;
                    }
                    Integer valueOf = i;
                    result = new Pair(valueOf, str);
                } catch (Throwable th) {
                    CloseUtil.closeFinally(response, th);
                    throw th;
                }
                response.close();
                return result;
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Resolves the lazy value created by the UiNode constructor.
     */
    public RootState getRootState() {
        return (RootState) ((LazyValue) this.secondary).getValue();
    }

    /**
     * Span of the Matcher's last match. Matcher.start throws IllegalStateException when no match
     * has succeeded.
     */
    public IntSpan currentRange() {
        Matcher matcher = (Matcher) this.primary;
        return Values.span(matcher.start(), matcher.end());
    }

    /**
     * A missing key becomes "", which valueOf rejects. Any failure, including an unknown stored
     * name, falls back to RussiaDirect.
     */
    public RouteMode readRouteMode() {
        try {
            String s = ((SharedPreferences) this.secondary).getString("route_mode", null);
            if (s == null) {
                s = "";
            }
            return RouteMode.valueOf(s);
        } catch (Throwable e) {
            return RouteMode.RussiaDirect;
        }
    }
}
