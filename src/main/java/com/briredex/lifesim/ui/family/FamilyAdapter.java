/*
 * Shows one row per Child with name, age text, a life-stage status, a happiness value and an icon
 * picked by age, and hands a tapped row's Child back to the screen. setItems swaps in a whole new
 * list and redraws every row. bindItem reads per-row values from the listener each time a row is
 * drawn. The row button's handler looks up the Child by adapter position at tap time, so recycled
 * rows always report their current entry.
 */
package com.briredex.lifesim.ui.family;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import res.R;

import java.util.ArrayList;
import java.util.List;

import app.game.Child;

import app.core.HapticFeedback;
import app.core.Logger;

/**
 * Lists Child entries for the family screen. Age, age in days and whether a row can act come from
 * MemberListener, not from Child, so the listener must be set before the first bind: bindItem
 * calls it without a null check.
 */
public class FamilyAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";

    /**
     * The owning screen computes these per child; onItemClicked receives the Child whose row
     * button was tapped.
     */
    public interface MemberListener {
        int getMemberAge(Child member);

        int getMemberAgeDays(Child member);

        boolean canAct(Child member);

        void onItemClicked(Child member);
    }

    /**
     * Starts empty so getItemCount is 0 before setItems; setItems keeps the caller's list object
     * itself, so later edits to it reach the screen only after a notify call.
     */
    private List<Child> items = new ArrayList<>();
    private MemberListener listener;

    /**
     * Row views are looked up once when the holder is created and reused each time RecyclerView
     * rebinds it to another position.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView ageView;
        public final TextView valueView;
        public final ImageView iconView;
        public final TextView statusView;
        public final MaterialButton actionButton;

        public MemberViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.member_name);
            ageView = itemView.findViewById(R.id.member_age);
            statusView = itemView.findViewById(R.id.member_status);
            valueView = itemView.findViewById(R.id.member_value);
            iconView = itemView.findViewById(R.id.member_icon);
            actionButton = itemView.findViewById(R.id.member_button);
            // The click handler is attached once per holder rather than in bindItem, and it
            // resolves the position only when tapped.
            actionButton.setOnClickListener(this::onButtonClick);
        }

        private void onButtonClick(View view) {
            // Unlike bindItem, this path checks for a missing listener, so a tap before
            // setListener is silently ignored.
            if (FamilyAdapter.this.listener != null) {
                int position = getAdapterPosition();
                // getAdapterPosition gives NO_POSITION while the row is being removed or before
                // layout catches up with notifyDataSetChanged; such taps are dropped, and the
                // haptic then fires only for taps that will be delivered.
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    FamilyAdapter.this.listener.onItemClicked(FamilyAdapter.this.items.get(position));
                }
            }
        }
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row layout's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_family_item, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MemberViewHolder.
        bindItem((MemberViewHolder) holder, position);
    }

    /**
     * Status text and icon description come from one age chain, and the icon image from a second
     * chain with other cut points. The canAct check runs last and may overwrite the status text.
     */
    public void bindItem(@NonNull MemberViewHolder holder, int position) {
        Child member = items.get(position);
        holder.nameView.setText(member.childName);
        int age = listener.getMemberAge(member);
        holder.ageView.setText(holder.ageView.getContext().getString(R.string.family_age, age));
        // Status bands in years: below 1, 1–2, 3–5, 6–16, exactly 17, 18–24, 25 and up. For
        // example, age 17 skips every earlier branch and lands on the adv_level text.
        if (age < 1) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_baby));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_baby));
        } else if (age < 3) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_toddler));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_toddler));
        } else if (age < 6) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_pre_school));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_pre_school));
        } else if (age < 17) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_school));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_school));
        } else if (age < 18) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_adv_level));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_adv_level));
        } else if (age < 25) {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_degree));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_degree));
        } else {
            holder.statusView.setText(holder.statusView.getContext().getString(R.string.parent1_employed));
            holder.iconView.setContentDescription(holder.iconView.getContext().getString(R.string.parent1_employed));
        }
        holder.valueView.setText(holder.valueView.getContext().getString(R.string.life_happiness, member.happiness));
        if (age < 1) {
            // Babies show a mood icon based on their age in days instead of an age icon
            int ageDays = listener.getMemberAgeDays(member);
            // Age-in-days bands: below 14 is poor, 14 to 179 is okay, and 180 or more is good.
            if (ageDays < 14) {
                holder.iconView.setImageResource(R.drawable.smiley_poor);
            } else if (ageDays < 180) {
                holder.iconView.setImageResource(R.drawable.smiley_okay);
            } else {
                holder.iconView.setImageResource(R.drawable.smiley_good);
            }
        } else if (age < 3) {
            holder.iconView.setImageResource(R.drawable.baby_icon);
        } else if (age < 6) {
            holder.iconView.setImageResource(R.drawable.preschool_icon);
        } else if (age < 13) {
            holder.iconView.setImageResource(R.drawable.school_icon);
        } else if (age < 19) {
            holder.iconView.setImageResource(R.drawable.teen_icon);
        } else {
            holder.iconView.setImageResource(R.drawable.adult_icon);
        }
        // Both branches set the enabled state because holders are recycled and would otherwise
        // keep a previous row's state. A row that cannot act gets no_status, which replaces the
        // stage text set above.
        if (listener.canAct(member)) {
            holder.actionButton.setEnabled(true);
        } else {
            holder.actionButton.setEnabled(false);
            holder.statusView.setText(holder.iconView.getContext().getString(R.string.no_status));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * items.size() is read before assignment, so a null list throws before anything changes;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(ArrayList<Child> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Setting a listener does not rebind, so rows already shown keep their values until their next
     * bind.
     */
    public void setListener(MemberListener listener) {
        this.listener = listener;
    }
}
