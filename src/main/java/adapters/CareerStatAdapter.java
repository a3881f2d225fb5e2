package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.game.Product;
import app.sim.StatsTracker;

import java.util.ArrayList;

/**
 * Rows of CareerStatActivity: one per career, with its name and how many of its tasks are done
 * out of the total (the same count CareerStatActivity compares to decide a career is completed).
 */
public class CareerStatAdapter extends RecyclerView.Adapter<CareerStatAdapter.CareerViewHolder> {

    private ArrayList careers = new ArrayList();

    public static class CareerViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView progressText;

        public CareerViewHolder(View view) {
            super(view);
            nameText = view.findViewById(android.R.id.text1);
            progressText = view.findViewById(android.R.id.text2);
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setCareers(ArrayList careers) {
        this.careers = careers;
        notifyDataSetChanged();
    }

    @Override
    public CareerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new CareerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CareerViewHolder holder, int position) {
        Product career = (Product) careers.get(position);
        // The career's display name is the catalog label stored in category; name is its id.
        holder.nameText.setText(career.category);
        int completed = StatsTracker.getInstance().getCareerStat(holder.itemView.getContext(), career);
        holder.progressText.setText(completed + " / " + career.tasks.size());
    }

    @Override
    public int getItemCount() {
        return careers.size();
    }
}
