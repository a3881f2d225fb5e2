package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

public abstract class BadgeHelper
{
	/** Switches off a 'new' badge. */
	public static void hideViewAndMarkSeen(Context context, ImageView visibleView, String updatedKey)
	{
		// A true value under updatedKey means seen. It is saved before the view is touched, so it
		// persists even if hiding throws.
		SharedPreferences prefs = context.getSharedPreferences("newFlags", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(updatedKey,true);
		edit.apply();
		try
		{
			visibleView.setVisibility(View.GONE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/** Updates the visibility of a new item badge. */
	public static void updateVisibility(Context context,ImageView visibleView,String updatedKey)
	{
		SharedPreferences prefs = context.getSharedPreferences("newFlags", Context.MODE_PRIVATE);
		boolean updated = prefs.getBoolean(updatedKey,false);
		//show badge if not onboarding and the new item has not been seen
		if(PlaytimeHelper.isOnboarding(context) == false && updated == false)
		{
			try
			{
				visibleView.setVisibility(View.VISIBLE);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			try
			{
				visibleView.setVisibility(View.GONE);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
