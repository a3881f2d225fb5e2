/*
 * Shows careers, each a Product, as rows with a header (icon, name, optional details and a start
 * or cancel button) and, for the career in progress, a vertical timeline of its tasks joined by a
 * dotted connector. All game state comes from a WorkListener, which must be set before
 * refreshContent or any bind. refreshContent chooses between a full redraw and redrawing only the
 * in-progress row, using the employment state remembered from its previous call. Row buttons
 * report back through onItemSelected, onCancel and onAction.
 */
package com.briredex.lifesim.ui.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.lifesim.ui.view.TiledDotView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import app.game.Period;
import app.game.Product;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

import res.R;

/**
 * Adapter for the list of careers and their positions.
 */

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkViewHolder> {
	private static final String TAG = "b";

	/**
	 * Owned list: refreshContent copies new entries into it rather than keeping the caller's list,
	 * and elements are cast to Product on read.
	 */
	private List items = new ArrayList();
	private WorkListener listener;
	/**
	 * Employment state seen on the last refreshContent call, compared with the current one to
	 * force a full redraw when it flips.
	 */
	private boolean wasEmployed = false;

	/**
	 * Click target for a task row's exert button; it forwards to onAction without passing the
	 * career or the task.
	 */
	private void dispatchClick(View view)
	{
		if (listener != null) listener.onAction();
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull WorkViewHolder viewHolder, int position)
	{
		bindItem(viewHolder, position);
	}

	/**
	 * Rebuilds the whole row on every bind (header text, visibility of each part and the task
	 * timeline) because the holder may still carry another career's state. A career that is not in
	 * progress needs at least one task, since the collapsed text reads tasks.get(0).
	 */
	public void bindItem(WorkViewHolder viewHolder, int position)
	{
		Product career = (Product) items.get(position);

		LayoutInflater inflater;
		TextView period;
		TextView time;
		TextView details;
		TextView amount;
		TextView step;
		TextView maxAmountText;
		TextView minAmountText;
		TiledDotView dot;
		Button exertButton;

		// basePrice is used as a drawable resource id, and category serves as the visible name and
		// in the content descriptions.
		viewHolder.icon.setImageResource(career.basePrice);
		viewHolder.title.setText(career.category);

		if (career.subtitle != null)
		{
			viewHolder.subtitle.setVisibility(View.VISIBLE);
			viewHolder.subtitle.setText(career.subtitle);
		}
		else viewHolder.subtitle.setVisibility(View.GONE);

		// The primary and secondary details appear only for a non-empty getTitle or getSubtitle,
		// each passed through the listener's formatter into its format string.
		if (career.getTitle() != null && career.getTitle().length() > 0)
		{
			Object[] genericContext = new Object[1];
			genericContext[0] = listener.formatTitle(career.getTitle());

			viewHolder.primaryDetail.setVisibility(View.VISIBLE);
			viewHolder.primaryDetail.setText(viewHolder.primaryDetail.getContext().getString(R.string.title_format, genericContext));
		}
		else viewHolder.primaryDetail.setVisibility(View.GONE);

		if (career.getSubtitle() != null && career.getSubtitle().length() > 0)
		{
			Object[] genericContext2 = new Object[1];
			genericContext2[0] = listener.formatDuration(career.getSubtitle());

			viewHolder.secondaryDetail.setVisibility(View.VISIBLE);
			viewHolder.secondaryDetail.setText(viewHolder.secondaryDetail.getContext().getString(R.string.duration_format, genericContext2));
		}
		else viewHolder.secondaryDetail.setVisibility(View.GONE);

		if (listener.canStart(career))
		{
			viewHolder.actionButton.setEnabled(true);
		}
		else viewHolder.actionButton.setEnabled(false);

		viewHolder.actionButton.setText(R.string.action_label);

		// In progress overrides the earlier setup: the details and start button are hidden and
		// only cancel is shown. Otherwise the start button is hidden while the player is employed
		// anywhere, so no second career can be started from this list.
		if (listener.isInProgress(career))
		{
			viewHolder.primaryDetail.setVisibility(View.GONE);
			viewHolder.secondaryDetail.setVisibility(View.GONE);
			viewHolder.actionButton.setVisibility(View.GONE);
			viewHolder.cancelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			if (listener.isEmployed()) viewHolder.actionButton.setVisibility(View.GONE);
			else viewHolder.actionButton.setVisibility(View.VISIBLE);
			viewHolder.cancelButton.setVisibility(View.GONE);
		}

		viewHolder.icon.setContentDescription(career.category);
		viewHolder.actionButton.setContentDescription(viewHolder.actionButton.getContext().getString(R.string.action_description, career.category));
		viewHolder.cancelButton.setContentDescription(viewHolder.cancelButton.getContext().getString(R.string.cancel_description, career.category));

		// rebuilding the task entries
		// first remove all existing
		viewHolder.entriesContainer.removeAllViews();

		// check if we are in progress
		if (listener.isInProgress(career))
		{
			// no longer empty
			viewHolder.emptyText.setVisibility(View.GONE);

			// add the entries
			for (int i = 0; i < career.tasks.size(); i++)
			{
				Product.Task task = career.tasks.get(i);

				// Each task row is inflated fresh and added to entriesContainer, which was emptied
				// above, so click listeners and heights never carry over from an earlier bind.
				inflater = LayoutInflater.from(viewHolder.entriesContainer.getContext());
				RelativeLayout container = (RelativeLayout) inflater.inflate(R.layout.view_work_child_entry,
						null);
				period = container.findViewById(R.id.period);
				time = container.findViewById(R.id.time);
				details = container.findViewById(R.id.details);
				amount = container.findViewById(R.id.amount);
				step = container.findViewById(R.id.step);
				dot = container.findViewById(R.id.dot);

				period.setText(task.key);

				// Weekly tasks format tier with the weekly amount string, and every other period
				// uses the default one.
				if (task.period == Period.WEEK)
				{
					time.setText(time.getContext().getString(R.string.amount_weekly, Formatter.formatNumber(task.tier)));
				}
				else
				{
					time.setText(time.getContext().getString(R.string.amount_default, Formatter.formatNumber(task.tier)));
				}

				// Only the active task shows its details and the listener's remaining days count.
				if (listener.isActive(career, task))
				{
					details.setVisibility(View.VISIBLE);
					amount.setVisibility(View.VISIBLE);
					amount.setText(amount.getContext().getString(R.string.remaining_days, listener.getRemainingDays()));
				}
				else
				{
					details.setVisibility(View.GONE);
					amount.setVisibility(View.GONE);
				}

				// The step line prefers the task title over its subtitle and is hidden when both
				// are null or empty.
				if (task.title != null && task.title.length() > 0)
				{
					step.setText(step.getContext().getString(R.string.title_format, listener.formatTitle(task.title)));
					step.setVisibility(View.VISIBLE);
				}
				else if (task.subtitle != null && task.subtitle.length() > 0)
				{
					step.setText(step.getContext().getString(R.string.duration_format, listener.formatDuration(task.subtitle)));
					step.setVisibility(View.VISIBLE);
				}
				else step.setVisibility(View.GONE);

				maxAmountText = container.findViewById(R.id.max_amount);
				minAmountText = container.findViewById(R.id.min_amount);
				exertButton = container.findViewById(R.id.exert_btn);

				exertButton.setContentDescription(exertButton.getContext().getString(R.string.exert_description, task.key));
				// The exert button and amount range start hidden; INVISIBLE keeps the button's
				// space in the layout, while GONE drops the texts entirely.
				exertButton.setVisibility(View.INVISIBLE);
				maxAmountText.setVisibility(View.GONE);
				minAmountText.setVisibility(View.GONE);

				// The exert button belongs to the task after the active one. Take three tasks
				// where index 1 is active: row 0 gets nothing, row 1 shows remaining days, and row
				// 2 shows the button with its min and max amounts. Index 0 has no predecessor, so
				// it never gets the button.
				if (i > 0)
				{
					if (listener.isActive(career, career.tasks.get(i - 1)))
					{
						// if the previous one is active, we display the event button
						exertButton.setVisibility(View.VISIBLE);
						maxAmountText.setVisibility(View.VISIBLE);
						minAmountText.setVisibility(View.VISIBLE);

						maxAmountText.setText(maxAmountText.getContext().getString(R.string.max_amount_format, task.maxAmount));
						minAmountText.setText(maxAmountText.getContext().getString(R.string.min_amount_format, task.minAmount));

						// When the career is not actionable, the button stays visible but disabled
						// and no click listener is attached.
						if (listener.isActionable(career))
						{
							exertButton.setEnabled(true);
							exertButton.setOnClickListener(view -> dispatchClick(view));
						}
						else exertButton.setEnabled(false);
					}
				}

				// the last entry ends the dotted line
				if (i == career.tasks.size() - 1) dot.setType(2);
				else dot.setType(1);

				LinearLayout dataContainer = container.findViewById(R.id.container_data);

				RelativeLayout.LayoutParams dotParams = (RelativeLayout.LayoutParams) dot.getLayoutParams();
				RelativeLayout.LayoutParams dataParams = (RelativeLayout.LayoutParams) dataContainer.getLayoutParams();

				// Rows showing details or the exert button grow by 10dp. In the three-task
				// example, row 0 stays at 68dp while rows 1 and 2 become 78dp, converted to pixels
				// by Formatter.dpToPx.
				if (listener.isActive(career, task) || (i > 0 && listener.isActive(career, career.tasks.get(i - 1))))
				{
					// extra height for the button
					dotParams.height = (int) Formatter.dpToPx(68 + 10);
					dataParams.height = (int) Formatter.dpToPx(68 + 10);
				}
				else
				{
					// normal
					dotParams.height = (int) Formatter.dpToPx(68);
					dataParams.height = (int) Formatter.dpToPx(68);
				}

				dot.setLayoutParams(dotParams);
				dataContainer.setLayoutParams(dataParams);

				viewHolder.entriesContainer.addView(container);
			}
		}
		else
		{
			String text;

			// show empty
			viewHolder.emptyText.setVisibility(View.VISIBLE);

			// Collapsed careers show only the first task's amount, weekly or default, wrapped in
			// the empty-state format.
			if (career.tasks.get(0).period == Period.WEEK)
				text = viewHolder.emptyText.getContext().getString(R.string.amount_weekly, Formatter.formatNumber(career.tasks.get(0).tier));
			else
				text = viewHolder.emptyText.getContext().getString(R.string.amount_default, Formatter.formatNumber(career.tasks.get(0).tier));

			viewHolder.emptyText.setText(viewHolder.emptyText.getContext().getString(R.string.empty_format, text));
		}
	}

	@NonNull
	@Override
	public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.view_work_parent_entry, parent, false);
		return new WorkViewHolder(view);
	}

	/**
	 * Called when we should refresh the content of the view.
	 * @param list new list of values to be displayed
	 */
	public void refreshContent(List list)
	{
		Logger.debug(TAG, "refreshContent [" + list.size() + "]");

		// A full redraw happens when the new list is empty, when its size differs from the current
		// one, or when employment flipped since the last call.
		boolean updateAll = list.size() == 0 || list.size() != items.size();
		boolean employed;

		employed = listener.isEmployed();

		if (wasEmployed != employed || updateAll)
		{
			Logger.debug(TAG, "refreshContent updateAll");
			items.clear();
			items.addAll(list);
			notifyDataSetChanged();
		}
		else if (employed)
		{
			// just update the employed career (which should be one of these)
			Logger.debug(TAG, "refreshContent update employed career");

			// With the same size and unchanged employment, only the first row whose career is in
			// progress is redrawn. When unemployed, nothing is notified, so entries of a same-size
			// list are neither copied into items nor redrawn.
			for (int i = 0; i < items.size(); i++)
			{
				if (listener.isInProgress((Product) items.get(i)))
				{
					notifyItemChanged(i);
					break;
				}
			}
		}

		// Stored after the decision so the next call compares against this one.
		wasEmployed = employed;
	}

	/**
	 * Selecting a career always passes its first task, so the career's tasks must not be empty.
	 */
	private void onItemClicked(View view, int position)
	{
		if (listener != null && position != RecyclerView.NO_POSITION)
		{
			HapticFeedback.performHapticIfEnabled(view);
			// select the first task of the career
			listener.onItemSelected((Product) items.get(position), ((Product) items.get(position)).tasks.get(0));
		}
	}

	private void onCancelClicked(View view, int position)
	{
		if (listener != null && position != RecyclerView.NO_POSITION)
		{
			HapticFeedback.performHapticIfEnabled(view);
			listener.onCancel();
		}
	}

	public void setListener(WorkListener listener)
	{
		this.listener = listener;
	}

	public interface WorkListener
	{
		boolean isActionable(Product product);

		boolean canStart(Product product);

		boolean isInProgress(Product product);

		/**
		 * Decides per task whether it is the current one; bindItem also asks about the previous
		 * task to place the exert button and to set row heights.
		 */
		boolean isActive(Product product, Product.Task task);

		boolean isEmployed();

		String formatTitle(String x);

		String formatDuration(String y);

		/**
		 * Invoked when a workplace is selected
		 *
		 * @param item the workplace selected
		 */
		void onItemSelected(Product item, Product.Task task);

		void onAction();

		/**
		 * Invoked when the cancel button of an entry is pressed.
		 */
		void onCancel();

		/**
		 * Gets the amount of days remaining of an active work task.
		 * @return  amount of days remaining
		 */
		int getRemainingDays();
	}

	public class WorkViewHolder extends RecyclerView.ViewHolder
	{
		public final ImageView icon;
		public final TextView title;
		public final TextView primaryDetail;
		public final TextView secondaryDetail;
		public final TextView subtitle;
		public final TextView emptyText;
		public final MaterialButton actionButton;
		public final MaterialButton cancelButton;
		public final LinearLayout entriesContainer;

		public WorkViewHolder(View item)
		{
			super(item);

			icon = item.findViewById(R.id.icon);
			title = item.findViewById(R.id.title);
			subtitle = item.findViewById(R.id.subtitle);
			primaryDetail = item.findViewById(R.id.primary_detail);
			secondaryDetail = item.findViewById(R.id.secondary_detail);
			emptyText = item.findViewById(R.id.empty_txt);
			actionButton = item.findViewById(R.id.action_btn);
			cancelButton = item.findViewById(R.id.cancel_btn);
			entriesContainer = item.findViewById(R.id.sub_entries);

			// Taps are resolved to a position at tap time rather than bind time, so a recycled
			// holder reports its current row.
			actionButton.setOnClickListener(view -> onItemClicked(view, getAdapterPosition()));
			cancelButton.setOnClickListener(view -> onCancelClicked(view, getAdapterPosition()));
		}
	}
}
