package unnamed;

/** Result of checking a server path (also named PingStatus). */
public enum PathStatus {
    Up,
    Down,
    Unknown
}
