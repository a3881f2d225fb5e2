package widget;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.briredex.lifesim.R;

import app.game.Goal;

import java.util.ArrayList;

/**
 * Spinner rows for the business product picker: position 0 is "no product" and catalog product i
 * is at position i + 1, shown by its description (BusinessCreateFragment relies on that order).
 */
public class ProductSpinnerAdapter extends ArrayAdapter<String> {

    public ProductSpinnerAdapter(Context context, ArrayList<Goal> products) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        add(context.getString(R.string.product_spinner_none));
        for (Goal product : products) {
            add(product.description);
        }
    }
}
