// Stand-in for AndroidX work (NetworkType): the network a piece of work needs.
package unnamed;

/**
 * WorkManager's NetworkType also has UNMETERED, NOT_ROAMING, METERED and TEMPORARILY_UNMETERED.
 */
public enum NetType {
    NOT_REQUIRED,
    CONNECTED
}
