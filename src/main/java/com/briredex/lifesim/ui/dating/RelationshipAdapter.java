/*
 * Shows the player's current relationships as RecyclerView rows, one per partner who is dating, a
 * boyfriend or girlfriend, or engaged. setItems filters the incoming list into items and redraws
 * everything. onBindViewHolder passes each row to bindItem, which fills in the text and shows only
 * the buttons that fit the partner's stage. Taps on the six row buttons go through the holder's
 * handlers to the RelationshipListener, which receives the row's Partner. bindItem asks the
 * listener whether the third button is shown, so setListener must be called before any row is
 * bound.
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
import app.sim.DatingLogic;

import java.util.ArrayList;
import java.util.List;

public class RelationshipAdapter extends RecyclerView.Adapter {

    private static final String TAG = "j";

    /**
     * Shared by binding, the click handlers, removeItem and refreshItem; every entry is cast to
     * Partner when read.
     */
    private final List items = new ArrayList();

    /**
     * Null until setListener runs; click handlers check for null, but bindItem dereferences it
     * directly.
     */
    private RelationshipListener listener;

    /**
     * isActionAllowed is called on every bind and decides whether the third button is visible.
     */
    public interface RelationshipListener {
        void onFirstAction(Partner partner);

        void onSecondAction(Partner partner);

        void onThirdAction(Partner partner);

        void onFourthAction(Partner partner);

        void onFifthAction(Partner partner);

        void onSixthAction(Partner partner);

        boolean isActionAllowed();
    }

    /**
     * Views are looked up once per holder, and each button is wired once. Each handler resolves
     * the row's position at tap time, so a recycled holder always reports the Partner it currently
     * shows.
     */
    public class RelationshipViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView nameText;
        public final TextView titleText;
        public final TextView compatibilityText;
        public final TextView statusText;
        public final MaterialButton firstButton;
        public final MaterialButton secondButton;
        public final MaterialButton thirdButton;
        public final MaterialButton fourthButton;
        public final MaterialButton fifthButton;
        public final MaterialButton sixthButton;

        public RelationshipViewHolder(View view) {
            super(view);
            photo = view.findViewById(ResourceIds2.partnerPhoto);
            nameText = view.findViewById(ResourceIds2.partnerName);
            titleText = view.findViewById(ResourceIds2.partnerTitle);
            compatibilityText = view.findViewById(ResourceIds2.partnerDetails);
            statusText = view.findViewById(ResourceIds2.partnerStatus);

            firstButton = view.findViewById(ResourceIds2.relationshipFirstButton);
            firstButton.setOnClickListener(v -> onFirstClick(v));

            secondButton = view.findViewById(ResourceIds2.relationshipSecondButton);
            secondButton.setOnClickListener(v -> onSecondClick(v));

            thirdButton = view.findViewById(ResourceIds2.relationshipThirdButton);
            thirdButton.setOnClickListener(v -> onThirdClick(v));

            fourthButton = view.findViewById(ResourceIds2.relationshipFourthButton);
            fourthButton.setOnClickListener(v -> onFourthClick(v));

            fifthButton = view.findViewById(ResourceIds2.relationshipFifthButton);
            fifthButton.setOnClickListener(v -> onFifthClick(v));

            sixthButton = view.findViewById(ResourceIds2.relationshipSixthButton);
            sixthButton.setOnClickListener(v -> onSixthClick(v));
        }

        /**
         * Each button calls the like-numbered callback, as bindItem's visibility rules expect
         * (fourth: dating, fifth: boyfriend or girlfriend, sixth: engaged, third: a relationship
         * item owned). Every handler drops the tap when no listener is set or the position is
         * NO_POSITION.
         */
        private void onFirstClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            // The position is NO_POSITION while the row is being removed or a layout is pending;
            // the tap is then ignored, with no haptic feedback.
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
            listener.onSecondAction((Partner) items.get(position));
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
            listener.onFourthAction((Partner) items.get(position));
        }

        private void onFifthClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onFifthAction((Partner) items.get(position));
        }

        private void onSixthClick(View v) {
            if (listener == null) {
                return; // Нет слушателя
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return; // Позиция не определена
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onSixthAction((Partner) items.get(position));
        }

    }

    /**
     * Matches by reference, not equals, and removes every occurrence. After a removal, i is
     * stepped back so the element that shifted into slot i is tested too. Example: items [A, B, A]
     * with partner A remove index 0, recheck index 0 (B), then remove index 1, leaving [B] after
     * two notifyItemRemoved calls.
     */
    public void removeItem(Partner partner) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == partner) {
                items.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    // Оповестить список о смене данных элемента
    public void refreshItem(Partner partner) {
        // Uses the same reference match as removeItem; each matching index is rebound, and a
        // partner not in the list causes no update.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == partner) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Positions at or beyond the list size are ignored instead of throwing.
     */
    public void bindItem(RelationshipViewHolder holder, int position) {
        if (position >= items.size()) {
            return;
        }

        Partner partner = (Partner) items.get(position);

        String faceId = partner.faceId;
        // The lookup result is dereferenced directly, so every partner's faceId must be known to
        // FaceCatalog.
        int imageId = FaceCatalog.getInstance().getFaceById(faceId).imageId;

        holder.photo.setImageResource(imageId);
        holder.nameText.setText(partner.name);
        holder.titleText.setText(DatingLogic.getInstance().getStatusLabel(holder.titleText.getContext(), partner));
        holder.compatibilityText.setText(holder.compatibilityText.getContext().getString(ResourceIds.compatibilityFormat, partner.compatibility));
        holder.statusText.setText(holder.statusText.getContext().getString(ResourceIds.relationshipHealthFormat, partner.relationshipHealth));

        // Hide the stage buttons first because holders are recycled; otherwise a row that showed
        // the engaged button would keep it when rebound to a dating partner.
        holder.fourthButton.setVisibility(View.GONE);
        holder.fifthButton.setVisibility(View.GONE);
        holder.sixthButton.setVisibility(View.GONE);

        // A partner has one stage, so at most one of the fourth, fifth and sixth buttons ends up
        // visible; an ENGAGED partner, for example, gets only the sixth.
        if (partner.stage == Partner.RelationshipStage.DATING) {
            holder.fourthButton.setVisibility(View.VISIBLE);
        }
        if (partner.stage == Partner.RelationshipStage.BOYFRIENDGIRLFRIEND) {
            holder.fifthButton.setVisibility(View.VISIBLE);
        }
        if (partner.stage == Partner.RelationshipStage.ENGAGED) {
            holder.sixthButton.setVisibility(View.VISIBLE);
        }

        // Follows the listener's answer at bind time; if that answer changes, rows keep their old
        // state until refreshItem or setItems rebinds them.
        if (!listener.isActionAllowed()) {
            holder.thirdButton.setVisibility(View.GONE);
        } else {
            holder.thirdButton.setVisibility(View.VISIBLE);
        }

        // Each description is formatted with the partner's name; the second button gets none here.
        holder.firstButton.setContentDescription(holder.firstButton.getContext().getString(ResourceIds.relationshipFirstButtonDescription, partner.name));
        holder.thirdButton.setContentDescription(holder.thirdButton.getContext().getString(ResourceIds.relationshipThirdButtonDescription, partner.name));
        holder.fourthButton.setContentDescription(holder.fourthButton.getContext().getString(ResourceIds.relationshipFourthButtonDescription, partner.name));
        holder.fifthButton.setContentDescription(holder.fifthButton.getContext().getString(ResourceIds.relationshipFifthButtonDescription, partner.name));
        holder.sixthButton.setContentDescription(holder.sixthButton.getContext().getString(ResourceIds.relationshipSixthButtonDescription, partner.name));
    }

    @Override
    public RelationshipViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View v = inflater.inflate(ResourceIdsSecondary.relationshipItem, viewGroup, false);
        return new RelationshipViewHolder(v);
    }

    /**
     * Keeps only DATING, BOYFRIENDGIRLFRIEND and ENGAGED partners, in input order. The log shows
     * the size before filtering: five partners with two dating, one engaged and two in another
     * stage log 5 but produce 3 rows. Any element that is not a Partner throws ClassCastException.
     */
    public void setItems(ArrayList objects) {
        Logger.debug(TAG, "refreshContent [" + String.valueOf(objects.size()) + "]");
        items.clear();
        for (Object object : objects) {
            if (((Partner) object).stage == Partner.RelationshipStage.DATING) {
                items.add(object);
            }
            if (((Partner) object).stage == Partner.RelationshipStage.BOYFRIENDGIRLFRIEND) {
                items.add(object);
            }
            if (((Partner) object).stage == Partner.RelationshipStage.ENGAGED) {
                items.add(object);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(RelationshipListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RelationshipViewHolder) holder, position);
    }

}
