// Stand-in for Room's foreign-key row (id, seq, from column, to column), ordered by id then seq.
package unnamed;

public final class RowData implements Comparable<RowData> {
    public final int id;
    public final int seq;
    public final String from;
    public final String to;

    public RowData(int id, int seq, String from, String to) {
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(RowData other) { int byId = Integer.compare(id, other.id); return byId != 0 ? byId : Integer.compare(seq, other.seq); }
}
