/*
 * Builds a screen of lifetime counters read from StatsTracker, grouped under headers and added as
 * rows into one LinearLayout. refreshStats clears the container and rebuilds everything in a fixed
 * order: rows named by string resources, plus one row for each pet type, holiday and talent, whose
 * catalogs are loaded right before they are iterated. The reset button opens a confirmation that
 * can't be dismissed without a choice; yes clears the counters through StatsTracker and rebuilds,
 * no only logs. onCreate has to find the container before the first refreshStats, since every row
 * is added to it.
 */
package com.briredex.lifesim.ui.stats;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import res.R;

import java.util.ArrayList;

import app.catalog.TalentCatalog;
import app.catalog.PetCatalog;
import app.catalog.HolidayCatalog;

import app.game.Prompt;
import app.game.EventDef;
import app.game.Talent;

import app.sim.StatsTracker;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;

public class StatsActivity extends AppCompatActivity {

    /**
     * Holder for all header and stat rows; emptied and refilled on each refreshStats.
     */
    private LinearLayout statsContainer;

    /**
     * Resolves the label from a string resource id, then builds the row the same way addStatRow
     * does.
     */
    private void addStatRowById(int idString, int value) {
        addStatRow(getString(idString), value);
    }

    /**
     * Inflates and adds a single row to the container with a label and a value.
     */
    private void addStatRow(String label, int value) {
        // Inflated with no parent, so the row's own layout_ attributes from its XML are dropped
        // and addView gives it the container's default layout params; the annotation only silences
        // the lint check for this.
        @SuppressLint("InflateParams") View rowView = getLayoutInflater().inflate(R.layout.stat_row, null);

        TextView labelView = rowView.findViewById(R.id.stat_label);
        TextView valueView = rowView.findViewById(R.id.stat_value);

        labelView.setText(label);
        // The value goes through stat_value_format as an int argument rather than being set as
        // text directly.
        valueView.setText(getString(R.string.stat_value_format, value));

        statsContainer.addView(rowView);
    }

    /**
     * Inflates and adds a single row to the container for a header category.
     */
    private void addHeader(int category) {
        // Built like a stat row but from the header layout, with only a label and no value.
        @SuppressLint("InflateParams") View rowView = getLayoutInflater().inflate(R.layout.stat_header, null);
        TextView labelView = rowView.findViewById(R.id.stat_label);

        // category is an int, so setText treats it as a string resource id and shows that text; an
        // int that isn't a string resource throws.
        labelView.setText(category);
        statsContainer.addView(rowView);
    }


    /**
     * Static because it needs no activity state; it only logs the refusal, and the dialog closes
     * itself when a button is pressed.
     */
    private static void onResetDeclined(DialogInterface d, int w) {
        AnalyticsTracker.getInstance().logEvent("stats_reset_no");
    }

    /**
     * Counters are cleared first and the screen rebuilt after, so the rows show what StatsTracker
     * returns once reset instead of the old values.
     */
    private void onResetConfirmed(DialogInterface d, int w) {
        AnalyticsTracker.getInstance().logEvent("stats_reset_yes");
        StatsTracker.getInstance().resetAllStats(getBaseContext());

        // Refresh values
        refreshStats();
    }

    /**
     * The tap is logged as soon as the button is pressed, separately from the yes or no chosen
     * later in the dialog.
     */
    private void onResetClicked(View v) {
        // Record that the user wants to reset the stats
        AnalyticsTracker.getInstance().logEvent("stats_reset_tap");

        HapticFeedback.performHapticIfEnabled(v);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) blocks back presses and outside taps, so the dialog ends only
        // through yes or no, and each of them logs its own event.
        builder.setTitle(R.string.stats_reset_title)
                .setMessage(R.string.stats_reset_message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, StatsActivity::onResetDeclined)
                .setPositiveButton(android.R.string.yes, this::onResetConfirmed);

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void refreshStats() {
        // Without this, a refresh after reset would append a second full copy of every header and
        // row below the first.
        statsContainer.removeAllViews();  // Clear existing rows to add fresh ones

        // Rows appear in call order, so each header is followed by the rows added after it until
        // the next header.
        addHeader(R.string.stats_header_life);

        // Add each stat row
        addStatRowById(R.string.stat_births, StatsTracker.getInstance().getBirths(this));
        addStatRowById(R.string.stat_birthdays, StatsTracker.getInstance().getBirthdays(this));
        addStatRowById(R.string.stat_deaths, StatsTracker.getInstance().getDeaths(this));

        addHeader(R.string.stats_header_money);

        addStatRowById(R.string.stat_bankrupt, StatsTracker.getInstance().getBankrupt(this));
        addStatRowById(R.string.stat_loans, StatsTracker.getInstance().getLoans(this));
        addStatRowById(R.string.stat_invest, StatsTracker.getInstance().getInvest(this));
        addStatRowById(R.string.stat_invest_withdraw, StatsTracker.getInstance().getInvestWithdraw(this));

        addHeader(R.string.stats_header_jobs);

        addStatRowById(R.string.stat_jobs, StatsTracker.getInstance().getJobs(this));
        addStatRowById(R.string.stat_jobs_promoted, StatsTracker.getInstance().getJobsPromoted(this));
        addStatRowById(R.string.stat_jobs_quit, StatsTracker.getInstance().getJobsQuit(this));
        addStatRowById(R.string.stat_jobs_fired, StatsTracker.getInstance().getJobsFired(this));

        addHeader(R.string.stats_header_courses);

        addStatRowById(R.string.stat_courses_start, StatsTracker.getInstance().getCoursesStart(this));
        addStatRowById(R.string.stat_courses_finished, StatsTracker.getInstance().getCoursesFinished(this));
        addStatRowById(R.string.stat_courses_quit, StatsTracker.getInstance().getCoursesQuit(this));
        addStatRowById(R.string.stat_courses_high_finished, StatsTracker.getInstance().getCoursesHighFinished(this));

        addHeader(R.string.stats_header_relationships);

        addStatRowById(R.string.stat_relationship_started, StatsTracker.getInstance().getRelationshipStarted(this));
        addStatRowById(R.string.stat_relationship_rejected, StatsTracker.getInstance().getRelationshipRejected(this));

        addStatRowById(R.string.stat_relationship_chats, StatsTracker.getInstance().getRelationshipChats(this));
        addStatRowById(R.string.stat_partner_interaction, StatsTracker.getInstance().getPartnerInteraction(this));
        addStatRowById(R.string.stat_relationship_gifts, StatsTracker.getInstance().getRelationshipGifts(this));
        addStatRowById(R.string.stat_relationship_official, StatsTracker.getInstance().getRelationshipOfficial(this));
        addStatRowById(R.string.stat_relationship_engaged, StatsTracker.getInstance().getRelationshipEngaged(this));
        addStatRowById(R.string.stat_relationship_married, StatsTracker.getInstance().getRelationshipMarried(this));

        addStatRowById(R.string.stat_relationship_ended, StatsTracker.getInstance().getRelationshipEnded(this));
        addStatRowById(R.string.stat_relationship_divorce, StatsTracker.getInstance().getRelationshipDivorce(this));
        addStatRowById(R.string.stat_relationship_broken, StatsTracker.getInstance().getRelationshipBroken(this));

        addHeader(R.string.stats_header_family);

        addStatRowById(R.string.stat_parents_interact, StatsTracker.getInstance().getParentsInteract(this));
        addStatRowById(R.string.stat_children, StatsTracker.getInstance().getChildren(this));
        addStatRowById(R.string.stat_try_baby, StatsTracker.getInstance().getTryBaby(this));
        addStatRowById(R.string.stat_baby_adoption, StatsTracker.getInstance().getBabyAdoption(this));
        addStatRowById(R.string.stat_therapy, StatsTracker.getInstance().getTherapy(this));
        addStatRowById(R.string.stat_child_interaction, StatsTracker.getInstance().getChildInteration(this));

        addHeader(R.string.stats_header_friends);

        addStatRowById(R.string.stat_new_friends, StatsTracker.getInstance().getNewFriends(this));
        addStatRowById(R.string.stat_friend_interaction, StatsTracker.getInstance().getFriendInteraction(this));
        addStatRowById(R.string.stat_friendship_broken, StatsTracker.getInstance().getFriendshipBroken(this));
        addStatRowById(R.string.stat_end_friend, StatsTracker.getInstance().getEndFriend(this));

        addHeader(R.string.stats_header_social);

        addStatRowById(R.string.stat_social_post, StatsTracker.getInstance().getSocialPost(this));
        addStatRowById(R.string.stat_brands_worked, StatsTracker.getInstance().getBrandsWorked(this));
        addStatRowById(R.string.stat_post_neg_success, StatsTracker.getInstance().getPostNegSuccess(this));
        addStatRowById(R.string.stat_post_neg_failed, StatsTracker.getInstance().getPostNegFailed(this));
        addStatRowById(R.string.stat_social_hire, StatsTracker.getInstance().getSocialHire(this));
        addStatRowById(R.string.stat_social_fire, StatsTracker.getInstance().getSocialFire(this));
        addStatRowById(R.string.stat_check_social_leaderboard, StatsTracker.getInstance().getCheckSocialLeaderboard(this));

        addHeader(R.string.stats_header_health);

        addStatRowById(R.string.stat_doctor_visit, StatsTracker.getInstance().getDoctorVisit(this));
        addStatRowById(R.string.stat_switch_food, StatsTracker.getInstance().getSwitchFood(this));
        addStatRowById(R.string.stat_exercise, StatsTracker.getInstance().getExercise(this));

        addHeader(R.string.stats_header_pets);

        addStatRowById(R.string.stat_pet_adopt, StatsTracker.getInstance().getPetAdopt(this));
        addStatRowById(R.string.stat_pet_give_up, StatsTracker.getInstance().getPetGiveUp(this));
        addStatRowById(R.string.stat_pet_returned, StatsTracker.getInstance().getPetDied(this));
        addStatRowById(R.string.stat_pet_interaction, StatsTracker.getInstance().getPetInteration(this));

        // The pet catalog is loaded before it is read, and one row is added per pet type with its
        // title as the label, so the number of rows here follows the catalog's size.
        PetCatalog.getInstance().loadPets(this);
        ArrayList<Prompt> types = PetCatalog.getInstance().getPets();
        for (Prompt type : types) {
            addStatRow(type.title, StatsTracker.getInstance().getPetStat(this, type));
        }

       addHeader(R.string.stats_header_property);

        addStatRowById(R.string.stat_items_bought, StatsTracker.getInstance().getItemsBought(this));
        addStatRowById(R.string.stat_items_sold, StatsTracker.getInstance().getItemsSold(this));
        addStatRowById(R.string.stat_rent_house, StatsTracker.getInstance().getRentHouse(this));
        addStatRowById(R.string.stat_buy_house, StatsTracker.getInstance().getBuyHouse(this));

        // Shown under the property header; SocietyFragment's join and cancel handlers are where
        // incrementSubsTaken and incrementSubsCancelled are called.
        addStatRowById(R.string.stat_subs_taken, StatsTracker.getInstance().getSubsTaken(this));
        addStatRowById(R.string.stat_subs_cancelled, StatsTracker.getInstance().getSubsCancelled(this));

        addHeader(R.string.stats_header_holidays);

        addStatRowById(R.string.stat_holiday_trips, StatsTracker.getInstance().getHolidayTrips(this));

        // Same pattern as pets: the holiday catalog is loaded, then each holiday gets a row
        // labelled by its name with its own counter.
        HolidayCatalog.getInstance().loadItems(this);
        ArrayList<EventDef> holidays = HolidayCatalog.getInstance().getItems();
        for (EventDef holiday : holidays) {
            addStatRow(holiday.name, StatsTracker.getInstance().getHolidayStat(this, holiday));
        }

        addHeader(R.string.stats_header_company);

        addStatRowById(R.string.stat_start_business, StatsTracker.getInstance().getStartBusiness(this));
        addStatRowById(R.string.stat_company_failed, StatsTracker.getInstance().getCompanyFailed(this));
        addStatRowById(R.string.stat_company_closed, StatsTracker.getInstance().getCompanyClosed(this));
        addStatRowById(R.string.stat_hire_employee, StatsTracker.getInstance().getHireEmployee(this));
        addStatRowById(R.string.stat_fire_employee, StatsTracker.getInstance().getFireEmployee(this));
        addStatRowById(R.string.stat_start_contract, StatsTracker.getInstance().getStartContract(this));
        addStatRowById(R.string.stat_finish_contract, StatsTracker.getInstance().getFinishContract(this));

        addHeader(R.string.stats_header_talents);

        // Talent labels are built from stat_talent_format with the talent name, unlike pet and
        // holiday rows, which use the name as is.
        TalentCatalog.getInstance().load(this);
        ArrayList<Talent> talents = TalentCatalog.getInstance().getTalents();
        for (Talent talent : talents) {
            addStatRow(getString(R.string.stat_talent_format, talent.name), StatsTracker.getInstance().getTalentStat(this, talent));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById can find the container and reset button.
        setContentView(R.layout.activity_stats);

        // Record that the page-stats is opened
        AnalyticsTracker.getInstance().logEvent("page_stats");

        statsContainer = findViewById(R.id.stats_container);

        // Set up the click listener for the reset button
        MaterialButton resetButton = findViewById(R.id.stats_reset_button);
        // A method reference, so the tap handler can log, give haptic feedback and build the
        // dialog in onResetClicked.
        resetButton.setOnClickListener(this::onResetClicked);

        // Counters are read only here and after a confirmed reset; returning to this activity
        // doesn't reread them.
        refreshStats();
    }
}
