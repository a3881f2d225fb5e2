/*
 * Numbers each value category from 0 to 17 and converts a number back to its category.
 */
package app.game;

public enum ValueCategory
{
    INVALID(0), VANITY(1), PHONE(2), HOME(3), FITNESS(4), EDUCATION(5), HAPPINESS(6), HEALTH(7), WORK(8), CASH(9), RELATIONSHIP(10),
    FRIENDSHIP(11), SOCIAL(12), SEASONAL(13), HOLIDAY(14), MORAL(15), LOGIC(16), PARENTS(17);

    final int value;
    private ValueCategory(int value)
    {
        this.value = value;
    }

    /**
     * Each of 1 through 17 maps to its constant; 0 and any other number, such as 18 or -1, map to
     * INVALID, so the method never returns null.
     */
    public static ValueCategory fromValue(int value)
    {
        switch (value)
        {
            case 1: return VANITY;
            case 2: return PHONE;
            case 3: return HOME;
            case 4: return FITNESS;
            case 5: return EDUCATION;
            case 6: return HAPPINESS;
            case 7: return HEALTH;
            case 8: return WORK;
            case 9: return CASH;
            case 10: return RELATIONSHIP;
            case 11: return FRIENDSHIP;
            case 12: return SOCIAL;
            case 13: return SEASONAL;
            case 14: return HOLIDAY;
            case 15: return MORAL;
            case 16: return LOGIC;
            case 17: return PARENTS;
            case 0: default: return INVALID;
        }
    }
}
