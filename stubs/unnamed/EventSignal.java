// Stand-in for a library part the files only create here: plain signal object, no members are called.
package unnamed;

public final class EventSignal {
}
