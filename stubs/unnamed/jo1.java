// Stand-in for Compose UI's pointer event held across a suspended wait.
package unnamed;

public class jo1 {
}
