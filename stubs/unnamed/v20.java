// Stand-in for kotlinx.coroutines' Delay under its short name: m resumes the continuation after time ms.
package unnamed;

public interface v20 {
    void m(long timeMillis, po continuation);
}
