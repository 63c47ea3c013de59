package unnamed;

/** Result of fetching the profile from a list of URLs: FetchOk or FetchFailed. */
public abstract class FetchResult {
}
