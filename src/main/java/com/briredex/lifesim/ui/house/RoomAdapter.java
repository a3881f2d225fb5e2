/*
 * Binds a list of RoomFeature objects to rows that show the name, a count or owned label, the
 * price and an add button, and forwards add taps to a RoomActionListener. The listener decides
 * during binding whether each add button is enabled. The tap handler looks up the room at the
 * row's current adapter position.
 */
package com.briredex.lifesim.ui.house;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.Ids;
import app.ids.Layouts;
import app.ids.Strings;

import java.util.ArrayList;
import java.util.List;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

import app.game.RoomFeature;

public class RoomAdapter extends  RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    private static final String LOG_TAG = "b";
    private List<RoomFeature> rooms = new ArrayList<>();
    private RoomAdapter.RoomActionListener listener;

    @Override
    public com.briredex.lifesim.ui.house.RoomAdapter.RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_room, parent, false);
        return new RoomAdapter.RoomViewHolder(view);
    }

    public void bindRoom(RoomAdapter.RoomViewHolder holder, int position) {


        RoomFeature room = this.rooms.get(position);
        holder.nameText.setText(room.name);

        // Unlimited rooms show their count, others only whether the room is present
        if (room.unlimited) {
            // Concatenating with "" turns the int into text; passing the int straight to setText
            // would make TextView read it as a string resource id.
            holder.countText.setText("" + room.occupants);
        }
       else {

            // Only an occupants value of exactly 1 reads as owned; 0, or any other count, shows
            // the not-owned label.
            holder.countText.setText(room.occupants == 1 ? Strings.room_owned_label : Strings.room_not_owned_label);
        }

        holder.priceText.setText(holder.priceText.getContext().getString(Strings.price_format, Formatter.formatMoney(room.price)));

        // The listener is called here without a null check, so setListener must run before rows
        // are bound. The enabled state changes only when a row is rebound.
        if(listener.canAddRoom(room)){
            holder.addButton.setEnabled(true);
        } else {
            holder.addButton.setEnabled(false);
        }
    }

    /**
     * Keeps the given list itself and rebinds all rows.
     */
    public void setRooms(List<RoomFeature> rooms) {
        Logger.debug(LOG_TAG, "refreshContent [" + rooms.size() + "]");
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    public void setListener(RoomAdapter.RoomActionListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(RoomAdapter.RoomViewHolder holder, int position)
    {
        bindRoom(holder, position);
    }

    public interface RoomActionListener {
        public void onAddRoom(RoomFeature room);

        boolean canAddRoom(RoomFeature room);
    }
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public final TextView priceText;
        public final TextView nameText;
        public final Button addButton;
        public final TextView countText;

        public RoomViewHolder(View view) {
            super(view);
            nameText = view.findViewById(Ids.room_item_name);
            countText = view.findViewById(Ids.room_item_count);
            priceText = view.findViewById(Ids.room_item_price);
            addButton = view.findViewById(Ids.room_item_add_button);



            addButton.setOnClickListener(
                    v1 -> onAddRoomClick(v1)
            );

        }


        /**
         * Ignored when no listener is set or the row has no adapter position, as happens during
         * removal or right after a data reset. Otherwise it plays haptic feedback and passes the
         * room at that position to onAddRoom.
         */
        private void onAddRoomClick(View v) {
            if (RoomAdapter.this.listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onAddRoom(RoomAdapter.this.rooms.get(position));
                }
            }
        }

    }
}
