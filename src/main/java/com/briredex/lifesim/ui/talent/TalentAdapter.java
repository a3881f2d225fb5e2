/*
 * Each row shows a job's name, cost and formatted effect, and its button is enabled only when the
 * listener reports the job as selectable. A job that is neither selectable nor locked gets a
 * visible status line and one label per missing requirement, with names resolved through
 * ShopCatalog3 and TalentManager. Button taps go back through onTalentClick with the row's current
 * TalentJob. setListener has to be called before binding, because onBindViewHolder queries the
 * listener directly.
 */
package com.briredex.lifesim.ui.talent;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.ShopCatalog3;

import app.game.TalentJob;
import app.game.ShopItem;

import app.sim.TalentManager;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists TalentJob rows as talents. The listener decides whether each row can be picked, is locked, or
 * still has missing requirements.
 */
public class TalentAdapter extends RecyclerView.Adapter<TalentAdapter.TalentViewHolder> {

    private static final String TAG = "b";


    private TalentListener listener;
    private List<TalentJob> items = new ArrayList<>();

    /**
     * isResolved receives a bare id and is used for both required shop items and required jobs.
     * isLocked is consulted only for jobs that are not selectable.
     */
    public interface TalentListener {
        void onTalentClick(TalentJob value);
        boolean isSelectable(TalentJob job);
        boolean isResolved(String s);
        boolean isLocked(TalentJob job);
    }

    public class TalentViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView costView;
        public final TextView effectView;
        public final TextView statusView;
        public final LinearLayout detailsLayout;
        public final MaterialButton actionButton;

        public TalentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds2.talent_title);
            costView = itemView.findViewById(ResourceIds2.talent_cost);
            effectView = itemView.findViewById(ResourceIds2.talent_effect);
            statusView = itemView.findViewById(ResourceIds2.talent_status);
            detailsLayout = itemView.findViewById(ResourceIds2.talent_details);
            actionButton = itemView.findViewById(ResourceIds2.talent_action);
            actionButton.setOnClickListener(this::onActionClick);
        }

        /**
         * Uses the same guard as the action rows: with no listener, or no current adapter
         * position, the tap is dropped before haptics or the callback.
         */
        private void onActionClick(View v) {
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onTalentClick(items.get(position));


        }
    }

    /**
     * Builds a requirement line from the talent_requirement format filled with a single name, at
     * 14 dp text size. It is used for missing items and missing jobs.
     */
    private TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(context.getString(ResourceIds.talent_requirement, text));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return label;
    }

    /**
     * Works like createLabel, but the talent_skill_requirement format receives the required level
     * as its first argument and the skill name as its second.
     */
    private TextView createValueLabel(Context context, String desc, int value) {
        TextView label = new TextView(context);
        label.setText(context.getString(ResourceIds.talent_skill_requirement,value, desc ));
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return label;
    }

    @Override
    public void onBindViewHolder(TalentViewHolder holder, int position) {
        TalentJob job = items.get(position);
        holder.titleView.setText(job.name);
        holder.costView.setText(holder.costView.getContext().getString(ResourceIds.talent_cost,job.cost));
        holder.effectView.setText(holder.effectView.getContext().getString(ResourceIds.talent_effect, Formatter.format(job.effect)));
        // Rows are recycled, so labels left from the previously bound job are cleared first.
        // Without this, a reused row would pile up requirement labels.
        holder.detailsLayout.removeAllViews();

        // Selectable jobs get an enabled button, no status line and no requirement list.
        if (listener.isSelectable(job)) {
            holder.actionButton.setEnabled(true);
            holder.statusView.setVisibility(View.GONE);
        } else {
            holder.actionButton.setEnabled(false);
            // A locked job shows only a disabled button, with the status hidden and no requirement
            // labels.
            if (!listener.isLocked(job)) {
                holder.statusView.setVisibility(View.VISIBLE);
                // List the requirements that are still missing
                if (job.requiredItemId != null && !listener.isResolved(job.requiredItemId)) {
                    // An item requirement is listed only when the job has an item id and the
                    // listener reports it unresolved. Its display name comes from the catalog's
                    // default entry for that id.
                    ShopItem shopItem = ShopCatalog3.getInstance().getDefaultFromId(job.requiredItemId);
                    holder.detailsLayout.addView(createLabel(holder.detailsLayout.getContext(), shopItem.name));
                }
                if (job.requiredJobId != null && !listener.isResolved(job.requiredJobId)) {
                    // A job requirement is handled the same way, named after the job TalentManager
                    // finds for the id.
                    TalentJob reqJob = TalentManager.getInstance().findJobById(job.requiredJobId);
                    holder.detailsLayout.addView(createLabel(holder.detailsLayout.getContext(), reqJob.name));
                }
                // Unlike the item and job checks, the skill line does not consult isResolved: it
                // is listed whenever a positive level is set. It is left out when TalentManager
                // has no name for the job's skillId.
                if (job.requiredSkillLevel > 0) {
                    String skillName = TalentManager.getInstance().getSkillName(job.skillId);
                    if (skillName != null)
                        holder.detailsLayout.addView(createValueLabel(holder.detailsLayout.getContext(), skillName, job.requiredSkillLevel));
                }
            } else {
                holder.statusView.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public TalentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.talent_item, parent, false);
        return new TalentViewHolder(view);
    }

    /**
     * Keeps the given list itself and rebinds all rows, so each row's selectable and locked state
     * is recomputed from the listener.
     */
    public void setItems(List<TalentJob> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(TalentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
