/*
 * Handles Google Play Games sign-in with the Drive app folder scope, trying a silent sign-in first
 * and falling back to the interactive sign-in screen. A boolean "failed" in the "googlesignprefs"
 * preferences records that a sign-in attempt failed. signInSilently reads it to decide whether to
 * try at all when it is opened from the game screen. The interactive result arrives in
 * onActivityResult, which the host activity has to forward with the same request code 9001 that
 * startSignInIntent uses. pendingCallback carries the caller's callback from signInSilently to
 * that later result.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ids.Notifier;

public abstract class GoogleSignInHelper
{
	private static final String tag = "k";

	public interface SignInCallback
	{
		void onSignInDone();
	}

	/**
	 * Set on each signInSilently call and cleared once it is invoked after an interactive failure;
	 * a later call overwrites an earlier one that never completed.
	 */
	static private SignInCallback pendingCallback;

	public static void onSignedIn(GoogleSignInAccount currentSignIn)
	{

	}

	public static void  onActivityResult(final Activity activity, int requestCode, Intent data)
	{
		// Must equal the request code in startSignInIntent, or the result is ignored here.
		final int RC_SIGN_IN = 9001;

		// Result returned from launching the Intent from googleSignInClient.getSignInIntent(), ...
		if (requestCode == RC_SIGN_IN)
		{
			Logger.debug(tag,"onActivityResult is Google");
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
			// A success clears the failure flag but does not invoke pendingCallback; only the
			// failure branch below does.
			if (result.isSuccess())
			{
				GoogleSignInAccount signIn = result.getSignInAccount();
				//got signed on after error
				Logger.debug(tag,"sign in success after interaction");
				SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean("failed", false);
				editor.apply();
				onSignedIn(signIn);
			}
			else
			{
				Logger.debug(tag,"still an error [" + result.getStatus().getStatusMessage() + "]");
				SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean("failed",true);
				editor.apply();
				if (pendingCallback != null)
				{
					pendingCallback.onSignInDone();
					pendingCallback = null;
				}
			}
		}
	}

	public static  boolean isSignInAllowed(Activity activity)
	{
		SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
		return !sp.getBoolean("failed", false);
	}

	public static void clearSignInFailure(Activity activity)
	{
		SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("failed", false);
		editor.apply();
	}

	public static void markSignInFailed(Activity activity)
	{
		SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("failed",true);
		editor.apply();
	}
	//check if error in shared prefs before requesting a silent sign in
	public static void signInSilently(final Activity activity, boolean fromGameScreen, final SignInCallback callback)
	{
		pendingCallback = callback;

		Logger.debug(tag,"signInSilently");

		boolean stopSignIn = isSignInAllowed(activity);

		// After the negation, stopSignIn is true when the failure flag is set.
		stopSignIn = !stopSignIn;

		Bundle params = new Bundle();
		// The login event is logged on every call, whether or not a sign-in request follows.
		FirebaseAnalytics.getInstance(activity).logEvent("login", params);

		final GoogleSignInAccount account = Notifier.getLastSignedInAccount(activity);
		// With no cached account, a set failure flag plus a game-screen caller tells the callback
		// the flow is done without any request; otherwise a silent sign-in starts. With a cached
		// account the callback is not called.
		if (account == null)
		{
			//await for either callback or failure
			Logger.debug(tag,"signInSilently account null");
			//if featured stop sign in set,and opener is game screen then disable asking for sign in

			if (stopSignIn && fromGameScreen)
			{
				if (callback != null)
				{
					callback.onSignInDone();
				}
			}
			else
			{
				//no stop sign in feature or opener is settings screen so request silent
				requestSilentSignIn(activity, callback);
			}
		}
		else
		{
			Logger.debug(tag,"signInSilently already sign in");
			//already signed on
			onSignedIn(account);
		}
	}

	private static void handleSilentSignInResult(SignInCallback callback,final Activity activity,Task task)
	{
		Logger.debug(tag,"silentSignIn onComplete");
		// On failure the flag is set before the interactive screen opens. If the user also backs
		// out of that screen, later game-screen calls skip sign-in until a success or
		// clearSignInFailure resets the flag.
		if(task.isSuccessful())
		{
			//account is a Google Account class
			GoogleSignInAccount account = (GoogleSignInAccount) task.getResult();
			Logger.debug(tag,"user signed in");
			if (callback != null)
			{
				callback.onSignInDone();
			}
		}
		else
		{
			//if user interaction required, then request interaction via grapical user interface
			Logger.debug(tag,"user sign in failed [" + task.getException().getMessage() + "]");
			SharedPreferences sp = activity.getSharedPreferences("googlesignprefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean("failed",true);
			editor.apply();
			startSignInIntent(activity);
		}
	}

	private static void requestSilentSignIn(final Activity activity,SignInCallback callback)
	{
		// These options must match those in startSignInIntent so that silent and interactive
		// sign-in ask for the same scopes.
		GoogleSignInClient client = GoogleSignIn.getClient(
			activity,
			new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
				.requestScopes(new Scope(Scopes.DRIVE_APPFOLDER))
				.build());
		Task task = client.silentSignIn();
		task.addOnCompleteListener(activity,res -> handleSilentSignInResult(callback,activity,res));
	}

	public static  void startSignInIntent(Activity activity) {
		GoogleSignInOptions signInOptions =
				new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
						.requestScopes(new Scope(Scopes.DRIVE_APPFOLDER))
						.build();
		GoogleSignInClient client = GoogleSignIn.getClient(activity,signInOptions);

		final int RC_SIGN_IN = 9001;
		Logger.debug(tag,"startSignInIntent");
		Intent intent = client.getSignInIntent();
		activity.startActivityForResult(intent, RC_SIGN_IN);
	}
}
