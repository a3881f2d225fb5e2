/*
 * Describes a game action: a name, a priority, outcomes for success and failure, and flags set
 * through chained calls that each return this same builder. ActionOutcome holds a primary amount
 * and category, plus an optional second category with a duration.
 */
package app.game;

public class ActionBuilder {

	public static class ActionOutcome {
		public int primaryAmount;
		public ValueCategory primaryKind;
		public int secondaryAmount;
		public ValueCategory secondaryKind;
		public int secondaryDuration;

		/**
		 * Leaves secondaryKind null and secondaryDuration 0; use the five-argument form when the
		 * outcome carries a second category.
		 */
		public ActionOutcome(int primaryDelta, ValueCategory primaryType, int secondaryDelta) {
			this.primaryAmount = primaryDelta;
			this.primaryKind = primaryType;
			this.secondaryAmount = secondaryDelta;
		}

		// Outcome that also carries a second category and value
		public ActionOutcome(int primaryDelta, ValueCategory primaryType, int secondaryDelta, ValueCategory secondaryType, int duration) {
			this(primaryDelta, primaryType, secondaryDelta);
			this.secondaryKind = secondaryType;
			this.secondaryDuration = duration;
		}
	}

	public final String name;
	public final int priority;

	public final ActionOutcome successOutcome;
	public final ActionOutcome failureOutcome;
	/**
	 * Unlike the two final outcomes, this one is optional and stays null until setOutcome is
	 * called.
	 */
	public ActionOutcome outcome;

	public boolean endsTurn = false;
	public boolean repeatable = false;
	public boolean hidden = false;

	public boolean hasLimit = false;
	public int threshold = 0;
	/**
	 * Stays Integer.MAX_VALUE, with threshold 0 and hasLimit false, until withLimit sets all three
	 * together.
	 */
	public int maxCount = Integer.MAX_VALUE;

	public ActionBuilder(String name, int priority, ActionOutcome success, ActionOutcome failure) {
		this.name = name;
		this.priority = priority;
		this.successOutcome = success;
		this.failureOutcome = failure;
	}

	// Add a limit to this action
	public ActionBuilder withLimit(int threshold, int maxCount) {
		this.hasLimit = true;
		this.threshold = threshold;
		this.maxCount = maxCount;
		return this;
	}

	public ActionBuilder markRepeatable() {
		this.repeatable = true;
		return this;
	}

	public ActionBuilder markHidden() {
		this.hidden = true;
		return this;
	}

	public ActionBuilder setOutcome(ActionOutcome outcome) {
		this.outcome = outcome;
		return this;
	}

	public ActionBuilder markEndsTurn() {
		this.endsTurn = true;
		return this;
	}
}
