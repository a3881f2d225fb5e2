package app.datastore2;

import ra.p_2;

public interface UpdateFunction {
    /**
     * Takes the transform and continuation in the same order as DataStore.updateData.
     */
    Object apply(p_2 transform, ia.d_2 continuation);
}
