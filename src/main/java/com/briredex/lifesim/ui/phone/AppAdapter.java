/*
 * Feeds the phone's app grid: each PersonTemplate becomes a tile with a label and an icon, and a
 * tap hands that template to the AppActionListener. refreshApps rebuilds the list from a source
 * list and keeps only the templates the listener reports as visible. The listener must therefore
 * be set before refreshApps is called.
 */
package com.briredex.lifesim.ui.phone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.HapticFeedback;
import app.core.Logger;
import app.game.PersonTemplate;
import ids.R;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter {
    private final static String TAG = "a";

    /**
     * The list is final and refilled in place by refreshApps, so it holds only the templates that
     * passed isAppVisible at the last refresh.
     */
    private final List apps = new ArrayList();


    public class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView labelText;


        public AppViewHolder(final View itemView) {
            super(itemView);

            iconImage = itemView.findViewById(R.id.icon_image);
            labelText = itemView.findViewById(R.id.label_text);


            // The whole tile is clickable, and the template is fetched by its current position at
            // tap time.
            itemView.setOnClickListener((View v) -> {
                onItemClick(v);

            } );

        }

        private void onItemClick(View v){

            if (listener != null) {




                int position = getAdapterPosition();

                if(position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onAppInteract( ( (PersonTemplate)apps.get(position) ));

                }


            }

        }
    }

    public void bindApp(AppViewHolder h, final int pos){

        PersonTemplate p = (PersonTemplate) apps.get(pos);
        // faceId serves as both the label text and the icon's content description, and age is used
        // as the icon's drawable resource id.
        h.labelText.setText(p.faceId);
        h.iconImage.setImageResource(p.age);
        h.iconImage.setContentDescription(p.faceId);

    }



    @Override
    public AppViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    public void refreshApps(List p){
        Logger.debug(TAG, "refreshContent [" + apps.size() + "]");

        apps.clear();
        // Each element is cast to PersonTemplate, so the source list must hold only that type.
        for (Object o : p){
            PersonTemplate t = (PersonTemplate)o;
            // Visibility is decided only here, at refresh time; later changes in game state do not
            // alter the grid until refreshApps runs again.
            if(listener.isAppVisible(t)){
                apps.add(t);
            }
        }


        notifyDataSetChanged();
    }

    public interface AppActionListener{

        void onAppInteract(PersonTemplate p);
        boolean isAppVisible(PersonTemplate p);
    }

    private AppAdapter.AppActionListener listener;

    public void setListener(AppAdapter.AppActionListener listener){
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder.
        AppViewHolder h = (AppViewHolder) holder;
        bindApp(h, position);
    }
}
