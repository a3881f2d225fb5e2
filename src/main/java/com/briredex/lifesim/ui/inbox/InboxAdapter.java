/*
 * Shows inbox notifications newest first and marks them seen once they have been on screen. The
 * list is stored oldest first, so each screen position is mapped to list index count minus
 * position minus one, in binding, clicks, deletion and the seen check. setItems merges a fresh
 * snapshot: new entries are appended, which puts them at the top of the screen, and entries
 * missing from the snapshot are dropped. A scroll listener added on attach posts a check 400 ms
 * after each scroll that flags the rows it saw as seen and redraws them; taps and deletions go to
 * the InboxListener.
 */
package com.briredex.lifesim.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Notification;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InboxAdapter extends RecyclerView.Adapter {
    
    private static final String TAG = "a";
    /**
     * Each change copies the backing array, so the delayed seen check and the merge in setItems
     * can walk the list without a ConcurrentModificationException even if it changes in between.
     */
    private final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    private InboxListener listener;
    
    /**
     * Takes screen positions and flips them to list indices; with 5 items and rows 0 to 1 visible
     * it checks indices 4 and 3, the two newest. Only unseen entries are changed and redrawn, and
     * notifyItemChanged gets the screen position i, not the index. Negative bounds, as a layout
     * manager reports when nothing is laid out, skip the loop. Errors are logged rather than
     * thrown because this runs from a posted Runnable.
     */
    private void markItemsSeen(final int firstVisibleItem, final int lastVisibleItem) {
        try {
            if (getItemCount() > 0 && firstVisibleItem >= 0 && lastVisibleItem >= 0) {
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    final int finalIndex = getItemCount() - i - 1;
                    // The list may have shrunk during the 400 ms delay, so an index that no longer
                    // fits is skipped instead of read.
                    if (finalIndex >= 0 && items.size() > finalIndex) {
                        if (!((Notification) items.get(finalIndex)).seen) {
                            ((Notification) items.get(finalIndex)).seen = true;
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onScrolled", e);
            e.printStackTrace();
        }
    }
    
    /**
     * Index is a screen position; with 3 items, deleting row 0 removes list index 2. The listener
     * gets the Notification before it leaves the local list, then only that row is animated out.
     * If no listener is set the call throws, the exception is printed, and nothing is removed.
     */
    public void deleteItem(int index) {
        if (index != RecyclerView.NO_POSITION) {
            try {
                // -1 because 0 index is different on receycler and in main list
                listener.onItemDelete((Notification)items.get(getItemCount() - index - 1));
                items.remove(getItemCount() - index - 1);
                notifyItemRemoved(index);
                
            } catch (Exception xo) {
                xo.printStackTrace();
            }
        }
    }
    
    /**
     * The visible range is captured when the check is scheduled, not when it runs. Each scroll
     * event posts its own check, so a fast scroll queues several, each using the range it saw.
     */
    void scheduleVisibilityCheck(final RecyclerView recyclerView, final int firstVisibleItem, final int lastVisibleItem) {
        recyclerView.postDelayed(() -> {
            markItemsSeen(firstVisibleItem, lastVisibleItem);
        }, 400);
    }
    
    @NonNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIdsSecondary.inbox_item, parent, false);
        return new InboxViewHolder(view);
    }
    
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Logger.debug(TAG, "onAttachedToRecyclerView itemCount[" + getItemCount() + "]");
        final RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
        
        
        // Only a LinearLayoutManager offers the first and last visible positions used here; with
        // any other layout manager no scroll listener is added and nothing is marked seen.
        if (rvLayoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) rvLayoutManager;
            // You may use GridLayoutManager also
            Logger.debug(TAG, "onAttachedToRecyclerView set listener");
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                
                @Override
                public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Logger.debug(TAG, "onAttachedToRecyclerView dx[" + dx + "]dy[" + dy + "]");
                    
                    final int firstVisibleItem = llm.findFirstVisibleItemPosition();
                    final int lastVisibleItem = llm.findLastVisibleItemPosition();
                    
                    Logger.debug(TAG, "onAttachedToRecyclerView [" + firstVisibleItem + "][" + lastVisibleItem + "] visible");
                    
                    // A zero dy means no vertical movement, as on a layout pass after the data
                    // changes. Near the top, first visible position 0 or 1, the list jumps to
                    // position 0 so the newest message shows. The check then uses the range read
                    // before the jump.
                    if (dy == 0) {
                        if (firstVisibleItem < 2) {
                            // at top, scroll so we see first new notification
                            Logger.debug(TAG, "onAttachedToRecyclerView scroll to 0");
                            recyclerView.scrollToPosition(0);
                            scheduleVisibilityCheck(recyclerView, firstVisibleItem, lastVisibleItem);
                            return;
                        }
                    }
                    
                    // findFirstVisibleItemPosition returns -1 when no row is laid out, which skips
                    // scheduling.
                    if (firstVisibleItem > -1 && lastVisibleItem < getItemCount()) {
                        scheduleVisibilityCheck(recyclerView, firstVisibleItem, lastVisibleItem);
                    }
                    
                }
            });
        }
        
    }
    
    /**
     * Merges rather than replaces, using Notification.equals through contains. Example: current
     * [A,B], incoming [A,B,C] appends C; a later incoming [B,C] removes A and redraws everything.
     * On the first load addAll keeps any duplicates, while later merges skip an entry already in
     * the list, including a second copy within the same snapshot.
     */
    public void setItems(List items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        // calculate different and add them in
        
        try {
            
            if (this.items.size() == 0) {
                this.items.addAll(items);
                notifyDataSetChanged();
            } else {
                for (Object item : items) {
                    if (!this.items.contains(item)) {
                        this.items.add(item);
                        // An appended item is the newest, and the newest is shown at screen
                        // position 0, so the insert is reported at 0 for each new entry.
                        notifyItemInserted(0);
                    }
                }
                
                // Stale entries are collected first and removed afterwards, so the loop reads one
                // stable pass of the list.
                ArrayList<Notification> toRemove = new ArrayList<>();
                for (Notification previousItem : (List<Notification>) this.items) {
                    if (!items.contains(previousItem)) {
                        toRemove.add(previousItem);
                    }
                }
                
                for (Notification remove : toRemove) {
                    this.items.remove(remove);
                }
                
                // A full redraw because the screen positions of the removed entries were not
                // recorded.
                if (toRemove.size() > 0) {
                    notifyDataSetChanged();
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
    }
    
    public void setListener(InboxListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((InboxViewHolder) holder, position);
    }
    
    public void bindItem(InboxViewHolder holder, int position) {
        // Example: with 4 items, screen position 0 binds list index 3, the newest entry.
        Notification item = (Notification) items.get(getItemCount() - position - 1);
        
        holder.titleText.setText(item.title);
        holder.bodyText.setText(item.detail);
        if (item.seen) {
            holder.unreadIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        }
        
        // The action button appears only when the message carries a random event or a dilemma to
        // open.
        if (item.randomEvent == null && item.attachedDilemma == null) {
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
        }
        
        // Both accessibility descriptions include the message title, so each row's button and icon
        // are read out distinctly.
        holder.actionButton.setContentDescription(holder.actionButton
                .getContext()
                .getString(ResourceIds.open_message_description, item.title));
        
        holder.unreadIcon.setContentDescription(holder.unreadIcon
                .getContext()
                .getString(ResourceIds.unread_message_description, item.title));
        
    }
    
    public interface InboxListener {
        
        void onItemOpen(Notification item);
        
        void onItemDelete(Notification item);
    }
    
    public class InboxViewHolder extends RecyclerView.ViewHolder {
        
        public final TextView titleText;
        public final TextView bodyText;
        public final ImageView unreadIcon;
        public final Button actionButton;
        
        public InboxViewHolder(View view) {
            super(view);
            titleText = view.findViewById(ResourceIds2.inbox_item_title);
            bodyText = view.findViewById(ResourceIds2.inbox_item_body);
            unreadIcon = view.findViewById(ResourceIds2.inbox_item_unread);
            actionButton = view.findViewById(ResourceIds2.inbox_item_action);
            
            actionButton.setOnClickListener(this::onActionClick);
        }
        
        /**
         * Uses the same reversed mapping as binding; an index that went out of range because the
         * list shrank is caught and printed instead of crashing.
         */
        private void onActionClick(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    try {
                        HapticFeedback.performHapticIfEnabled(view);
                        listener.onItemOpen((Notification) items.get(getItemCount() - pos - 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
