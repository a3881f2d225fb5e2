/*
 * Holds a query's SQL and its bound arguments so they can be replayed onto another SqlProgram, and
 * recycles instances through a static pool keyed by capacity. A caller acquires a statement and
 * binds arguments by 1-based index. It then passes the statement where a SqlQuery is needed, and
 * bindTo copies the values across. Finally it calls release to return the statement to the pool.
 * Pool access is synchronized on the pool map; a single instance is not guarded.
 */
package app.db;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

public class QueryStatement implements SqlQuery, SqlProgram {
    /**
     * Maps capacity to a free statement; a key holds one entry, so releasing a second statement of
     * equal capacity replaces the first.
     */
    static final TreeMap pool = new TreeMap();
    private volatile String sql;
    int argCount;
    final int capacity;
    private final int[] types;
    final long[] longs;
    final double[] doubles;
    final String[] strings;
    final byte[][] blobs;

    private QueryStatement(int capacity) {
        this.capacity = capacity;
        // Arrays get one extra slot because bind indexes start at 1; a capacity of 3 uses slots 1
        // to 3 and leaves slot 0 unused.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    // Reuses a pooled statement with at least the requested capacity, or creates a new one.
    public static QueryStatement acquire(String sql, int argCount) {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Picks the smallest pooled capacity that fits: asking for 4 with capacities 2, 5 and
            // 8 pooled takes the 5. That entry is removed so no other caller can hold it.
            Map.Entry<Integer, QueryStatement> ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(argCount));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                QueryStatement value = ceilingEntry.getValue();
                value.init(sql, argCount);
                return value;
            }
        }
        // Created outside the lock; it joins the pool only once release is called.
        QueryStatement queryStatement = new QueryStatement(argCount);
        queryStatement.init(sql, argCount);
        return queryStatement;
    }

    // Once the pool grows past 15 entries, drops the largest ones until 10 remain.
    private static void trimPool() {
        TreeMap treeMap = pool;
        if (treeMap.size() > 15) {
            // For example, with 17 entries, 7 are removed, starting from the largest key.
            int size = treeMap.size() - 10;
            Iterator descendingIterator = treeMap.descendingKeySet().iterator();
            while (true) {
                int next = size - 1;
                if (size <= 0) {
                    return;
                }
                descendingIterator.next();
                descendingIterator.remove();
                size = next;
            }
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob; bindTo reads them to pick the
        // matching bind call.
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Only slots 1 to argCount are copied, so values left above argCount by an earlier, larger
        // use are ignored; a slot still at code 0 binds nothing.
        for (int index = 1; index <= this.argCount; index++) {
            int type = this.types[index];
            if (type != 1) {
                if (type == 2) {
                    program.bindLong(index, this.longs[index]);
                } else if (type == 3) {
                    program.bindDouble(index, this.doubles[index]);
                } else if (type == 4) {
                    program.bindString(index, this.strings[index]);
                } else if (type == 5) {
                    program.bindBlob(index, this.blobs[index]);
                }
            } else {
                program.bindNull(index);
            }
        }
    }

    /**
     * No-op: a statement goes back to the pool through release, not through close.
     */
    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Keyed by capacity rather than argCount, so a later acquire can reuse it for any
            // argument count up to that capacity.
            treeMap.put(Integer.valueOf(this.capacity), this);
            trimPool();
        }
    }

    @Override
    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }
}
