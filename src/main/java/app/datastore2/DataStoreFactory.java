/*
 * A singleton factory that builds a DataStore from a serializer, an optional corruption handler,
 * migrations, a scope and a file supplier.
 */
package app.datastore2;

import db.i0_2;

import java.util.List;

public final class DataStoreFactory {
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    private DataStoreFactory() {
    }

    public final <T> DataStore<T> create(Serializer<T> serializer, n0.b_2 corruptionHandler, List migrations, i0_2 scope, ra.a_2 produceFile) {
        sa.m_2.f(serializer, "serializer");
        sa.m_2.f(migrations, "migrations");
        sa.m_2.f(scope, "scope");
        sa.m_2.f(produceFile, "produceFile");
        // corruptionHandler is the only argument not passed to m_2.f, and when it is null it is
        // replaced by a new n0.a_2; the migrations are wrapped by m0.e_2.a.b and then ga.l_2.b.
        return new m0.m_2(produceFile, serializer, ga.l_2.b(m0.e_2.a.b(migrations)), corruptionHandler == null ? new n0.a_2() : corruptionHandler, scope);
    }
}
