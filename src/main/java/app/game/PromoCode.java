/*
 * Describes a reward that is bought with ad points. canRedeem checks the point balance and, for
 * non-repeatable codes, whether the code is already in gameState.oneTimeAdRewardItems. redeem then
 * deducts pointCost, records non-repeatable codes and calls applyReward, which changes cash,
 * followers or economyScale by the amount the RewardType names.
 */
package app.game;

import app.core.Logger;
import app.sim.GameState;

public class PromoCode {
    private static final String TAG = "a";
    public String category;
    public String code;
    public int pointCost;
    public boolean repeatable;
    public RewardType rewardType;
    public String title;

    public PromoCode(String code, String title, String category, int pointCost, boolean repeatable, RewardType rewardType) {
        super();
        this.code = code;
        this.title = title;
        this.category = category;
        this.pointCost = pointCost;
        this.repeatable = repeatable;
        this.rewardType = rewardType;
    }

    /**
     * Grants the reward with no point cost or one-time check; only redeem applies those.
     * rewardType must not be null, since switching on a null enum throws NullPointerException.
     */
    public void applyReward(GameState gameState) {
        Logger.debug(PromoCode.TAG, "apply [" + this.code + "]");
        switch(this.rewardType) {
            case MONEY_250000: {
                gameState.addCash(250000L);
                break;
            }
            case MONEY_100000: {
                gameState.addCash(100000L);
                break;
            }
            case MONEY_10000: {
                gameState.addCash(10000L);
                break;
            }
            case MONEY_5000: {
                gameState.addCash(5000L);
                break;
            }
            case MONEY_2500: {
                gameState.addCash(2500L);
                break;
            }
            case MONEY_1000: {
                gameState.addCash(1000L);
                break;
            }
            case FOLLOWERS_NOW_10000: {
                gameState.followers += 10000L;
                break;
            }
            case FOLLOWERS_NOW_1000: {
                gameState.followers += 1000L;
                break;
            }
            case FOLLOWERS_NOW_100: {
                gameState.followers += 100L;
                break;
            }
            // FOLLOWERS_50 and FOLLOWERS_25 raise economyScale by 0.5 and 0.25 instead of adding
            // followers, unlike the FOLLOWERS_NOW types.
            case FOLLOWERS_50: {
                gameState.economyScale += 0.5;
                break;
            }
            case FOLLOWERS_25: {
                gameState.economyScale += 0.25;
                break;
            }
            case MONEY_500: {
                gameState.addCash(500L);
                break;
            }
            case MONEY_100: {
                gameState.addCash(100L);
                break;
            }
        }
    }

    public boolean canRedeem(GameState gameState) {
        boolean redeemable = true;
        // The balance check comes first, so a code without enough points is refused even if
        // repeatable, and a pointCost of 0 always passes.
        if(gameState.adPoints < this.pointCost) {
            return false;
        }

        if(!this.repeatable && gameState.oneTimeAdRewardItems.contains(this.code)) {
            redeemable = false;
        }

        return redeemable;
    }

    public void redeem(GameState gameState) {
        Logger.debug(PromoCode.TAG, "redeem [" + this.code + "]");
        if(this.canRedeem(gameState)) {
            // This holds whenever canRedeem has just passed. Example: adPoints 30 and pointCost 20
            // leave 10, and the code is recorded if it is non-repeatable, so a second redeem is
            // refused.
            if(gameState.adPoints >= this.pointCost) {
                gameState.adPoints -= this.pointCost;
            }

            if(!this.repeatable) {
                gameState.oneTimeAdRewardItems.add(this.code);
            }

            this.applyReward(gameState);
        }
        else {
            Logger.debug(PromoCode.TAG, "redeem cannot [" + this.code + "]");
        }
    }

    public enum RewardType {
        MONEY_100(1),
        MONEY_500(2),
        FOLLOWERS_25(3),
        FOLLOWERS_50(4),
        FOLLOWERS_NOW_100(5),
        FOLLOWERS_NOW_1000(6),
        FOLLOWERS_NOW_10000(7),
        MONEY_1000(8),
        MONEY_2500(9),
        MONEY_5000(10),
        MONEY_10000(11),
        MONEY_100000(12),
        MONEY_250000(13);

        /**
         * Each constant carries a distinct number from 1 to 13 in declaration order; applyReward
         * switches on the constant itself, not on this value.
         */
        final int value;

        RewardType(int value) {
            this.value = value;
        }
    }
}
