/*
 * Lists brand contract offers from GameState.brandOpportunities in a ContactAdapter and shows an
 * empty-state text when there are none. The list is refilled on every value of the tick LiveData
 * and after each action. Taking an offer opens a SocialBoostDialogFragment for that contract and
 * then removes the offer. Dismissing an offer only removes it. brandAdapter and emptyText are
 * assigned in onCreateView, and refreshList throws UninitializedPropertyAccessException if called
 * earlier.
 */
package com.briredex.lifesim.ui.social;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.game.BrandContract;
import res.R;
import app.sim.FollowerEngine;
import app.sim.GameState;
import app.social.ui.SocialBoostDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OpportunityFragment extends Fragment implements ContactAdapter.ContactListener {
    /**
     * Empty holder object with no members.
     */
    public static final OpportunityFragmentCompanion Companion = new OpportunityFragmentCompanion((DefaultConstructorMarker)null);
    private static final String TAG;
    private GameState viewModel;
    private ContactAdapter brandAdapter;
    private TextView emptyText;

    /**
     * Target of the tick observer. The tick value is ignored, and each tick triggers a full list
     * refresh.
     */
    private static final void handleRefresh(OpportunityFragment fragment, Long value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshList();
    }

    public final void refreshList() {
        Logger.debug(TAG, "refresh");
        ContactAdapter contactAdapter = this.brandAdapter;
        TextView textView = null;
        if (contactAdapter == null) {
            // This Kotlin intrinsic always throws, so the null assignment after it never runs. The
            // message names "adapter" even though the field is brandAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            contactAdapter = null;
        }

        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        // Each refresh hands the adapter the current brandOpportunities from GameState.
        contactAdapter.updateItems(gameState.brandOpportunities);
        contactAdapter = this.brandAdapter;
        if (contactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            contactAdapter = null;
        }

        // The count is read after updateItems, so removing the last offer shows the empty text on
        // the same refresh.
        if (contactAdapter.getItemCount() == 0) {
            TextView empty = this.emptyText;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
            } else {
                textView = empty;
            }

            textView.setVisibility(View.VISIBLE);
        } else {
            TextView empty = this.emptyText;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
            } else {
                textView = empty;
            }

            textView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSecondaryAction(BrandContract item) {
        AnalyticsTracker.getInstance().logEvent("social_brand_dismiss");
        FollowerEngine engine = FollowerEngine.getInstance();
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        Intrinsics.checkNotNull(item);
        // The offer is removed by id and the list is refreshed at once, so the row disappears
        // without waiting for the next tick.
        engine.removeBrandOffer(gameState, item.id);
        this.refreshList();
    }

    @Override
    public void onPrimaryAction(BrandContract item) {
        AnalyticsTracker.getInstance().logEvent("social_brand_take");
        FollowerEngine engine = FollowerEngine.getInstance();
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        Intrinsics.checkNotNull(item);
        // Only the contract id is passed; the contract is removed from GameState once the
        // dialog has been scheduled to show.
        DialogFragment dialog = SocialBoostDialogFragment.newInstance(this.viewModel, item.id);

        // Any exception while showing the dialog is logged and swallowed. The contract then
        // stays in the list.
        try {
            // A cancelable dialog can be closed with back or an outside tap. The offer has already
            // been removed at that point, since removal follows a successful show.
            dialog.setCancelable(true);
            // show commits a fragment transaction tagged "NewSocialPost" on the parent fragment
            // manager. It can throw, for example when state has already been saved.
            dialog.show(this.getParentFragmentManager(), "NewSocialPost");
        } catch (Exception exception) {
            Logger.errorWithException(TAG, "error in takeContract", exception);
            exception.printStackTrace();
            return;
        }

        engine.removeBrandOffer(gameState, item.id);
        this.refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = this.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        // Scoping to the activity shares GameState with the other social and shop fragments.
        this.viewModel = (new ViewModelProvider(activity, factory)).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_brands, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.opportunity_recycler_view);
        this.brandAdapter = new ContactAdapter();
        ContactAdapter contactAdapter = this.brandAdapter;
        if (contactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            contactAdapter = null;
        }

        contactAdapter.setListener(this);
        contactAdapter = this.brandAdapter;
        if (contactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            contactAdapter = null;
        }

        recyclerView.setAdapter(contactAdapter);
        Context context = this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        // The observer is tied to the view lifecycle and receives values only while that lifecycle
        // is at least STARTED. By then, emptyText has been assigned below.
        gameState.getTickLiveData().observe(this.getViewLifecycleOwner(), value -> handleRefresh(this, value));
        View emptyView = root.findViewById(R.id.opportunity_empty_text);
        Intrinsics.checkNotNullExpressionValue(emptyView, "findViewById(...)");
        this.emptyText = (TextView)emptyView;
        // Fills the list and sets the empty text right away, before any tick arrives.
        this.refreshList();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_brand_opportunities");
    }

    static {
        String simpleName = OpportunityFragment.class.getSimpleName();
        TAG = simpleName;
    }

    public static final class OpportunityFragmentCompanion {
        private OpportunityFragmentCompanion() {
        }

        public OpportunityFragmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
