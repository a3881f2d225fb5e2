/*
 * Lets inbox rows be swiped left or right to delete them, painting a red strip and a delete icon
 * over the area a moving row uncovers. ItemTouchHelper drives it: onSelectedChanged records
 * whether a swipe is under way for isSwiping, onChildDraw paints the background, and onSwiped asks
 * the adapter to delete the swiped row. Reordering by drag is turned off.
 */
package app.ui.dilemma;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.lifesim.ui.inbox.InboxAdapter;

import app.core.Logger;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private static final String TAG = "l";
    private ColorDrawable background;
    private Drawable deleteIcon;
    /**
     * Set by initDrawables; onChildDraw checks it and loads the drawables from the RecyclerView's
     * context if they are not ready yet.
     */
    private boolean initialized;
    /**
     * True only while the selected row is being swiped; any other state, including release to
     * idle, resets it.
     */
    boolean swiping = false;
    private final InboxAdapter adapter;

    public SwipeToDeleteCallback(Context context, InboxAdapter adapter) {
        // No drag directions; swipe directions are ItemTouchHelper.LEFT (4) and RIGHT (8).
        super(0, 4 | 8);
        this.adapter = adapter;

        this.initDrawables(context);
    }

    private void initDrawables(Context context) {
        this.background = new ColorDrawable(Color.RED);
        this.deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
        this.initialized = true;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        Logger.debug(TAG, "onSelectedChanged [" + actionState + "]");
        this.swiping = actionState == ItemTouchHelper.ACTION_STATE_SWIPE;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Returning false means no row ever moves to a new position.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The adapter removes the row at the position the holder had when the swipe finished.
        this.adapter.deleteItem(position);
    }

    public boolean isSwiping() {
        return this.swiping;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {


        View itemView = viewHolder.itemView;
        // Painting happens only for the listed action states; any other state goes straight to the
        // default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE || actionState == ItemTouchHelper.ACTION_STATE_DRAG || actionState == 4) {

            int itemHeight = itemView.getBottom() - itemView.getTop();
            // A holder with no adapter position is not drawn over, and super.onChildDraw is skipped as well.
            if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            if (!this.initialized) {
                this.initDrawables(recyclerView.getContext());
            }

            Logger.debug(TAG, "dx = " + dx);

            // draw the red background and the vertically centred delete icon on the side being uncovered
            if (dx < 0) {
                // The strip covers from right + dx to the right edge; with right 1080 and dx -200
                // it spans 880 to 1080.
                this.background.setBounds((int) (itemView.getRight() + dx), itemView.getTop(), itemView.getRight(), itemView.getBottom());
                this.background.draw(c);

                // The icon is centred vertically, and the same leftover space is used as its side
                // margin; with row height 160 and icon height 48 the margin is 56, so the top is
                // the row top plus 56.
                int centeredDeleteTop = itemView.getTop() + (itemHeight - this.deleteIcon.getIntrinsicHeight()) / 2;
                int centeredDeleteMargin = (itemHeight - this.deleteIcon.getIntrinsicHeight()) / 2;
                // Continuing that example with right 1080 and icon width 48, the icon spans 976 to
                // 1024.
                int centeredDeleteLeft = itemView.getRight() - this.deleteIcon.getIntrinsicWidth() - centeredDeleteMargin;
                int centeredDeleteRight = itemView.getRight() - centeredDeleteMargin;
                int centeredDeleteBottom = centeredDeleteTop + this.deleteIcon.getIntrinsicHeight();
                this.deleteIcon.setBounds(centeredDeleteLeft, centeredDeleteTop, centeredDeleteRight, centeredDeleteBottom);
                this.deleteIcon.draw(c);
            } else if (dx > 0) {
                // For a right swipe the strip runs from the left edge to left + dx, and the icon
                // sits 56 in from the left edge in the same example.
                this.background.setBounds(itemView.getLeft(), itemView.getTop(), (int) (itemView.getLeft() + dx), itemView.getBottom());
                this.background.draw(c);

                int centeredDeleteTop = itemView.getTop() + (itemHeight - this.deleteIcon.getIntrinsicHeight()) / 2;
                int centeredDeleteMargin = (itemHeight - this.deleteIcon.getIntrinsicHeight()) / 2;
                int centeredDeleteLeft = itemView.getLeft() + centeredDeleteMargin;
                int centeredDeleteRight = itemView.getLeft() + centeredDeleteMargin + this.deleteIcon.getIntrinsicWidth();
                int centeredDeleteBottom = centeredDeleteTop + this.deleteIcon.getIntrinsicHeight();
                this.deleteIcon.setBounds(centeredDeleteLeft, centeredDeleteTop, centeredDeleteRight, centeredDeleteBottom);
                this.deleteIcon.draw(c);
            }
        }
        // The default drawing moves the row by dx, which is what uncovers the painted strip.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
    }
}
