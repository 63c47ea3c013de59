// Stand-in for the enclosing scope an interaction modifier reports to.
package unnamed;

public class ParentScope {
}
