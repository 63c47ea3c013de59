package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The launcher's effect: registers the key and contract with the registry, handing each result to
 * the newest callback; the returned function drops the launcher again.
 */
public final class RegistryCallback implements Callback {
    public final RegistryHolder holder;
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final State onResult;
    public final int kind;

    public RegistryCallback(RegistryHolder holder, ResultRegistry registry, String key, ResultContract contract, State onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        // onResult's value is read when each result arrives, so a newer handler gets later results
        // without registering again.
        holder.launcher = registry.register(key, contract, result -> ((Function1<Object, Object>) onResult.getValue()).invoke(result));
        return (Function0<Unit>) () -> {
            // Disposal only clears holder.launcher.
            holder.launcher = null;
            return Unit.INSTANCE;
        };
    }
}
