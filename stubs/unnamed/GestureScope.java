// Stand-in for Compose foundation's gesture scope held across a suspended wait.
package unnamed;

public class GestureScope {
}
