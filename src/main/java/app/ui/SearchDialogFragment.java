/*
 * Dialog that simulates applying for a gig, pausing the game while it is attached. The user picks
 * how many hours to work from a spinner, then presses search. A chain of delayed handler callbacks
 * shows status messages through stages one to four. The chain ends in either a completion that
 * adds cash to the game state or a rejection, and both then dismiss. Dismissal cancels any pending
 * stage callbacks, resumes the game and forwards the event to the activity when it listens for
 * dismissal.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.game.Job;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.ids.StyleRes;
import app.sim.GamePauser;
import app.sim.GameState;

import java.util.ArrayList;
import java.util.List;

public class SearchDialogFragment extends DialogFragment {
    private static final String TAG = "l";

    private MaterialButton searchButton;
    private ProgressBar progressBar;
    private TextView statusText;
    private Handler handler;
    private GameState gameState;
    private Job gigInfo = null;
    private Spinner hoursSpinner;
    /**
     * Hours chosen above the gig minimum, equal to the spinner position, so position 0 means
     * minHours.
     */
    private int extraHours = 0;

    /**
     * Static setter used by the anonymous spinner listener to write the private field.
     */
    static void setExtraHours(final SearchDialogFragment fragment, final int hours) {
        fragment.extraHours = hours;
    }

    /**
     * Posts the dismissal 200 ms later on the main looper instead of dismissing inside
     * onViewCreated.
     */
    private void dismissLater() {
        new Handler(Looper.getMainLooper())
            .postDelayed(() -> dismissDialog(), 200L);
    }

    /**
     * Final step after completion or rejection; dismissing runs onDismiss, which clears pending
     * callbacks and resumes the game.
     */
    private void finishSearch() {
        Logger.debug(TAG, "finishSearch");

        try {
            if (this.getDialog() != null) {
                this.getDialog().dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void dismissDialog() {
        try {
            if (this.getDialog() != null) {
                this.getDialog().dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the tap to analytics before the stage chain begins.
     */
    private void onSearchClick(final View view) {
        AnalyticsTracker.getInstance().logEvent("gig_search_tap");
        startSearch();
    }

    /**
     * gameState and gigInfo live only in fields, not in arguments. A fragment recreated by the
     * framework therefore has them null, and onViewCreated closes it.
     */
    public static SearchDialogFragment newInstance(final GameState gameState, final Job gigInfo) {
        final SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.gameState = gameState;
        fragment.gigInfo = gigInfo;
        return fragment;
    }

    /**
     * Pays for the chosen hours: with hourlyRate 15 and minHours 4 plus extraHours 2, hours is 6
     * and salary 90.
     */
    private void stageComplete() {
        Logger.debug(TAG, "stageComplete");

        try {

            final int hours = this.gigInfo.minHours + this.extraHours;
            final int salary = this.gigInfo.hourlyRate * hours;
            Logger.debug(TAG, "stageComplete earned " + salary);
            this.gameState.addCash(salary);

            final double roll = Math.random();
            // Picks one of four message texts, each with equal chance, all formatted with the
            // salary.
            if (roll < 0.25) {
                statusText.setText(getString(ResourceIds.va, salary));
            } else if (roll < 0.50) {
                statusText.setText(getString(ResourceIds.tw, salary));
            } else if (roll < 0.75) {
                statusText.setText(getString(ResourceIds.di, salary));
            } else {
                statusText.setText(getString(ResourceIds.uq, salary));
            }

            // Do a close out
            this.handler.postDelayed(() -> finishSearch(), 1400);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Decides success from the hours chosen: more hours above the minimum lowers the chance.
     */
    private void stageFour() {
        Logger.debug(TAG, "stageFour");

        try {
            // Calculate a chance of success
            double probabiltyOfSucess = 0;

            // 25% chance if you pick the max number of hours
            final int hours = (this.gigInfo.minHours + this.extraHours);
            // Checked first, so a gig whose minHours equals maxHours gets 0.25 even with no extra
            // hours.
            if (hours == this.gigInfo.maxHours) {
                probabiltyOfSucess = 0.25;
                // 90% chance of success if you take the minimum hours
            } else if (this.extraHours == 0) {
                probabiltyOfSucess = 0.9;
                // a chance to get the gig based on a function using the known max number of
                // hours
            } else {
                // The divisor is never zero, because hours equal to maxHours took the first
                // branch; with min 4, max 8 and extra 2, availableHours is 2 and success is 0.7,
                // while extra 3 gives 0.4.
                final int availableHours = (this.gigInfo.maxHours - hours);
                probabiltyOfSucess = 1.0 - (0.6 / availableHours);
            }
            Logger.debug(TAG, "probabilityOfSuccess = " + probabiltyOfSucess);

            // Try the fourth step
            final double roll = Math.random();
            Logger.debug(TAG, "random number = " + roll);
            // Both outcomes wait 800 ms before moving on, so the status message stays readable.
            if (roll < probabiltyOfSucess) {
                Logger.debug(TAG, "stageFour success");
                statusText.setText(getString(ResourceIds.Qz));
                this.handler.postDelayed(() -> stageComplete(), 800);
            } else {
                // else it fails and you don't get gig
                Logger.debug(TAG, "stageFour rejected");
                statusText.setText(getString(ResourceIds.Em));
                this.handler.postDelayed(() -> stageRejected(), 800);
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Shows the first status text and schedules stage two 800 ms later.
     */
    private void stageOne() {
        Logger.debug(TAG, "stageOne");

        // do Stage two
        try {
            statusText.setText(ResourceIds.Fq);
            this.handler.postDelayed(() -> stageTwo(), 800);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows one of four rejection texts, each with equal chance, then dismisses after 800 ms.
     */
    private void stageRejected() {
        Logger.debug(TAG, "stageRejected");
        try {
            final double roll = Math.random();
            if (roll < 0.25) {
                statusText.setText(ResourceIds.ym);
            } else if (roll < 0.50) {
                statusText.setText(ResourceIds.xm);
            } else if (roll < 0.75) {
                // Only this variant includes the gig's name.
                statusText.setText(getString(ResourceIds.Vh, this.gigInfo.name));
            } else {
                statusText.setText(ResourceIds.Dk);
            }

            // Do a close out
            this.handler.postDelayed(() -> finishSearch(), 800);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One roll picks both the message and the branch: below 0.7 goes to stage four, above 0.8
     * completes the gig directly, and 0.7 to 0.8 inclusive rejects it.
     */
    private void stageThree() {

        try {
            Logger.debug(TAG, "stageThree");
            // Do a random thing based on luck
            final double roll = Math.random();
            Logger.debug(TAG, "stage3 chance = " + roll);
            if (roll < 0.7) {

                // Inside the stage-four path: under 0.2 and 0.2 to 0.4 show fixed texts; 0.4 to
                // 0.7 shows the gig name and rate.
                if (roll < 0.2) {
                    statusText.setText(ResourceIds.Jm);
                } else if (roll < 0.4) {
                    statusText.setText(ResourceIds.LA);
                } else {
                    statusText.setText(getString(ResourceIds.g5, this.gigInfo.name, this.gigInfo.hourlyRate));
                }
                // Call stage four
                this.handler.postDelayed(() -> stageFour(), 800);
            } else {
                if (roll > 0.8) {
                    statusText.setText(ResourceIds.vw);
                    // skip stage four and complete the gig
                    this.handler.postDelayed(() -> stageComplete(), 800);
                } else {
                    // gig is rejected
                    statusText.setText(ResourceIds.iv);
                    this.handler.postDelayed(() -> stageRejected(), 800);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the second status text and schedules stage three 800 ms later.
     */
    private void stageTwo() {
        Logger.debug(TAG, "stageTwo");

        // do Stage Three
        try {
            statusText.setText(ResourceIds.IB);
            this.handler.postDelayed(() -> stageThree(), 800);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Swaps the controls for the progress views so hours cannot change once the chain is running.
     */
    private void startSearch() {

        try {
            // Computed here only for logging; later stages recompute it from extraHours.
            final int hours = this.gigInfo.minHours + this.extraHours;
            Logger.debug(TAG, "hours = " + hours);
            searchButton.setVisibility(View.GONE);
            hoursSpinner.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(ResourceIds.du);
            // First link of the chain: 700 ms here, then 800 ms between each later stage.
            this.handler.postDelayed(() -> stageOne(), 700);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Uses the app's dialog style; the title bar is removed while the window exists.
        final Dialog dialog = new Dialog(getActivity(), StyleRes.a);

        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        Logger.debug(TAG, "onAttach");
        // Paired with resume in onDismiss, so the game stays paused while the dialog exists.
        GamePauser.getInstance().pause();
        final FragmentActivity activity = this.getActivity();
        // Activities that listen for dialog show are told here, with a null dialog argument.
        if (activity instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) activity).onShow(null);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsSecondary.F, container);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.debug(TAG, "onDismiss");
        if (this.handler != null) {
            // Drops every queued stage, so no stage touches views or adds cash after dismissal;
            // the handler is null if onViewCreated exited early.
            this.handler.removeCallbacksAndMessages(null);
        }
        GamePauser.getInstance().resume();

        final FragmentActivity context = this.getActivity();
        // Activities listening for dismissal receive the same dialog instance.
        if (context instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) context).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_gig_action");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Dialog width is the screen width minus 64dp, height wraps content
        final Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            final int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
            // The width is the screen width minus dpToPx(64), cut to an int; the height wraps the
            // content.
            final int newWidth = (int) (displayWidth - Formatter.dpToPx(64.0F));
            dialog.getWindow().setLayout(newWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fragment recreated without newInstance lacks state, so it closes instead of showing an
        // empty dialog.
        if (this.gameState == null || this.gigInfo == null || this.getContext() == null) {
            dismissLater();
            return;
        }

        final TextView gigName = view.findViewById(ResourceIds2.w3);
        gigName.setText(this.gigInfo.name);

        final TextView gigPay = view.findViewById(ResourceIds2.s3);
        gigPay.setText(this.getString(ResourceIds.ge, this.gigInfo.hourlyRate));

        // Bound to the thread running onViewCreated, so all stage callbacks run on that same
        // thread.
        this.handler = new Handler();
        this.hoursSpinner = view.findViewById(ResourceIds2.x3);
        final List<String> spinnerArray = new ArrayList<>();
        // Lists every hour count from minHours to maxHours inclusive: min 4 and max 8 give five
        // entries.
        for (int h = this.gigInfo.minHours; h < this.gigInfo.maxHours + 1; h++) {
            spinnerArray.add(this.getString(ResourceIds.en, h));
        }

        final DropdownAdapter adapter = new DropdownAdapter(getContext(), ResourceIdsSecondary.G, ResourceIds2.y3, spinnerArray);
        // Restores the saved offset as the selected position, which works because position equals
        // extraHours.
        this.hoursSpinner.setSelection(this.extraHours);
        this.hoursSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Position maps directly to extra hours, so position 2 with minHours 4 means 6
                // hours.
                setExtraHours(SearchDialogFragment.this, position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
        this.hoursSpinner.setAdapter(adapter);

        this.searchButton = view.findViewById(ResourceIds2.v3);
        this.searchButton.setOnClickListener(v -> onSearchClick(v));
        this.progressBar = view.findViewById(ResourceIds2.t3);
        this.statusText = view.findViewById(ResourceIds2.u3);

        // Progress and status views stay hidden until startSearch reveals them.
        this.progressBar.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
    }
}
