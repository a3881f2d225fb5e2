/*
 * Shows a list of Friend objects as rows with a face image, name, summary line and a count,
 * leaving formatting and completion state to a CourseListener. refreshContent swaps in the list
 * and redraws every row, then bindItem fills each recycled CourseViewHolder. The holder's two
 * buttons report taps back through the adapter position to onSelect or onCancel. setListener must
 * be called before any row binds, because bindItem calls the listener without a null check while
 * the click handlers do check.
 */
package com.briredex.lifesim.ui.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import app.catalog.FaceCatalog;

import app.game.Friend;

import app.core.HapticFeedback;
import app.core.Logger;

import res.R;

/**
 * Adapter for the list of courses.
 */

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
	private static final String TAG = "c";

	/**
	 * Raw list whose elements are cast to Friend wherever they are read; it starts empty, so
	 * getItemCount returns 0 before the first refresh.
	 */
	private List items = new ArrayList();
	private CourseListener listener;

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull CourseViewHolder viewHolder, int position)
	{
		bindItem(viewHolder, position);
	}

	public void bindItem(CourseViewHolder viewHolder, int position)
	{
		Friend colleague = (Friend) items.get(position);

		// The face image comes from looking up the colleague's faceId in the FaceCatalog singleton
		// and using the imageId resource it holds.
		viewHolder.icon.setImageResource(FaceCatalog.getInstance().getFaceById(colleague.faceId).imageId);
		viewHolder.title.setText(colleague.name);
		viewHolder.summaryText.setText(viewHolder.summaryText.getContext().getString(R.string.summary_format,
				listener.formatSummary(colleague)));

		// Completed entries drop both buttons and show the listener's progress value in the count,
		// while all other entries show both buttons and the relationshipHealth field instead. Both
		// branches set visibility explicitly because holders are recycled between rows.
		if (listener.isCompleted(colleague))
		{
			// hide both buttons
			viewHolder.selectButton.setVisibility(View.GONE);
			viewHolder.cancelButton.setVisibility(View.GONE);

			viewHolder.countText.setText(viewHolder.countText.getContext().getString(R.string.count_format,
					listener.getProgress(colleague)));

		}
		else
		{
			viewHolder.selectButton.setVisibility(View.VISIBLE);
			viewHolder.cancelButton.setVisibility(View.VISIBLE);

			viewHolder.countText.setText(viewHolder.countText.getContext().getString(R.string.count_format,
					colleague.relationshipHealth));

		}
	}

	@NonNull
	@Override
	public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.view_member_list_entry, parent, false);
		return new CourseViewHolder(view);
	}

	/**
	 * Called when we should refresh the content of the view.
	 *
	 * @param list new list of values to be displayed
	 */
	public void refreshContent(List list)
	{
		Logger.debug(TAG, "refreshContent [" + list.size() + "]");
		// The caller's list is kept by reference, not copied, so later changes to it show up in
		// getItemCount without a notification.
		items = list;
		notifyDataSetChanged();
	}

	/**
	 * position is read with getAdapterPosition at tap time, and NO_POSITION means the holder has
	 * no current row, so the tap is dropped.
	 */
	private void onCancelClicked(View view, int position)
	{
		if (listener != null && position != RecyclerView.NO_POSITION)
		{
			HapticFeedback.performHapticIfEnabled(view);
			listener.onCancel((Friend) items.get(position));
		}
	}

	private void onSelectClicked(View view, int position)
	{
		if (listener != null && position != RecyclerView.NO_POSITION)
		{
			HapticFeedback.performHapticIfEnabled(view);
			listener.onSelect((Friend) items.get(position));
		}
	}

	public void setListener(CourseListener listener)
	{
		this.listener = listener;
	}

	public interface CourseListener
	{
		String formatSummary(Friend member);

		/**
		 * Invoked when a course was selected
		 *
		 * @param item the course selected
		 */
		void onSelect(Friend item);

		/**
		 * Invoked when the cancel button of an entry is pressed.
		 *
		 * @param member the entry of the pressed button
		 */
		void onCancel(Friend member);

		boolean isCompleted(Friend member);

		int getProgress(Friend member);
	}

	public class CourseViewHolder extends RecyclerView.ViewHolder
	{
		public final ImageView icon;
		public final TextView title;
		public final TextView summaryText;
		public final TextView countText;
		public final MaterialButton cancelButton;
		public final MaterialButton selectButton;

		public CourseViewHolder(View item)
		{
			super(item);

			icon = item.findViewById(R.id.course_icon);
			title = item.findViewById(R.id.course_title);
			countText = item.findViewById(R.id.count_txt);
			summaryText = item.findViewById(R.id.summary_txt);
			cancelButton = item.findViewById(R.id.course_cancel_btn);
			selectButton = item.findViewById(R.id.select_btn);

			cancelButton.setOnClickListener(view -> onCancelClicked(view, getAdapterPosition()));
			selectButton.setOnClickListener(view -> onSelectClicked(view, getAdapterPosition()));
		}
	}

}
