/*
 * Holds the process-wide list of seven FinanceEntry records with ids "001" to "007", each with a
 * name from string resources and three numbers. loadJobs clears and refills the list, and getJobs
 * returns the list itself. There is no lookup method, so callers index or scan the list.
 */
package app.catalog;

import android.content.Context;

import app.game.FinanceEntry;
import app.ids.ResourceIds;

import java.util.ArrayList;

public class JobCatalog {

	private static JobCatalog instance = null;
	
	final ArrayList jobs = new ArrayList();
	
	public static JobCatalog getInstance() {
		if (instance == null)
			instance = new JobCatalog();
			
		return instance;
	}
	
	public ArrayList getJobs() {
		return jobs;
	}

	/**
	 * Needs a Context to resolve the job names. Calling it again replaces the entries rather than
	 * adding more.
	 */
	public void loadJobs(Context context) {
		jobs.clear();
		jobs.add(new FinanceEntry("001", context.getString(ResourceIds.job_001), 500, 3, 250));
		jobs.add(new FinanceEntry("002", context.getString(ResourceIds.job_002), 1000, 24, 50));
		jobs.add(new FinanceEntry("003", context.getString(ResourceIds.job_003), 1000, 12, 110));
		jobs.add(new FinanceEntry("004", context.getString(ResourceIds.job_004), 2500, 24, 120));
		jobs.add(new FinanceEntry("005", context.getString(ResourceIds.job_005), 3000, 60, 70));
		jobs.add(new FinanceEntry("006", context.getString(ResourceIds.job_006), 10000, 24, 600));
		jobs.add(new FinanceEntry("007", context.getString(ResourceIds.job_007), 12000, 60, 260));
	}
}
