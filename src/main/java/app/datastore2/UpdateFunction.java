/*
 * Applies a two-argument transform, given a continuation, and returns an Object.
 */
package app.datastore2;

import kotlin.jvm.functions.Function2;

public interface UpdateFunction {
    Object apply(Function2 transform, kotlin.coroutines.Continuation continuation);
}
