/*
 * Models the player character: name and face, both parents, home, job, education, stats, friends,
 * children, life events and owned shop items. fromJson copies a saved JSON object into this
 * instance and toJson writes it back. Several keys differ from the field names, such as workId for
 * jobId and educationId for currentCourse, so the two methods must change together. getTitle
 * resolves the job through WorkCatalog, and formatBirthday renders the stored day and month.
 */
package app.game;

import app.catalog.WorkCatalog;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.Logger;
import app.sim.GameState;

public class Person implements JsonConvertible {

    /**
     * The log tag passed to Logger when toJson fails, assigned in the static block.
     */
    private static final String TAG;

    public int educationDuration;
    public String currentCourse;
    public int educationPerformance;

    public Gender gender;
    public int happiness;
    public int fitness;

    public int health;
    public int morality;
    public int logic;
    public String name;
    /**
     * The lists are final and start empty; fromJson appends without clearing, so loading twice
     * into one instance duplicates every entry.
     */
    public final ArrayList<LifeEvent> events = new ArrayList();
    /**
     * The default face, which fromJson also restores when the stored faceId is empty.
     */
    public String faceId = "001";
    public String jobId;
    /**
     * home, renter and hasHome keep these defaults unless fromJson finds both the home key and the
     * renter key.
     */
    public String home = "000";
    public boolean renter = true;
    public boolean hasHome = false;
    public ArrayList<String> ownedItems = new ArrayList<>();
    public Candidate mother;
    public Candidate father;
    public Gender preferredGender;
    public int parentRelationship = 50;
    public int spareValue = 0;
    public String food = "000";
    public boolean datingEnabled = false;
    public int dayOfBirth;
    public int monthOfBirth;
    public int yearOfBirth;
    /**
     * The pattern gives a two-digit day and a short month name in the default locale, for example
     * 14 Mar in English.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
    public final ArrayList<Friend> friends = new ArrayList<>();
    public final ArrayList<Child> children = new ArrayList<>();
    public int workMotivation;
    public int lastReviewDay;
    public int socialScore;
    public int jobLevel;
    public int jobStartDay;

    static {
        TAG = "b1";
    }

    /** The title of the player's job, or "" without one. */
    public String getTitle() {
        // Null and empty are checked before the lookup, because fromJson stores an empty string
        // when workId is missing; an id the catalog returns null for also yields an empty title.
        Product job = jobId == null || jobId.isEmpty() ? null : WorkCatalog.getInstance().getDefaultFromId(jobId);
        return job != null ? job.getTitle() : "";
    }

    public void addLifeEvent(LifeEvent event) {
        this.events.add(event);
    }

    /**
     * Adds the friend and then appends a LifeEvent built from the context and that friend, so each
     * list grows by one.
     */
    public void addFriend(Context context, GameState gameState, Friend friend) {
        this.friends.add(friend);
        this.events.add(new LifeEvent().setNewFriendship(context, friend));
    }

    public Person fromJson(JSONObject json) {
        this.name = json.optString("name");
        this.faceId = json.optString("faceId");
        // optString returns an empty string for a missing faceId, which then falls back to the
        // default.
        if(this.faceId.length() == 0) {
            this.faceId = "001";
        }

        // Both keys are required; with only one present, the home fields keep their defaults.
        if(json.has("home") && json.has("renter")) {
            this.hasHome = true;
            this.home = json.optString("home");
            this.renter = json.optBoolean("renter");
        }

        this.mother = new Candidate();
        this.mother.gender = Gender.fromCode(json.optInt("motherGender", Gender.FEMALE.code));
        this.mother.name = json.optString("mother");
        this.mother.deceased = json.optBoolean("motherDeceased", false);
        this.mother.age = json.optInt("motherAge", 0);
        // A missing birth day gets a random value from 2 to 359, so it differs on each load until
        // toJson saves it.
        this.mother.birthDayOfYear = json.optInt("motherDob", ThreadLocalRandom.current().nextInt(2, 360));

        this.father = new Candidate();
        this.father.gender = Gender.fromCode(json.optInt("fatherGender", Gender.MALE.code));
        this.father.name = json.optString("father");
        this.father.deceased = json.optBoolean("fatherDeceased", false);
        this.father.age = json.optInt("fatherAge", 0);
        this.father.birthDayOfYear = json.optInt("fatherDob", ThreadLocalRandom.current().nextInt(2, 360));

        // The default of 60 here differs from the field initializer of 50 used for a new Person.
        this.parentRelationship = json.optInt("parentRelationship", 60);

        this.food = json.optString("food");
        this.datingEnabled = json.optBoolean("isDating");

        this.jobId = json.optString("workId");
        this.jobLevel = json.optInt("workLevel");
        this.jobStartDay = json.optInt("workDayStartedLevel");
        this.workMotivation = json.optInt("workPerformance");
        this.lastReviewDay = json.optInt("lastWorkTrainingDay");

        this.dayOfBirth = json.optInt("dayOfBirth");
        this.monthOfBirth = json.optInt("monthOfBirth");
        this.yearOfBirth = json.optInt("yearOfBirth");
        this.happiness = json.optInt("happiness");
        // When absent, morality defaults to 0 and logic to 50, while the other stats read as 0.
        this.morality = json.optInt("morality", 0);
        this.logic = json.optInt("logic", 50);
        this.fitness = json.optInt("fitness");
        this.health = json.optInt("health");
        this.socialScore = json.optInt("socialScore");

        this.currentCourse = json.optString("educationId");
        this.educationDuration = json.optInt("educationDuration");
        this.educationPerformance = json.optInt("educationPerformance");

        // A missing gender key reads as code 0 before Gender.fromCode maps it.
        this.gender = Gender.fromCode(json.optInt("gender"));
        this.preferredGender = Gender.fromCode(json.optInt("preferredGender"));

        // The children, relationships, events and ownedShopItems arrays must be present, because
        // length() is called directly on what optJSONArray returns; toJson always writes all four,
        // even when empty.
        JSONArray childrenData = json.optJSONArray("children");
        int i;
        for(i = 0; i < childrenData.length(); ++i) {
            this.children.add(new Child().fromJson(childrenData.optJSONObject(i)));
        }

        JSONArray friendsData = json.optJSONArray("relationships");
        for(i = 0; i < friendsData.length(); ++i) {
            this.friends.add(new Friend().fromJson(friendsData.optJSONObject(i)));
        }

        JSONArray eventsData = json.optJSONArray("events");
        for(i = 0; i < eventsData.length(); ++i) {
            this.events.add(new LifeEvent().fromJson(eventsData.optJSONObject(i)));
        }

        JSONArray shopData = json.optJSONArray("ownedShopItems");
        for(i = 0; i < shopData.length(); ++i) {
            this.ownedItems.add(shopData.optString(i));
        }

        return this;
    }

    /**
     * Calendar months are zero-based, hence the minus one: monthOfBirth 3 and dayOfBirth 14 give
     * March 14, printed as 14 Mar. The year is the current one, and the lenient default Calendar
     * rolls over bad days, so April 31 prints as 01 May.
     */
    public String formatBirthday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, this.monthOfBirth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, this.dayOfBirth);
        return this.dateFormat.format(calendar.getTime());
    }

    @Override
    public JSONObject toJson() {
        // mother, father, gender and preferredGender are dereferenced without checks, so they must
        // be set first, as fromJson assigns them; a Person from the default constructor has none
        // of them.
        JSONObject json = new JSONObject();
        try {
            json.put("name", this.name);
            json.put("faceId", this.faceId);
            json.put("mother", mother.name);
            json.put("motherGender", mother.gender.code);
            json.put("motherDeceased", mother.deceased);
            json.put("motherAge", mother.age);
            json.put("motherDob", mother.birthDayOfYear);
            json.put("father", father.name);
            json.put("fatherGender", father.gender.code);
            json.put("fatherDeceased", father.deceased);
            json.put("fatherAge", father.age);
            json.put("fatherDob", father.birthDayOfYear);
            json.put("parentRelationship", this.parentRelationship);
            json.put("food", this.food);
            json.put("isDating", this.datingEnabled);

            json.put("dayOfBirth", this.dayOfBirth);
            json.put("monthOfBirth", this.monthOfBirth);
            json.put("yearOfBirth", this.yearOfBirth);
            json.put("happiness", this.happiness);
            json.put("fitness", this.fitness);
            json.put("health", this.health);
            json.put("morality", this.morality);
            json.put("logic", this.logic);
            json.put("socialScore", this.socialScore);

            json.put("workId", this.jobId);
            json.put("workLevel", this.jobLevel);
            json.put("workDayStartedLevel", this.jobStartDay);
            json.put("workPerformance", this.workMotivation);
            json.put("lastWorkTrainingDay", this.lastReviewDay);

            json.put("educationId", this.currentCourse);
            json.put("educationDuration", this.educationDuration);
            json.put("educationPerformance", this.educationPerformance);

            json.put("gender", this.gender.code);
            json.put("preferredGender", this.preferredGender.code);

            JSONArray childrenArray = new JSONArray();
            for(Child item : this.children){
                childrenArray.put(item.toJson());
            }
            json.put("children", childrenArray);

            JSONArray relationshipsArray = new JSONArray();
            for(Friend item : this.friends){
                relationshipsArray.put(item.toJson());
            }
            json.put("relationships", relationshipsArray);

            JSONArray eventsArray = new JSONArray();
            for(LifeEvent item : this.events){
                eventsArray.put(item.toJson());
            }
            json.put("events", eventsArray);

            JSONArray shopItemsArray = new JSONArray();
            // ownedItems must hold only Strings; any other element throws ClassCastException
            // here.
            for(String item : this.ownedItems){
                shopItemsArray.put(item);
            }
            json.put("ownedShopItems", shopItemsArray);

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.errorWithException(Person.TAG, "error in toJson", e);
        }
        return json;
    }
}
