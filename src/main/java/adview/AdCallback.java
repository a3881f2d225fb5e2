package adview;

/**
 * Receives either the failure or the result of an asynchronous request.
 */
public abstract class AdCallback {
    public abstract void onFailure(final AdLoadError error);

    /**
     * The result is untyped; implementations must cast it to the type the request produces.
     */
    public abstract void onSuccess(final Object result);
}
