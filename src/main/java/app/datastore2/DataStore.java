package app.datastore2;

import ra.p_2;

public interface DataStore<T> {
    /**
     * The transform comes first and the continuation last, the same order as UpdateFunction.apply.
     */
    Object updateData(p_2 transform, ia.d_2 continuation);

    gb.b_2 getDataFlow();
}
