/*
 * Manages the player's pets in GameState.pets, both when the player cares for a pet and in a daily
 * lifespan pass. careForPet looks up a pet and an action by id, applies the action's happiness and
 * fatigue effects if enough days have passed, and always charges its cost. handlePetLifespans
 * first decays the happiness of neglected pets, then removes pets whose age passes thresholds
 * scaled by their catalog penalty while their happiness is too low. Each removal posts a notice
 * chosen by happiness and increments a death counter.
 */
package app.sim;

import android.content.Context;

import app.catalog.ActionCache;
import app.catalog.PetCatalog;
import app.core.Logger;
import app.game.Action;
import app.game.Notification;
import app.game.Pet;
import app.game.Prompt;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class PetManager {

    // region Fields
    private static final String TAG = "r";
    /**
     * Created on the first getInstance call and then shared.
     */
    private static PetManager instance;
    // endregion

    // region Constructors
    public static PetManager getInstance() {
        if (PetManager.instance == null) {
            PetManager.instance = new PetManager();
        }
        return PetManager.instance;
    }
    // endregion

    // region Public Methods
    public Pet findPetById(GameState sessionState, String petId) {
        // Returns the first pet with a matching id, or null when none matches.
        Pet result = null;

        for (Pet pet : sessionState.pets) {
            if (pet.id.equals(petId)) {
                result = pet;
                break;
            }
        }

        return result;
    }

    public void removePet(GameState sessionState, Pet pet) {
        sessionState.pets.remove(pet);
    }

    public void careForPet(GameState sessionState, String petIndex, String actionIndex) {
        Pet activePet = findPetById(sessionState, petIndex);
        Action action = ActionCache.getInstance().getActionById(actionIndex);

        if (null != activePet && null != action) {
            // Effects apply only if more than 6 days have passed since the last interaction: a pet
            // last seen on day 10 is unaffected on day 16 and affected on day 17. Either way the
            // action's cost is charged below.
            if (sessionState.getDay().getValue() - activePet.lastInteractionDay > 6) {
                activePet.changeHappiness(action.happinessChange);
                activePet.lastInteractionDay = sessionState.getDay().getValue();
                int baseArousal = action.fatigueChange;

                StatsManager.getInstance().adjustFatigue(sessionState, baseArousal);
            }

            sessionState.spendCash(action.cost);
        }
    }

    public void handlePetLifespans(Context appContext, GameState sessionState) {
        for (Pet pet : sessionState.pets) {
            // A pet untouched for more than 20 days loses happiness in each pass.
            if (sessionState.getDay().getValue() - pet.lastInteractionDay > 20) {
                pet.decayHappiness();
            }
        }

        try {
            List<Pet> delete = new ArrayList<Pet>();
            int dayBase;
            int dayMid;
            int dayOld;
            int dayExtended;
            int currentDay;
            int p;
            String message;

            for (Pet pet : sessionState.pets) {
                Logger.debug(TAG, "pet petId = " + pet.petId);
                Prompt petPrompt = PetCatalog.getInstance().getPetById(pet.petId);
                p = petPrompt.penalty;
                // dayOld is computed here only for the log line and is recomputed with the other
                // thresholds below.
                dayOld = pet.dayAdopted + 365 * p;
                currentDay = sessionState.getDay().getValue();
                message = "pet [" + pet.id + "] day[" + currentDay + "] adopted[" + pet.dayAdopted + "] happiness[" + pet.happiness + "] age[" + dayOld + "] lifespan[" + petPrompt.penalty + "]";
                Logger.debug(TAG, message);

                // Thresholds scale with penalty p. With adoption day 100 and p = 2 they are 600,
                // 700, 830 and 900, so on day 650 a pet dies at happiness 0, on day 750 below 4,
                // and after day 900 regardless of happiness. With p = 0 all four thresholds equal
                // the adoption day.
                dayBase = pet.dayAdopted + 250 * p;
                dayMid = pet.dayAdopted + 300 * p;
                dayOld = pet.dayAdopted + 365 * p;
                dayExtended = pet.dayAdopted + 400 * p;

                message = "pet short[" + dayBase + "] mid[" + dayMid + "] age[" + dayOld + "] long[" + dayExtended + "]";
                Logger.debug(TAG, message);

                if (dayBase < currentDay) {
                    message = "pet age greater than 250 base [" + dayBase + "]>[" + currentDay + "]" ;
                    Logger.debug(TAG, message);

                    if (pet.happiness < 1) {
                        message = "pet death greater than 250, happiness 0, add";
                        Logger.debug(TAG, message);
                        delete.add(pet);
                        // continue makes sure a pet is added to delete only once, even when it
                        // passes several thresholds.
                        continue;
                    }
                }
                if (dayMid < currentDay) {
                    message = "pet age greater than 300 base [" + dayMid + "]>[" + currentDay + "]" ;
                    Logger.debug(TAG, message);

                    if (pet.happiness < 4) {
                        message = "pet death greater than 300, happiness < 4, add";
                        Logger.debug(TAG, message);
                        delete.add(pet);
                        continue;
                    }
                }
                if (dayOld < currentDay) {
                    message = "pet age greater than 365 base [" + dayOld + "]>[" + currentDay + "]" ;
                    Logger.debug(TAG, message);

                    if (pet.happiness < 7) {
                        message = "pet death greater than 365, happiness < 7, add";
                        Logger.debug(TAG, message);
                        delete.add(pet);
                        continue;
                    }
                }
                if (dayExtended < currentDay) {
                    message = "pet age greater than 400 base [" + dayExtended + "]>[" + currentDay + "]" ;
                    Logger.debug(TAG, message);

                    delete.add(pet);
                    continue;
                }
                message = "pet is still young";
                Logger.debug(TAG, message);
            }

            // Removal happens after the scan, because removing from pets while iterating over it
            // would throw ConcurrentModificationException.
            for (Pet pet : delete) {
                int daysFromNow = sessionState.getDay().getValue() + 30;
                message = "pet [" + pet.id + "] has reached old age";
                Logger.debug(TAG, message);

                // A pet removed at the 365-day check has happiness below 7, so only pets removed
                // at the 400-day check can get the happy message.
                if (pet.happiness > 7) {
                    message = appContext.getString(ResourceIds.petDiedTitle, pet.name);
                    Notification inbox = new Notification(
                            message,
                            appContext.getString(ResourceIds.petDiedHappyMessage),
                            daysFromNow);
                    sessionState.postInboxMessage(inbox);
                }
                else if (pet.happiness > 3) {
                    message = appContext.getString(ResourceIds.petDiedTitle, pet.name);
                    Notification inbox = new Notification(
                            message,
                            appContext.getString(ResourceIds.petDiedContentMessage),
                            daysFromNow);
                    sessionState.postInboxMessage(inbox);
                }
                else {
                    message = appContext.getString(ResourceIds.petDiedTitle, pet.name);
                    Notification inbox = new Notification(
                            message,
                            appContext.getString(ResourceIds.petDiedUnhappyMessage),
                            daysFromNow);
                    sessionState.postInboxMessage(inbox);
                }

                removePet(sessionState, pet);
                StatsTracker.getInstance().incrementPetDied(appContext);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion
}
