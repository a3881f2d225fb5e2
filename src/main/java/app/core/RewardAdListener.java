package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

/**
 * Shows rewarded ads and reports their outcome to a callback.
 */
public class RewardAdListener extends FullScreenContentCallback
{
	private static final String tag = "y";

	public interface RewardCallback
	{
		void onRewardFailed();
		void onRewardGranted();
	}

	private RewardCallback callback;
	/**
	 * Weak, so keeping this listener after the ad does not keep the activity alive.
	 */
	private WeakReference activityRef;

	@Override
	public void onAdDismissedFullScreenContent()
	{
		Log.d(tag, "Ad was dismissed.");
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError)
	{
		// A failure to show is recorded as a cache hit, the same as an earned reward, then
		// onRewardFailed is reported.
		Logger.debug(tag, "Ad failed to show.");

		if(activityRef != null)
		{
			Context context = (Context)activityRef.get();
			AdManager.recordCacheHit(context);
		}

		AnalyticsTracker.getInstance().logEvent("ad_reward_failure");

		if (callback != null)
		{
			callback.onRewardFailed();
		}
	}

	@Override
	public void onAdShowedFullScreenContent()
	{
		Log.d(tag, "Ad was shown.");
	}

	/**
	 * Show the rewarded ad if it is available. The same activity is passed in to load and show the ad.
	 */
	public void showRewardAd(Activity activity, RewardCallback callback)
	{
		// Stored before loading so the failure callback onAdFailedToShowFullScreenContent() can reach this caller.
		this.callback = callback;
		activityRef = new WeakReference(activity);

		RewardedAd rewardedAd = AdManager.loadRewardedAd(activity);

		if (rewardedAd != null)
		{
			Logger.debug(tag, "Reward ad ready");
			AnalyticsTracker.getInstance().logEvent("ad_reward_show");
			rewardedAd.setFullScreenContentCallback(this);

			// This lambda holds the activity strongly, unlike activityRef.
			rewardedAd.show(activity,rewardItem -> onRewardEarned(callback,activity,rewardItem));
		}
		else
		{
			Logger.debug(tag, "Reward ad not ready");
			AnalyticsTracker.getInstance().logEvent("ad_reward_not_ready");
			callback.onRewardFailed();
		}
	}

	/**
	 * onRewardGranted runs before the cache hit is recorded. If the ad closes without this
	 * running, the callback gets neither result, since onAdDismissedFullScreenContent() only logs.
	 */
	private static void onRewardEarned(RewardCallback callback, Activity activity, RewardItem rewardItem)
	{
		// We are rewarded if there is no error.
		if (callback != null)
		{
			callback.onRewardGranted();
		}

		if (activity != null)
		{
			AdManager.recordCacheHit(activity);
		}
	}
}
