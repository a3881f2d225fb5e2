/*
 * Describes a course of study by id, name, level, length in months, monthly cost and the id of the
 * education that must come first; Level also maps levels to localized labels.
 */
package app.game;

import android.content.Context;

import app.ids.ResourceIds;

public class Education {

	public enum Level {
		COMPULSORY,
		DIPLOMA,
		BACHELOR,
		MASTER,
		DOCTORATE,
		EDUCATION,
		COURSE;

		/**
		 * COMPULSORY has no case here, so it falls through to an empty string, as would any level
		 * added later without a case.
		 */
		public static String getLabel(Level level, Context context) {
			switch (level) {
				case DIPLOMA:
					return context.getString(ResourceIds.diploma);
				case EDUCATION:
					return context.getString(ResourceIds.education);
				case BACHELOR:
					return context.getString(ResourceIds.bachelor);
				case MASTER:
					return context.getString(ResourceIds.master);
				case DOCTORATE:
					return context.getString(ResourceIds.doctorate);
				case COURSE:
					return context.getString(ResourceIds.course);
			}
			return "";
		}
	}

	public final String id;
	public final String name;
	public final Level level;
	public final int durationMonths;
	/**
	 * Holds another Education's id, not an object.
	 */
	public final String prerequisiteId;
	public final int monthlyCost;

	/**
	 * In the arguments monthlyCost comes before prerequisiteId, unlike the field order, so callers
	 * must pass them in this order.
	 */
	public Education(String id, String name, Level level, int durationMonths, int monthlyCost, String prerequisiteId) {
		this.id = id;
		this.name = name;
		this.level = level;
		this.monthlyCost = monthlyCost;
		this.durationMonths = durationMonths;
		this.prerequisiteId = prerequisiteId;
	}
}
