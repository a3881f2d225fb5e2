/*
 * RecyclerView adapter that shows a ranked list of Influencer rows. refreshContent swaps in a
 * whole new list and calls notifyDataSetChanged, so every visible row is rebound.
 * onCreateViewHolder inflates item_influencer, and the holder looks up its three TextViews once.
 * onBindViewHolder casts the holder and hands off to bindItem, which fills the rank, name and
 * detail text from the list entry. The list is raw, so each element is cast to Influencer only
 * when its row is bound.
 */
package app.social.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.R;

import java.util.ArrayList;
import java.util.List;

import app.game.Influencer;

import app.core.Logger;

public class HistoryAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is drawn before the first
     * refreshContent.
     */
    private List items = new ArrayList();

    public void bindItem(HistoryViewHolder viewHolder, int position) {
        // Any element that is not an Influencer fails here with a ClassCastException when its row
        // scrolls into view.
        Influencer influencer = (Influencer) this.items.get(position);
        TextView positionText = viewHolder.positionText;
        // Ranks are 1-based: the adapter position 0 is shown as 1 through the history_position
        // format.
        positionText.setText(positionText.getContext().getString(R.string.history_position, new Object[] {(position + 1)}));
        viewHolder.nameText.setText(influencer.name);
        TextView detailText = viewHolder.detailText;
        detailText.setText(detailText.getContext().getString(R.string.history_detail, new Object[] {influencer.getDetail()}));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_influencer, parent, false));
    }

    /**
     * Keeps the caller's list by reference. A null list throws at the size() call in the log line,
     * before any state changes.
     */
    public void refreshContent(List items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only HistoryViewHolder instances reach here, because onCreateViewHolder creates no other
        // holder type.
        bindItem((HistoryViewHolder) holder, position);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView detailText;
        public final TextView nameText;
        public final TextView positionText;

        public HistoryViewHolder(View view) {
            super(view);
            positionText = view.findViewById(R.id.position_text);
            nameText = view.findViewById(R.id.name_text);
            detailText = view.findViewById(R.id.detail_text);
        }
    }
}
