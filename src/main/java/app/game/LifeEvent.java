/*
 * Builds one entry for the player's life timeline: a type, the id of the related entity, a title,
 * a detail text and the game day it happened. Each set method fills all five fields from Android
 * string resources, formatting in names or day spans, and returns this, so an entry is made in one
 * chain from a fresh instance. toJson and fromJson write and read the same five keys, with the
 * type stored as its integer code.
 */
package app.game;

import android.content.Context;

import app.ids.ResourceIds;

import org.json.JSONException;
import org.json.JSONObject;

public class LifeEvent implements JsonConvertible {

    public String relatedId;
    public int dayNumber;
    public String title;
    public String detail;
    public EventType type;

    /**
     * Birth is pinned to day 0 and points at no entity, so relatedId is an empty string rather
     * than null.
     */
    public LifeEvent setBirth(Context context, int age) {
        type = EventType.BIRTH;
        relatedId = "";
        title = context.getString(ResourceIds.birth_title);
        detail = context.getString(ResourceIds.birth_detail, age);
        dayNumber = 0;
        return this;
    }


    /**
     * age fills the detail text; dayNumber is the day of the birthday itself.
     */
    public LifeEvent setBirthday(Context context, int dayNumber, int age) {
        type = EventType.BIRTHDAY;
        relatedId = "";
        title = context.getString(ResourceIds.birthday_title);
        detail = context.getString(ResourceIds.birthday_detail, age);
        this.dayNumber = dayNumber;
        return this;
    }

    /**
     * Detail shows how long the relationship has lasted: on day 400 with a partner started on day
     * 250 it shows 150.
     */
    public LifeEvent setDating(Context context, Partner partner, int dayNumber) {
        type = EventType.DATING;
        relatedId = partner.id;
        title = context.getString(ResourceIds.dating_title, partner.name);
        detail = context.getString(ResourceIds.relationship_length_detail, dayNumber - partner.startDay);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * relatedId is the prompt's key, not the pet's; the title uses the prompt title and the detail
     * the pet name.
     */
    public LifeEvent setPet(Context context, Prompt prompt, Pet pet, int dayNumber) {
        type = EventType.PET;
        relatedId = prompt.key;
        title = context.getString(ResourceIds.pet_title, prompt.title);
        detail = context.getString(ResourceIds.pet_detail, pet.name);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Span counts from the partner's officialDay, not startDay; day 500 after officialDay 380
     * gives 120.
     */
    public LifeEvent setEngagement(Context context, Partner partner, int dayNumber) {
        type = EventType.ENGAGEMENT;
        relatedId = partner.id;
        title = context.getString(ResourceIds.engagement_title, partner.name);
        detail = context.getString(ResourceIds.engagement_detail, dayNumber - partner.officialDay);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Span counts from engagementDay: an engagement on day 600 and a wedding on day 700 gives 100.
     */
    public LifeEvent setMarriage(Context context, Partner partner, int dayNumber) {
        type = EventType.MARRIAGE;
        relatedId = partner.id;
        title = context.getString(ResourceIds.marriage_title, partner.name);
        detail = context.getString(ResourceIds.marriage_detail, dayNumber - partner.engagementDay);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Uses the same span text as setDating, measured from startDay to the break-up day.
     */
    public LifeEvent setBreakUp(Context context, Partner partner, int dayNumber) {
        type = EventType.BREAK_UP;
        relatedId = partner.id;
        title = context.getString(ResourceIds.break_up_title, partner.name);
        detail = context.getString(ResourceIds.relationship_length_detail, dayNumber - partner.startDay);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Span counts from marriageDay to the given day.
     */
    public LifeEvent setDivorceSuggested(Context context, Partner partner, int dayNumber) {
        type = EventType.DIVORCE_SUGGESTED;
        relatedId = partner.id;
        title = context.getString(ResourceIds.divorce_suggested_title, partner.name);
        detail = context.getString(ResourceIds.divorce_suggested_detail, dayNumber - partner.marriageDay);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Takes its day from child.dayBorn instead of a parameter, so the child's birth day must
     * already be set.
     */
    public LifeEvent setChild(Context context, Child child) {
        type = EventType.CHILD;
        relatedId = child.childId;
        title = context.getString(ResourceIds.child_title);
        detail = context.getString(ResourceIds.child_detail, child.childName);
        this.dayNumber = child.dayBorn;
        return this;
    }


    /**
     * relatedId is the education id; the name appears only in the detail.
     */
    public LifeEvent setEducationStart(Context context, Education education, int dayNumber) {
        type = EventType.EDUCATION_START;
        relatedId = education.id;
        title = context.getString(ResourceIds.education_start_title);
        detail = context.getString(ResourceIds.education_start_detail, education.name);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Names the talent in the detail text only.
     */
    public LifeEvent setTalent(Context context, int dayNumber, Talent talentChanged) {
        type = EventType.TALENT;
        relatedId = talentChanged.id;
        title = context.getString(ResourceIds.talent_title);
        detail = context.getString(ResourceIds.talent_detail, talentChanged.name);
        this.dayNumber = dayNumber;
        return this;
    }

    /**
     * Unlike setTalent, the name goes into the title and the new skill value into the detail.
     */
    public LifeEvent setTalentWithValue(Context context, int dayNumber, Talent talentChanged, int skillValue) {
        type = EventType.TALENT;
        relatedId = talentChanged.id;
        title = context.getString(ResourceIds.talent_value_title, talentChanged.name);
        detail = context.getString(ResourceIds.talent_value_detail, skillValue);
        this.dayNumber = dayNumber;
        return this;
    }

    /**
     * Same type and relatedId as setWorkQuit; only the title and detail resources differ.
     */
    public LifeEvent setWorkQuitWithReason(Context context, Product product, int dayNumber) {
        type = EventType.WORK_QUIT;
        relatedId = product.name;
        title = context.getString(ResourceIds.work_quit_reason_title);
        detail = context.getString(ResourceIds.work_quit_reason_detail, product.category);
        this.dayNumber = dayNumber;
        return this;
    }

    /**
     * Mirrors setEducationStart with the quit texts.
     */
    public LifeEvent setEducationQuit(Context context, Education education, int dayNumber) {
        type = EventType.EDUCATION_QUIT;
        relatedId = education.id;
        title = context.getString(ResourceIds.education_quit_title);
        detail = context.getString(ResourceIds.education_quit_detail, education.name);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Here the education name goes in the title and the detail has no arguments.
     */
    public LifeEvent setEducationComplete(Context context, Education education, int dayNumber) {
        type = EventType.EDUCATION_COMPLETE;
        relatedId = education.id;
        title = context.getString(ResourceIds.education_complete_title, education.name);
        detail = context.getString(ResourceIds.education_complete_detail);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Work entries use the product name as relatedId and its category in the detail.
     */
    public LifeEvent setWork(Context context, Product product, int dayNumber) {
        type = EventType.WORK;
        relatedId = product.name;
        title = context.getString(ResourceIds.work_title);
        detail = context.getString(ResourceIds.work_detail, product.category);
        this.dayNumber = dayNumber;
        return this;
    }


    public LifeEvent setWorkQuit(Context context, Product product, int dayNumber) {
        type = EventType.WORK_QUIT;
        relatedId = product.name;
        title = context.getString(ResourceIds.work_quit_title);
        detail = context.getString(ResourceIds.work_quit_detail, product.category);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * newLevel is 1-based: level 3 reads product.tasks index 2, whose key fills the detail, so
     * newLevel must be between 1 and the task count.
     */
    public LifeEvent setWorkPromoted(Context context, Product product, int newLevel, int dayNumber) {
        type = EventType.WORK_PROMOTED;
        relatedId = product.name;
        title = context.getString(ResourceIds.promotion_title);
        detail = context.getString(ResourceIds.promotion_detail, product.tasks.get(newLevel - 1).key);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * The day is the influencer wave's day and level fills the detail; no entity is related.
     */
    public LifeEvent setInfluencer(Context context, int dayOfInfluencerWave, int level) {
        type = EventType.INFLUENCER;
        relatedId = "";
        title = context.getString(ResourceIds.influencer_title);
        detail = context.getString(ResourceIds.influencer_detail, level);
        this.dayNumber = dayOfInfluencerWave;
        return this;
    }


    /**
     * Day comes from friend.dayStarted and the detail is an empty string.
     */
    public LifeEvent setNewFriendship(Context context, Friend friend) {
        type = EventType.NEW_FRIENDSHIP;
        relatedId = friend.id;
        title = context.getString(ResourceIds.new_friendship_title, friend.name);
        detail = "";
        this.dayNumber = friend.dayStarted;
        return this;
    }


    /**
     * Span runs from friend.dayStarted: a friendship from day 100 ended on day 130 shows 30.
     */
    public LifeEvent setEndFriendship(Context context, Friend friend, int dayNumber) {
        type = EventType.END_FRIENDSHIP;
        relatedId = friend.id;
        title = context.getString(ResourceIds.end_friendship_title, friend.name);
        detail = context.getString(ResourceIds.relationship_length_detail, dayNumber - friend.dayStarted);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * All three house setters share type HOUSE and the house id; they differ only in title and
     * detail resources, each formatted with the address.
     */
    public LifeEvent setHouseGained(Context context, House house, int dayNumber) {
        type = EventType.HOUSE;
        relatedId = house.id;
        title = context.getString(ResourceIds.house_gained_title);
        detail = context.getString(ResourceIds.house_address_detail, house.address);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * Shares house_changed_title with setHouseBoughtWithMortgage; the detail resources differ.
     */
    public LifeEvent setHouseBought(Context context, House house, int dayNumber) {
        type = EventType.HOUSE;
        relatedId = house.id;
        title = context.getString(ResourceIds.house_changed_title);
        detail = context.getString(ResourceIds.house_lost_detail, house.address);
        this.dayNumber = dayNumber;
        return this;
    }


    public LifeEvent setHouseBoughtWithMortgage(Context context, House house, int dayNumber) {
        type = EventType.HOUSE;
        relatedId = house.id;
        title = context.getString(ResourceIds.house_changed_title);
        detail = context.getString(ResourceIds.house_renovated_detail, house.address);
        this.dayNumber = dayNumber;
        return this;
    }


    /**
     * house.id must be non-null because equals is called on it; the default home gets its own
     * texts without an address.
     */
    public LifeEvent setHouseAssigned(Context context, House house, int dayNumber) {
        type = EventType.HOUSE;
        relatedId = house.id;
        // "000" is the default home
        if (house.id.equals("000")) {
            title = context.getString(ResourceIds.house_default_title);
            detail = context.getString(ResourceIds.house_default_detail);
        }
        else {
            title = context.getString(ResourceIds.house_assigned_title);
            detail = context.getString(ResourceIds.house_address_detail, house.address);
        }
        this.dayNumber = dayNumber;
        return this;
    }

    /**
     * type must be set before this is called, since its code is read directly; a JSONException is
     * only printed.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("type", this.type.code);
            json.put("relatedId", this.relatedId);
            json.put("title", this.title);
            json.put("detail", this.detail);
            json.put("dayNumber", this.dayNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Absent keys give empty strings and 0, so a missing type becomes INVALID and a missing day
     * becomes day 0.
     */
    public LifeEvent fromJson(JSONObject json) {

        this.type = EventType.fromCode(json.optInt("type"));
        this.title = json.optString("title");
        this.relatedId = json.optString("relatedId");
        this.detail = json.optString("detail");
        this.dayNumber = json.optInt("dayNumber");

        return this;
    }
}
