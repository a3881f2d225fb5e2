/*
 * Keeps the player's friend list and schedules the events that change it. New friendships are not
 * added at once: tryMakeFriend queues either a NEW_FRIENDSHIP future event 10 to 16 days ahead or
 * a FRIENDSHIP_TRY_AGAIN retry 17 days ahead, and hasPendingFriendRequest stops further attempts
 * while either is queued. Daily upkeep passes friendship-category subscription and society values
 * into each friend's health (applyFriendshipEffects) and warns about or schedules the end of weak
 * friendships (decayFriendships). Other methods look friends up by id, apply action costs, format
 * meet dates and move a friend into the partner list.
 */
package app.sim;

import android.content.Context;

import app.catalog.ActionCatalog;
import app.catalog.FaceCatalog;
import app.catalog.NameList;
import app.catalog.PerkCatalog;
import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;
import app.core.Logger;
import app.game.Action;
import app.game.Face;
import app.game.ContactRecord;
import app.game.Decision;
import app.game.EventType;
import app.game.Friend;
import app.game.FriendRecord;
import app.game.LifeEvent;
import app.game.NamedGender;
import app.game.Notification;
import app.game.Partner;
import app.game.SavedEvent;
import app.game.ValueCategory;
import app.ids.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

public class FriendshipManager {
    private static final String TAG = FriendshipManager.class.getSimpleName();

    private static FriendshipManager instance = null;

    /**
     * Shared by every formatMeetDate call, so every meet date is shown as abbreviated month plus
     * year only.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy");

    public static FriendshipManager getInstance() {
        if (instance == null) {
            instance = new FriendshipManager();
        }
        return instance;
    }

    /**
     * Casting Math.random()*7 gives extra in 0..6, so the event lands 10 to 16 days ahead; for
     * example, day 100 with extra 3 gives day 113. dayStarted is overwritten with that future day,
     * so the friendship counts as starting when the event fires, not when it was rolled.
     */
    public void addFutureEvent(Context ctx, GameState game, Friend f) {
        final int extra = (int) ((Math.random() * 7));
        final int DAY_LENGTH = 10;
        final int inDays = (game.getDay().getValue() + DAY_LENGTH + extra);
        f.dayStarted = inDays;
        Logger.debug(TAG, "addFutureEvent [" + inDays + "] extra[" + extra + "]");
        SavedEvent nextFuture = new SavedEvent(inDays, ctx.getString(ResourceIds.newFriendshipTitle, f.name), EventType.NEW_FRIENDSHIP, f);
        game.addFuture(nextFuture);
    }

    /**
     * Ids decide identity, so adding a friend whose id is already listed does nothing. The scan
     * runs over the whole list instead of stopping at the first match.
     */
    public void addFriend(final GameState game, Friend fe) {
        boolean found = false;
        for(Friend f : game.getPlayer().friends) {
            if(f.id.equals(fe.id)) {
                found = true;
            }
        }
        if(!found) {
            game.getPlayer().friends.add(fe);
        }
    }

    /**
     * Every friend with the matching id is reset to 60, the same health a new friend starts with.
     * The timer is bumped even when no id matches.
     */
    public void resetFriendship(final GameState game, final Friend found) {
        for (Friend ff : game.getPlayer().friends) {
            if (found.id.equals(ff.id)) {
                ff.relationshipHealth = 60;
            }
        }
        game.bumpTimer();
    }

    /**
     * For each friend, every subscription and every society in the FRIENDSHIP category adds its
     * value through changeHealth. For example, two friends and one such subscription worth 2 give
     * each friend +2. The ids are looked up in the defaults catalogs on every pass, and the result
     * is used without a null check.
     */
    public void applyFriendshipEffects(final GameState game) {
        for(Friend ff : game.getPlayer().friends) {
            for(String subId : game.getSubscriptions()) {
                FriendRecord subscription = SubDefaults.getInstance().getById(subId);
                if(subscription.category == ValueCategory.FRIENDSHIP) {
                    ff.changeHealth(subscription.value);
                }
            }
        }
        for(Friend ff : game.getPlayer().friends) {
            for(String soc : game.getSocieties()) {
                ContactRecord society = SocialDefaults.getInstance().getById(soc);
                if(society.category == ValueCategory.FRIENDSHIP) {
                    ff.changeHealth(society.value);
                }
            }
        }
    }

    /**
     * Runs over all friends on each call.
     */
    public void decayFriendships(final Context ctx, final GameState game) {
        for (Friend f : game.getPlayer().friends) {
            // Health is captured before incrementDaysSinceInteraction, so the warning below fires
            // only on the call where health crosses from 10 or more to below 10, not on every
            // later low day.
            final int hp = f.relationshipHealth;
            f.incrementDaysSinceInteraction();

            if (f.relationshipHealth < 10 && hp >= 10) {
                // The inbox message carries the current day plus 30 as its third argument.
                Notification msg = new Notification(ctx.getString(ResourceIds.friendshipLowTitle, f.name),
                        ctx.getString(ResourceIds.friendshipLowMessage),
                        game.getDay().getValue() + 30
                );
                game.postInboxMessage(msg);
            }

            // The END_FRIENDSHIP event is queued for the current day, and it is queued on each
            // call in which health is at or below 0.
            if (f.relationshipHealth <= 0) {
                int day = game.getDay().getValue();
                SavedEvent sf = new SavedEvent(day, "Friendship Struggling", EventType.END_FRIENDSHIP, f);
                game.addFuture(sf);
            }
        }
    }

    public void tryMakeFriend(Context ctx, GameState game) {
        // A queued NEW_FRIENDSHIP or FRIENDSHIP_TRY_AGAIN event blocks new attempts, so at most
        // one attempt chain is active at a time.
        boolean pending = hasPendingFriendRequest(game);
        if(pending) {
            return;
        }
        double rnd = Math.random();
        // Math.random() returns a value in [0,1), so this branch is taken about 70% of the time.
        if(rnd > 0.3) {
            ArrayList<NamedGender> namedGenders = NameList.getInstance().getNames();
            NamedGender ng = namedGenders.get(new Random().nextInt(namedGenders.size()));
            ArrayList<Face> faces = FaceCatalog.getInstance().filterByGender(ng.gender);
            // The face list for the name's gender must not be empty, because the first entry after
            // shuffling is used.
            Collections.shuffle(faces);
            Friend newFriend = new Friend();
            newFriend.dayStarted = game.getDay().getValue();
            newFriend.relationshipHealth = 60;
            newFriend.daysSinceInteraction = 0;
            // The id is made unique by appending the current epoch milliseconds to the name, so
            // two friends with the same name still differ.
            newFriend.id = ng.name + System.currentTimeMillis();
            newFriend.name = ng.name;
            newFriend.gender = ng.gender;
            newFriend.faceId = faces.get(0).name;

            // Sets dayStarted again to the scheduled future day.
            addFutureEvent(ctx, game, newFriend);
         } else {
            String ev = ctx.getString(ResourceIds.friendshipFailedTitle);
            // The failure Decision has a single OK answer and is wrapped in a FRIENDSHIP_TRY_AGAIN
            // event 17 days ahead. While that event is queued, hasPendingFriendRequest returns
            // true.
            Decision dc = new Decision(ev,
                    ctx.getString(ResourceIds.friendshipFailedMessage),
                    null,
                    ctx.getString(android.R.string.ok),
                    EventType.FRIENDSHIP_TRY_AGAIN,
                    ValueCategory.INVALID,
                    0
            );
            int inDays = game.getDay().getValue() + 17;
            SavedEvent sf = new SavedEvent(inDays, ev, EventType.FRIENDSHIP_TRY_AGAIN, dc);
            game.addFuture(sf);
            Logger.debug(TAG, "added friend failure for day ["+inDays+"]");
        }
    }

    public void removeFriend(final Context ctx,  final GameState game, Friend found) {
        // Removal goes by the list's equality rule on the object passed in, unlike the id matching
        // used elsewhere. The life event is recorded whether or not the friend was in the list.
        game.getPlayer().friends.remove(found);
        game.getPlayer().addLifeEvent(new LifeEvent().setEndFriendship(ctx, found, game.getDay().getValue()));
        game.bumpTimer();
    }

    /**
     * Returns the first friend whose id matches, or null when none does.
     */
    public Friend findFriend(GameState game, String id) {
        for(Friend fr : game.getPlayer().friends) {
            if(fr.id.equals(id)) {
                return fr;
            }
        }
        return null;
    }

    /**
     * Works back from the current calendar date to the date of game day zero, then forward by
     * dayStarted days. For example, at game day 100 with dayStarted 40 the result is the month 60
     * days before the current date.
     */
    public String formatMeetDate(GameState game, Friend f) {
        int dayOfFriendship = f.dayStarted;
        Calendar cal = Calendar.getInstance();
        cal.setTime(game.getCurrentDate());
        final int gameDay = game.getDay().getValue();
        cal.add(Calendar.DAY_OF_YEAR, -1 * gameDay);
        cal.add(Calendar.DAY_OF_YEAR, dayOfFriendship);
        Date newDate = cal.getTime();
        return dateFormat.format(newDate);
    }

    /**
     * Random.nextInt throws IllegalArgumentException for a bound of 0, so callers must first check
     * hasFriends.
     */
    public Friend pickRandomFriend(GameState game) {
        Random r = new Random();
        int index = r.nextInt(game.getPlayer().friends.size());
        return game.getPlayer().friends.get(index);
    }

    public boolean hasFriends(GameState game) {
        return game.getPlayer().friends.size() > 0;
    }

    /**
     * The action's effect goes only to friends with the matching id, through
     * applyInteractionIfStale. Its fatigue and cost are charged even if no friend matches.
     */
    public void applyFriendOutcome(GameState game, String id, String outcome) {
        ActionCatalog actions = ActionCatalog.getInstance();
        Action act = actions.getActionById(outcome);
        for(Friend ff : game.getPlayer().friends) {
            if(ff.id.equals(id)) {
                ff.applyInteractionIfStale(act);
            }
        }
        StatsManager.getInstance().adjustFatigue(game, act.fatigue);
        game.spendCash(act.cost);
    }

    /**
     * The outcome id is looked up in the perk catalog rather than the action catalog, and only its
     * stress (timed), fatigue and cost are applied.
     */
    public void applyEventOutcome(GameState game, String outcome) {
        PerkCatalog perks = PerkCatalog.getInstance();
        Action act = perks.getPerkById(outcome);
        StatsManager.getInstance().adjustStressTimed(game, act.stress);
        StatsManager.getInstance().adjustFatigue(game, act.fatigue);
        game.spendCash(act.cost);
    }

    public boolean hasPendingFriendRequest(GameState game) {
        boolean pending = false;
        for(SavedEvent se : game.getFutures()) {
            if(se.getEventType() == EventType.NEW_FRIENDSHIP ||
                    se.getEventType() == EventType.FRIENDSHIP_TRY_AGAIN) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Matches by id, not by object identity.
     */
    public boolean containsFriend(GameState game, Friend f) {
        boolean found = false;
        for(Friend frend : game.getPlayer().friends) {
            if(frend.id.equals(f.id)) {
                found = true;
            }
        }
        return found;
    }

    /**
     * The mod is added straight to the health field, without going through changeHealth as the
     * other adjusters do. Fatigue +1 and a timer bump happen on every call, matched or not.
     */
    public void changeFriendship(GameState game, final String id, final int mod) {
        for(Friend frend : game.getPlayer().friends) {
            if(frend.id.equals(id)) {
                frend.relationshipHealth += mod;
            }
        }
        StatsManager.getInstance().adjustFatigue(game, 1);
        game.bumpTimer();
    }

    public void adjustAllFriendships(GameState game, final int delta) {
        for (Friend frend : game.getPlayer().friends) {
            frend.changeHealth(delta);
        }
    }

    /**
     * relSeed is a random value in 0..99. The new partner copies the friend's id, face, name,
     * health, start day and gender and starts at DATING. The friend is then removed from the
     * friend list, so the person lives in only one of the two lists.
     */
    public void convertToDating(GameState game, Friend f) {
        final int relSeed = new Random().nextInt(100);
        Partner partner = new Partner(
                f.id,
                f.faceId,
                f.name,
                Partner.RelationshipStage.DATING,
                f.relationshipHealth,
                relSeed,
                f.dayStarted,
                f.gender
        );
        game.partners.add(partner);
        game.getPlayer().friends.remove(f);
    }

    public void notifyRandomFriend(Context ctx, GameState game) {
        if(game.getPlayer().friends.size() > 0) {
            Friend f = pickRandomFriend(game);
            Random r = new Random();
            // pick is in 0..4, so each of the five messages has an equal one-in-five chance.
            int pick = r.nextInt(5);
            String msg;
            if(pick < 1) {
                msg = ctx.getString(ResourceIds.friendMessage1);
            } else if(pick < 2) {
                msg = ctx.getString(ResourceIds.friendMessage2);
             } else if(pick < 3) {
                msg = ctx.getString(ResourceIds.friendMessage3);
             } else if(pick < 4) {
                msg = ctx.getString(ResourceIds.friendMessage4);
             } else {
                msg = ctx.getString(ResourceIds.friendMessage5);
             }
            Notification msg2 = new Notification(ctx.getString(ResourceIds.friendMessageTitle, f.name), msg, game.getDay().getValue() + 30);
            game.postInboxMessage(msg2);
        }
    }
}
