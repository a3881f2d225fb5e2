/*
 * Lets the player pick which product a business builds and shows that build's progress.
 * onCreateView gets the activity's GameState and the Business named by the "Business" argument. It
 * fills the spinner with catalog products, keeping position 0 for "no product", and subscribes
 * refreshUi to the game timer. refreshUi reads the business's buildingProductId to size the input
 * grid, show the value of the stock on hand and pick the build status and days-left text. Spinner
 * choices write buildingProductId and buildingStartDay and then refresh, so every view field must
 * be set before the first refreshUi runs.
 */
package com.briredex.lifesim.ui.business.products;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.BusinessProductCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Business;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BusinessEngine;
import app.sim.GameState;
import widget.ProductSpinnerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Screen for choosing which product a business builds. It shows the inputs that product needs in a
 * grid, the value of the stock on hand, and the build status with days remaining. It resolves
 * inventory items to catalog entries for ProductListAdapter and listens to the product spinner.
 */
public final class BusinessCreateFragment extends Fragment implements ProductListAdapter.ProductResolver, AdapterView.OnItemSelectedListener {
    public static final Companion COMPANION = new Companion(null);
    private static final String TAG = BusinessCreateFragment.class.getSimpleName();
    /**
     * Null when findBusiness finds no match; refreshUi and the selection handlers test for null
     * before reading or writing its build fields.
     */
    private Business business;
    private ProductListAdapter adapter;
    /**
     * Its span count is reset on every refresh to match the number of inputs.
     */
    private GridLayoutManager layoutManager;
    private ProgressBar progress;
    private Spinner spinner;
    private TextView emptyText;
    private TextView outputText;
    private TextView statusText;
    private TextView timeText;
    /**
     * Scoped to the activity, so every fragment in that activity that asks for GameState gets this
     * same instance.
     */
    private GameState viewModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Runs 200 ms after onCreateView posts it. It reapplies the saved index without animation and
     * only then attaches the listener, so the selection made during setup does not reach
     * onItemSelected as a user choice, where it would log analytics and write the business. Any
     * exception is printed and swallowed, which leaves the spinner with no listener.
     */
    private static final void applySavedSelection(BusinessCreateFragment fragment, Ref.IntRef currentIndex) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(currentIndex, "$currentIndex");
        try {
            Spinner spinner2 = fragment.spinner;
            Spinner spinner3 = null;
            if (spinner2 == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // that follows it never runs; the same pattern repeats throughout this class.
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                spinner2 = null;
            }
            spinner2.setSelection(currentIndex.element, false);
            Spinner spinner4 = fragment.spinner;
            if (spinner4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
            } else {
                spinner3 = spinner4;
            }
            spinner3.setOnItemSelectedListener(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value the timer emits triggers a full refresh; the emitted value itself is not used.
     */
    private static final void onTimerTick(BusinessCreateFragment fragment, Long it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshUi();
    }

    /**
     * Rebuilds every view from the business state. It runs once at creation, on each timer tick
     * and after each selection change.
     */
    public final void refreshUi() {
        Logger.debug(TAG, "refresh");
        // With no business, both arguments passed here are null.
        ArrayList<InventoryItem> items = BusinessEngine.getInstance().getInputsForProduct(this.business, this.business != null ? this.business.buildingProductId : null);
        // Column count follows the number of inputs, capped at 3. For example, 5 inputs give 3
        // columns and 2 inputs give 2 columns, each half the width. Zero inputs use 1 column,
        // because GridLayoutManager rejects a span count below 1.
        if (items.size() > 3) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                gridLayoutManager = null;
            }
            gridLayoutManager.setSpanCount(3);
        } else if (items.size() == 0) {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                gridLayoutManager = null;
            }
            gridLayoutManager.setSpanCount(1);
        } else {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                gridLayoutManager = null;
            }
            gridLayoutManager.setSpanCount(items.size());
        }
        if (this.business != null) {
            Goal product = BusinessProductCatalog.getInstance().findById(this.business.buildingProductId);
            if (product == null) {
                TextView textView = this.outputText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("outputText");
                    textView = null;
                }
                textView.setText("");
            } else {
                Intrinsics.checkNotNull(this.business);
                // Stock value is the product's priority times the quantity held under its label;
                // for example, priority 250 with 4 on hand gives 1000, passed through formatMoney.
                // A zero quantity uses a separate string that shows only the count.
                int qty = this.business.getInventoryQuantity(product.label);
                int output = product.priority * qty;
                if (qty == 0) {
                    TextView outputView = this.outputText;
                    if (outputView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputText");
                        outputView = null;
                    }
                    outputView.setText(getString(ResourceIds.Sh, Integer.valueOf(qty)));
                } else {
                    TextView outputView = this.outputText;
                    if (outputView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("outputText");
                        outputView = null;
                    }
                    outputView.setText(getString(ResourceIds.Th, Integer.valueOf(qty), Formatter.formatMoney(output)));
                }
            }
        }
        ProductListAdapter productListAdapter = this.adapter;
        if (productListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            productListAdapter = null;
        }
        // The adapter gets the same input list. The empty message is shown only when the adapter
        // ends up with no items; 0 and 8 are VISIBLE and GONE.
        productListAdapter.setItems(items);
        ProductListAdapter productListAdapter2 = this.adapter;
        if (productListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            productListAdapter2 = null;
        }
        if (productListAdapter2.getItemCount() == 0) {
            TextView emptyView = this.emptyText;
            if (emptyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                emptyView = null;
            }
            emptyView.setVisibility(0);
        } else {
            TextView emptyView = this.emptyText;
            if (emptyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                emptyView = null;
            }
            emptyView.setVisibility(8);
        }
        // Three outcomes. With no product id or an empty one, the progress bar is hidden and the
        // status text is Km. If a product is set but canBuild is false, the status and time texts
        // are eB and c4. Otherwise the progress bar shows with the product description and days
        // remaining. The 4 passed to setVisibility is INVISIBLE, which keeps the bar's space in
        // the layout.
        if ((this.business != null ? this.business.buildingProductId : null) != null) {
            Intrinsics.checkNotNull(this.business != null ? this.business.buildingProductId : null);
            if (this.business != null ? this.business.buildingProductId.length() != 0 : false) {
                BusinessEngine instance = BusinessEngine.getInstance();
                Intrinsics.checkNotNull(this.business);
                if (instance.canBuild(this.business)) {
                    Goal found = BusinessProductCatalog.getInstance().findById(this.business.buildingProductId);
                    ProgressBar progressBar = this.progress;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progress");
                        progressBar = null;
                    }
                    progressBar.setVisibility(0);
                    TextView statusView = this.statusText;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusText");
                        statusView = null;
                    }
                    statusView.setText(getString(ResourceIds.G2, found.description));
                    BusinessEngine instance2 = BusinessEngine.getInstance();
                    GameState gameState = this.viewModel;
                    Intrinsics.checkNotNull(this.business);
                    // Exactly 1 day gets its own string and returns early, and more than 1 uses
                    // fs; for example, 3 shows fs with 3. Zero shows lc and a negative count shows
                    // de.
                    int time = instance2.getDaysRemainingOnProductCreation(gameState, this.business);
                    if (time > 0) {
                        if (time == 1) {
                            TextView timeView = this.timeText;
                            if (timeView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("timeText");
                                timeView = null;
                            }
                            timeView.setText(getString(ResourceIds.es, Integer.valueOf(time)));
                            return;
                        }
                        TextView timeView = this.timeText;
                        if (timeView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeText");
                            timeView = null;
                        }
                        timeView.setText(getString(ResourceIds.fs, Integer.valueOf(time)));
                    } else if (time == 0) {
                        TextView timeView = this.timeText;
                        if (timeView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeText");
                            timeView = null;
                        }
                        timeView.setText(getString(ResourceIds.lc));
                    } else {
                        TextView timeView = this.timeText;
                        if (timeView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeText");
                            timeView = null;
                        }
                        timeView.setText(getString(ResourceIds.de));
                    }
                } else {
                    ProgressBar progressBar = this.progress;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progress");
                        progressBar = null;
                    }
                    progressBar.setVisibility(4);
                    TextView statusView = this.statusText;
                    if (statusView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusText");
                        statusView = null;
                    }
                    statusView.setText(getString(ResourceIds.eB));
                    TextView timeView = this.timeText;
                    if (timeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeText");
                        timeView = null;
                    }
                    timeView.setText(getString(ResourceIds.c4));
                }
            } else {
                ProgressBar progressBar = this.progress;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    progressBar = null;
                }
                progressBar.setVisibility(4);
                TextView statusView = this.statusText;
                if (statusView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusText");
                    statusView = null;
                }
                statusView.setText(getString(ResourceIds.Km));
                TextView timeView = this.timeText;
                if (timeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeText");
                    timeView = null;
                }
                timeView.setText("");
            }
        } else {
            ProgressBar progressBar = this.progress;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                progressBar = null;
            }
            progressBar.setVisibility(4);
            TextView statusView = this.statusText;
            if (statusView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statusText");
                statusView = null;
            }
            statusView.setText(getString(ResourceIds.Km));
            TextView timeView = this.timeText;
            if (timeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeText");
                timeView = null;
            }
            timeView.setText("");
        }
    }

    @Override
    public Goal resolveProduct(InventoryItem item) {
        Goal found = BusinessProductCatalog.getInstance().findById(item != null ? item.productId : null);
        Intrinsics.checkNotNullExpressionValue(found, "getDefaultFromId(...)");
        return found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelProvider.AndroidViewModelFactory.Companion companion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        this.viewModel = new ViewModelProvider(requireActivity, companion.getInstance(application)).get(GameState.class);
        // requireArguments throws if the fragment was created without arguments; the "Business"
        // entry holds the id passed to findBusiness.
        String businessId = requireArguments().getString("Business");
        this.business = BusinessEngine.getInstance().findBusiness(this.viewModel, businessId);
        View view = inflater.inflate(ResourceIdsSecondary.X, container, false);
        RecyclerView inputList = (RecyclerView) view.findViewById(ResourceIds2.a8);
        View spinnerView = view.findViewById(ResourceIds2.K0);
        Intrinsics.checkNotNullExpressionValue(spinnerView, "findViewById(...)");
        this.spinner = (Spinner) spinnerView;
        ArrayList<Goal> products = BusinessProductCatalog.getInstance().getProducts();
        ProductSpinnerAdapter productAdapter = new ProductSpinnerAdapter(requireContext(), products);
        Spinner spinner2 = this.spinner;
        if (spinner2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
            spinner2 = null;
        }
        spinner2.setAdapter(productAdapter);
        // A product at list index i sits at spinner position i + 1, since position 0 means no
        // product. For example, if the current product is products[2], the index becomes 3; with
        // no match it stays 0, and if several labels match, the last one wins. An IntRef lets the
        // delayed runnable read the value.
        final Ref.IntRef currentIndex = new Ref.IntRef();
        int i = 0;
        int count = products.size() - 1;
        if (count >= 0) {
            while (true) {
                String label = products.get(i).label;
                if (label.equals(this.business != null ? this.business.buildingProductId : null)) {
                    currentIndex.element = i + 1;
                }
                if (i == count) {
                    break;
                }
                i++;
            }
        }
        Spinner spinner3 = this.spinner;
        if (spinner3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spinner");
            spinner3 = null;
        }
        // The selection is set now without animation and again after 200 ms on the main thread, at
        // which point the listener is attached.
        spinner3.setSelection(currentIndex.element, false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public final void run() {
                BusinessCreateFragment.applySavedSelection(BusinessCreateFragment.this, currentIndex);
            }
        }, 200);
        this.adapter = new ProductListAdapter();
        this.adapter.setResolver(this);
        ProductListAdapter productListAdapter2 = null;
        ProductListAdapter productListAdapter3 = this.adapter;
        if (productListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            productListAdapter2 = productListAdapter3;
        }
        inputList.setAdapter(productListAdapter2);
        Context context = getActivity();
        // Starts with 3 columns; refreshUi changes this to fit the inputs.
        this.layoutManager = new GridLayoutManager(context, 3);
        inputList.setLayoutManager(this.layoutManager);
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        // Tied to the view lifecycle, so ticks stop reaching refreshUi once the view is destroyed.
        gameState.getTimer().observe(getViewLifecycleOwner(), it -> onTimerTick(this, it));
        View findViewById2 = view.findViewById(ResourceIds2.P6);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.emptyText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds2.s);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.statusText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds2.t);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.timeText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(ResourceIds2.r);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.progress = (ProgressBar) findViewById5;
        View findViewById6 = view.findViewById(ResourceIds2.Y6);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.outputText = (TextView) findViewById6;
        refreshUi();
        return view;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNull(parent);
        if (parent.getId() == ResourceIds2.K0) {
            AnalyticsTracker.getInstance().logEventWithInt(
                    "business_product_create_select",
                    "product_id",
                    position);
            Logger.debug(TAG, "selected product at [" + position + "]");
            ArrayList<Goal> products = BusinessProductCatalog.getInstance().getProducts();
            if (position == 0) {
                if (this.business != null) {
                    this.business.buildingProductId = null;
                }
                if (this.business != null) {
                    this.business.buildingStartDay = 0;
                }
            } else {
                if ((this.business != null ? this.business.buildingProductId : null) == null
                        || !StringsKt.equals(this.business != null ? this.business.buildingProductId : null, products.get(position - 1).label, false)) {
                    Logger.debug(TAG, "selected product switched to [" + products.get(position - 1).label + "]");
                    if (this.business != null) {
                        this.business.buildingStartDay = 0;
                    }
                    if (this.business != null) {
                        this.business.buildingProductId = products.get(position - 1).label;
                    }
                }
            }
            refreshUi();
        }
        // Haptic feedback runs for any spinner that reports here, not only the product one.
        HapticFeedback.performHapticIfEnabled(view);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        Logger.debug(TAG, "onNothingSelected");
        if (this.business != null) {
            this.business.buildingStartDay = 0;
        }
        if (this.business != null) {
            this.business.buildingProductId = null;
        }
        refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page-view event every time the fragment resumes.
        AnalyticsTracker.getInstance().logEvent("page_business_product_create");
    }
}
