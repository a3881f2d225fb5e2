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
		 * COMPULSORY has no case and returns the empty string, and any new level without a case
		 * does the same.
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

	public final String name;
	public final String summary;
	public final Level level;
	public final int cost;
	public final String iconName;
	public final int durationMonths;

	/**
	 * In the arguments durationMonths comes before iconName, unlike the field order, so callers
	 * must pass them in this order.
	 */
	public Education(String name, String summary, Level level, int cost, int durationMonths, String iconName) {
		this.name = name;
		this.summary = summary;
		this.level = level;
		this.durationMonths = durationMonths;
		this.cost = cost;
		this.iconName = iconName;
	}
}
