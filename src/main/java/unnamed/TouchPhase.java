/*
 * Four constant touch phases, with no fields or behaviour beyond the enum itself.
 */
package unnamed;

public enum TouchPhase
{
    Up,
    Drag,
    Timeout,
    Cancel;

    private TouchPhase() {
    }
}
