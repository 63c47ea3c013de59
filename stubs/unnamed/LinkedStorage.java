// Stand-in for androidx.collection's linked set storage: elements and link words (next index in bits 31-61, previous in bits 0-30; Integer.MAX_VALUE ends the list), from head.
package unnamed;

import java.util.Arrays;

public final class LinkedStorage {
    static final int END = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = END;
    public int tail = END;
    /** Slots used so far (removed ones are not reused). */
    public int used;
    public int size;

    int next(int index) {
        return (int) ((links[index] >> 31) & 2147483647L);
    }

    int previous(int index) {
        return (int) (links[index] & 2147483647L);
    }

    void link(int index, int previous, int next) {
        links[index] = ((long) next << 31) | previous;
    }

    /**
     * Lookup walks the whole list from head, where the androidx.collection sets find an element by
     * its hash.
     */
    int indexOf(Object element) {
        for (int i = head; i != END; i = next(i)) {
            if (elements[i] == null ? element == null : elements[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds at the end; false when present. */
    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            links = Arrays.copyOf(links, used * 2);
        }
        int index = used++;
        elements[index] = element;
        link(index, tail, END);
        if (tail != END) {
            link(tail, previous(tail), index);
        } else {
            head = index;
        }
        tail = index;
        size++;
        return true;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        int previous = previous(index);
        int next = next(index);
        if (previous != END) {
            link(previous, previous(previous), next);
        } else {
            head = next;
        }
        if (next != END) {
            link(next, previous, next(next));
        } else {
            tail = previous;
        }
        elements[index] = null;
        size--;
        return true;
    }
}
