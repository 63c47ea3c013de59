/*
 * Immutable window configuration whose flags are built from focusability, secure mode and close
 * hardening. The other three booleans are always true, and kind is always 1002 whatever argument
 * is passed. Equality and hashing cover every field.
 */
package unnamed;

public final class WindowFlagsConfig {

    public final int flags;
    public final boolean inherit;
    public final boolean enabled;
    public final boolean active;
    public final boolean ready;
    public final short kind;

    public WindowFlagsConfig(boolean focusable, SecureMode mode, boolean hardenClose, int kind) {
        WindowDefault defaults = WindowDefaults.value;
        int bits;
        // Example: focusable with SecureOn and no hardening gives 262144 | 8192 | 512 = 270848,
        // while the non-focusable form gives 270856.
        bits = (focusable) ? 262144 : 262152;
        if (mode == SecureMode.SecureOn) {
            bits |= 8192;
        }
        // Any mode other than SecureOn adds no bit; Inherit is recorded only in the inherit field.
        boolean inherit = (mode == SecureMode.Inherit) ? true : false;
        if (!hardenClose) {
            bits |= 512;
        }
        this.flags = bits;
        this.inherit = inherit;
        this.enabled = true;
        this.active = true;
        this.ready = true;
        this.kind = 1002;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The same instance is equal at once; otherwise every field must match, with kind compared
        // numerically.
        if (this != obj) {
            if (!(obj instanceof WindowFlagsConfig)) {
                return false;
            }
            WindowFlagsConfig other = (WindowFlagsConfig) obj;
            if (this.flags != other.flags) {
                return false;
            }
            if (this.inherit != other.inherit) {
                return false;
            }
            if (this.enabled != other.enabled) {
                return false;
            }
            if (this.active != other.active) {
                return false;
            }
            if (this.ready != other.ready) {
                return false;
            }
            if (Short.compare(this.kind, other.kind) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mixHash is chained over each field with multiplier 31, including a constant false term;
        // kind is then added and the total multiplied by 31, so equal configs hash equally.
        return (LangUtils.mixHash(LangUtils.mixHash(LangUtils.mixHash(LangUtils.mixHash(LangUtils.mixHash(
                flags * 31, 31, inherit), 31, enabled), 31, active), 31, ready), 31, false) + kind) * 31;
    }
}
