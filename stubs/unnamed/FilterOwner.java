// Stand-in for a holder of a value filter (null filter accepts every value).
package unnamed;

public class FilterOwner {
    public ValueFilter filter;

    public FilterOwner(ValueFilter filter) {
        this.filter = filter;
    }
}
