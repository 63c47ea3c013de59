// Stand-in for Compose foundation's lazy item provider as an interaction modifier takes it.
package unnamed;

public class ItemProvider {
}
