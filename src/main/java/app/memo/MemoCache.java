/*
 * Extends b_2 with a HashMap index from key to b_2.c_2 node, so i, r and contains find nodes by
 * hash lookup, and s drops the index entry.
 */
package app.memo;

import java.util.HashMap;
import java.util.Map;

import app.memo.b_2;

public class MemoCache extends b_2 {

    private final HashMap hm = new HashMap();

    public boolean contains(Object key) {
        return this.hm.containsKey(key);
    }

    @Override
    protected b_2.c_2 i(Object key) {
        return (b_2.c_2) this.hm.get(key);
    }

    // Keeps an existing value and returns it; otherwise stores the new one and returns null.
    @Override
    public Object r(Object key, Object value) {
        b_2.c_2 node = this.i(key);
        Object result = null;
        if(node != null) {
            result = node.o;
        } else {
            // Only a key that is not yet present reaches this point, and the node that p builds is
            // indexed so that later i calls find it.
            this.hm.put(key, this.p(key, value));
        }

        return result;
    }

    @Override
    public Object s(Object key) {
        // The parent removal runs first and the index entry is dropped after it, which keeps the
        // two in step.
        Object removed = super.s(key);
        this.hm.remove(key);
        return removed;
    }

    public Map.Entry getEntry(Object key) {
        Map.Entry entry = this.contains(key) ? ((b_2.c_2) this.hm.get(key)).q : null;
        return entry;
    }
}
