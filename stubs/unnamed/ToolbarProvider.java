// Stand-in for Compose foundation's text toolbar provider: what a requester node shows its toolbar through.
package unnamed;

public interface ToolbarProvider {
}
