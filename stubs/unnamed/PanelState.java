// Stand-in for material3's SheetState (BottomSheetContent's PanelState): whether the sheet is expanded.
package unnamed;

public final class PanelState {
    public boolean expanded;
}
