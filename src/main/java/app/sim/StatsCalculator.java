/*
 * Computes the player's daily stat changes and text labels from age, fitness, subscriptions,
 * societies, pets and cookbook items. updateHealth and updateFitness return new clamped 0..100
 * values for the caller to store. Along the way they post a low-stat inbox warning when a value
 * first drops below 10, and updateHealth queues a single END_GAME event when health reaches 0.
 * Category effects from subscriptions and societies go through StatsManager adjusters, and
 * doExercise records the day that isEligibleForDating later reads. applySleep is the one method
 * here that writes health directly.
 */
package app.sim;

import android.content.Context;

import app.catalog.FoodCatalog;
import app.catalog.PetCatalog;
import app.catalog.ShopCatalog3;
import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;
import app.core.Logger;
import app.game.ContactRecord;
import app.game.Food;
import app.game.EventType;
import app.game.FriendRecord;
import app.game.Notification;
import app.game.Pet;
import app.game.Prompt;
import app.game.SavedEvent;
import app.game.Seed;
import app.game.ValueCategory;
import app.ids.ResourceIds;

import java.util.ArrayList;

public class StatsCalculator {
    private static final String TAG = StatsCalculator.class.getSimpleName();

    private static StatsCalculator instance = null;

    public static StatsCalculator getInstance() {
        if (instance == null) {
            instance = new StatsCalculator();
        }
        return instance;
    }

    // daily health change by age; fitter players lose less
    private int getDecayPenalty(int age, int fitness) {
        // Fitness above 80 uses the mildest table and fitness below 30 the harshest; 30..80 falls
        // in between. For example, age 55 with fitness 50 gives -2, and the same age with fitness
        // 20 gives -5.
        final int ageVal;
        if (fitness > 80) {
            if (age < 20) {
                ageVal = -1;
            } else if (age < 30) {
                ageVal = -1;
            } else if (age < 50) {
                ageVal = -1;
            } else if (age < 60) {
                ageVal = -1;
            } else if (age < 70) {
                ageVal = -1;
            } else if (age < 80) {
                ageVal = -1;
            } else if (age < 90) {
                ageVal = -2;
            } else if (age < 95) {
                ageVal = -4;
            } else if (age < 100) {
                ageVal = -6;
            } else {
                ageVal = -8;
            }
        } else if (fitness < 30) {
            if (age < 20) {
                ageVal = -2;
            } else if (age < 30) {
                ageVal = -2;
            } else if (age < 50) {
                ageVal = -3;
            } else if (age < 60) {
                ageVal = -5;
            } else if (age < 70) {
                ageVal = -7;
            } else if (age < 80) {
                ageVal = -9;
            } else if (age < 90) {
                ageVal = -11;
            } else if (age < 95) {
                ageVal = -15;
            } else if (age < 100) {
                ageVal = -17;
            } else {
                ageVal = -25;
            }
        } else {
            if (age < 20) {
                ageVal = -1;
            } else if (age < 30) {
                ageVal = -1;
            } else if (age < 50) {
                ageVal = -1;
            } else if (age < 60) {
                ageVal = -2;
            } else if (age < 70) {
                ageVal = -2;
            } else if (age < 80) {
                ageVal = -2;
            } else if (age < 90) {
                ageVal = -6;
            } else if (age < 95) {
                ageVal = -8;
            } else if (age < 100) {
                ageVal = -9;
            } else {
                ageVal = -10;
            }
        }
        return ageVal;
    }

    // the fitter the player, the fewer days must have passed since the last exercise
    public boolean isEligibleForDating(final GameState game) {
        final int day = game.getDay().getValue();
        final int last = game.getLastExerciseDay();
        final int daysSince = day - last;
        final int fitness = game.getPlayer().fitness;

        if (fitness > 80) {
            return 1 < daysSince;
        }
        if (fitness < 30) {
            return 7 < daysSince;
        }
        return 4 < daysSince;
    }

    public void applyFriendEffects(final GameState game) {
        // Each subscription id is resolved through the defaults catalog first. Each record then
        // goes to one StatsManager adjuster chosen by its category, and categories not tested here
        // have no effect.
        ArrayList<FriendRecord> subs = new ArrayList<>();
        for(String id : game.getSubscriptions()) {
            subs.add(SubDefaults.getInstance().getById(id));
        }

        for(FriendRecord rec : subs) {
            if(rec.category == ValueCategory.FITNESS) {
                StatsManager.getInstance().adjustMood(game, rec.value);
            }
            if(rec.category == ValueCategory.HEALTH) {
                StatsManager.getInstance().adjustWealth(game, rec.value);
            }
            if(rec.category == ValueCategory.HAPPINESS) {
                StatsManager.getInstance().adjustHealth(game, rec.value);
            }
            if(rec.category == ValueCategory.SOCIAL) {
                StatsManager.getInstance().adjustFatigue(game, rec.value);
            }
        }

        // Societies are routed by the same category-to-adjuster rules as subscriptions.
        ArrayList<ContactRecord> soc = new ArrayList<>();
        for(String id : game.getSocieties()) {
            soc.add(SocialDefaults.getInstance().getById(id));
        }

        for(ContactRecord rec : soc) {
            if(rec.category == ValueCategory.FITNESS) {
                StatsManager.getInstance().adjustMood(game, rec.value);
            }
            if(rec.category == ValueCategory.HEALTH) {
                StatsManager.getInstance().adjustWealth(game, rec.value);
            }
            if(rec.category == ValueCategory.HAPPINESS) {
                StatsManager.getInstance().adjustHealth(game, rec.value);
            }
            if(rec.category == ValueCategory.SOCIAL) {
                StatsManager.getInstance().adjustFatigue(game, rec.value);
            }
        }
    }

    public void doExercise(GameState game, Seed action) {
        final int mod = action.birthDay;
        Logger.debug(TAG, "do exercise [" + mod + "]");
        StatsManager.getInstance().adjustMood(game, mod);
        StatsManager.getInstance().adjustHealth(game, 1);
        // This is the day isEligibleForDating measures from.
        game.lastExerciseDay = game.getDay().getValue();
    }

    /**
     * The value is -1 for every age under 75, -2 from 75 to 99 and -5 from 100 on. getTotalDecay
     * uses it as the base daily fitness change.
     */
    public int getHungerDecay(int age) {
        final int ageVal;
        if (age < 20) {
            ageVal = -1;
        } else if (age < 30) {
            ageVal = -1;
        } else if (age < 50) {
            ageVal = -1;
        } else if (age < 75) {
            ageVal = -1;
        } else if (age < 100) {
            ageVal = -2;
        } else {
            ageVal = -5;
        }
        return ageVal;
    }

    public String getFitnessDescription(final GameState game, final Context ctx) {
        String desc;
        final int val = game.getPlayer().fitness;
        // The order of the tests sets the bands: exactly 100 is perfect, 71..99 high, 0..4 very
        // low, 5..9 low, 10..39 below average and 40..70 good.
        if (val == 100) {
            desc = ctx.getString(ResourceIds.statPerfect);
        } else if (val > 70) {
            desc = ctx.getString(ResourceIds.fitnessHigh);
        } else if (val < 5) {
            desc = ctx.getString(ResourceIds.fitnessVeryLow);
        } else if (val < 10) {
            desc = ctx.getString(ResourceIds.fitnessLow);
        } else if (val < 40) {
            desc = ctx.getString(ResourceIds.fitnessBelowAverage);
        } else {
            desc = ctx.getString(ResourceIds.statGood);
        }
        return desc;
    }

    public int getCookbookBonus(final GameState game) {
        final String cookbookId = game.getPlayer().food;
        final int recipeVal;
        // Without a selected food the recipe part is 0; with one, its healthBonus is used.
        if (cookbookId != null) {
            final Food rec = FoodCatalog.getInstance().getFoodById(cookbookId);
            recipeVal = rec.healthBonus;
        } else {
            recipeVal = 0;
        }
        final int shopBonus;
        final String SHOP_COOKBOOK_ID = "SHOP-COOKBOOK";
        // Owning the shop cookbook item adds a flat +1 on top of the recipe bonus.
        if (PurchaseManager.getInstance().hasShopItem(game, ShopCatalog3.getInstance().getDefaultFromId(SHOP_COOKBOOK_ID))) {
            shopBonus = 1;
        } else {
            shopBonus = 0;
        }
        return recipeVal + shopBonus;
    }

    public int getFriendFitnessBonus(final GameState game) {
        ArrayList<FriendRecord> subs = new ArrayList<>();
        // Loops over copies of the subscription and society id lists, and sums only
        // FITNESS-category values from both sources.
        for(String id : new ArrayList<>(game.getSubscriptions())) {
            subs.add(SubDefaults.getInstance().getById(id));
        }

        int fitnessBonus = 0;
        for(FriendRecord rec : subs) {
            if(rec.category == ValueCategory.FITNESS) {
                fitnessBonus += rec.value;
            }
        }

        ArrayList<ContactRecord> soc = new ArrayList<>();
        for(String id : new ArrayList<>(game.getSocieties())) {
            soc.add(SocialDefaults.getInstance().getById(id));
        }

        for(ContactRecord rec : soc) {
            if(rec.category == ValueCategory.FITNESS) {
                fitnessBonus += rec.value;
            }
        }

        return fitnessBonus;
    }

    public String getHealthDescription(final GameState game, final Context ctx) {
        String desc;
        final int val = game.getPlayer().health;
        // Bands are checked from the top down: 100 perfect, 81..99 very good, 61..80 good, 41..60
        // fair, 31..40 poor, 16..30 bad, and 15 or less critical.
        if (val == 100) {
            desc = ctx.getString(ResourceIds.statPerfect);
        } else if (val > 80) {
            desc = ctx.getString(ResourceIds.healthVeryGood);
        } else if (val > 60) {
            desc = ctx.getString(ResourceIds.statGood);
        } else if (val > 40) {
            desc = ctx.getString(ResourceIds.healthFair);
        } else if (val > 30) {
            desc = ctx.getString(ResourceIds.healthPoor);
        } else if (val > 15) {
            desc = ctx.getString(ResourceIds.healthBad);
        } else {
            desc = ctx.getString(ResourceIds.healthCritical);
        }
        return desc;
    }

    public int getUniqueItemBonus(final GameState game) {
        final ArrayList<Pet> pets = game.getPets();
        final ArrayList<String> ids = new ArrayList<>();
        // Pet ids are de-duplicated first, so owning several pets of one kind adds that kind's
        // bonus only once.
        for (Pet pp : pets) {
            if (!ids.contains(pp.petId)) {
                ids.add(pp.petId);
            }
        }
        int bonus = 0;
        for (String id : ids) {
            final Prompt rec = PetCatalog.getInstance().getPetById(id);
            bonus += rec.bonus;
        }
        return bonus;
    }

    /**
     * For example, age 40 gives -1, a friend fitness bonus of 2 and a pet bonus of 1 give a net +2
     * fitness per day.
     */
    public int getTotalDecay(final GameState game) {
        final int ageDecay = getHungerDecay(game.getAge());
        final int friendBonus = getFriendFitnessBonus(game);
        final int uniqueBonus = getUniqueItemBonus(game);
        return ageDecay + friendBonus + uniqueBonus;
    }

    /**
     * Returns the new health without storing it; the caller must write it back. The age and
     * fitness penalty plus the cookbook bonus are applied first, then the result is clamped to
     * 0..100.
     */
    public int updateHealth(final Context ctx, final GameState game) {
        int health = game.getPlayer().health;
        // Uses a strict test here (> 10) while updateFitness uses >= 10, so a health of exactly 10
        // that falls below 10 posts no warning.
        final boolean wasGoodHealth = health > 10;
        health += getDecayPenalty(game.getAge(), game.getPlayer().fitness);
        health += getCookbookBonus(game);
        if (health > 100) {
            health = 100;
        }
        if (health < 0) {
            health = 0;
        }
        if (health < 10 && wasGoodHealth) {
            Notification msg = new Notification(
                    ctx.getString(ResourceIds.healthLowTitle),
                    ctx.getString(ResourceIds.healthLowMessage),
                    game.getDay().getValue() + 30
            );
            game.postInboxMessage(msg);
        }
        if (health == 0) {
            boolean hasEndGame = false;
            // Scans the queued events so that repeated days at zero health queue only one END_GAME
            // event, set for the next day.
            for (SavedEvent ev : game.getFutures()) {
                if (ev.getEventType() == EventType.END_GAME) {
                    hasEndGame = true;
                }
            }
            if (!hasEndGame) {
                SavedEvent sf = new SavedEvent(
                        game.getDay().getValue() + 1,
                        ctx.getString(ResourceIds.gameOverTitle),
                        EventType.END_GAME,
                        null
                );
                game.addFuture(sf);
            }
        }
        return health;
    }

    public int updateFitness(final Context ctx, final GameState game) {
        int fitness = game.getPlayer().fitness;
        final boolean wasGoodFitness = fitness >= 10;
        // Adds the net daily change from getTotalDecay, which can be positive when bonuses
        // outweigh age decay, then clamps to 0..100. As with health, the caller must store the
        // result.
        fitness += getTotalDecay(game);
        if (fitness > 100) {
            fitness = 100;
        }
        if (fitness < 0) {
            fitness = 0;
        }
        if (fitness < 10 && wasGoodFitness) {
            Notification msg = new Notification(
                    ctx.getString(ResourceIds.fitnessLowTitle),
                    ctx.getString(ResourceIds.fitnessLowMessage),
                    game.getDay().getValue() + 30
            );
            game.postInboxMessage(msg);
        }
        return fitness;
    }

    public void applySleep(final GameState game) {
        int health = game.getPlayer().health;
        final int age = game.getAge();
        // Younger players recover more: +50 under 25, +40 under 50, +30 under 70 and +20 from 70
        // on, before clamping to 0..100.
        if (age < 25) {
            health += 50;
        } else if (age < 50) {
            health += 40;
        } else if (age < 70) {
            health += 30;
        } else {
            health += 20;
        }
        final int MAX_HEALTH = 100;
        final int MIN_HEALTH = 0;
        if (health > MAX_HEALTH) {
            health = MAX_HEALTH;
        }
        if (health < MIN_HEALTH) {
            health = MIN_HEALTH;
        }
        // Health is stored directly here, unlike updateHealth, and sleeping also counts as the
        // last doctor day.
        game.getPlayer().health = health;
        game.setLastDoctorDay(game.getDay().getValue());
        StatsManager.getInstance().adjustFatigue(game, 1);
        // Runs after the direct write, so this +1 acts on the already clamped stored value.
        StatsManager.getInstance().adjustHealth(game, 1);
    }
}
