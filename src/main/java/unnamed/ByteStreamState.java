/*
 * Suspend frame that carries a StreamBuffer and a long offset.
 */
package unnamed;

public final class ByteStreamState extends SuspendFrame {

    public StreamBuffer buffer;
    public long offset;
}
