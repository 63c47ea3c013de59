/*
 * A 404 carries no data, so one shared INSTANCE stands for every such answer.
 */
package unnamed;

/** The mirror answered 404. */
public final class MirrorNotFound extends MirrorResult {
    public static final MirrorNotFound INSTANCE = new MirrorNotFound();

    private MirrorNotFound() {
    }
}
