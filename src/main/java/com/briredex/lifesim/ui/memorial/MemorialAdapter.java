/*
 * Binds Grave records to memorial rows, each with a portrait from FaceCatalog, name, age, a date
 * label and a list of child rows built by hand inside the row. The resurrect button reports the
 * whole grave to the MemorialListener, and each child button reports one child, so the hosting
 * activity decides what happens next. setContent replaces the list and redraws every row. The
 * resurrect handler reads the current item at tap time, while child handlers capture the grave and
 * index when the row is bound.
 */
package com.briredex.lifesim.ui.memorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.FaceCatalog;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Face;
import app.game.Grave;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class MemorialAdapter extends RecyclerView.Adapter<MemorialAdapter.MemorialViewHolder>
{
    private static final String TAG = "a";
    /**
     * Starts empty so the list shows no rows until setContent is called; afterwards it is the same
     * list object the caller passed in.
     */
    private List<Grave> items = new ArrayList<>();
    private MemorialAdapter.MemorialListener listener;

    public interface MemorialListener
    {
        void onResurrect(Grave entry);
        void onChildSelected(Grave.GraveChild child);
    }

    /**
     * Inner class so onResurrectClick can reach the adapter's items and listener as they are at
     * tap time.
     */
    public class MemorialViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView portrait;
        public final TextView nameText;
        public final TextView ageText;
        public final TextView detailText;
        public final MaterialButton resurrectButton;
        public final LinearLayout childrenContainer;

        public MemorialViewHolder(View view)
        {
            super(view);

            portrait = view.findViewById(ResourceIds2.memorial_portrait);
            nameText = view.findViewById(ResourceIds2.memorial_name);
            ageText = view.findViewById(ResourceIds2.memorial_age);
            detailText = view.findViewById(ResourceIds2.memorial_date);

            resurrectButton = view.findViewById(ResourceIds2.memorial_resurrect_button);
            resurrectButton.setOnClickListener(clickedView -> onResurrectClick(clickedView));

            childrenContainer = view.findViewById(ResourceIds2.memorial_children);
        }

        private void onResurrectClick(View clickedView)
        {
            if (listener != null)
            {
                int position = getAdapterPosition();

                // Drops taps on a row whose position is not yet known after a data change, which
                // would otherwise index past the list.
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(clickedView);

                    listener.onResurrect(items.get(position));
                }
            }
        }
    }

    /**
     * Unlike the resurrect path, haptic feedback fires before the listener check, so the tap
     * buzzes even when no listener is set.
     */
    private void onChildButtonClick(Grave item, int childIndex, View clickedView)
    {
        HapticFeedback.performHapticIfEnabled(clickedView);

        if (listener != null)
        {
            // Takes the child from the Grave captured at bind time, so it reports that grave even
            // if the list has been replaced since.
            listener.onChildSelected(item.getChild(childIndex));
        }
    }

    public void bindItem(MemorialAdapter.MemorialViewHolder holder, int position)
    {
        Grave item = items.get(position);

        // Assumes every grave's face id is in the loaded catalog; the face is dereferenced on the
        // next line with no fallback.
        Face face = FaceCatalog.getInstance().getFaceById(item.getFaceId());

        // The portrait image resource is read from the face's imageId field.
        holder.portrait.setImageResource(face.imageId);
        holder.nameText.setText(item.getName());
        holder.ageText.setText(holder.ageText.getContext().getString(ResourceIds.age_format, item.getAge()));

        String detailText = item.getDateLabel();

        // A date label that is exactly "NAN" is swapped for the localized unknown-date text; any
        // other label is shown as it is.
        if (detailText.equals("NAN"))
        {
            holder.detailText.setText(holder.detailText.getContext().getString(ResourceIds.unknown_date));
        }
        else
        {
            holder.detailText.setText(detailText);
        }

        // Recycled holders still hold the child rows of the grave they last showed, so they are
        // cleared before new ones are added; without this, rows from several graves would pile up.
        holder.childrenContainer.removeAllViews();

        if (item.getChildCount() == 0)
        {
            // When there are no children a single placeholder row is added instead, so the section
            // is never blank.
            RelativeLayout childView = (RelativeLayout) LayoutInflater.from(holder.childrenContainer.getContext()).inflate(ResourceIdsSecondary.memorial_no_children, null);

            holder.childrenContainer.addView(childView);
        }
        else
        {
            // For a grave with 2 children, indexes 0 and 1 each inflate one child row, set its
            // name and gender label, and add it in that order below the previous one.
            for (int index = 0;index < item.getChildCount();index++)
            {
                // Inflated with no parent because the row is added by hand just after; with a null
                // parent the inflater drops the layout's own parent-relative layout attributes.
                RelativeLayout childView = (RelativeLayout)LayoutInflater.from(holder.childrenContainer.getContext()).inflate(ResourceIdsSecondary.memorial_child, null);

                TextView childName = childView.findViewById(ResourceIds2.memorial_child_name);
                TextView childDetail = childView.findViewById(ResourceIds2.memorial_child_gender);

                childName.setText(item.getChildName(index));

                // Any gender other than MALE or FEMALE falls to the default and shows the "other"
                // label.
                switch (item.getChildGender(index))
                {
                    case MALE:
                    {
                        childDetail.setText(ResourceIds.gender_male);
                        break;
                    }
                    case FEMALE:
                    {
                        childDetail.setText(ResourceIds.gender_female);
                        break;
                    }
                    default:
                    {
                        childDetail.setText(ResourceIds.gender_other);
                        break;
                    }
                }
                Button childButton = childView.findViewById(ResourceIds2.memorial_child_button);

                // The loop variable changes each pass and is not effectively final, so a final
                // copy is needed for the lambda to capture this row's index.
                final int childIndex = index;

                childButton.setOnClickListener(clickedView -> onChildButtonClick(item, childIndex, clickedView));

                holder.childrenContainer.addView(childView);
            }
        }
    }

    @Override
    public MemorialAdapter.MemorialViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.memorial_item, parent, false);

        return new MemorialAdapter.MemorialViewHolder(root);
    }

    /**
     * Uses notifyDataSetChanged, so every visible row rebuilds its child views on each refresh.
     */
    public void setContent(List<Grave> newItems)
    {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");

        items = newItems;

        notifyDataSetChanged();
    }

    public void setListener(MemorialAdapter.MemorialListener newListener)
    {
        listener = newListener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MemorialAdapter.MemorialViewHolder holder, int position)
    {
        bindItem(holder, position);
    }
}
