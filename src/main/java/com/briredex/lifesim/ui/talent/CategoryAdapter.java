/*
 * Renders each talent category as a row with its description as the title, then one of two states
 * taken from the listener on every bind. A boostable category gets an enabled button and a count
 * against a limit; any other gets a disabled button, a hint, and one line per required skill. The
 * adapter keeps only the item list and asks the CategoryListener for everything else, so rows
 * always reflect the listener's current answers. Tapping a row's button hands the category at the
 * row's current position back to the listener. setListener must come before the first bind,
 * because bindCategory calls the listener with no null check.
 */
package com.briredex.lifesim.ui.talent;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

import app.game.Template;

import app.core.HapticFeedback;
import app.core.Logger;

/**
 * Adapter for a list of talent categories (title, boost status or skill requirements + open button)
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";
    /**
     * Starts empty so getItemCount returns 0 before setItems runs. setItems stores the caller's
     * list reference rather than a copy.
     */
    private List<Template> items = new ArrayList<>();
    private CategoryListener listener;

    /**
     * Listener supplying category state and handling category open events
     */
    public interface CategoryListener {
        boolean canBoost(Template item);

        int getBoostCount(Template item);

        int getBoostLimit(Template item);

        void onCategoryOpened(Template item);

        String getSkillName(String skill);
    }

    /**
     * Sets the listener for category events
     *
     * @param listener The listener to be notified of category events
     */
    public void setListener(CategoryListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the list of items and refreshes the RecyclerView
     *
     * @param newItems The new list of items to display
     */
    public void setItems(List<Template> newItems) {
        // size() is read before the assignment, so a null list throws here and the old items stay
        // in place.
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        this.items = newItems;
        // Full refresh: every visible row is rebound, and each rebind queries the listener again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ResourceIdsSecondary.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder catHolder = (CategoryViewHolder) holder;
        bindCategory(catHolder, position);
    }

    public void bindCategory(CategoryViewHolder holder, int position) {
        Template category = items.get(position);
        holder.title.setText(category.description);
        // Holders are recycled, so requirement lines from an earlier bind must be removed first or
        // they would pile up.
        holder.skillsContainer.removeAllViews();
        if (listener.canBoost(category)) {
            holder.boostButton.setEnabled(true);
            holder.boostHint.setVisibility(View.GONE);
            // The count fills the first placeholder of boost_count and the limit the second; for
            // example, 2 and 5 fill it with those numbers in that order.
            holder.levelText.setText(holder.levelText.getContext().getString(ResourceIds.boost_count, listener.getBoostCount(category), listener.getBoostLimit(category)));
        } else {
            holder.boostButton.setEnabled(false);
            // Cleared because a recycled holder may still show a count from a boostable category.
            holder.levelText.setText("");
            holder.boostHint.setVisibility(View.VISIBLE);
            if (category.counters.size() > 0) {
                // One line per counters entry, in the map's key iteration order. Each value is the
                // required level for that skill id, and the listener turns the id into a display
                // name.
                for (String skillId : category.counters.keySet()) {
                    Integer req = category.counters.get(skillId);
                    // req is unboxed into createRequirementView's int parameter.
                    holder.skillsContainer.addView(createRequirementView(holder.skillsContainer.getContext(), listener.getSkillName(skillId), req));
                }
            } else {
                // With no counters, the row shows a single boost_none line instead of an empty
                // container.
                holder.skillsContainer.addView(createEmptyView(holder.skillsContainer.getContext()));
            }
        }
    }

    private TextView createEmptyView(Context context) {
        TextView textView = new TextView(context);
        textView.setText(context.getString(ResourceIds.boost_none));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return textView;
    }

    private TextView createRequirementView(Context context, String skillName, int req) {
        TextView textView = new TextView(context);
        // The required level fills the first placeholder and the skill name the second; for
        // example, 3 and the skill's display name.
        textView.setText(context.getString(ResourceIds.boost_required, req, skillName));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        return textView;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ViewHolder for category items
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout skillsContainer;
        public final TextView levelText;
        public final TextView boostHint;
        public final MaterialButton boostButton;


        /**
         * Views are looked up once per holder, and the click handler is attached here once rather
         * than on every bind.
         */
        public CategoryViewHolder(View view) {
            super(view);
            this.title = view.findViewById(ResourceIds2.categoryName);
            this.skillsContainer = view.findViewById(ResourceIds2.skillsContainer);
            this.levelText = view.findViewById(ResourceIds2.boostStatus);
            this.boostHint = view.findViewById(ResourceIds2.boostHint);
            boostButton = (MaterialButton) view.findViewById(ResourceIds2.boostAction);
            boostButton.setOnClickListener(this::onOpenClicked);
        }

        private void onOpenClicked(View v) {
            if (listener != null) {
                // getAdapterPosition gives the row's current position even after data changes. It
                // returns NO_POSITION while the row is being removed or relaid out, and the tap is
                // then ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onCategoryOpened(items.get(position));
                }
            }
        }
    }
}
