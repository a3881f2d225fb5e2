/*
 * Holds one life-simulation save in memory and moves it forward in time. initNewGame builds a
 * fresh player with parents, a starting home and starting cash, and loadFromSave rebuilds every
 * field from the JSON that toSaveJson writes. advanceTime steps the calendar one day at a time
 * through advanceDay, which calls the manager singletons in a fixed order and passes this object
 * so they read and change its public fields. Along the way it applies weekly, monthly, yearly and
 * date-specific income, costs, messages and events. Screens observe the LiveData values (day,
 * timer, week and year ticks, unread count, message, ready futures) to know when to redraw. One of
 * the two setup methods must run first, because dayCounter, currentDate and the player are only
 * created there.
 */
package app.sim;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.catalog.AdvertCatalog;
import app.catalog.EducationCatalog;
import app.catalog.HouseCatalog;
import app.catalog.NameList;
import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.core.RemoteConfigValues;
import app.game.Adult;
import app.game.Business;
import app.game.Candidate;
import app.game.Child;
import app.game.Contract;
import app.game.Decision;
import app.game.Employee;
import app.game.EventType;
import app.game.Friend;
import app.game.Fund;
import app.game.Gender;
import app.game.House;
import app.game.Influencer;
import app.game.InventoryItem;
import app.game.LifeEvent;
import app.game.Market;
import app.game.Notification;
import app.game.Partner;
import app.game.Person;
import app.game.Pet;
import app.game.Prompt;
import app.game.PromoCode;
import app.game.SavedEvent;
import app.game.Stock;
import app.ids.Notifier;
import app.ids.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ViewModel that holds the whole game. initNewGame or loadFromSave fills it, advanceTime moves it
 * forward day by day, and toSaveJson writes it out. Lists are typed by their element class.
 */
public class GameState extends AndroidViewModel {

    /**
     * initNewGame sets this at its end even if parsing the creation JSON failed; loadFromSave sets
     * it only when parsing finished without a JSONException.
     */
    public boolean loaded = false;
    /**
     * initNewGame builds it from the player's name with all whitespace removed, followed by the
     * current epoch milliseconds. For example, "Ann Lee" becomes "AnnLee" plus the timestamp.
     */
    public String saveName;

    private static final String TAG = "o";
    /**
     * A signed balance that may go negative. advanceDay declares bankruptcy once it falls below
     * -1500, and it changes through addCash, spendCash and the daily income and cost steps.
     */
    private long cash; //players available cash
    private Person user; // Player object
    private int age; //in years
    private int lastDoctorDay; //game timer day for turn last went to doctor
    /**
     * -1 means no reward day has been recorded; loadFromSave also falls back to -1 when the key is
     * missing.
     */
    private int lastRewardDay = -1;//day of last reward
    /**
     * The in-game calendar date. advanceTime moves it, and the week, month, year, birthday and
     * holiday checks in advanceDay take their fields from the date derived from it.
     */
    private Date currentDate;
    /**
     * The home the player pays rent on, or null when living in an owned house; toSaveJson writes
     * it only when it is non-null.
     */
    public House rentedHouse;

    public ArrayList<String> redeemed = new ArrayList<String>();
    public int lastExerciseDay = 0;
    public PlaytimeHelper.Period repeatMode = PlaytimeHelper.Period.OFF;

    /**
     * Starts at 2, rises by one on the first day of each in-game year, and loadFromSave defaults
     * it to 2.
     */
    public int adPoints = 2;
    public ArrayList<String> oneTimeAdRewardItems = new ArrayList<String>() ;

    // national wide info for all world housing markets
    public double overallEconomy = 1.0;
    /**
     * findHouseEconomy searches this list by each market's region code; loadFromSave regenerates
     * it through HousingMarket when a save lacks the key.
     */
    public ArrayList<Market> houseEconomies = new ArrayList<Market>();
    public ArrayList<Business> businesses = new ArrayList<Business>();
    public ArrayList<Contract> availableContracts = new ArrayList<Contract>();
    public ArrayList<Employee> availableEmployees = new ArrayList<Employee>();
    public ArrayList<InventoryItem> businessMarket = new ArrayList<InventoryItem>();

    // player owned housing markets
    public ArrayList<House> houses = new ArrayList<House>();
    /**
     * Houses currently offered for sale, kept apart from the owned list above and saved under
     * their own key.
     */
    public ArrayList<House> houseMarket = new ArrayList<House>();

    public long totalShopSpend = 0;
    public int monthlyPartnerIncome = 0;
    public int monthlyPartnerExpenses = 0;

    public int eventCount = 0;
    /**
     * dayCounter holds an Integer, while timer, weekTick and yearTick hold Longs.
     */
    private MutableLiveData<Integer> dayCounter;
    private MutableLiveData<Long> weekTick, yearTick;

    ArrayList<Influencer> influencers = new ArrayList<Influencer>(); // social growth
    public long followers = 0; // influencer followers
    public int lastSocialPostDay = 0;
    public int lastSocialBoost = 0;
    public int socialLevel = 0;
    public double economyScale = 1.0;
    public ArrayList<String> socialStaff = new ArrayList<String>();
    public ArrayList<String> socialRewards = new ArrayList<String>();
    public ArrayList<String> socialBrands = new ArrayList<String>();
    /** The same list as socialBrands (the brand offers the opportunity page lists). */
    public final ArrayList<String> brandOpportunities = socialBrands;

    public int outstandingLoanAmount = 0;
    public int loanMonthlyPayment = 0;

    private MutableLiveData<String> message;
    /**
     * Each entry stays until it is removed or until refreshInbox finds its expiryDay reached; an
     * expiryDay of 0 means the entry never expires.
     */
    private ArrayList<Notification> inbox = new  ArrayList<Notification>();
    /**
     * Always equals the number of unseen, unexpired inbox entries, and only refreshInbox writes
     * it.
     */
    private MutableLiveData<Integer> inboxUnread = new MutableLiveData<>(0);
    public int lastCrimeDay = 0;
    public int crimeLockedUntil = 0;
    public int pendingCrimeCapture = 0;
    public String pendingCrimeId;
    public int lastCommunityServiceDay=0;
    public ArrayList<Friend> workFriends = new ArrayList<Friend>();
    public ArrayList<Partner> exes = new ArrayList<Partner>();
    public ArrayList<Partner> partners = new ArrayList<Partner>();
    private ArrayList<String> subscriptions;
    private ArrayList<String> societies;
    public String livedHouse;
    /**
     * clearExpiredFutures publishes here the events that fell due on the day it checked, after
     * taking them out of futures.
     */
    private MutableLiveData<ArrayList<SavedEvent>> readyFutures;
    public int monthlyActionCount = 0; //reset every month
    public int monthlyEventCount = 0; //reset every month

    public ArrayList<Partner> datingPool; // characters generated for user to date
    public ArrayList<Pet> pets;

    public ArrayList<Adult> talents = new ArrayList<Adult>();
    public ArrayList<Stock> stocks = new ArrayList<Stock>(); //stock market list

    /**
     * Created lazily by getTimer. advanceDay bumps it once per simulated day, and once more on a
     * day that ends in bankruptcy.
     */
    private MutableLiveData<Long> timer;
    private MutableLiveData<String> outfit;
    public String pendingEvent = null;
    /**
     * Filled only by loadFromSave from an optional investments array. Every fund is paid into cash
     * and the map is emptied before loading finishes.
     */
    HashMap<String, Fund> investments = new HashMap<String, Fund>();
    /**
     * Events waiting for their day. addFuture appends to it, and clearExpiredFutures moves out
     * those whose isOnDay matches the current day value.
     */
    private ArrayList<SavedEvent> futures = new ArrayList<SavedEvent>();
    private MutableLiveData<Boolean> busy = new MutableLiveData<Boolean>(false);

    public GameState(Application app) {

        super(app);

    }

    /**
     * Whole in-game years elapsed, never less than 1. Day 800 gives 800/365 = 2, while day 200
     * gives 0, which is raised to 1. Influencer setup uses this value.
     */
    private int getYearsPassed() {
        int thisYear = dayCounter.getValue() / 365;
        if (thisYear < 1) {
            thisYear = 1;
        }
        return thisYear;
    }

    /**
     * Runs one simulated day for the date updatedDate; dayOffset is that date's day number (start
     * day plus offset) and is handed to managers that schedule from it. During the whole
     * advanceTime call, getDay() still holds the value it had when the call began, so expiry days
     * computed here count from that starting day.
     */
    private void advanceDay(int dayOffset, Date updatedDate){

        Calendar updated = Calendar.getInstance();
        updated.setTime(updatedDate);

        // previousDay is the day before updated. Each boundary check below compares the two, so the
        // weekly, monthly and yearly blocks run only when updated is the first day of a new week,
        // month or year.
        Calendar previousDay = Calendar.getInstance();
        previousDay.setTime(updatedDate);
        previousDay.add(Calendar.DAY_OF_YEAR, -1 ); ;

        // Kept so the end-of-day checks can tell whether cash crossed zero or 10000 and by how
        // much it moved.
        long startCashBalance = cash;
        boolean startedBelow10000 = startCashBalance < 10000;

        Logger.debug(TAG, "cash Balance newDay start ["+cash+"]");
        Logger.logNonFatal("cash Balance newDay start ["+cash+"]");

        // These daily steps run before the week and month blocks, so whatever they change is
        // already in place when the boundary income and costs are applied.
        BusinessEngine.getInstance().checkContracts(getApplication(), this); //cehck for any active contracts that ended
        TalentManager.getInstance().checkTalentProgress(getApplication(), this);
        BusinessEngine.getInstance().updateBusinesses(this);
        ChildManager.getInstance().announceBoardingEnds(getApplication(), this);

        OutcomeManager.getInstance().resolvePendingOutcome(getApplication(), this);//localised pending action outcome to notify player
        FollowerEngine.getInstance().addDailyFollowers(this, getApplication());

        // new weekly stuff/lifeevents
        if (updated.get(Calendar.WEEK_OF_YEAR) != previousDay.get(Calendar.WEEK_OF_YEAR)) {
            cash += CareerManager.getInstance().getWeeklyPay(this);
            StatsManager.getInstance().processWeeklyUpdate(getApplication(), this);
            DatingLogic.getInstance().onNewWeek(this, getApplication(), updated.get(Calendar.WEEK_OF_YEAR));
            // new underlying life events
            EventManager.getInstance().checkForEvent(this);//check for new game events upcoming from new dilemmas
            StatsManager.getInstance().postDilemma(this, getApplication(), dayOffset);
            FollowerEngine.getInstance().advanceWeek(getApplication(), this);
            HousingMarket.getInstance().refreshMarketArrivals(getApplication(), this);
            BusinessEngine.getInstance().refreshContracts(this);
            BusinessEngine.getInstance().refreshEmployees(this);
            EconomyManager.getInstance().updateStockValues(this,getApplication());
            BusinessEngine.getInstance().refreshMarket(this);
        }

        //monthly income and outgoings
        if (updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH)) {
            EventManager.getInstance().showMonthlyAd(this, getApplication());
            // determine income, incl. business, social media, etc
            cash += CareerManager.getInstance().getMonthlyIncome(this);
            cash+= EconomyManager.getInstance().getMonthlyRentedPropertiesIncome(this);
            cash += DatingLogic.getInstance().getMarriedIncome(this);
            cash += EconomyManager.getInstance().getChildrenBalance(this);
            cash-=EconomyManager.getInstance().getMonthlyRentCost(this);
            cash-=EconomyManager.getInstance().payMonthlyOwnedMortgages(this);
            cash-=EconomyManager.getInstance().getMonthlySubscriptionCosts(this);
            cash-=EconomyManager.getInstance().getPolicyCosts(this);
            cash-= FollowerEngine.getInstance().totalStaffCost(this);
            cash-=EconomyManager.getInstance().payOngoingInstallment(this);

            // if still in education, deduct set cost from balance
            if (getPlayer().educationDuration!=0) {
                getPlayer().educationDuration-=1;
                cash-= EconomyManager.getInstance().getLivingCosts(this);
            }

            // pets get old
            StatsManager.getInstance().processMonthlyUpdate(getApplication(), this);
            PetManager.getInstance().handlePetLifespans(getApplication(), this);
            ChildManager.getInstance().decayNeglectedChildren(getApplication(), this);
            HousingMarket.getInstance().runDailyEconomy(getApplication(), this);
            BusinessEngine.getInstance().payEmployees(getApplication(), this);
            // These counters are reset only here, on the first day of a month.
            monthlyActionCount=0; // reset game action tracker
            monthlyEventCount=0; //reset monthly event count
            EconomyManager.getInstance().fluctuateStockPrices(this);

        }

        // Calendar.MONTH is zero-based, so an index with index % 2 == 1 picks the first day of
        // February, April, June, August, October and December.
        if(updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH) && updated.get(Calendar.MONTH) % 2==1){
            // new dating

            DatingLogic.getInstance().sendRandomPartnerMessage(getApplication(), this);

        }

        // Month indices 1, 4, 7 and 10, so this runs on the first of February, May, August and
        // November.
        if(updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH) && updated.get(Calendar.MONTH) % 3 == 1){
            //every three months check friends
            FriendshipManager.getInstance().notifyRandomFriend(getApplication(), this);
        }
        // Month indices 2, 6 and 10, so this runs on the first of March, July and November.
        if(updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH) && updated.get(Calendar.MONTH) % 4 == 2){
            DatingLogic.getInstance().sendRandomPoolMessage(getApplication(), this);
        }
        // Month indices 1 and 7, so this runs on the first of February and August.
        if(updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH) && updated.get(Calendar.MONTH) % 6 == 1){
            //every six months replace friend
            CareerManager.getInstance().replaceWorkFriend(this);
        }

        // Runs on the 4th of every month, independent of the boundary checks above.
        if (updated.get(Calendar.DAY_OF_MONTH) == 4) {
            DatingLogic.getInstance().updateJob(getApplication(), this);
        }

        // Runs on the first day of a new year. The greeting expires 30 days after the day getDay
        // reports, which is the day the advanceTime call began.
        if (updated.get(Calendar.YEAR) != previousDay.get(Calendar.YEAR)) {
            FollowerEngine.getInstance().assignInfluencers(this, getYearsPassed());
            adPoints++;
            postInboxMessage(new Notification(getApplication().getString(ResourceIds.newYearTitle),getApplication().getString(ResourceIds.newYearBody), getDay().getValue()+30));
        }
        // A player born on 29 February celebrates on 1 March every year, leap year or not. The
        // next check excludes that birth date, so such a player never celebrates twice in one
        // year.
        if(updated.get(Calendar.MONTH) == Calendar.MARCH){
            if(updated.get(Calendar.DAY_OF_MONTH)==1){
                if ((getPlayer().dayOfBirth==29) && (getPlayer().monthOfBirth ==2)){
                    // leap year birthday
                    StatsManager.getInstance().celebrateBirthday(getApplication(), this, dayOffset);
                }
            }
        }

        // monthOfBirth is stored 1-based, hence the -1 to match the zero-based Calendar month. A
        // birthday of day 14, month 7 matches when Calendar.MONTH is 6 (July) and the day of the
        // month is 14.
        if(updated.get(Calendar.MONTH) == (getPlayer().monthOfBirth-1)){
            if (updated.get(Calendar.DAY_OF_MONTH)==getPlayer().dayOfBirth){
                if ((getPlayer().dayOfBirth!=29) || (getPlayer().monthOfBirth !=2)){
                    StatsManager.getInstance().celebrateBirthday(getApplication(), this, dayOffset);
                }
            }
        }
        if(updated.get(Calendar.MONTH) == Calendar.OCTOBER){
            if(updated.get(Calendar.DAY_OF_MONTH)==31){
                // Each SHOP-PUMPKIN entry in ownedItems pays 100, so an item listed twice pays
                // twice and sets the message twice.
                for(String shopItem: getPlayer().ownedItems){
                    if(shopItem.equals("SHOP-PUMPKIN")){
                        cash +=100;
                        AnalyticsTracker.getInstance().logEvent("event_halloween");
                        getMessage().setValue(getApplication().getString(ResourceIds.halloweenRewardMessage));
                    }
                }
            }
        }
        // Same rule as Halloween: on 25 December, each SHOP-STOCKING entry in ownedItems pays 250
        // and sets the message again.
        if(updated.get(Calendar.MONTH) == Calendar.DECEMBER){
            if(updated.get(Calendar.DAY_OF_MONTH)==25){
                for(String shopItem: getPlayer().ownedItems){
                    if(shopItem.equals("SHOP-STOCKING")){
                        cash +=250;
                        AnalyticsTracker.getInstance().logEvent("event_christmas");
                        getMessage().setValue(getApplication().getString(ResourceIds.christmasRewardMessage));
                    }
                }
            }
        }
        ChildManager.getInstance().checkAnniversaries(this, getApplication(), updated);

        Logger.debug(TAG, "cash Balance newDay end ["+cash+"]");
        Logger.logNonFatal("cash Balance newDay end ["+cash+"]");
        AnalyticsTracker.getInstance().logEventWithLong("new_day_balance", "balance", cash);
        // check for negative cash gain if still running
        if(cash <= 0) {
            // user cash is checked drained
            Bundle bundle = new Bundle();
            bundle.putLong("startCash", startCashBalance);
            bundle.putLong("balance", cash);
            bundle.putLong("difference", startCashBalance-cash);
            bundle.putInt("houses", houses.size());
            bundle.putInt("staff", socialStaff.size());
            bundle.putInt("day", dayOffset);
            AnalyticsTracker.getInstance().logEventWithBundle("balance_zero", bundle);

        }
        // Only the day the balance crosses from positive to zero or below posts the warning.
        // postInboxMessage also skips it while an identical title and body are still in the inbox,
        // and the message expires 30 days after the starting day.
        if(startCashBalance >0 && cash <= 0 ) {//was positive, now zero or below
            // user cash is checked drained
            Logger.debug(TAG, "user gone into minus money");
            AnalyticsTracker.getInstance().logEvent("event_balance_below_zero_warning");
            postInboxMessage(new Notification(getApplication().getString(ResourceIds.negativeBalanceTitle), getApplication().getString(ResourceIds.negativeBalanceBody), getDay().getValue()+30));

        }

        //allow some debt, but at one point then everything is sold off
        if(cash < -1500) {
            //asset_sale
            EconomyManager.getInstance().declareBankruptcy(this, dayOffset);
            // Together with the bump at the end of the day, observers of the timer see two
            // increments on a bankruptcy day. The later checks run on whatever balance
            // declareBankruptcy leaves.
            bumpTimer();
        }

        // Fires only when the day started below 10000 and ended above it. A start of 9800 plus 400
        // weekly pay gives 10200 and shows the notice, while ending at exactly 10000 does not.
        if(cash >10000 && startedBelow10000) {
            Notifier.show(getApplication(), getApplication().getString(ResourceIds.cashMilestoneText));
        }


        // Checked every day. The message expires 20 days after the starting day, and
        // de-duplication keeps a second identical copy out while the first remains.
        if(DatingLogic.getInstance().isAnniversary(this)){
            Logger.debug(TAG, "is anniversary");
            AnalyticsTracker.getInstance().logEvent("event_dating_anniversary");
            postInboxMessage(new Notification(getApplication().getString(ResourceIds.anniversaryTitle), getApplication().getString(ResourceIds.anniversaryBody), getDay().getValue()+20));
        }

        // friendships decay if not contacted
        //remove old events
        FriendshipManager.getInstance().decayFriendships(getApplication(), this);
        EducationManager.getInstance().processEducation(getApplication(), this);
        // These run after every other step, so the unread count and the ready-future list reflect
        // everything posted or scheduled during the day.
        clearExpiredFutures();
        refreshInbox();

        bumpTimer();

        // When a month begins on the first day of a week, both blocks run. weekTick rises by two,
        // and repeatMode ends as MONTHLY because the later assignment wins.
        if(updated.get(Calendar.WEEK_OF_YEAR) != previousDay.get(Calendar.WEEK_OF_YEAR)){
            repeatMode= PlaytimeHelper.Period.WEEKLY;
            bumpWeekTick();
        }
        if(updated.get(Calendar.MONTH) != previousDay.get(Calendar.MONTH)){
            repeatMode= PlaytimeHelper.Period.MONTHLY;
            bumpWeekTick();
        }

    }

    /**
     * Removes entries whose expiryDay is nonzero and not after the current day, and counts the
     * remaining unseen ones. At day 50, expiry 50 is removed while expiry 51 and expiry 0 stay. It
     * loops over a copy and removes afterwards, so the list is never changed while it is being
     * iterated.
     */
    private void refreshInbox() {
        ArrayList <Notification> toRemove = new ArrayList<>();
        int unreadMessageCount =0;
        for(Notification nextMessage:new ArrayList<Notification>(inbox)){
            if((nextMessage.expiryDay != 0)){ // if was set to expire
                if (nextMessage.expiryDay<=getDay().getValue()) {
                    toRemove.add(nextMessage);
                    continue;
                }
            }

            if(!nextMessage.seen){
                unreadMessageCount++;
            }
        }
        for(Notification nextMessage : toRemove){
            inbox.remove(nextMessage);
        }

        Logger.debug(TAG, "inbox ["+unreadMessageCount+"] unread");
        inboxUnread.setValue(unreadMessageCount);
    }

    /**
     * Moves events due on the current day out of futures, collecting them first and removing them
     * after the loop. During a multi-day advanceTime, every call compares against the same
     * starting day value. Once the first call has removed the due events, later calls in that run
     * publish an empty list unless events for that day were added in between.
     */
    private void clearExpiredFutures() {

        if(futures==null){
            futures = new ArrayList<SavedEvent>();
        }
        // shift and set any outstanding changes of state for a new day
        ArrayList<SavedEvent> toRemove=new ArrayList<>();

        for (SavedEvent next:getFutures()){
            if(next.isOnDay(getDay().getValue())){
                toRemove.add(next);
            }
        }
        // clean up from futures list afterwards
        for (SavedEvent next:toRemove){
            futures.remove(next);
        };

        // LiveData.setValue must be called on the main thread, so advancing time has to run there
        // as well.
        getReadyFutures().setValue(toRemove);
    }

    /**
     * Created lazily with 0. bumpTimer reads the field directly, so getTimer, or one of its
     * aliases below, must be called before the first bump.
     */
    public LiveData<Long> getTimer() {
        if(timer== null){
            timer = new MutableLiveData<>(0L);
        }
        return timer;
    }
    /** The timer under the names some screens observe it by (bumped each day and after actions). */
    public LiveData<Long> getCashLiveData() {
        return getTimer();
    }
    public LiveData<Long> getTickLiveData() {
        return getTimer();
    }
    public LiveData<Long> getUpdateToken() {
        return getTimer();
    }
    public Date getGameDate() {
        return getCurrentDate();
    }
    /** Outfit id of the last phone contact the player met; set by PhoneFragment. */
    public MutableLiveData<String> getOutfit() {
        if (outfit == null) {
            outfit = new MutableLiveData<>();
        }
        return outfit;
    }
    public int getLastDoctorDay() {
        return lastDoctorDay;
    }
    public int getLastExerciseDay() {
        return lastExerciseDay;
    }

    /**
     * A linear search by region code that returns null when no market has the code, so callers
     * must handle null.
     */
    public Market findHouseEconomy(int n) {
        for (Market next : houseEconomies) {
            if (next.region.code == n) {
                return next;
            }
        }
        return null;
    }

    /**
     * Serialises every persisted field into one JSON object, writing each list as an array in list
     * order. A JSONException stops the filling at that point, but the partial object is still
     * logged and returned. user and currentDate must already be set, so initNewGame or
     * loadFromSave must have run.
     */
    public String toSaveJson() {
        JSONObject gameObject = new JSONObject();

        try {
            // The date is stored as separate year, zero-based month and day-of-month fields.
            // loadFromSave writes the month straight back into Calendar.MONTH, so it stays
            // zero-based both ways.
            Calendar c = Calendar.getInstance();
            c.setTime(currentDate);
            gameObject.put("saveName", saveName);
            gameObject.put("time", System.currentTimeMillis());
            gameObject.put("day", dayCounter.getValue());
            gameObject.put("cash", cash);
            // If the version lookup fails, the error is logged and the save continues without the
            // version keys. loadFromSave then treats the save as version 0 and posts the old-save
            // notice.
            try {
                PackageInfo pInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
                gameObject.put("saveVersion", pInfo.versionCode);
                gameObject.put("saveVersionName", pInfo.versionName);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.errorWithException(TAG, "error in getPackageManager", e);
            }
            gameObject.put("savePlatform", "Android");
            gameObject.put("lastRewardDay", lastRewardDay);
            gameObject.put("age", age);
            gameObject.put("year", c.get(Calendar.YEAR));
            gameObject.put("month", c.get(Calendar.MONTH));
            gameObject.put("dayOfMonth", c.get(Calendar.DATE));
            gameObject.put("totalShopSpend", totalShopSpend);
            gameObject.put("lastDoctor", lastDoctorDay);
            gameObject.put("lastExerciseDay", getLastExerciseDay());
            gameObject.put("outstandingLoanAmount", outstandingLoanAmount);
            gameObject.put("loanMonthlyPayment", loanMonthlyPayment);
            gameObject.put("followers", followers);
            gameObject.put("monthlyPartnerIncome", monthlyPartnerIncome);
            gameObject.put("monthlyPartnerExpenses", monthlyPartnerExpenses);
            gameObject.put("lastSocialPostDay", lastSocialPostDay);
            gameObject.put("lastSocialBoost", lastSocialBoost);
            gameObject.put("socialLevel", socialLevel);
            gameObject.put("adPoints", adPoints);
            gameObject.put("overallEconomy", overallEconomy);
            // On Android's org.json, put with a null value removes the key, so a null livedHouse
            // or pendingCrimeId is simply absent from the save. On load, the has check then leaves
            // livedHouse null, and the default house "000" is used.
            gameObject.put("livedHouse", livedHouse);
            gameObject.put("lastCrimeDay", lastCrimeDay);
            gameObject.put("lastCommunityServiceDay", lastCommunityServiceDay);
            gameObject.put("crimeLockedUntil", crimeLockedUntil);
            gameObject.put("pendingCrimeCapture", pendingCrimeCapture);
            gameObject.put("pendingCrimeId", pendingCrimeId);
            if(rentedHouse!= null){
                gameObject.put("rentedHouse", rentedHouse.toJson());
            }
            // Requires a non-null user; a NullPointerException here is not caught by the
            // JSONException handler.
            gameObject.put("user", user.toJson());
            JSONArray futuresArray = new JSONArray();
            for (SavedEvent next:getFutures()) {
                futuresArray.put(next.toJson());
            }
            gameObject.put("futures", futuresArray);

            JSONArray petsArray = new JSONArray();
            for (Pet next:getPets()) {
                petsArray.put(next.toJson());
            }
            gameObject.put("pets", petsArray);

            JSONArray partnersArray = new JSONArray();
            for (Partner next:getPartners()) {
                partnersArray.put(next.toJson());
            }
            gameObject.put("partners", partnersArray);

            JSONArray exesArray = new JSONArray();
            for (Partner next:exes) {
                exesArray.put(next.toJson());
            }
            gameObject.put("exes", exesArray);

            JSONArray workFriendsArray = new JSONArray();
            for (Friend next:workFriends) {
                workFriendsArray.put(next.toJson());
            }
            gameObject.put("workfriends", workFriendsArray);

            JSONArray datingPoolArray = new JSONArray();
            for (Partner next:getDatingPool()) {
                datingPoolArray.put(next.toJson());
            }
            gameObject.put("datingpool", datingPoolArray);

            JSONArray stocksArray = new JSONArray();
            for (Stock next:stocks) {
                stocksArray.put(next.toJson());
            }
            gameObject.put("stocks", stocksArray);




            JSONArray subscriptionsArray = new JSONArray();
            for (String id:getSubscriptions()) {
                subscriptionsArray.put(id);
            }
            gameObject.put("subscriptions", subscriptionsArray);

            JSONArray societiesArray = new JSONArray();
            for (String id:getSocieties()) {
                societiesArray.put(id);
            }
            gameObject.put("societies", societiesArray);

            JSONArray inboxArray = new JSONArray();
            for (Notification next:getInbox()) {
                inboxArray.put(next.toJson());
            }
            gameObject.put("inbox", inboxArray);

            JSONArray influencerArray = new JSONArray();
            for (Influencer next:influencers) {
                influencerArray.put(next.toJson());
            }
            gameObject.put("influencers", influencerArray);

            JSONArray socialStaffArray = new JSONArray();
            for (String next:socialStaff) {
                socialStaffArray.put(next);
            }
            gameObject.put("socialStaff", socialStaffArray);

            JSONArray socialRewardArray = new JSONArray();
            for (String next:socialRewards) {
                socialRewardArray.put(next);
            }
            gameObject.put("socialRewards", socialRewardArray);



            JSONArray socialBrandArray = new JSONArray();
            for (String next:socialBrands) {
                socialBrandArray.put(next);
            }
            gameObject.put("socialBrands", socialBrandArray);

            JSONArray oneTimeAdRewardedArray = new JSONArray();
            for (String next: (ArrayList<String>)oneTimeAdRewardItems) {
                oneTimeAdRewardedArray.put(next);
            }
            gameObject.put("oneTimeAdRewardItems", oneTimeAdRewardedArray);

            JSONArray housesArray = new JSONArray();
            for (House next:houses) {
                housesArray.put(next.toJson());
            }
            gameObject.put("houses", housesArray);

            JSONArray houseMarketArray = new JSONArray();
            for (House next:houseMarket) {
                houseMarketArray.put(next.toJson());
            }
            gameObject.put("houseMarket", houseMarketArray);

            JSONArray houseEconomiesArray = new JSONArray();
            for (Market next: houseEconomies) {
                houseEconomiesArray.put(next.toJson());
            }
            gameObject.put("houseEconomies", houseEconomiesArray);

            JSONArray redeemedArray = new JSONArray();
            for (String next: (ArrayList<String>)redeemed) {
                redeemedArray.put(next);
            }
            gameObject.put("redeemed", redeemedArray);

            JSONArray businessArray = new JSONArray();
            for (Business next: businesses) {
                businessArray.put(next.toJson());
            }
            gameObject.put("businesses", businessArray);

            JSONArray availableContractsArray = new JSONArray();
            for (Contract next: availableContracts) {
                availableContractsArray.put(next.toJson());
            }
            gameObject.put("availableContracts", availableContractsArray);

            JSONArray employeesArray = new JSONArray();
            for (Employee next: availableEmployees) {
                employeesArray.put(next.toJson());
            }
            gameObject.put("availableEmployees", employeesArray);

            JSONArray businessInventoryArray = new JSONArray();
            for (InventoryItem next: businessMarket) {
                businessInventoryArray.put(next.toJson());
            }
            gameObject.put("businessMarket", businessInventoryArray);

            JSONArray talentArray = new JSONArray();
            for (Adult next: talents) {
                talentArray.put(next.toJson());
            }
            gameObject.put("talents", talentArray);


        } catch(JSONException e) {
            e.printStackTrace();
            Logger.errorWithException(TAG, "error in getModel", e);
        }
        Logger.debug(TAG, "save ["+gameObject.toString()+"]");
        return gameObject.toString();
    }

    /**
     * Creates the list lazily. getPets, getDatingPool, getExes, getWorkFriends, getSocieties and
     * getSubscriptions follow the same pattern, so none of them returns null.
     */
    public ArrayList<Partner> getPartners() {
        if(partners==null){
            partners = new ArrayList<Partner>();
        }
        return partners;
    }

    public ArrayList<Pet> getPets() {
        if(pets == null){
            pets = new ArrayList<Pet>();
        }
        return pets;
    }

    public int getLastRewardDay() {
        return lastRewardDay;
    }

    public LiveData<Long> getWeekTick() {
        if (weekTick == null) {
            weekTick = new MutableLiveData<>(0L);
        }
        return weekTick;
    }

    public MutableLiveData<Long> getYearTick() {

        if (yearTick == null) {
            yearTick = new MutableLiveData<>(0L);
        }
        return yearTick;
    }

    public MutableLiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData<>("");
        }
        return message;
    }

    public ArrayList<String> getSocieties() {
        if (societies == null) {
            societies = new ArrayList<String>();
        }
        return societies;
    }

    public ArrayList<String> getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new ArrayList<String>();
        }
        return subscriptions;
    }

    public MutableLiveData<ArrayList<SavedEvent>> getReadyFutures() {
        if(readyFutures==null){
            readyFutures = new MutableLiveData<>(new ArrayList<>());
        }
        return readyFutures;
    }

    public LiveData<Integer> getInboxUnread() {
        return inboxUnread;
    }

    public Person getPlayer() {
        return user;
    }

    /**
     * Uses the field directly without lazy creation, unlike bumpYearTick, which goes through
     * getYearTick; getWeekTick must have been called before the first bump.
     */
    public void bumpWeekTick() {
        weekTick.setValue(weekTick.getValue()+1);
    }

    public void bumpYearTick() {
        getYearTick().setValue(getYearTick().getValue()+1);
    }
    public void bumpTimer() {
        timer.setValue(timer.getValue()+1);
    }

    /**
     * Sets up a new life from the character-creation JSON (name, face, birth date, parents,
     * genders). A parse error is logged and setup continues with whatever was set. The counters,
     * cash, age, influencers and stocks after the try block are always initialised.
     */
    public void initNewGame(Context appContext, String initialJson) {

        // read from initial data passed in JSON file
        try {
            //parse the player info
            user = new Person();
            JSONObject initJSON = new JSONObject(initialJson);
            // optString returns an empty string for a missing name, so the save name then consists
            // of the timestamp alone.
            saveName = initJSON.optString("name").replaceAll("\\s","" ) + System.currentTimeMillis();
            user.name = initJSON.optString("name");
            user.faceId = initJSON.optString("face");
            user.dayOfBirth = initJSON.optInt("day");
            user.monthOfBirth = initJSON.optInt("month");
            user.yearOfBirth = initJSON.optInt("year");
            String motherName = initJSON.optString("mother");
            user.mother = new Candidate();
            // A missing gender code defaults to female for the mother and male for the father, and
            // an empty name is replaced by a random name for that gender.
            user.mother.gender = Gender.fromCode(initJSON.optInt("motherGender", Gender.FEMALE.code));
            if(motherName.length() == 0){
                user.mother.name = NameList.getInstance().randomName(user.mother.gender);
            }else {
                user.mother.name = motherName;
            }

            user.mother.deceased = false;
            // nextInt excludes its upper bound, so parent ages fall between 37 and 59 and birthday
            // days of the year between 2 and 359.
            user.mother.age = ThreadLocalRandom.current().nextInt(37, 60);
            user.mother.birthDayOfYear = ThreadLocalRandom.current().nextInt(2, 360);
            String fatherName = initJSON.optString("father");
            user.father = new Candidate();
            user.father.gender = Gender.fromCode(initJSON.optInt("fatherGender", Gender.MALE.code));
            if(fatherName.length() == 0){
                user.father.name = NameList.getInstance().randomName(user.father.gender);
            }else {
                user.father.name = fatherName;
            }
            user.father.deceased = false;
            user.father.age = ThreadLocalRandom.current().nextInt(37, 60);
            user.father.birthDayOfYear = ThreadLocalRandom.current().nextInt(2, 360);

            user.gender = Gender.fromCode(initJSON.optInt("gender"));
            user.preferredGender = Gender.fromCode(initJSON.optInt("preferredGender"));
            // Fixed starting stats that every new life receives.
            user.happiness = 60;
            user.fitness = 70;
            user.health = 90;
            user.socialScore = 75;
            user.food = "000";
            user.morality = 0;
            user.logic = 50;

            // The start date is the birth date moved forward by a configured number of days. Born
            // 10 March with 30 days gives 9 April of the birth year, with the time of day taken
            // from Calendar.getInstance.
            int daysSinceBirth = RemoteConfigValues.getStartDaysAfterBirthday();

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, user.yearOfBirth);
            // monthOfBirth is 1-based here, hence the -1 for the zero-based Calendar month.
            calendar.set(Calendar.MONTH, user.monthOfBirth-1);
            calendar.set(Calendar.DAY_OF_MONTH, user.dayOfBirth);
            calendar.add(Calendar.DAY_OF_YEAR, daysSinceBirth);
            // Locations are reset before the starting house is initialised with this state. House
            // "000" is the starting rented home, the same one loadFromSave falls back to.
            HousingMarket.getInstance().resetLocations(this);
            rentedHouse = new House().initialize(HouseCatalog.getInstance().getHouseById("000"), this);
            EducationManager.getInstance().enroll(getApplication(), this, EducationCatalog.getInstance().getById("EDU-000"));
            currentDate = calendar.getTime();

            user.addLifeEvent(new LifeEvent().setBirth(appContext, 17));
            postInboxMessage(new Notification(appContext.getString(ResourceIds.introFirstTitle), appContext.getString(ResourceIds.introFirstBody)));
            postInboxMessage(new Notification(appContext.getString(ResourceIds.introSecondTitle), appContext.getString(ResourceIds.introSecondBody)));
            postInboxMessage(new Notification(appContext.getString(ResourceIds.introThirdTitle), appContext.getString(ResourceIds.introThirdBody)));
            postInboxMessage(new Notification(appContext.getString(ResourceIds.introFourthTitle), appContext.getString(ResourceIds.introFourthBody)));
            // The start cash quoted in this message comes from the same config value that is
            // assigned to cash below.
            postInboxMessage(new Notification(appContext.getString(ResourceIds.startCashTitle), appContext.getString(ResourceIds.startCashBody, RemoteConfigValues.getStartCashBalance())));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.errorWithException(TAG, "error in initFromNew", e);
        }
        // dayCounter exists only from here on. refreshInbox, which postInboxMessage calls above,
        // reads getDay() for entries with a nonzero expiryDay, so no such entry may be in the
        // inbox before this point.
        dayCounter = new MutableLiveData<>(0);
        cash = RemoteConfigValues.getStartCashBalance(); //start cash
        totalShopSpend =0;
        age = 17;
        lastDoctorDay = 0;
        StatsTracker.getInstance().incrementBirths(getApplication());
        // Influencers are set up with 0 years passed. initStocks is also called by loadFromSave
        // after saved stocks are restored.
        FollowerEngine.getInstance().initInfluencers(this, 0);
        EconomyManager.getInstance().initStocks(this);
        loaded = true;
    }

    /**
     * Rebuilds state from a toSaveJson string, filling defaults for keys that older saves lack and
     * upgrading older home data. Only JSONException is caught; on such a failure, fields read so
     * far stay set and loaded stays false. Other exceptions propagate.
     */
    public void loadFromSave(String currentGameJson) {

        try {
            Logger.debug(TAG, "saved json = " +currentGameJson);
            JSONObject gameJSON = new JSONObject(currentGameJson);
            saveName = gameJSON.optString("saveName");;
            lastRewardDay = gameJSON.optInt("lastRewardDay", -1);
            Person dataPlayer = new Person().fromJson(gameJSON.optJSONObject("user"));
            dayCounter = new MutableLiveData<>(gameJSON.optInt("day"));
            cash = gameJSON.optLong("cash");
            Calendar c = Calendar.getInstance();
            // A missing year or day of month falls back to the player's birth year or birth day.
            c.set(Calendar.YEAR, gameJSON.optInt("year", dataPlayer.yearOfBirth));

            c.set(Calendar.DATE, gameJSON.optInt("dayOfMonth",dataPlayer.dayOfBirth));
            int optMonth = gameJSON.optInt("month",-1);
            // When the month is missing, the birth month is used and the saved day count is added.
            // Day of month 10, birth month March and day 40 give 19 April.
            if (optMonth == -1) { // if no current month set, calculate from last birthday
                c.set(Calendar.MONTH, dataPlayer.monthOfBirth-1);
                c.add(Calendar.DAY_OF_YEAR, dayCounter.getValue());
            }else{
                c.set(Calendar.MONTH, optMonth);
            }

            currentDate = c.getTime();
            user = dataPlayer;
            totalShopSpend = gameJSON.optLong("totalShopSpend");
            lastCrimeDay = gameJSON.optInt("lastCrimeDay");
            lastCommunityServiceDay = gameJSON.optInt("lastCommunityServiceDay");
            crimeLockedUntil = gameJSON.optInt("crimeLockedUntil");
            pendingCrimeCapture = gameJSON.optInt("pendingCrimeCapture"); // crime has capture or not
            pendingCrimeId=gameJSON.optString("pendingCrimeId");

            age = gameJSON.optInt("age");
            // Backfills saves without parent ages with a random value from age+18 to age+37; age
            // 20 gives 38 to 57.
            if(user.father.age ==0){
                user.father.age = ThreadLocalRandom.current().nextInt(age+18, age+38);
            }
            if(user.mother.age ==0){
                user.mother.age = ThreadLocalRandom.current().nextInt(age+18, age+38);
            }
            lastDoctorDay = gameJSON.optInt("lastDoctor");
            lastExerciseDay = gameJSON.optInt("lastExerciseDay", 0);
            adPoints = gameJSON.optInt("adPoints", 2);
            outstandingLoanAmount=gameJSON.optInt("outstandingLoanAmount", 0);
            loanMonthlyPayment=gameJSON.optInt("loanMonthlyPayment", 0);
            monthlyPartnerIncome=gameJSON.optInt("monthlyPartnerIncome", 0);
            monthlyPartnerExpenses=gameJSON.optInt("monthlyPartnerExpenses", 0);
            followers = gameJSON.optLong("followers", 0);
            lastSocialPostDay = gameJSON.optInt("lastSocialPostDay", 0);
            lastSocialBoost = gameJSON.optInt("lastSocialBoost", 0);
            socialLevel = gameJSON.optInt("socialLevel", 0);

            houseEconomies.clear();
            JSONArray economyArray = gameJSON.optJSONArray("houseEconomies");
            if(economyArray!=null) {
                for (int ae = 0; ae < economyArray.length(); ae++) {
                    Market nextEconomy = new Market().fromJson(economyArray.getJSONObject(ae));
                    houseEconomies.add(nextEconomy);
                }
            }else{
                // no entry in saves, refresh here once now
                HousingMarket.getInstance().resetLocations(this);
            }
            overallEconomy = gameJSON.optDouble("overallEconomy", 1.0);
            // two house scenarios, rent or buy string, or object JSON
            if(gameJSON.has("livedHouse")){
                livedHouse = gameJSON.optString("livedHouse");
                Logger.debug(TAG, "housetest lived = true [" +livedHouse+"]");

            }
            if(gameJSON.has("rentedHouse")){
                Logger.debug(TAG, "housetest rentedHouse = true ");
                JSONObject rentedHouseJSON = gameJSON.optJSONObject("rentedHouse");
                if (rentedHouseJSON != null) {
                    Logger.debug(TAG, "housetest rentedHouse json " +rentedHouseJSON.toString());
                    rentedHouse = new House().fromJson(rentedHouseJSON);
                }
            }
            // transition old legacy player
            houses.clear();
            if(user.hasHome){ //Legacy user, one time run to set
                Logger.debug(TAG, "housetest legacy");
                Logger.logNonFatal("legacy house user, upgrade");
                // A legacy renter keeps a rentedHouse already loaded from the save; only when none
                // was saved is one built from user.home.
                if(user.renter && rentedHouse == null) {
                    Logger.debug(TAG, "housetest set rented house to " +user.home );
                    livedHouse = user.home;
                    rentedHouse = new House().initialize(HouseCatalog.getInstance().getHouseById(user.home), this);
                }
                if(!user.renter && user.home!=null) {
                    Logger.debug(TAG, "housetest set owned house to " +user.home );
                    rentedHouse = null; // we don't have to apply rent
                    houses.add( new House().initialize(HouseCatalog.getInstance().getHouseById(user.home), this));
                    livedHouse = user.home;
                }
            }

            // Final fallback: when no home is recorded at all, the player lives in house "000",
            // the same starting home initNewGame gives.
            if(livedHouse==null){
                Logger.debug(TAG, "housetest lived house still null, set parents");
                Logger.logNonFatal("lived house still null, set parents");
                livedHouse = "000";
                rentedHouse = new House().initialize(HouseCatalog.getInstance().getHouseById("000"), this);
            }

            Logger.debug(TAG, "housetest livedHouse " + livedHouse);
            Logger.debug(TAG, "housetest rentedHouse " + rentedHouse);

            Logger.debug(TAG, "housetest owned " + houses.size());

            // The futures, pets, partners, datingpool, subscriptions and inbox arrays are read
            // without a null check, so the save must contain them. The other lists accept a
            // missing key.
            futures = new ArrayList<SavedEvent>();
            JSONArray futureArray = gameJSON.optJSONArray("futures");
            for (int s=0; s < futureArray.length(); s++){
                SavedEvent saved = new SavedEvent().fromJson(futureArray.getJSONObject(s));
                futures.add(saved);
            }
            pets = new ArrayList<Pet>();
            JSONArray petsArray = gameJSON.optJSONArray("pets");
            for (int s=0; s < petsArray.length(); s++){
                Pet saved = new Pet().fromJson(petsArray.getJSONObject(s));
                pets.add(saved);
            }

            partners = new ArrayList<Partner>();
            JSONArray partnersArray = gameJSON.optJSONArray("partners");
            for (int s=0; s < partnersArray.length(); s++){
                Partner saved = new Partner().fromJson(partnersArray.getJSONObject(s));
                partners.add(saved);
            }
            exes = new ArrayList<Partner>();
            JSONArray exesArray = gameJSON.optJSONArray("exes");
            if(exesArray!=null) {
                for (int s = 0; s < exesArray.length(); s++) {
                    Partner saved = new Partner().fromJson(exesArray.getJSONObject(s));
                    exes.add(saved);
                }
            }

            datingPool = new ArrayList<Partner>();
            JSONArray datingPoolArray = gameJSON.optJSONArray("datingpool");
            for (int s=0; s < datingPoolArray.length(); s++){
                Partner saved = new Partner().fromJson(datingPoolArray.getJSONObject(s));
                datingPool.add(saved);
            }

            workFriends.clear();
            JSONArray workFriendArray = gameJSON.optJSONArray("workfriends");
            if(workFriendArray!=null) {
                for (int s = 0; s < workFriendArray.length(); s++) {
                    Friend saved = new Friend().fromJson(workFriendArray.getJSONObject(s));
                    workFriends.add(saved);
                }
            }
            //check for job,
            if(CareerManager.getInstance().hasJob(this)){
                CareerManager.getInstance().addWorkFriends(this);
            }

            investments.clear();
            JSONArray fundArray = gameJSON.optJSONArray("investments");
            if (fundArray!=null) {
                for (int s = 0; s < fundArray.length(); s++) {
                    Fund fund = new Fund().fromJson(fundArray.getJSONObject(s));
                    investments.put(fund.fundId, fund);
                }
            }

            stocks.clear();
            JSONArray stockArray = gameJSON.optJSONArray("stocks");
            if(stockArray!=null ){
                for (int s=0; s < stockArray.length(); s++){
                    Stock stock = new Stock().fromJson(stockArray.getJSONObject(s));
                    stocks.add(stock);
                }
            }
            // Called after the saved stocks are restored, so it works on the loaded list; a new
            // game calls it with an empty list.
            EconomyManager.getInstance().initStocks(this);


            subscriptions = new ArrayList<String>();
            JSONArray subscriptionsArray = gameJSON.optJSONArray("subscriptions");
            for (int s=0; s < subscriptionsArray.length(); s++){
                String next= subscriptionsArray.getString(s);
                subscriptions.add(next);
            }

            societies = new ArrayList<String>();
            JSONArray societiesArray = gameJSON.optJSONArray("societies");
            if(societiesArray!=null) {
                for (int s = 0; s < societiesArray.length(); s++) {
                    String next = societiesArray.getString(s);
                    societies.add(next);
                }
            }
            inbox = new ArrayList<Notification>();
            JSONArray inboxArray = gameJSON.optJSONArray("inbox");
            for (int s=0; s < inboxArray.length(); s++){
                Notification next = new Notification().fromJson(inboxArray.getJSONObject(s));
                inbox.add(next);
            }
            // pay out saved investments and notify the player
            if(investments.values().size() > 0){
            postInboxMessage(new Notification(getApplication().getString(ResourceIds.investmentPayoutTitle), getApplication().getString(ResourceIds.investmentPayoutBody), getDay().getValue()+21));
                for(Fund fund:investments.values()){
                    AnalyticsTracker.getInstance().logEvent("GAME_PAID_INVESTMENT_OFF");
                    addCash(fund.fundAmount);
                }
                investments.clear();
            }
            // saveVersion is the app version code written at save time; a missing value counts as
            // 0, so such saves always get this notice.
            if(gameJSON.optInt("saveVersion", 0)<70){
                postInboxMessage(new Notification(getApplication().getString(ResourceIds.oldSaveUpdateTitle), getApplication().getString(ResourceIds.oldSaveUpdateBody), getDay().getValue()+21));
            }

            influencers.clear();
            JSONArray influencerArray = gameJSON.optJSONArray("influencers");
            // Saves without influencers get a fresh set sized by the years passed; day 800 passes
            // 2.
            if(influencerArray==null){
                FollowerEngine.getInstance().initInfluencers(this, getYearsPassed());
            }else {
                for (int s = 0; s < influencerArray.length(); s++) {
                    Influencer next = new Influencer().fromJson(influencerArray.getJSONObject(s));
                    influencers.add(next);
                }
            }

            socialStaff.clear();
            JSONArray socialStaffArray = gameJSON.optJSONArray("socialStaff");
            if(socialStaffArray!=null) {
                for (int s = 0; s < socialStaffArray.length(); s++) {
                    socialStaff.add(socialStaffArray.optString(s));
                }
            }
            socialRewards.clear();
            JSONArray socialRewardArray = gameJSON.optJSONArray("socialRewards");
            if(socialRewardArray!=null) {
                for (int s = 0; s < socialRewardArray.length(); s++) {
                    socialRewards.add(socialRewardArray.optString(s));
                }
            }

            socialBrands.clear();
            JSONArray socialBrandArray = gameJSON.optJSONArray("socialBrands");
            if(socialBrandArray!=null) {
                for (int s = 0; s < socialBrandArray.length(); s++) {
                    socialBrands.add(socialBrandArray.optString(s));
                }
            }



            oneTimeAdRewardItems.clear();
            JSONArray oneTimeAdArray = gameJSON.optJSONArray("oneTimeAdRewardItems");
            if(oneTimeAdArray!=null) {
                for (int s = 0; s < oneTimeAdArray.length(); s++) {
                    oneTimeAdRewardItems.add(oneTimeAdArray.optString(s));
                }
            }

            // one time reward reapplied to
            for(String nextRewardId: (ArrayList<String>)oneTimeAdRewardItems){
                PromoCode nextReward = AdvertCatalog.getInstance().findById(nextRewardId);
                if(nextReward!=null){
                    nextReward.applyReward(this);
                }
            }
            // update children parent partner references, for existing saves from older versions or changes
            for(Child next: getPlayer().children){
                // "".equals matches only an empty name, so a null parent name is left unchanged.
                if("".equals(next.parentOneName)){
                    next.parentOneName = getPlayer().name;
                    next.parentOneGender = getPlayer().gender;
                }

                if("".equals(next.parentTwoName)){
                    // A missing second parent is filled from the married partner. Without one, a
                    // placeholder name is used with MALE when the player is not MALE and FEMALE
                    // when the player is.
                    Partner marriedPartner = DatingLogic.getInstance().getMarriedPartner(this);
                    if(marriedPartner == null){
                        //married but no partner found, set mysterty person not name
                        next.parentTwoName = getApplication().getString(ResourceIds.unknownParentName);
                        next.parentTwoGender = getPlayer().gender == Gender.MALE ? Gender.FEMALE : Gender.MALE;
                    }else{
                        next.parentTwoName = marriedPartner.name;
                        next.parentTwoGender = marriedPartner.gender;
                    }
                }
            }
            // The owned list is replaced only when the key exists; an empty array still clears a
            // legacy house added above.
            JSONArray ownedArray = gameJSON.optJSONArray("houses");
            if(ownedArray!=null) {
                houses.clear();
                for (int m = 0; m < ownedArray.length(); m++) {
                    houses.add(new House().fromJson(ownedArray.getJSONObject(m)));
                }
            }

            JSONArray houseMarketArray = gameJSON.optJSONArray("houseMarket");
            // The market is cleared even when the key is missing, so such saves start with no
            // houses for sale.
            houseMarket.clear();
            if(houseMarketArray!=null) {
                for (int m = 0; m < houseMarketArray.length(); m++) {
                    houseMarket.add(new House().fromJson(houseMarketArray.getJSONObject(m)));
                }
            }

            JSONArray redeemedArray = gameJSON.optJSONArray("redeemed");
            redeemed.clear();
            if(redeemedArray!=null) {
                for (int m = 0; m < redeemedArray.length(); m++) {
                    redeemed.add(redeemedArray.optString(m));
                }
            }
            JSONArray businessArray = gameJSON.optJSONArray("businesses");
            businesses.clear();
            if(businessArray!=null) {
                for (int m = 0; m < businessArray.length(); m++) {
                    Business nextBusiness = new Business().fromJson(businessArray.optJSONObject(m));
                    // Duplicates, as judged by Business equality, are dropped and the first copy
                    // is kept.
                    if(!businesses.contains(nextBusiness)){
                        businesses.add(nextBusiness);
                    }
                }
            }


            JSONArray employeesArray = gameJSON.optJSONArray("availableEmployees");
            availableEmployees.clear();
            if(employeesArray!=null) {
                for (int m = 0; m < employeesArray.length(); m++) {
                    availableEmployees.add(new Employee().fromJson(employeesArray.optJSONObject(m)));
                }
            }
            JSONArray contractArray = gameJSON.optJSONArray("availableContracts");
            availableContracts.clear();
            if(contractArray!=null) {
                for (int m = 0; m < contractArray.length(); m++) {
                    availableContracts.add(new Contract().fromJson(contractArray.optJSONObject(m)));
                }
            }
            JSONArray businessInventoryArray = gameJSON.optJSONArray("businessMarket");
            businessMarket.clear();
            if(businessInventoryArray!=null) {
                for (int m = 0; m < businessInventoryArray.length(); m++) {
                    businessMarket.add(new InventoryItem().fromJson(businessInventoryArray.optJSONObject(m)));
                }
            }
            JSONArray talentArray = gameJSON.optJSONArray("talents");

            talents.clear();
            if(talentArray!=null) {
                for (int m = 0; m < talentArray.length(); m++) {
                    talents.add(new Adult().fromJson(talentArray.optJSONObject(m)));
                }
            }

            loaded = true;

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.errorWithException(TAG, "error in initFromSave", e);
        }
    }

    /**
     * A single simulated day, with the same boundary handling as advanceTime(1).
     */
    public void advanceOneDay() {
        advanceTime(1);
    }

    /**
     * Adds the note unless an entry with an equal title and detail is already in the inbox, and
     * recomputes the unread count either way. Stored entries need a non-null title and detail,
     * because equals is called on them.
     */
    public void postInboxMessage(Notification note ) {
        Logger.debug(TAG, "post Info ["+note.title+"]["+note.detail+"]");
        for (Notification next:inbox) {
            if (next.title.equals(note.title) && next.detail.equals(note.detail)) {
                refreshInbox();
                Logger.debug(TAG, "post Info skip, already here");
                return;
            }
        }
        Logger.debug(TAG, "post Info add");
        inbox.add(note);
        refreshInbox();
    }

    /**
     * Removes the first entry equal to note and then recounts unread entries, dropping any that
     * have expired.
     */
    public void removeInboxMessage(Notification note ) {
        inbox.remove(note);
        refreshInbox();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setLastDoctorDay(int lastDoctorDay) {
        this.lastDoctorDay = lastDoctorDay;
    }

    public void setLastRewardDay(int lastRewardDay) {
        this.lastRewardDay = lastRewardDay;
    }

    /**
     * Subtracts without a balance check. A negative result is handled by the next day's end
     * checks: a warning when the balance crosses zero and bankruptcy below -1500.
     */
    public void spendCash(long i) {
        cash -=i;
    }

    /**
     * Each event type is tested in its own if, so exactly the block for this event's type runs.
     * For a new friendship, the six-friend notice shows only when the count becomes exactly 6.
     */
    public void handleFuture(SavedEvent eventToHandle) {
        Logger.debug(TAG, "actionFutureEvent ["+eventToHandle.getEventType() +"]");
        Logger.logNonFatal("actionFutureEvent ["+eventToHandle.getEventType() +"]");
        if(eventToHandle.getEventType() == EventType.NEW_FRIENDSHIP) {
            StatsTracker.getInstance().incrementNewFriends(getApplication());
            getPlayer().addFriend(getApplication(), this, (Friend) eventToHandle.getFutureEvent());
            if (getPlayer().friends.size() == 6) {
                Notifier.show(getApplication(), getApplication().getString(ResourceIds.sixFriendsText));
            }
        }
        if(eventToHandle.getEventType() == EventType.END_GAME){
            if(getPlayer()!=null){
                getPlayer().health = 60;
            }else{
                Logger.logNonFatal("null user, can't add health lifeline");
            }
        }
        if (eventToHandle.getEventType() == EventType.BIRTHDAY) {
            Decision birthdayEvents = (Decision)eventToHandle.getFutureEvent();
            if (birthdayEvents != null) {
                addCash(birthdayEvents.effectValue);
            } else {
                Logger.logNonFatal("no eventToProcess for birthday");
            }
        }
        if(eventToHandle.getEventType() == EventType.WORK_FIRED){
            CareerManager.getInstance().fireFromJob(getApplication(), this);
        }

    }

    /**
     * Adds with logging before and after; a negative amount lowers the balance the same way
     * spendCash does.
     */
    public void addCash(long i) {
        Logger.logNonFatal("addCash before ["+cash+"]");
        Logger.debug(TAG, "addCash before ["+cash+"]");
        cash+=i;
        Logger.debug(TAG, "addCash after ["+cash+"]");
        Logger.logNonFatal("addCash after ["+cash+"]");

    }

    public void addFuture(SavedEvent eventToSave) {
        futures.add(eventToSave);
    }

    public Pet addPet(String name, Prompt petPrompt) {

        // The pet's id is the current day number, so two pets added on the same day share an id.
        int newId= getDay().getValue();
        Pet newPet = new Pet(name, petPrompt.key, newId);
        getPets().add(newPet);
        return newPet;
    }

    /**
     * Steps through the days one at a time so that no week, month or year boundary is skipped.
     * Each date is computed from the original currentDate plus its offset. From 30 January with
     * i=3, the days run for 31 January, 1 February (monthly block) and 2 February, as day numbers
     * start+1 to start+3.
     */
    public void advanceTime(int i) {
        //increment day counter using difference
        Logger.debug(TAG, "advance time ["+i+"]");
        int startDay = dayCounter.getValue();
        Calendar cal = Calendar.getInstance();
        for (int nextOffset = 1; nextOffset < i +1; nextOffset++) {
            // move forward days
            Logger.debug(TAG, "advance by ["+ nextOffset +"]");
            cal.setTime(currentDate);
            cal.add(Calendar.DAY_OF_YEAR, nextOffset); //days from the start, so each day is processed once
            advanceDay(startDay + nextOffset, cal.getTime());
        }
        // currentDate and dayCounter move only once, after every day has run, which is why
        // getDay() inside advanceDay still reports the starting day.
        currentDate = cal.getTime();
        dayCounter.setValue(startDay + i);
        Logger.debug(TAG, "advance complete");

    }

    public int getAge() {
        return age;
    }

    public long getCash() {
        return cash;
    }

    public ArrayList<Friend> getWorkFriends() {
        if(workFriends==null){
            workFriends = new ArrayList<Friend>();
        }
        return workFriends;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public ArrayList<Partner> getDatingPool() {
        if(datingPool==null){
            datingPool = new ArrayList<Partner>();
        }
        return datingPool;
    }

    /**
     * Null until initNewGame or loadFromSave has run.
     */
    public LiveData<Integer> getDay() {
        return dayCounter;
    }

    public ArrayList<Partner> getExes() {
        if(exes==null){
            exes= new ArrayList<Partner>();
        }
        return exes;
    }

    /**
     * Produces text such as "05 Mar"; Locale.US keeps English month abbreviations whatever the
     * device language.
     */
    public String getFormattedDate() {
        Date currentDate = getCurrentDate();
        return new SimpleDateFormat("dd MMM", Locale.US).format(currentDate);
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what
     * clearExpiredFutures and toSaveJson see.
     */
    public ArrayList<SavedEvent> getFutures() {
        return futures;
    }

    public ArrayList<Notification> getInbox() {
        return inbox;
    }

    public ArrayList<Influencer> getInfluencers() {
        return influencers;
    }
}
