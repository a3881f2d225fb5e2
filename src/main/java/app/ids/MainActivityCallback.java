package app.ids;

import com.briredex.lifesim.MainActivity;

import app.callback.Callback;

/**
 * MainActivity's delegate; it only keeps the screen it belongs to.
 */
public class MainActivityCallback implements Callback
{
	private final MainActivity activity;

	public MainActivityCallback(MainActivity activity)
	{
		this.activity = activity;
	}
}
