/*
 * Holds the single shared EmptyAnchor, an AbstractAnchorBase subclass declaring nothing else.
 */
package unnamed;

public final class EmptyAnchor extends AbstractAnchorBase {

  public static final EmptyAnchor INSTANCE = new EmptyAnchor();

}
