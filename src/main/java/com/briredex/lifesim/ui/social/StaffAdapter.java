/*
 * Lists staff members as rows with name, monthly cost, boost and a single action button whose role
 * depends on game state. setItems swaps in a list of SpecialService objects and rebinds every row.
 * bindItem asks the StaffListener whether each member is hired or can be hired and styles the
 * button to match, so the listener must be set before the first bind. A tap resolves the row
 * position back to the same list and calls fire or hire on the listener. In SocialManageFragment
 * the listener then calls refreshUi, which calls setItems again.
 */
package com.briredex.lifesim.ui.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.HapticFeedback;
import app.core.Logger;
import app.game.SpecialService;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.ids.ColorRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Recyclerview adapter for hiring and firing staff
 *
 */
public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffHolder>
{
    private final static String TAG = "c";

    /**
     * Raw list of SpecialService objects; setItems replaces it with the caller's list rather than
     * copying it.
     */
    private List items = new ArrayList();

    @NonNull
    @Override
    public StaffAdapter.StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var recItemView = inflater.inflate(ResourceIdsSecondary.row_social_staff, parent, false);
        return new StaffHolder(recItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffHolder viewHolder, int position)
    {
        bindItem(viewHolder, position);
    }

    public void bindItem(StaffHolder viewHolder, int position)
    {
        // Get the data for this row
        var staffMember = (SpecialService) items.get(position);
        viewHolder.nameText.setText(staffMember.name);
        viewHolder.detailText.setText(viewHolder.detailText.getContext().getString(ResourceIds.cost_per_month, staffMember.monthlyCost));
        viewHolder.subDetailText.setText(viewHolder.subDetailText.getContext().getString(ResourceIds.staff_boost_format, staffMember.boost));

        // Three states are tested in order: hired shows a fire button; otherwise, if hiring is
        // allowed, a hire button; otherwise the button is disabled and labelled with the required
        // level. isHired comes first, so a hired member shows fire even if canHire also holds.
        // Every branch sets text, tint and enabled state, so nothing from a recycled holder
        // carries over.
        if (listener.isHired(staffMember))
        {
            viewHolder.actionButton.setText(ResourceIds.fire_staff);
            viewHolder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(viewHolder.actionButton.getContext(), ColorRes.fire_button));
            viewHolder.actionButton.setEnabled(true);
        }
        else if (listener.canHire(staffMember))
        {
            viewHolder.actionButton.setText(ResourceIds.hire_staff);
            viewHolder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(viewHolder.actionButton.getContext(), ColorRes.hire_button));
            viewHolder.actionButton.setEnabled(true);
        }
        else
        {
            // Example: a member with requiredLevel 5 gets its button text from level_format filled
            // with 5.
            viewHolder.actionButton.setText(viewHolder.actionButton.getContext().getString(ResourceIds.level_format, staffMember.requiredLevel));
            viewHolder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(viewHolder.actionButton.getContext(), ColorRes.disabled_button));
            viewHolder.actionButton.setEnabled(false);
        }
    }

    public void setItems(List value)
    {
        Logger.debug(TAG, "refreshContent [" + value.size() + "]");
        items = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    // Event listener for the hire / fire button
    public interface StaffListener
    {
        void hire(SpecialService specialService);
        void fire(SpecialService specialService);
        boolean canHire(SpecialService specialService);
        boolean isHired(SpecialService specialService);

    }
    private StaffListener listener;
    public void setListener(StaffListener listener)
    {
        this.listener = listener;
    }

    public class StaffHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameText;
        public final TextView detailText;
        public final TextView subDetailText;
        public final MaterialButton actionButton;

        public StaffHolder(@NonNull View itemView)
        {
            super(itemView);
            nameText = (TextView)itemView.findViewById(ResourceIds2.staff_name_text);
            detailText = (TextView)itemView.findViewById(ResourceIds2.staff_detail_text);
            subDetailText = (TextView)itemView.findViewById(ResourceIds2.staff_sub_detail_text);
            actionButton = (MaterialButton) itemView.findViewById(ResourceIds2.staff_action_button);
            actionButton.setOnClickListener(this::onActionClick);
        }

        private void onActionClick(View view)
        {
            if (listener != null)
            {
                // NO_POSITION comes back while the row is being removed or a layout is pending;
                // skipping it keeps items.get from being called with -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(view);
                    // The hired state at tap time, not the label drawn at bind time, picks the
                    // action: hired members are fired and all others are passed to hire.
                    if (listener.isHired((SpecialService) items.get(position)))
                    {
                        listener.fire((SpecialService) items.get(position));
                    }
                    else
                    {
                        listener.hire(((SpecialService) items.get(position)));
                    }
                }
            }
        }
    }
}
