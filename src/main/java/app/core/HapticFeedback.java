/*
 * Triggers a virtual-key haptic tick on a view, ignoring the system haptic setting. performHaptic
 * always attempts it, while performHapticIfEnabled obeys a process-wide flag that starts false
 * until setHapticsEnabled(true) is called.
 */
package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.CompoundButton;

public abstract class HapticFeedback
{
	static private boolean hapticsEnabled;

	static public void performHaptic(CompoundButton cb)
	{
		try
		{
			cb.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
				HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	static public void performHapticIfEnabled(View view)
	{
		if(hapticsEnabled)
		{
			try
			{
				view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	static public void setHapticsEnabled(boolean enabled)
	{
		hapticsEnabled = enabled;
	}
}
