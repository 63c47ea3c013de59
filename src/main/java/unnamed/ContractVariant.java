package unnamed;

import android.content.Context;
import android.content.Intent;

/** Kind 2 is StartActivityForResult: the input is the Intent to start, the result its result code. */
public final class ContractVariant extends ResultContract {
    public ContractVariant(int kind) {
        super((byte) kind);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Other kinds use ResultContract's intent; kind 2 requires the input to be an Intent.
        return kind == 2 ? (Intent) input : super.createIntent(context, input);
    }
}
