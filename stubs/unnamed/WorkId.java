// Stand-in for AndroidX work (WorkGenerationalId): a work spec id and its generation.
package unnamed;

public final class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkId && ((WorkId) other).workSpecId.equals(workSpecId) && ((WorkId) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }

    @Override
    public String toString() {
        // Omits the field names that the Kotlin data class WorkGenerationalId prints in its
        // toString.
        return "WorkId(" + workSpecId + ", " + generation + ")";
    }
}
