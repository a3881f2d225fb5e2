/*
 * Shows a list of Contract entries in a RecyclerView, each row with the contract name, formatted
 * payment, required rating, duration and an action button. setContracts copies the given contracts
 * into the adapter's own list and rebinds all rows. A button tap looks up the contract at the
 * holder's current position and passes it to the ContractClickListener set through setListener.
 */
package com.briredex.lifesim.ui.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Contract;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ContractViewHolder> {
    private static final String TAG = "a";

    /**
     * Owned by the adapter: setContracts clears and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<Contract> items = new ArrayList<>();

    // events
    public interface ContractClickListener {
        void onContractSelected(Contract contract);
    }
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private ContractClickListener listener;

    public class ContractViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView wageText;
        public final TextView detailText;
        public final TextView statusText;
        public final MaterialButton actionButton;

        public ContractViewHolder(View view) {
            super(view);

            // initialise view elements
            nameText = view.findViewById(ResourceIds2.contract_name);
            wageText = view.findViewById(ResourceIds2.contract_payment);
            // detailText is bound to contract_rating and shows the required rating.
            detailText = view.findViewById(ResourceIds2.contract_rating);
            // statusText is bound to contract_duration and shows the duration.
            statusText = view.findViewById(ResourceIds2.contract_duration);
            actionButton = view.findViewById(ResourceIds2.contract_button);

            // set on click functions
            actionButton.setOnClickListener(v -> onActionClick(v));
        }

        private void onActionClick(View v) {
            if (listener != null) {
                // Read at click time because holders are reused for other rows.
                int adapterPosition = getAdapterPosition();
                // NO_POSITION means the row is gone or the data is being reset, so the tap is
                // dropped instead of indexing items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onContractSelected(items.get(adapterPosition));
                }
            }
        }
    }

    @NonNull
    @Override
    public ContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.item_contract, parent, false);
        return new ContractViewHolder(view);
    }

    // data
    @Override
    public void onBindViewHolder(@NonNull ContractViewHolder holder, int position) {
        bindContract(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills the holder from items at position; each value goes in as the argument of its string
     * resource.
     */
    public void bindContract(ContractViewHolder holder, int position) {
        Contract contract = items.get(position);

        holder.nameText.setText(contract.contractName);
        // Payment uses formatCurrency, while business balances in BusinessAdapter use
        // formatBalance.
        holder.wageText.setText(holder.wageText.getContext().getString(ResourceIds.money_value, Formatter.formatCurrency(contract.payment)));
        holder.detailText.setText(holder.detailText.getContext().getString(ResourceIds.contract_rating_value, contract.ratingRequired));
        holder.statusText.setText(holder.statusText.getContext().getString(ResourceIds.contract_duration_value, contract.duration));
    }

    // external accessors
    public void setContracts(List<Contract> contracts) {
        // A null list throws here, before clear, so the old rows stay in place.
        Logger.debug(TAG, "refreshContent [" + contracts.size() + "]");
        items.clear();
        items.addAll(contracts);
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }

    public void setListener(ContractClickListener listener) { this.listener = listener; }

}
