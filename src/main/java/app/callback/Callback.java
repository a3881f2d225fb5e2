package app.callback;

/**
 * A screen's delegate. MainActivity keeps one (MainActivityCallback); nothing calls it yet.
 */
public interface Callback
{
}
