/*
 * A generic store that exposes its data as a flow and updates it through a two-argument transform.
 */
package app.datastore2;

import kotlin.jvm.functions.Function2;

public interface DataStore<T> {
    Object updateData(Function2 transform, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow getDataFlow();
}
