// The app's when-mapping class (Kotlin-compiled): the branch number of each DeliveryState (Sending 1, Sent 2, Failed 3).
package unnamed;

public final class DeliveryStateWhenMappings {
    /**
     * Indexed by ordinal, so reordering the enum is harmless; a constant given no entry maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$DeliveryState = new int[DeliveryState.values().length];

    static {
        $SwitchMap$unnamed$DeliveryState[DeliveryState.Sending.ordinal()] = 1;
        $SwitchMap$unnamed$DeliveryState[DeliveryState.Sent.ordinal()] = 2;
        $SwitchMap$unnamed$DeliveryState[DeliveryState.Failed.ordinal()] = 3;
    }

    private DeliveryStateWhenMappings() { }
}
