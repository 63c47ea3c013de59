/*
 * Value record pairing a work spec id and generation with a system id; equality compares all three
 * fields and hashing mixes all three, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // getClass() throws NullPointerException for a null id, so hashCode() never meets a null
        // id later.
        workSpecId.getClass();

        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemIdInfo)) {
            return false;
        } else {
            SystemIdInfo that = (SystemIdInfo)other;
            if (!Objects.equals(this.workSpecId, that.workSpecId)) {
                return false;
            } else if (this.generation != that.generation) {
                return false;
            } else {
                return this.systemId == that.systemId;
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = this.workSpecId.hashCode();
        // The id hash times 31 is combined with the generation through de1.f, and the systemId
        // hash is added last.
        int combined = de1.f(this.generation, idHash * 31, 31);
        int systemIdHash = Integer.hashCode(this.systemId);
        return combined + systemIdHash;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
    }
}
