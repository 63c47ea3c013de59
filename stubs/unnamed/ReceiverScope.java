// Stand-in for the receiver scope of a nested suspend block (plain type).
package unnamed;

public interface ReceiverScope {
}
