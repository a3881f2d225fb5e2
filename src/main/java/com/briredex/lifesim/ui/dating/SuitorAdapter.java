/*
 * Lists suitors as RecyclerView rows, each with a photo, a name, a compatibility line and four
 * action buttons. setItems copies the given list without filtering and redraws every row, and
 * onBindViewHolder hands each row to bindItem. A button tap goes through the holder's handler to
 * the SuitorListener with the row's Partner. Taps are ignored until setListener has been called.
 */
package com.briredex.lifesim.ui.dating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.FaceCatalog;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Partner;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class SuitorAdapter extends RecyclerView.Adapter {

    private static final String TAG = "h";

    /**
     * Holds every object passed to setItems, in order; entries are cast to Partner when read.
     */
    private final List items = new ArrayList();

    private SuitorListener listener;

    public interface SuitorListener {
        void onFirstAction(Partner partner);

        void onSecondAction(Partner partner);

        void onThirdAction(Partner partner);

        void onFourthAction(Partner partner);
    }

    /**
     * Each button is wired once per holder. Handlers look up the Partner by its adapter position
     * at tap time, so a recycled holder reports the row it now shows.
     */
    public class SuitorViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView nameText;
        public final TextView detailsText;
        public final MaterialButton firstButton;
        public final MaterialButton secondButton;
        public final MaterialButton thirdButton;
        public final MaterialButton fourthButton;

        public SuitorViewHolder(View view) {
            super(view);
            photo = view.findViewById(ResourceIds2.partnerPhoto);
            nameText = view.findViewById(ResourceIds2.partnerName);
            detailsText = view.findViewById(ResourceIds2.partnerDetails);

            firstButton = view.findViewById(ResourceIds2.suitorFirstButton);
            firstButton.setOnClickListener(v -> onFirstClick(v));

            secondButton = view.findViewById(ResourceIds2.suitorSecondButton);
            secondButton.setOnClickListener(v -> onSecondClick(v));

            thirdButton = view.findViewById(ResourceIds2.suitorThirdButton);
            thirdButton.setOnClickListener(v -> onThirdClick(v));

            fourthButton = view.findViewById(ResourceIds2.suitorFourthButton);
            fourthButton.setOnClickListener(v -> onFourthClick(v));
        }

        /**
         * Taps are dropped when no listener is set or the position is NO_POSITION, which happens
         * while the row is leaving the list.
         */
        private void onFirstClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onFirstAction((Partner) items.get(position));
        }

        private void onSecondClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            // The second button reports to onFourthAction, and the fourth button's handler reports
            // to onSecondAction.
            listener.onFourthAction((Partner) items.get(position));
        }

        private void onThirdClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onThirdAction((Partner) items.get(position));
        }

        private void onFourthClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onSecondAction((Partner) items.get(position));
        }

    }


    /**
     * Out-of-range positions return without binding. Only the photo, name and compatibility text
     * change here; unlike relationship rows, the four buttons keep their layout visibility and get
     * no content description.
     */
    public void bindItem(SuitorViewHolder holder, int position) {
        if (position >= items.size()) {
            return;
        }

        Partner partner = (Partner) items.get(position);

        String faceId = partner.faceId;
        // Dereferenced directly, so each suitor's faceId must exist in FaceCatalog.
        int imageId = FaceCatalog.getInstance().getFaceById(faceId).imageId;

        holder.photo.setImageResource(imageId);
        holder.nameText.setText(partner.name);

        holder.detailsText.setText(holder.detailsText.getContext().getString(ResourceIds.compatibilityFormat, partner.compatibility));
    }


    @Override
    public SuitorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false; RecyclerView attaches the row itself, while the parent still
        // supplies layout params.
        View v = inflater.inflate(ResourceIdsSecondary.suitorItem, viewGroup, false);
        return new SuitorViewHolder(v);
    }

    /**
     * Every element is copied without filtering, so the logged count equals the row count;
     * RelationshipAdapter.setItems can show fewer rows than it logs.
     */
    public void setItems(ArrayList objects) {
        Logger.debug(TAG, "refreshContent [" + String.valueOf(objects.size()) + "]");
        items.clear();
        for (Object object : objects) {
            items.add(object);
        }
        notifyDataSetChanged();
    }

    public void setListener(SuitorListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SuitorViewHolder) holder, position);
    }

}
