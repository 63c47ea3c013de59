// Stand-in for Compose UI's TextLayoutResult (plain type).
package unnamed;

public class TextLayoutResult {
}
