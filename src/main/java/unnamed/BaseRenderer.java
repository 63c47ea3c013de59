/*
 * Abstract subclass of CanvasDrawer that declares no members of its own.
 */
package unnamed;

public abstract class BaseRenderer extends CanvasDrawer {

}
