/*
 * Shows a list of crime entries in a RecyclerView, one row per CrimeItem, and forwards taps on a
 * row's commit button to a CrimeActionListener. The owner must call setListener before any row is
 * bound, because bindCrime asks the listener whether commits are allowed. setCrimes replaces the
 * data and rebinds every row. onCreateViewHolder inflates a row and wires its button, and
 * onBindViewHolder hands each position to bindCrime, which fills the texts and sets visibility.
 */
package com.briredex.lifesim.ui.crime;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;

import app.game.CrimeItem;

import java.util.ArrayList;
import java.util.List;

public class CrimeAdapter extends RecyclerView.Adapter {

    /**
     * Callback from the rows to the owning screen: commitCrime receives the tapped item, and the
     * negated result of canCommit decides whether commit buttons are enabled.
     */
    public interface CrimeActionListener {
        void commitCrime(CrimeItem crime);
        boolean canCommit();
    }

    /**
     * Starts empty, so getItemCount returns 0 until setCrimes supplies a list.
     */
    private List<CrimeItem> crimes = new ArrayList<>();

    private CrimeActionListener listener;

    public CrimeAdapter() {
    }



    public class CrimeViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView severityView;
        TextView jailTimeView;
        TextView rewardView;
        TextView commitButton;

        public CrimeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(ViewIds.crime_item_title);
            this.severityView = itemView.findViewById(ViewIds.crime_item_severity);
            this.jailTimeView = itemView.findViewById(ViewIds.crime_item_jail_description);
            this.rewardView = itemView.findViewById(ViewIds.crime_item_reward_description);
            this.commitButton = itemView.findViewById(ViewIds.crime_item_commit_button);
            this.commitButton.setOnClickListener(view -> onCommitClicked(view));
        }

        private void onCommitClicked(View view) {
            if (listener != null) {
                // NO_POSITION comes back while the row is not tied to an adapter position, for
                // example during a data change, so the tap is dropped instead of indexing the
                // list.
                int position =  getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.commitCrime(crimes.get(position));
                }
            }
        }
    }

    public void bindCrime(CrimeViewHolder holder, @SuppressLint("RecyclerView") int index) {
        CrimeItem crime = crimes.get(index);
        holder.titleView.setText(crime.title);
        holder.severityView.setText(String.valueOf(crime.severity));
        holder.jailTimeView.setText(String.valueOf( crime.jailTime));
        // Hidden with INVISIBLE rather than GONE, so the row keeps the same layout whether or not
        // the value is zero; the reward below follows the same rule.
        if (crime.jailTime == 0) {
            holder.jailTimeView.setVisibility(View.INVISIBLE);
        } else {
            holder.jailTimeView.setVisibility(View.VISIBLE);
        }
        holder.rewardView.setText(holder.rewardView.getContext().getString(StringIds.crime_reward_value, String.valueOf (crime.reward)));
        if (crime.reward == 0) {
            holder.rewardView.setVisibility(View.INVISIBLE);
        } else {
            holder.rewardView.setVisibility(View.VISIBLE);
        }
        // The COMMUNITY entry gets its own button label; every other id uses the generic one.
        if (crime.id.equals("COMMUNITY")) {
            holder.commitButton.setText(StringIds.crime_commit_button_community_service);
        } else {
            holder.commitButton.setText(StringIds.crime_commit_button);

        }
        // Enabled only when canCommit returns false; requires setListener to have been called
        // before binding.
        holder.commitButton.setEnabled(!listener.canCommit());
    }

    @NonNull
    @Override
    public CrimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.li_crime_item, parent, false);
        return new CrimeViewHolder(itemView);
    }

    public void setListener(CrimeActionListener listener) {
        this.listener = listener;
    }

    public void setCrimes(List<CrimeItem> crimes) {
        this.crimes = crimes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return crimes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CrimeViewHolder instances.
        bindCrime((CrimeViewHolder) holder, position);
    }




}
