// Stand-in for Compose runtime's slot writer as UiHelpersKt reads it: the slot array, its top, and the frames of open groups.
package unnamed;

public final class SlotTable {
    public Object[] slots = new Object[16];
    public int slotTop;
    public Frame[] frames = new Frame[8];
    public int frameCount;

    public static final class Frame {
        public int slotCount;
    }
}
