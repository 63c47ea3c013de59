// Stand-in for kotlinx.coroutines' Incomplete (a job state before completion) under its short name.
package unnamed;

public interface rn0 {
    rn0 ACTIVE = new rn0() {
    };
}
