// Stand-in for Compose UI's pointer-input scope held across a suspended wait.
package unnamed;

public class fo1 {
}
