// Stand-in for Compose foundation's ColumnScope under the Java screens' name (bs.a is its instance).
package unnamed;

public class ColumnContentScope {
}
