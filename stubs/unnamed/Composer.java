// Stand-in for Compose runtime's Composer as the files call it: one class that hands every call on to the real androidx.compose.runtime.Composer.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The files' composer. Full names, the names the Java screens use (startGroup, endGroup(node)) and the
 * one-letter names of ComposeFactory.kt all lead to the same real composer. The public fields mirror
 * the real composer's inserting flag and key hash; they are refreshed after every group or node call.
 */
public class Composer {
    private static final Map<androidx.compose.runtime.Composer, Composer> WRAPPERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final androidx.compose.runtime.Composer real;
    /**
     * These copies are only as fresh as the last group or node call; createNode, useNode and the
     * defaults calls leave them as they were.
     */
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper of a real composer. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        synchronized (WRAPPERS) {
            Composer wrapper = WRAPPERS.get(real);
            if (wrapper == null) {
                wrapper = new Composer(real);
                WRAPPERS.put(real, wrapper);
            }
            wrapper.sync();
            return wrapper;
        }
    }

    private void sync() {
        inserting = S = real.getInserting();
        compoundKeyHash = T = real.getCompoundKeyHash();
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Returns null when the group needs no restart; the caller stores its restart lambda in the result. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        scope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                restart.run(Composer.of(composer), changed);
                return Unit.INSTANCE;
            }
        });
        return restart;
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** Ends a node when {@code node} is set, else the innermost replace group. */
    public void endGroup(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void startDefaults() {
        real.startDefaults();
    }

    public void endDefaults() {
        real.endDefaults();
    }

    public boolean defaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    /** False only when no parameter changed and the composer may skip. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || force != 0 || !real.getSkipping();
    }

    /** The real composer's Composer.Empty is answered as ComposerEmpty.INSTANCE (= Slots.EMPTY, ou.a), which the files compare with. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerEmpty.INSTANCE : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public Object consume(Object local) {
        return real.consume((CompositionLocal<?>) local);
    }

    public LocalMap currentLocalMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public void startNode() {
        real.startNode();
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(Function0<?> factory) {
        real.createNode(factory);
    }

    public void useNode() {
        real.useNode();
    }

    /** Applies {@code value} to the current node through {@code setter}. */
    @SuppressWarnings("unchecked")
    public void applyUpdate(Function2<?, ?, Unit> setter, Object value) {
        real.apply(value, (Function2<Object, Object, Unit>) setter);
    }

    public RecomposeScopeRef recomposeScope() {
        androidx.compose.runtime.RecomposeScope scope = real.getRecomposeScope();
        if (scope == null) {
            return null;
        }
        real.recordUsed(scope);
        return new RecomposeScopeRef(scope);
    }

    // The same calls under the names the other files use.
    public void startGroup(int key) { startReplaceGroup(key); }
    public void beginGroup(int key) { startReplaceGroup(key); }
    public void end(boolean node) { endGroup(node); }
    public boolean shouldCompose(int force, boolean parametersChanged) { return shouldExecute(force, parametersChanged); }
    public Object nextSlot() { return rememberedValue(); }
    public void updateSlot(Object value) { updateRememberedValue(value); }
    public boolean changedFlag(boolean value) { return changedBoolean(value); }
    public Object readLocal(Object local) { return consume(local); }
    public LocalMap currentLocals() { return currentLocalMap(); }
    public void applyHash(Function2<?, ?, Unit> setter, Object hash) { applyUpdate(setter, hash); }

    // The one-letter names of ComposeFactory.kt and the files written like it.
    public Composer X(int key) { return startRestartGroup(key); }
    public RestartScope r() { return endRestartGroup(); }
    public void W(int key) { startReplaceGroup(key); }
    public void p(boolean node) { endGroup(node); }
    public void R() { skipToGroupEnd(); }
    public boolean O(int force, boolean parametersChanged) { return shouldExecute(force, parametersChanged); }
    public Object L() { return rememberedValue(); }
    public void g0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean d(int value) { return changedInt(value); }
    public boolean g(boolean value) { return changedBoolean(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public Object j(Object local) { return consume(local); }
    public LocalMap l() { return currentLocalMap(); }
    public void Z() { startReusableNode(); }
    public void k(Function0<?> factory) { createNode(factory); }
    public void j0() { useNode(); }
    public void T() { startDefaults(); }
    public void q() { endDefaults(); }
    public boolean y() { return defaultsInvalid(); }
    /**
     * kind and data are ignored; every call starts a movable group keyed by dataKey.
     */
    public void S(int key, int kind, Object dataKey, Object data) { real.startMovableGroup(key, dataKey); sync(); }
}
