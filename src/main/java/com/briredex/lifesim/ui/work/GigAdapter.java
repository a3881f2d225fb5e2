/*
 * Shows a list of Job entries in a RecyclerView, one row per job with its icon, title and a pay
 * line, and reports the Job whose row button was tapped to a registered listener. The list starts
 * empty and is replaced as a whole by setGigs, which rebinds every row. The inner holder reads the
 * adapter's current list and listener when a click happens, so it is an inner class rather than a
 * static one.
 */
package com.briredex.lifesim.ui.work;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

import app.game.Job;

import app.core.HapticFeedback;
import app.core.Logger;

public class GigAdapter extends RecyclerView.Adapter {

    /**
     * Tag passed to Logger.debug when the content is replaced.
     */
    private static final String TAG = "a";

    //define interface to communicate actions
    public interface GigListener {
        void onGigSelected(Job job);
    }

    //fields
    private List gigs;
    /**
     * May stay null; button taps are then ignored.
     */
    private GigListener listener;

    /**
     * start with an empty list until content is set
     */

    public GigAdapter() {
        // An empty list keeps getItemCount at 0 until setGigs is called, so the list can be
        // attached before any data exists.
        this.gigs = new ArrayList<>();
    }

    //set the actual content for the adapter
    public void setGigs(List<Job> gigs) {
        // The list must not be null, because size() is read here before it is stored.
        Logger.debug(TAG, "refreshContent [" + gigs.size() + "]");
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        this.gigs = gigs;
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setListener(GigListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gigs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates GigViewHolder instances.
        bindGig((GigViewHolder) holder, position);
    }

    public void bindGig(GigViewHolder holder,  int position) {

        //defines the remaining UI elements
        Job job = (Job) gigs.get(position);

        //bind the icon referenced by the job
        holder.icon.setImageResource(job.iconRes);

        holder.title.setText(job.title);
        // The job's pay is passed as the format argument of the gig_detail string.
        holder.detail.setText(holder.detail.getContext().getString(ResourceIds.gig_detail, job.pay));
    }

    @Override
    public GigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.item_gig, parent, false);
        return new GigViewHolder(v);
    }

    //define a new ViewHolder to use in the Adapter
    public class GigViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView detail;
        public final ImageView icon;
        public final MaterialButton actionButton;

        public GigViewHolder(final View itemView) {
            super(itemView);
            icon = itemView.findViewById(ResourceIds2.gig_item_icon);
            title = itemView.findViewById(ResourceIds2.gig_item_title);
            detail = itemView.findViewById(ResourceIds2.gig_item_detail);
            actionButton = itemView.findViewById(ResourceIds2.gig_item_button);
            // The listener is set once per holder, and holders are recycled across rows, so the
            // row's position is looked up at click time rather than captured when binding.
            actionButton.setOnClickListener(this::onActionClick);
        }

        private void onActionClick(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();
                // NO_POSITION is returned while the row is being removed or before a pending data
                // change is laid out; such taps are dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    // Haptic feedback runs only once the tap is known to map to a job.
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onGigSelected((Job) gigs.get(pos));
                }
            }
        }
    }
}
