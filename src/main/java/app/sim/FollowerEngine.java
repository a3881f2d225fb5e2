/*
 * Runs the social-media side of the simulation against a GameState that holds all of its data; the
 * singleton itself keeps only the enabled flag. Followers map to a social level 0–5 by fixed
 * thresholds. calculateDailyFollowers sums hired staff output and then scales it by how recently
 * the player posted, by owned phone and computer items, by an active boost and by economyScale.
 * addDailyFollowers applies that gain before recomputing the level, so a level change shows up on
 * the same day. Random rolls price posts, brand deals and negotiation. advanceWeek grows
 * influencer counts, may add brand offers and sends an inactivity prompt, and initInfluencers and
 * assignInfluencers seed influencer totals and yearly targets.
 */
package app.sim;

import android.content.Context;

import app.ids.ResourceIds;

import app.catalog.ShopCatalog3;
import app.catalog.SocialBrandCatalog;
import app.catalog.SpecialServiceCatalog;
import app.catalog.YouTuberCatalog;

import app.core.Logger;

import app.game.BrandContract;
import app.game.Influencer;
import app.game.LifeEvent;
import app.game.Notification;
import app.game.Reward;
import app.game.ShopItem;
import app.game.SpecialService;

import java.util.ArrayList;
import java.util.Random;

public class FollowerEngine {

    private static final String tag = "f0";
    private static FollowerEngine instance;
    public boolean enabled = false;

    private void addBrandOffer(GameState gameState) {
        // Draws a brand for the current level; if it is already offered or six offers are held,
        // nothing is added and no second draw is made.
        BrandContract brand = SocialBrandCatalog.getInstance().getRandomBrandForLevel(gameState.socialLevel);

        if (!gameState.socialBrands.contains(brand.brandId)) {
            if (gameState.socialBrands.size() < 6) //max 6
            {
                gameState.socialBrands.add(brand.brandId);
            }
        }
    }

    private void updateTier(GameState gameState, Context context) {

        int oldLevel = gameState.socialLevel;
        long followers = gameState.followers;

        // Thresholds are exclusive upper bounds, so 999 followers gives level 1 and 1000 gives
        // level 2.
        if (followers < 10) {
            gameState.socialLevel = 0;
        } else if (followers < 1000) {
            gameState.socialLevel = 1;
        } else if (followers < 8000) {
            gameState.socialLevel = 2;
        } else if (followers < 50000) {
            gameState.socialLevel = 3;
        } else if (followers < 500000) {
            gameState.socialLevel = 4;
        } else {
            gameState.socialLevel = 5;
        }

        // Fires on any change, including a drop in level.
        if (oldLevel != gameState.socialLevel) {

            gameState.postInboxMessage(new Notification(
                    context.getString(ResourceIds.socialLevelTitle),
                    context.getString(ResourceIds.socialLevelMessage, gameState.socialLevel),
                    gameState.getDay().getValue() + 30)
            );

            gameState.getPlayer().addLifeEvent(new LifeEvent().setInfluencer(context, gameState.getDay().getValue(), gameState.socialLevel));
        }
    }


    public boolean isStaffUnlocked(GameState gameState, SpecialService specialService) {
        // Lets a service whose required level equals the current level through.
        return specialService.requiredLevel <= getTier(gameState);
    }

    public boolean isRewardAvailable(GameState gameState, Reward reward) {
        // Once a reward id is recorded by grantReward, it is never available again, whatever the
        // level.
        if (gameState.socialRewards.contains(reward.id)) {
            return false;
        } else {
            return gameState.socialLevel >= reward.requiredLevel;
        }
    }

    public void fireStaff(Context context, GameState gameState, SpecialService specialService) {

        // Firing removes the id and charges the service's cost through spendCash.
        gameState.socialStaff.remove(specialService.id);
        gameState.spendCash(specialService.cost);
        gameState.getMessage().setValue(context.getString(ResourceIds.staffFiredMessage, specialService.name));

    }

    /**
     * Every multiplying step is a compound assignment on an int, so each step truncates. For
     * example, 7 staff followers at level 4, posted 5 days ago, with a phone owned: 7×1.2=8.4→8,
     * then 8×1.1=8.8→8.
     */
    public int calculateDailyFollowers(GameState gameState) {
    	
    	int dailyfollowers = 0;
    	
    	if (gameState == null || gameState.socialStaff == null)
    	return dailyfollowers;
	
	        // Iterates a copy of the staff id list.
	        ArrayList<String> staffFrom = new ArrayList<>(gameState.socialStaff);
	
	        for (String staffId : staffFrom) {
	
	            SpecialService specialService = SpecialServiceCatalog.getInstance().findById(staffId);
	
	            // Ids that the catalog does not find add nothing.
	            if (specialService != null) {
	                dailyfollowers += specialService.dailyFollowers;
	
	                Logger.debug(tag, "daily followers from staff " + specialService.dailyFollowers);
	            }
	        }
	        Logger.debug(tag, "daily followers after staff " + dailyfollowers);
	
	        // A lastSocialPostDay of 0 means no post has been made, so there is neither a recency
	        // bonus nor decay.
	        if (gameState.lastSocialPostDay > 0) {
	            // Days since the last post pick the bonus band: under 10, 10–19 or 20–29. Lower
	            // levels get no bonus in the later bands, and levels 0 and 1 get none at all.
	            if (gameState.getDay().getValue() - gameState.lastSocialPostDay < 10) {
	                if (gameState.socialLevel == 5) {
	                    dailyfollowers *= 1.3;
	                } else if (gameState.socialLevel == 4) {
	                    dailyfollowers *= 1.2;
	                } else if (gameState.socialLevel == 3) {
	                    dailyfollowers *= 1.1;
	                } else if (gameState.socialLevel == 2) {
	                    dailyfollowers *= 1.05;
	                }
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay < 20) {
	                if (gameState.socialLevel == 5) {
	                    dailyfollowers *= 1.2;
	                } else if (gameState.socialLevel == 4) {
	                    dailyfollowers *= 1.1;
	                } else if (gameState.socialLevel == 3) {
	                    dailyfollowers *= 1.05;
	                }
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay < 30) {
	                if (gameState.socialLevel == 5) {
	                    dailyfollowers *= 1.1;
	                } else if (gameState.socialLevel == 4) {
	                    dailyfollowers *= 1.05;
	                }
	            }
	
	            // Decay is checked apart from the bonus. Between 30 and 90 days neither applies;
	            // 200 days gives ×0.25, so 100 becomes 25.
	            if (gameState.getDay().getValue() - gameState.lastSocialPostDay > 90 &&
	                    gameState.getDay().getValue() - gameState.lastSocialPostDay <= 120) {
	                dailyfollowers *= 0.75;
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay > 120 &&
	                    gameState.getDay().getValue() - gameState.lastSocialPostDay <= 180) {
	                dailyfollowers *= 0.5;
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay > 180 &&
	                    gameState.getDay().getValue() - gameState.lastSocialPostDay <= 360) {
	                dailyfollowers *= 0.25;
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay > 360 &&
	                    gameState.getDay().getValue() - gameState.lastSocialPostDay <= 720) {
	                dailyfollowers *= 0.15;
	            } else if (gameState.getDay().getValue() - gameState.lastSocialPostDay > 720) {
	                dailyfollowers *= 0.1;
	            }
	
	        }
	
	        Logger.debug(tag, "daily followers = " + dailyfollowers);
	
	        // Each owned item adds 10% and truncates on its own: 100 becomes 110, then 121 with
	        // both items.
	        ShopItem phone = ShopCatalog3.getInstance().getDefaultFromId("SHOP-PHONE");
	        ShopItem laptop = ShopCatalog3.getInstance().getDefaultFromId("SHOP-COMPUTER");
	
	        if (PurchaseManager.getInstance().hasShopItem(gameState, phone)) {
	            dailyfollowers *= 1.1;
	        }
	
	        if (PurchaseManager.getInstance().hasShopItem(gameState, laptop)) {
	            dailyfollowers *= 1.1;
	        }
	
	        if (isBoosting(gameState))
	        {
	            Logger.debug(tag, "daily followers boosting");
	
	            // When nothing has survived the earlier steps, for example with no staff, a boost
	            // gives a flat amount by level instead of doubling zero; economyScale still scales
	            // that amount.
	            if (dailyfollowers == 0) {
	
	                if (gameState.socialLevel == 5) {
	                    dailyfollowers = 1000;
	                } else if (gameState.socialLevel == 4) {
	                    dailyfollowers = 250;
	                } else if (gameState.socialLevel == 3) {
	                    dailyfollowers = 100;
	                } else if (gameState.socialLevel == 2) {
	                    dailyfollowers = 25;
	                } else if (gameState.socialLevel == 1) {
	                    dailyfollowers = 10;
	                } else {
	                    dailyfollowers = 2;
	                }
	            } else {
	                dailyfollowers *= 2;//times 2
	            }
	
	            Logger.debug(tag, "daily followers with boost = " + dailyfollowers);
	        }
	
	        Logger.debug(tag, "apply daily followers reward boost = " + gameState.economyScale);
	
	        // Last scaling step; the product is truncated back to int.
	        dailyfollowers *= gameState.economyScale;
	
	        Logger.debug(tag, "daily followers total = " + dailyfollowers);
    
        return dailyfollowers;
        
    }

    /**
     * Adds a random part of a level base to a random part of a brand-tier base. Level 0 and brand
     * tiers outside 1–5 add 0. For example, level 3 (500×0.4=200) plus brand tier 2 (300×0.5=150)
     * returns 350.
     */
    public int rollBrandFollowers(GameState gameState, BrandContract brand) {

        Random random = new Random();

        int base = 0;

        if (getTier(gameState) == 1) {
            base = 50;
        } else if (getTier(gameState) == 2) {
            base = 100;
        } else if (getTier(gameState) == 3) {
            base = 500;
        } else if (getTier(gameState) == 4) {
            base = 1300;
        } else if (getTier(gameState) == 5) {
            base = 6000;
        }

        // nextDouble is in [0,1), so the result is from 0 up to, but not including, the base.
        base *= random.nextDouble();

        Random randomBrand = new Random();
        int brandPart = 0;

        switch (brand.tier) {
            case 1: {
                brandPart = 50;
                break;
            }
            case 2: {
                brandPart = 300;
                break;
            }
            case 3: {
                brandPart = 600;
                break;
            }
            case 4: {
                brandPart = 3_000;
                break;
            }
            case 5: {
                brandPart = 9_000;
                break;
            }
        }

        brandPart *= randomBrand.nextDouble();

        return base + brandPart;
    }

    /**
     * Returns 0 up to just under the level's base, so a level 5 post gives 0–3999 followers.
     */
    public int rollPostFollowers(GameState gameState) {

        Random random = new Random();

        int base = 0;


        if (getTier(gameState) == 0) {
            base = 5;
        }
        else if (getTier(gameState) == 1) {
            base = 15;
        }
        else if (getTier(gameState) == 2)
        {
            base = 60;
        }
        else if (getTier(gameState) == 3)
        {
            base = 160;
        }
        else if (getTier(gameState) == 4)
        {
            base = 1_000;
        }
        else if (getTier(gameState) == 5)
        {
            base = 4_000;
        }

        base *= random.nextDouble();

        return base;
    }


    /**
     * Sums the cost of each hired service the catalog finds; unknown ids are skipped.
     */
    public int totalStaffCost(GameState gameState) {
        int total = 0;
        ArrayList<String> staffFrom = gameState.socialStaff;
        for (String staffId : staffFrom) {
            SpecialService specialService = SpecialServiceCatalog.getInstance().findById(staffId);

            if (specialService != null) {
                total += specialService.cost;
            }
        }

        return total;
    }


    /**
     * Same shape as rollBrandFollowers, with different bases.
     */
    public int rollBrandPayment(GameState gameState, BrandContract brand) {

        Random random = new Random();

        int base = 0;

        if (getTier(gameState) == 1) {
            base = 100;
        } else if (getTier(gameState) == 2) {
            base = 400;
        } else if (getTier(gameState) == 3) {
            base = 700;
        } else if (getTier(gameState) == 4) {
            base = 1_500;
        } else if (getTier(gameState) == 5) {
            base = 7_000;
        }

        base *= random.nextDouble();

        Random randomBrand = new Random();
        int brandPart = 0;

        switch (brand.tier) {
            case 1: {
                brandPart = 100;
                break;
            }
            case 2: {
                brandPart = 300;
                break;
            }
            case 3: {
                brandPart = 600;
                break;
            }
            case 4: {
                brandPart = 4_000;
                break;
            }
            case 5: {
                brandPart = 9_000;
                break;
            }
        }

        brandPart *= randomBrand.nextDouble();

        return base + brandPart;
    }

    /**
     * The tier is the stored socialLevel itself, so it changes only when updateTier runs.
     */
    public int getTier(GameState gameState) {
        return gameState.socialLevel;
    }

    /**
     * Created on the first call and shared after that.
     */
    public static FollowerEngine getInstance() {

        if (instance == null) {
            instance = new FollowerEngine();
        }
        return instance;
    }

    /**
     * Does nothing if the service is already hired, so an id is never listed twice by this method.
     */
    public void hireStaff(GameState gameState, SpecialService specialService) {

        if (!hasStaff(gameState, specialService)) {
            gameState.socialStaff.add(specialService.id);
        }

    }

    public boolean isBoosting(GameState gameState) {
        // A boost lasts 60 days from markBoostStart: started on day 100, it is active through day
        // 159. A lastSocialBoost of 0 means no boost.
        return gameState.lastSocialBoost > 0 && gameState.getDay().getValue() - gameState.lastSocialBoost < 60;
    }

    public boolean hasStaff(GameState gameState, SpecialService specialService) {
        return gameState.socialStaff.contains(specialService.id);
    }

    /**
     * Rolls once against two thresholds set by level. At level 4, a roll below 0.25 gives 80% of
     * the cash and a roll above 0.7 gives 120%, each truncated to int; anything between keeps the
     * cash as it is.
     */
    public int negotiate(GameState gameState, int cash) {

        Random random = new Random();

        double negotiateFail = 0;
        double negotiatePass = 0;
        int negotiateFinal = cash;
        double roll = random.nextDouble();

        int tier = getTier(gameState);

        if (tier < 3) {
            negotiateFail = .5;
            negotiatePass = .9;
        }
        if (tier == 3) {
            negotiateFail = .4;
            negotiatePass = .8;
        }
        if (tier == 4) {
            negotiateFail = .25;
            negotiatePass = .7;
        }
        if (tier == 5) {
            negotiateFail = .1;
            negotiatePass = .6;
        }

        Logger.debug(tag, "negotiate fail[" + negotiateFail + "] pass[" + negotiatePass + "] value[" + roll + "]");

        if (roll < negotiateFail) {
            negotiateFinal *= .8;
        } else if (roll > negotiatePass) {
            negotiateFinal *= 1.2;
        } else {
            negotiateFinal = cash;
        }

        return negotiateFinal;
    }

    public void markBoostStart(GameState gameState) {
        gameState.lastSocialBoost = gameState.getDay().getValue();
    }

    public void addDailyFollowers(GameState gameState, Context context) {

        // The gain is computed before the level is recomputed, so the current level's multipliers
        // apply to it.
        long followers = calculateDailyFollowers(gameState);

        gameState.followers += followers;

        updateTier(gameState, context);
    }

    public void advanceWeek(Context context, GameState gameState) {
        //influencers
        for (Influencer influencer : gameState.influencers) {

            // Growth factor is in [0.5, 1.5), so each influencer gains between half and one and a
            // half times its weekly followers.
            double compoundGrowth = .5 + new Random().nextDouble();

            // For example, 1000 weekly followers with a factor of 0.8 adds 800.
            int compoundedfollowersIncrement = (int) (compoundGrowth * influencer.weeklyFollowers);

            influencer.totalFollowers += compoundedfollowersIncrement;

        }
        //higher social levels have a better weekly chance of a new brand

        if (gameState.socialLevel != 0) {
            Random random = new Random();

            // The level checks exclude each other, so at most one offer is attempted per week:
            // 15%, 25%, 30%, 50% or 70% by level.
            if (gameState.socialLevel == 1 && random.nextDouble() < .15) {
                addBrandOffer(gameState);
            }

            if (gameState.socialLevel == 2 && random.nextDouble() < .25) {
                addBrandOffer(gameState);
            }

            if (gameState.socialLevel == 3 && random.nextDouble() <= .3) {
                addBrandOffer(gameState);
            }

            if (gameState.socialLevel == 4 && random.nextDouble() <= .5) {
                addBrandOffer(gameState);
            }

            if (gameState.socialLevel > 4 && random.nextDouble() <= .7) {
                addBrandOffer(gameState);
            }

        }

        //message
        try {
            // Skipped when no post has ever been made.
            if (gameState.lastSocialPostDay != 0) {
                int outstanding = gameState.getDay().getValue() - gameState.lastSocialPostDay;

                // Sends the prompt only when the gap since the last post is 90 to 95 days
                // inclusive.
                if (outstanding > 89 && outstanding < 96) {
                    gameState.postInboxMessage(
                            new Notification(
                                    context.getString(ResourceIds.socialPromptTitle),
                                    context.getString(ResourceIds.socialPromptMessage),
                                    gameState.getDay().getValue() + 21));

                    Logger.debug(tag, "social prompt sent");
                }

            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Applies a finished post: followers, cash, the last post day (which resets recency bonus and
     * decay) and one point of fatigue. updateTier is not called here, so the level catches up on
     * the next addDailyFollowers.
     */
    public void applyPost(GameState gameState, int cash, int fans) {
        //social
        gameState.followers += fans;
        gameState.addCash(cash);
        gameState.lastSocialPostDay = gameState.getDay().getValue();
        StatsManager.getInstance().adjustFatigue(gameState, 1);
        if (getTier(gameState) == 5)
        {
            StatsManager.getInstance().adjustHealth(gameState, 1);
        }
    }

    /**
     * Checks availability first, so a reward pays out at most once and only at or above its
     * required level.
     */
    public void grantReward(GameState gameState, Reward reward) {

        if (isRewardAvailable(gameState, reward)) {
            gameState.addCash(reward.cash);

            gameState.socialRewards.add(reward.id);
        }

    }

    public void removeBrandOffer(GameState gameState, String brandId) {

        if (gameState.socialBrands.contains(brandId)) {
            gameState.socialBrands.remove(brandId);
        }

    }

    void initInfluencers(GameState gameState, int year) {
        // Seeds only an empty list, so an existing save keeps its influencers.
        if (gameState.influencers.size() == 0) {
        	
            gameState.influencers = YouTuberCatalog.getInstance().getRandomStart();

            assignInfluencers(gameState, year);
        }
    }

    void assignInfluencers(GameState gameState, int year) {

        // The year passed in is offset by one, so year 0 counts as 1.
        int currentYear = (year + 1);

        // Logs a non-fatal error and leaves everything unchanged when there are no influencers.
        if (gameState.influencers.size() == 0) {
            Logger.logNonFatal("No influencers");
            return;
        }

        Logger.debug(tag, "current influencer year = " + currentYear);

        // One multiplier in [4.5, 5.5) is shared by both passes below.
        double multiplier = 4.5 + (new Random().nextDouble());

        // A first influencer with zero followers is treated as a fresh start, and current totals
        // are assigned before targets.
        boolean rockstart = gameState.influencers.get(0).totalFollowers == 0;

        if (rockstart) {

            // With year 0 and a multiplier of 5, the base is 500. The last influencer gets
            // 500×[0.5,1.5), and the base doubles toward index 0, so lower indices get larger
            // totals.
            int base = (int) ((currentYear * multiplier) * 100);
            Logger.debug(tag, "starter influencer base = " + base + " with multiplier " + multiplier);

            for (int i = gameState.influencers.size() - 1; i >= 0; i--) {
                long totalfollowers = (long) (base * (new Random().nextDouble() + .5));
                base *= 2;
                gameState.influencers.get(i).totalFollowers = totalfollowers;
                Logger.debug(tag, "gave influencer at [" + i + "] [" + totalfollowers + "] followers");
            }
        }

        // With year 0 and a multiplier of 5, the base is (1+1)×5×200=2000, doubling toward index 0
        // as above.
        int base = (int) ((currentYear + 1) * multiplier * 200);
        Logger.debug(tag, "selected influencer base = " + base + " with multiplier " + multiplier);

        for (int i = gameState.influencers.size() - 1; i >= 0; i--) {

            long predictedFollowers = (long) (base * (new Random().nextDouble() + .6));//60 to 160
            base *= 2;

            //predicted followers
            gameState.influencers.get(i).predictedFollowers = predictedFollowers;

            Logger.debug(tag, "gave influencer at [" + i + "] [" + predictedFollowers + "] predicted followers");

            //weekly is the full delta over a year
            gameState.influencers.get(i).weeklyFollowers
                    = (gameState.influencers.get(i).predictedFollowers - gameState.influencers.get(i).totalFollowers) / 52L;

            Logger.debug(tag, "gave influencer at [" + i + "] [" + gameState.influencers.get(i).weeklyFollowers + "] weekly followers");
        }
    }

}
