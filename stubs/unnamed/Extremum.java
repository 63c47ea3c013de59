// Stand-in for a text-layout measure of one line (selectExtremum keeps the largest or smallest).
package unnamed;

public interface Extremum {
    float measure(LineEntry line);
}
