/*
 * Keeps lifetime gameplay counters in the app's private SharedPreferences, reached through one
 * lazily created shared instance. Most counters live in the "stats" file under fixed keys, while
 * per-item counters go to "petStats", "holidayStats", "shopStats", "subStats" and "talentStats",
 * keyed by the passed object's id or key. Each increment method does a read-add-one-write through
 * incrementStat, and each getter reads through getStat with 0 as the default. A few increments
 * also bump a Play Games event when an account is signed in. "careerStats" holds a per-product
 * high-water mark instead of a count, and resetAllStats leaves it alone.
 */
package app.sim;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import app.core.Logger;
import app.ids.ResourceIds;

import app.game.ContactRecord;
import app.game.EventDef;
import app.game.FriendRecord;
import app.game.Product;
import app.game.Prompt;
import app.game.ShopItem;
import app.game.Talent;

/**
 * Holds no counter values in fields; every number lives in preference files, so counts survive
 * process restarts and any instance sees the same data.
 */
public class StatsTracker {

  /**
   * Tag passed to Logger when getStat or incrementStat catches an exception.
   */
  private static final String LOG_TAG = "g0";
  /**
   * Created on the first getInstance call and reused by every later call.
   */
  private static StatsTracker instance;

  public static StatsTracker getInstance() {

    if (instance == null) {
      instance = new StatsTracker();
    }
    return instance;
  }

  /**
   * Raises a Play Games event by 1 through the events client, passing the given id as the event
   * id. It does nothing when no account is signed in. Any exception, including one from the Games
   * client, is caught and printed, so callers never see a failure here. Callers run it after their
   * incrementStat call, so the local counter is stored either way.
   */
  private void incrementAchievement(Context context, String achievementId) {

    try {
      // no signed-in account means the player is not signed in to Play Games
      if (GoogleSignIn.getLastSignedInAccount(context) != null) {
        // The signed-in account is fetched a second time here to build the events client for that
        // account.
        Games.getEventsClient(context,
            GoogleSignIn.getLastSignedInAccount(context)).increment(achievementId, 1);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads one int counter from the named preference file. A missing key yields 0. Any exception is
   * logged and also turns into 0, for example a ClassCastException when the key holds a non-int
   * value. Callers therefore cannot tell an absent counter from a failed read.
   */
  private int getStat(Context context, String file, String key) {

    try {
      SharedPreferences preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
      return preferences.getInt(key, 0);
    } catch (Exception e) {
      Logger.errorWithException(LOG_TAG, "failed getValue", e);
      e.printStackTrace();
    }

    return 0;
  }

  /**
   * Adds one to an int counter. The current value is read with a default of 0 and written back
   * incremented: an absent key becomes 1, and a stored 4 becomes 5. apply updates the in-memory
   * preferences at once and writes to disk in the background, so a getStat call right after this
   * sees the new value. A counter at Integer.MAX_VALUE would wrap to Integer.MIN_VALUE. Failures
   * are logged and swallowed.
   */
  private void incrementStat(Context context, String file, String key) {

    try {
      SharedPreferences preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      int previousValue = preferences.getInt(key, 0);
      ++previousValue;
      editor.putInt(key, previousValue);
      editor.apply();
    } catch (Exception e) {
      Logger.errorWithException(LOG_TAG, "failed increment", e);
      e.printStackTrace();
    }
  }

  /**
   * Reads "install_version" directly instead of through getStat, so exceptions propagate to the
   * caller rather than becoming 0. The key sits in the "stats" file, which resetAllStats clears,
   * so after a reset this returns 0 until something writes the key again.
   */
  public int getInstallVersion(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("stats", Context.MODE_PRIVATE);
    return preferences.getInt("install_version", 0);
  }

  /**
   * Counts a child in "stats" and then raises the Play Games event whose id is stored in the
   * ResourceIds.achievement_bitin_bundle string resource.
   */
  public void incrementChildren(Context context) {
    incrementStat(context, "stats", "children");
    incrementAchievement(context, context.getString(ResourceIds.achievement_bitin_bundle));
  }

  public void incrementSocialFire(Context context) {
    incrementStat(context, "stats", "socialFire");
  }

  public void incrementCompanyClosed(Context context) {
    incrementStat(context, "stats", "companyClosed");
  }

  public void incrementSocialHire(Context context) {
    incrementStat(context, "stats", "socialHire");
  }

  /**
   * Shares the "invest" key with incrementInvest; each getter and its increment method must name
   * the same key string in the same file.
   */
  public int getInvest(Context context) {
    return getStat(context, "stats", "invest");
  }

  public void incrementCompanyFailed(Context context) {
    incrementStat(context, "stats", "companyFailed");
  }

  /**
   * This is one of only two increment methods in the file with a null guard. A null context
   * returns without counting anything or touching Play Games, where other methods would fail when
   * they first use the context.
   */
  public void incrementStartBusiness(Context context) {
    if (context == null) {
      return;
    }
    incrementStat(context, "stats", "startBusiness");
    incrementAchievement(context, context.getString(ResourceIds.achievement_mini_search));
  }

  public int getInvestWithdraw(Context context) {
    return getStat(context, "stats", "investWithdraw");
  }

  public void incrementCoursesFinished(Context context) {
    incrementStat(context, "stats", "coursesFinished");
  }

  public void incrementStartContract(Context context) {
    incrementStat(context, "stats", "startContract");
  }

  public int getItemsBought(Context context) {
    return getStat(context, "stats", "itemsBought");
  }

  public void incrementCoursesHighFinished(Context context) {
    incrementStat(context, "stats", "coursesHighFinished");
  }

  /**
   * Counts into "subStats" under the contact's id. The FriendRecord overload further down writes
   * to the same file keyed by its own id, so a contact and a friend with equal ids add to one
   * shared counter.
   */
  public void incrementSubStat(Context context, ContactRecord record) {
    incrementStat(context, "subStats", record.id);
  }

  public int getItemsSold(Context context) {
    return getStat(context, "stats", "itemsSold");
  }

  public void incrementCoursesQuit(Context context) {
    incrementStat(context, "stats", "coursesQuit");
  }

  public void incrementSubsCancelled(Context context) {
    incrementStat(context, "stats", "subsCancelled");
  }

  public int getJobsFired(Context context) {
    return getStat(context, "stats", "jobsFired");
  }

  public void incrementCoursesStart(Context context) {
    incrementStat(context, "stats", "coursesStart");
  }

  public void incrementSubsTaken(Context context) {
    incrementStat(context, "stats", "subsTaken");
  }

  public int getJobsPromoted(Context context) {
    return getStat(context, "stats", "jobsPromoted");
  }

  public void incrementDeaths(Context context) {
    incrementStat(context, "stats", "deaths");
  }

  public void incrementSwitchFood(Context context) {
    incrementStat(context, "stats", "switchFood");
  }

  public int getJobsQuit(Context context) {
    return getStat(context, "stats", "jobsQuit");
  }

  public void incrementEndFriend(Context context) {
    incrementStat(context, "stats", "endFriend");
  }

  /**
   * The other null guard: a null talent counts nothing. getTalentStat has no such guard and reads
   * talent.id directly.
   */
  public void incrementTalentStat(Context context, Talent talent) {

    if (talent != null) {
      incrementStat(context, "talentStats", talent.id);
    }
  }

  public int getJobs(Context context) {
    return getStat(context, "stats", "jobs");
  }

  public void incrementExercise(Context context) {
    incrementStat(context, "stats", "exercise");
  }

  public void incrementTherapy(Context context) {
    incrementStat(context, "stats", "therapy");
  }

  public int getLoans(Context context) {
    return getStat(context, "stats", "loans");
  }

  public void incrementFinishContract(Context context) {
    incrementStat(context, "stats", "finishContract");
  }

  public void incrementTryBaby(Context context) {
    incrementStat(context, "stats", "tryBaby");
  }

  public int getNewFriends(Context context) {
    return getStat(context, "stats", "newFriends");
  }

  public void incrementFireEmployee(Context context) {
    incrementStat(context, "stats", "fireEmployee");
  }

  public void incrementDoctorVisit(Context context) {
    incrementStat(context, "stats", "doctorVisit");
  }

  public int getBirths(Context context) {
    return getStat(context, "stats", "births");
  }

  public void incrementFriendInteraction(Context context) {
    incrementStat(context, "stats", "friendInteraction");
  }

  public void incrementBrandsWorked(Context context) {
    incrementStat(context, "stats", "brandsWorked");
  }

  public int getParentsInteract(Context context) {
    return getStat(context, "stats", "parentsInteract");
  }

  public void incrementFriendshipBroken(Context context) {
    incrementStat(context, "stats", "friendshipBroken");
  }

  public int getPartnerInteraction(Context context) {
    return getStat(context, "stats", "partnerInteraction");
  }

  public void incrementHireEmployee(Context context) {
    incrementStat(context, "stats", "hireEmployee");
  }

  /**
   * Clears six per-player files: "stats", "petStats", "holidayStats", "shopStats", "subStats" and
   * "talentStats". "careerStats" is not cleared, so the per-product maxima from updateCareerStat
   * survive a reset. Clearing "stats" also removes "install_version". Each file is applied on its
   * own, so the clears do not form a single atomic step.
   */
  public void resetAllStats(Context context) {

    SharedPreferences.Editor editor = context.getSharedPreferences("stats",
        Context.MODE_PRIVATE).edit();
    editor.clear();
    editor.apply();

    SharedPreferences.Editor editor1 = context.getSharedPreferences("petStats",
        Context.MODE_PRIVATE).edit();
    editor1.clear();
    editor1.apply();

    SharedPreferences.Editor editor2 = context.getSharedPreferences("holidayStats",
        Context.MODE_PRIVATE).edit();
    editor2.clear();
    editor2.apply();

    SharedPreferences.Editor editor3 = context.getSharedPreferences("shopStats",
        Context.MODE_PRIVATE).edit();
    editor3.clear();
    editor3.apply();

    SharedPreferences.Editor editor4 = context.getSharedPreferences("subStats",
        Context.MODE_PRIVATE).edit();
    editor4.clear();
    editor4.apply();

    SharedPreferences.Editor editor5 = context.getSharedPreferences("talentStats",
        Context.MODE_PRIVATE).edit();
    editor5.clear();
    editor5.apply();
  }

  /**
   * Reads the "petStats" counter keyed by the prompt's key, the same key incrementPetStat writes.
   */
  public int getPetStat(Context context, Prompt prompt) {
    return getStat(context, "petStats", prompt.key);
  }

  /**
   * Counts in "holidayStats" keyed by the event's id; getHolidayStat reads the same key.
   */
  public void incrementHolidayStat(Context context, EventDef event) {
    incrementStat(context, "holidayStats", event.id);
  }

  /**
   * Stores a high-water mark of level plus one under the product's name, so 0 can mean nothing
   * recorded. For example, with no entry yet, level 2 stores 3. A later call with level 1 compares
   * 3 < 2, finds it false, and writes nothing. A later call with level 4 stores 5. Nothing is
   * written unless the value grows. There is no try/catch, so exceptions reach the caller.
   */
  public void updateCareerStat(Context context, Product product, int level) {

    SharedPreferences preferences = context.getSharedPreferences("careerStats",
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // A missing entry reads as 0, so level 0 on a new product still passes the check and stores 1.
    int prevMax = preferences.getInt(product.name, 0);
    if (prevMax < (level + 1)) {
      editor.putInt(product.name, level + 1);
      editor.apply();
    }
  }

  public int getPetAdopt(Context context) {
    return getStat(context, "stats", "petAdopt");
  }

  public void incrementHolidayTrips(Context context) {
    incrementStat(context, "stats", "holidayTrips");
  }

  public int getPetDied(Context context) {
    return getStat(context, "stats", "petDied");
  }

  public void incrementInvest(Context context) {
    incrementStat(context, "stats", "invest");
  }

  public int getPetGiveUp(Context context) {
    return getStat(context, "stats", "petGiveUp");
  }

  public void incrementInvestWithdraw(Context context) {
    incrementStat(context, "stats", "investWithdraw");
  }

  /**
   * The key is spelled "petInteration" here and in incrementPetInteration; both sides must keep
   * the same spelling to reach one counter.
   */
  public int getPetInteration(Context context) {
    return getStat(context, "stats", "petInteration");
  }

  public void incrementItemsBought(Context context) {
    incrementStat(context, "stats", "itemsBought");
  }

  public int getPostNegFailed(Context context) {
    return getStat(context, "stats", "postNegFailed");
  }

  public void incrementItemsSold(Context context) {
    incrementStat(context, "stats", "itemsSold");
  }

  public int getPostNegSuccess(Context context) {
    return getStat(context, "stats", "postNegSuccess");
  }

  public void incrementJobsFired(Context context) {
    incrementStat(context, "stats", "jobsFired");
  }

  public int getRelationshipBroken(Context context) {
    return getStat(context, "stats", "relationshipBroken");
  }

  public void incrementJobsPromoted(Context context) {
    incrementStat(context, "stats", "jobsPromoted");
  }

  public int getRelationshipChats(Context context) {
    return getStat(context, "stats", "relationshipChats");
  }

  public void incrementJobsQuit(Context context) {
    incrementStat(context, "stats", "jobsQuit");
  }

  public int getRelationshipDivorce(Context context) {
    return getStat(context, "stats", "relationshipDivorce");
  }

  public void incrementJobs(Context context) {
    incrementStat(context, "stats", "jobs");
  }

  public int getRelationshipEnded(Context context) {
    return getStat(context, "stats", "relationshipEnded");
  }

  public void incrementLoans(Context context) {
    incrementStat(context, "stats", "loans");
  }

  /**
   * Returns the stored level-plus-one maximum written by updateCareerStat, or 0 when the product
   * has no entry; subtract one to get the highest level seen. Like updateCareerStat, it has no
   * exception handling.
   */
  public int getCareerStat(Context context, Product product) {

    SharedPreferences preferences = context.getSharedPreferences("careerStats",
        Context.MODE_PRIVATE);
    return preferences.getInt(product.name, 0);
  }

  public int getRelationshipEngaged(Context context) {
    return getStat(context, "stats", "relationshipEngaged");
  }

  public void incrementNewFriends(Context context) {
    incrementStat(context, "stats", "newFriends");
  }

  public int getBabyAdoption(Context context) {
    return getStat(context, "stats", "babyAdoption");
  }

  public int getRelationshipGifts(Context context) {
    return getStat(context, "stats", "relationshipGifts");
  }

  public void incrementBirths(Context context) {
    incrementStat(context, "stats", "births");
  }

  public int getBankrupt(Context context) {
    return getStat(context, "stats", "bankrupt");
  }

  public int getRelationshipMarried(Context context) {
    return getStat(context, "stats", "relationshipMarried");
  }

  public void incrementParentsInteract(Context context) {
    incrementStat(context, "stats", "parentsInteract");
  }

  public int getBirthdays(Context context) {
    return getStat(context, "stats", "birthdays");
  }

  public int getRelationshipOfficial(Context context) {
    return getStat(context, "stats", "relationshipOfficial");
  }

  public void incrementPartnerInteraction(Context context) {
    incrementStat(context, "stats", "partnerInteraction");
  }

  public int getBuyHouse(Context context) {
    return getStat(context, "stats", "buyHouse");
  }

  public int getRelationshipRejected(Context context) {
    return getStat(context, "stats", "relationshipRejected");
  }

  public void incrementPetDied(Context context) {
    incrementStat(context, "stats", "petDied");
  }

  public int getBrandsWorked(Context context) {
    return getStat(context, "stats", "brandsWorked");
  }

  public int getRelationshipStarted(Context context) {
    return getStat(context, "stats", "relationshipStarted");
  }

  /**
   * Counts in "petStats" under the prompt's key. Different prompts with equal keys share one
   * counter.
   */
  public void incrementPetStat(Context context, Prompt prompt) {
    incrementStat(context, "petStats", prompt.key);
  }

  public int getCheckSocialLeaderboard(Context context) {
    return getStat(context, "stats", "checkSocialLeaderboard");
  }

  public int getRentHouse(Context context) {
    return getStat(context, "stats", "rentHouse");
  }

  public void incrementPetAdopt(Context context) {
    incrementStat(context, "stats", "petAdopt");
  }

  /**
   * The key is spelled "childInteration" here and in incrementChildInteration; both must keep the
   * same spelling to reach one counter.
   */
  public int getChildInteration(Context context) {
    return getStat(context, "stats", "childInteration");
  }

  public int getSocialPost(Context context) {
    return getStat(context, "stats", "socialPost");
  }

  public void incrementPetGiveUp(Context context) {
    incrementStat(context, "stats", "petGiveUp");
  }

  public int getChildren(Context context) {
    return getStat(context, "stats", "children");
  }

  public int getSocialFire(Context context) {
    return getStat(context, "stats", "socialFire");
  }

  public void incrementPetInteration(Context context) {
    incrementStat(context, "stats", "petInteration");
  }

  public int getCompanyClosed(Context context) {
    return getStat(context, "stats", "companyClosed");
  }

  public int getSocialHire(Context context) {
    return getStat(context, "stats", "socialHire");
  }

  public void incrementPostNegFailed(Context context) {
    incrementStat(context, "stats", "postNegFailed");
  }

  public int getCompanyFailed(Context context) {
    return getStat(context, "stats", "companyFailed");
  }

  public int getStartBusiness(Context context) {
    return getStat(context, "stats", "startBusiness");
  }

  public void incrementPostNegSuccess(Context context) {
    incrementStat(context, "stats", "postNegSuccess");
  }

  public int getCoursesFinished(Context context) {
    return getStat(context, "stats", "coursesFinished");
  }

  public int getStartContract(Context context) {
    return getStat(context, "stats", "startContract");
  }

  public void incrementRelationshipBroken(Context context) {
    incrementStat(context, "stats", "relationshipBroken");
  }

  public int getCoursesHighFinished(Context context) {
    return getStat(context, "stats", "coursesHighFinished");
  }

  public int getSubsCancelled(Context context) {
    return getStat(context, "stats", "subsCancelled");
  }

  public void incrementRelationshipChats(Context context) {
    incrementStat(context, "stats", "relationshipChats");
  }

  public int getCoursesQuit(Context context) {
    return getStat(context, "stats", "coursesQuit");
  }

  public int getSubsTaken(Context context) {
    return getStat(context, "stats", "subsTaken");
  }

  public void incrementRelationshipDate(Context context) {
    incrementStat(context, "stats", "relationshipDate");
  }

  public int getCoursesStart(Context context) {
    return getStat(context, "stats", "coursesStart");
  }

  public int getSwitchFood(Context context) {
    return getStat(context, "stats", "switchFood");
  }

  public void incrementRelationshipDivorce(Context context) {
    incrementStat(context, "stats", "relationshipDivorce");
  }

  public int getDeaths(Context context) {
    return getStat(context, "stats", "deaths");
  }

  /**
   * Reads the "talentStats" counter keyed by the talent's id. A null talent fails on the field
   * access, unlike incrementTalentStat, which skips null.
   */
  public int getTalentStat(Context context, Talent talent) {
    return getStat(context, "talentStats", talent.id);
  }

  public void incrementRelationshipEnded(Context context) {
    incrementStat(context, "stats", "relationshipEnded");
  }

  public int getDoctorVisit(Context context) {
    return getStat(context, "stats", "doctorVisit");
  }

  public int getTherapy(Context context) {
    return getStat(context, "stats", "therapy");
  }

  public void incrementRelationshipEngaged(Context context) {
    incrementStat(context, "stats", "relationshipEngaged");
  }

  public int getEndFriend(Context context) {
    return getStat(context, "stats", "endFriend");
  }

  public int getTryBaby(Context context) {
    return getStat(context, "stats", "tryBaby");
  }

  public void incrementRelationshipGifts(Context context) {
    incrementStat(context, "stats", "relationshipGifts");
  }

  public int getExercise(Context context) {
    return getStat(context, "stats", "exercise");
  }

  public void incrementRelationshipMarried(Context context) {
    incrementStat(context, "stats", "relationshipMarried");
  }

  public int getFinishContract(Context context) {
    return getStat(context, "stats", "finishContract");
  }

  public void incrementRelationshipOfficial(Context context) {
    incrementStat(context, "stats", "relationshipOfficial");
  }

  public int getFireEmployee(Context context) {
    return getStat(context, "stats", "fireEmployee");
  }

  public void incrementBabyAdoption(Context context) {
    incrementStat(context, "stats", "babyAdoption");
  }

  public void incrementRelationshipRejected(Context context) {
    incrementStat(context, "stats", "relationshipRejected");
  }

  public int getFriendInteraction(Context context) {
    return getStat(context, "stats", "friendInteraction");
  }

  public void incrementBankrupt(Context context) {
    incrementStat(context, "stats", "bankrupt");
  }

  public void incrementRelationshipStarted(Context context) {
    incrementStat(context, "stats", "relationshipStarted");
  }

  public int getFriendshipBroken(Context context) {
    return getStat(context, "stats", "friendshipBroken");
  }

  /**
   * Counts a birthday, then raises the Play Games event whose id is stored in the
   * ResourceIds.achievement_happy_birthday resource.
   */
  public void incrementBirthdays(Context context) {
    incrementStat(context, "stats", "birthdays");
    incrementAchievement(context, context.getString(ResourceIds.achievement_happy_birthday));
  }

  public void incrementRentHouse(Context context) {
    incrementStat(context, "stats", "rentHouse");
  }

  public int getHireEmployee(Context context) {
    return getStat(context, "stats", "hireEmployee");
  }

  /**
   * Counts a house purchase, then raises the event whose id is stored in
   * ResourceIds.achievement_1k_puny_earner.
   */
  public void incrementBuyHouse(Context context) {
    incrementStat(context, "stats", "buyHouse");
    incrementAchievement(context, context.getString(ResourceIds.achievement_1k_puny_earner));
  }

  /**
   * Counts in "shopStats" keyed by the shop item's id. The only way to zero it is the full
   * resetAllStats, and the shown code has no getter for it.
   */
  public void incrementShopStat(Context context, ShopItem shopItem) {
    incrementStat(context, "shopStats", shopItem.id);
  }

  /**
   * Returns 0 for an event that has never been counted or when the read fails.
   */
  public int getHolidayStat(Context context, EventDef event) {
    return getStat(context, "holidayStats", event.id);
  }

  public void incrementCheckSocialLeaderboard(Context context) {
    incrementStat(context, "stats", "checkSocialLeaderboard");
  }

  /**
   * Writes to the same "subStats" keys as the ContactRecord overload, so the two record types
   * share counters whenever their ids match.
   */
  public void incrementSubStat(Context context, FriendRecord record) {
    incrementStat(context, "subStats", record.id);
  }

  public int getHolidayTrips(Context context) {
    return getStat(context, "stats", "holidayTrips");
  }

  public void incrementChildInteration(Context context) {
    incrementStat(context, "stats", "childInteration");
  }

  /**
   * Counts a social post, then raises the event whose id is stored in
   * ResourceIds.achievement_followers. As with the other event calls, the local counter is already
   * stored before Play Games is contacted.
   */
  public void incrementSocialPost(Context context) {
    incrementStat(context, "stats", "socialPost");
    incrementAchievement(context, context.getString(ResourceIds.achievement_followers));
  }
}
