/*
 * Turns each InetAddress into its literal IP text for a joinToString call.
 */
package unnamed;

import java.net.InetAddress;

import kotlin.jvm.functions.Function1;

/** joinToString's transform for addresses: the numeric host address. */
public final class AddressFormatter implements Function1<InetAddress, CharSequence> {
    public final byte kind;

    public AddressFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(InetAddress address) {
        return address.getHostAddress();
    }
}
