/*
 * Wraps the User Messaging Platform consent flow behind one shared instance that
 * companion.getInstance() creates on first use. checkConsent requests a consent info update. On
 * success a form is loaded if one is available, and the listener hears onConsentLoaded, then
 * onConsentReady unless consent is still required; in that case the caller is expected to call
 * showForm. Dismissing the shown form loads a fresh form and reports ready again. consentInfo and
 * consentForm are shared by all the callbacks, so checkConsent has to run before showForm can
 * return true.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager
{
	/**
	 * Callers get onConsentLoaded once a form is loaded and onConsentReady whenever the flow may
	 * go on, including after a failed update or a failed form load. onConsentError comes only from
	 * exceptions thrown while handling a successful update or a dismissal.
	 */
	public interface ConsentListener
	{
		void onConsentLoaded(ConsentInformation consentInformation);
		void onConsentReady(ConsentInformation consentInformation);
		void onConsentError(Exception e);
	}

	private final static String tag = ConsentManager.class.getSimpleName();

	/**
	 * Stays null until Companion.getInstance() creates it; the static getInstance() never creates
	 * one.
	 */
	private static ConsentManager instance;

	public static ConsentManager getInstance()
	{
		return instance;
	}

	public static void setInstance(ConsentManager cm)
	{
		instance = cm;
	}

	private ConsentInformation consentInfo;
	private ConsentForm consentForm;

	/**
	 * Runs after the info update succeeds. When consentInfo.isConsentFormAvailable() is true, readiness is reported
	 * from the form callbacks; otherwise it is reported here. An exception while starting the load
	 * goes to onConsentError.
	 */
	private static void onConsentInfoUpdated(ConsentManager self, Activity activity, ConsentListener listener)
	{
		Logger.debug(tag, "adConsentCheck onConsentInfoUpdateSuccess");

		try
		{
			if (self.consentInfo != null && self.consentInfo.isConsentFormAvailable())
			{
				Logger.debug(tag, "adConsentCheck onConsentInfoUpdateSuccess isConsentFormAvailable");

				self.loadForm(activity,listener);
			}
			else
			{
				Logger.debug(tag, "adConsentCheck onConsentInfoUpdateSuccess no form available");

				listener.onConsentReady(self.consentInfo);
			}
		}
		catch (Exception e)
		{
			listener.onConsentError(e);
		}
	}

	/**
	 * A failed info update is not treated as an error: the listener is told to go ahead with
	 * whatever consentInfo holds.
	 */
	private static void onConsentInfoFailed(ConsentListener listener, ConsentManager self, FormError formError)
	{
		Logger.debug(tag, "onConsentInfoUpdateFailure [" + formError.getMessage() + "]");

		listener.onConsentReady(self.consentInfo);
	}

	private void loadForm(Activity activity, ConsentListener listener)
	{
		Logger.debug(tag, "adConsentCheck loadForm");

		ConsentManager self = this;

		UserMessagingPlatform.loadConsentForm(activity,
			formCallback -> onFormLoaded(self, listener, formCallback),
			formLoadFailure -> onFormLoadFailed(listener, self, formLoadFailure));
	}

	private static void onFormLoaded(ConsentManager self, ConsentListener listener, ConsentForm form)
	{
		// This form is what showForm displays, and each later load replaces it.
		self.consentForm = form;

		Logger.debug(tag, "loadConsentForm loadForm loaded [" + (self.consentInfo != null ? Integer.valueOf(self.consentInfo.getConsentStatus()) : null) + "]");

		if (listener != null)
		{
			listener.onConsentLoaded(self.consentInfo);
		}

		// The status codes are ConsentInformation.ConsentStatus values: 0 unknown, 1 not required,
		// 2 required, 3 obtained. Only 2 withholds onConsentReady and leaves the caller to show
		// the form; status 3, for example, logs and reports ready at once.
		Integer status = self.consentInfo != null ? Integer.valueOf(self.consentInfo.getConsentStatus()) : null;
		if(status != null)
		{
			if (status == 2)
			{
				Logger.debug(tag, "loadConsentForm loadForm required");
			}
			else if (status == 3)
			{
				Logger.debug(tag, "loadConsentForm loadForm obtained");

				if (listener != null)
				{
					listener.onConsentReady(self.consentInfo);
				}
			}
			else if (status == 1)
			{
				Logger.debug(tag, "loadConsentForm loadForm not required");

				if (listener != null)
				{
					listener.onConsentReady(self.consentInfo);
				}
			}
			else if (status == 0)
			{
				Logger.debug(tag, "loadConsentForm loadForm unknown");

				if (listener != null)
				{
					listener.onConsentReady(self.consentInfo);
				}
			}
		}
	}

	private static void onFormLoadFailed(ConsentListener listener, ConsentManager self,FormError formError)
	{
		Logger.error(tag, "adConsentCheck OnConsentFormLoadFailureListener [" + formError.getMessage() + "]");
		if (listener != null)
		{
			listener.onConsentReady(self.consentInfo);
		}
	}

	private static void onFormDismissed(Activity activity,ConsentManager self,ConsentListener listener,FormError formError)
	{
		Logger.debug(tag, "adConsentCheck onConsentFormDismissed [" + formError + "]");

		// Returns without notifying when the activity is already destroyed, so the listener gets
		// no result in that case.
		if (activity.isDestroyed())
		{
			return;
		}

		try
		{
			Bundle params = new Bundle();
			AnalyticsTracker.getInstance().logEventWithBundle("Ads_consent_closed_form", params);

			// Loads a replacement form with a null listener, so this load reports nothing; it only
			// refreshes consentForm for a later showForm call.
			self.loadForm(activity, null);

			Logger.debug(tag, "adConsentCheck onConsentFormDismissed notify handled");
			if (listener != null)
			{
				listener.onConsentReady(self.consentInfo);
			}
		}
		catch (Exception e)
		{
			if (listener != null)
			{
				listener.onConsentError(e);
			}
		}
	}

	// Requests a consent info update and reports the result to the listener
	public void checkConsent(Activity activity, ConsentListener listener)
	{
		Logger.debug(tag, "adConsentCheck");

		ConsentRequestParameters params = new ConsentRequestParameters
			.Builder()
			.build();

		consentInfo = UserMessagingPlatform.getConsentInformation(activity);
		// If no ConsentInformation is returned, the listener is never called.
		if(consentInfo != null)
		{
			ConsentManager self = this;
			consentInfo.requestConsentInfoUpdate(
				activity,
				params,
				() -> onConsentInfoUpdated(self, activity, listener),
				formError -> onConsentInfoFailed(listener, self, formError));
		}
	}

	public ConsentInformation getConsentInfo()
	{
		return consentInfo;
	}

	public boolean isFormLoaded()
	{
		return consentForm != null;
	}

	public void onNewSession(Context context)
	{
		Logger.debug(tag,"onNewSession");

		// Hands expiry handling to the consent checker; this class keeps no session state of its
		// own.
		ConsentChecker checker = ConsentChecker.companion.getInstance();
		checker.purgeExpiredConsent(context);
	}

	//call show on the form, will callback to consentReady when dismissed
	public boolean showForm(Activity activity, ConsentListener listener)
	{
		boolean areFormsLoaded = false;

		// Returns false without showing anything unless both the form and the consent info are
		// present, for example before the form load started by checkConsent has completed.
		if(consentForm != null && consentInfo != null)
		{
			areFormsLoaded = true;

			Logger.debug(tag, "adConsentCheck loadForm required");

			Bundle params = new Bundle();
			AnalyticsTracker.getInstance().logEventWithBundle("Ads_consent_show_form", params);

			if(consentForm != null)
			{
				ConsentManager self = this;
				consentForm.show(
					activity,
					formError -> onFormDismissed(activity, self, listener, formError));
			}
		}

		return areFormsLoaded;
	}

	static public final class Companion
	{
		private Companion(){}

		public ConsentManager getInstance()
		{
			if(ConsentManager.getInstance() == null)
			{
				ConsentManager.setInstance(new ConsentManager());
			}
			ConsentManager cm = ConsentManager.getInstance();
			return cm;
		}
	}

	public static final Companion companion = new Companion();
}
