/*
 * Keeps a shared list of first names, each tagged with a Gender, and draws random names from it.
 * loadNames fills the list with the male entries first and the female entries after them.
 * filterByGender copies out the entries that match a requested gender, or all of them for
 * Gender.ANY. randomName shuffles that copy and takes its first element, so loadNames must run
 * first: with no matching entries the pick fails.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

import app.core.Logger;
import app.game.Gender;
import app.game.NamedGender;

/**
 * Single shared holder: getInstance hands out one object, so every caller reads and reloads the
 * same names list.
 */
public class NameList {

    /**
     * Set on the first getInstance call and returned by every later one.
     */
    private static NameList instance;

    /**
     * Package-private and returned directly by getNames, so a caller that adds or removes entries
     * changes what filterByGender and randomName see until the next loadNames.
     */
    final ArrayList<NamedGender> names = new ArrayList<>();

    /**
     * Creates the instance only while the field is still null; every later call returns that same
     * object, holding whatever names were last loaded.
     */
    public static NameList getInstance() {
        if (instance == null) {
            NameList.instance = new NameList();
        }
        return NameList.instance;
    }

    /**
     * Tag passed with both Logger.debug calls in filterByGender.
     */
    private static final String TAG = "s";

    /**
     * Builds a new list instead of filtering in place, so randomName can reorder the result
     * without disturbing names. The result keeps load order, so a MALE request yields the male
     * entries in the order they were added. A null gender matches no loaded entry and is not ANY,
     * so it gives an empty result.
     */
    public ArrayList<NamedGender> filterByGender(Gender gen) {
        ArrayList<NamedGender> ret = new ArrayList<>();
        String method = "filterByGender [" + gen + "]";
        Logger.debug(TAG, method);
        // The two checks below run independently, with no else between them, so either one can add
        // the current entry.
        for (NamedGender nd : names) {
            // Enum constants compare by identity, which is exact for enums: a MALE request matches
            // only entries tagged MALE.
            if (gen == nd.gender) {
                ret.add(nd);
            }
            // ANY adds every entry whatever its own tag. With the loaded data, which holds only
            // MALE and FEMALE entries, filterByGender(ANY) returns a full copy of names, and a
            // text stored under both genders comes back as two entries.
            if (gen == Gender.ANY) {
                ret.add(nd);
            }
        }
        // Logs the match count after the loop. A size of 0 here means randomName for the same
        // gender would fail on its pick.
        Logger.debug(TAG, "filterByGender size[" + ret.size() + "]");
        return ret;
    }

    /**
     * Returns the field itself, not a copy, so a caller that sorts or shuffles it changes the
     * order that filterByGender walks afterwards.
     */
    public ArrayList<NamedGender> getNames() {
        return names;
    }

    /**
     * Replaces the whole contents on each call, so the list holds exactly one copy of the built-in
     * data. The entries are literals, so the result is the same for any Context passed in.
     */
    public void loadNames(Context context) {
        // Clearing before adding stops repeated calls from stacking duplicate sets, which would
        // double every entry's weight in randomName.
        names.clear();

        // Male block: every entry from here to the blank line is tagged MALE. Some texts occur
        // more than once, and nothing removes the repeats, so each copy counts separately when a
        // random pick is made.
        names.add(new NamedGender("Bob", Gender.MALE));
        names.add(new NamedGender("Carl", Gender.MALE));
        names.add(new NamedGender("Oliver", Gender.MALE));
        names.add(new NamedGender("Jack", Gender.MALE));
        names.add(new NamedGender("Harry", Gender.MALE));
        names.add(new NamedGender("Jake", Gender.MALE));
        names.add(new NamedGender("Jacob", Gender.MALE));
        names.add(new NamedGender("Charlie", Gender.MALE));
        names.add(new NamedGender("Charles", Gender.MALE));
        names.add(new NamedGender("Thomas", Gender.MALE));
        names.add(new NamedGender("Tom", Gender.MALE));
        names.add(new NamedGender("Alfie", Gender.MALE));
        names.add(new NamedGender("George", Gender.MALE));
        names.add(new NamedGender("Ethan", Gender.MALE));
        names.add(new NamedGender("Noel", Gender.MALE));
        names.add(new NamedGender("Muhammad", Gender.MALE));
        names.add(new NamedGender("Archie", Gender.MALE));
        names.add(new NamedGender("Leo", Gender.MALE));
        names.add(new NamedGender("Leon", Gender.MALE));
        names.add(new NamedGender("Henry", Gender.MALE));
        names.add(new NamedGender("Sam", Gender.MALE));
        names.add(new NamedGender("Samuel", Gender.MALE));
        names.add(new NamedGender("Seb", Gender.MALE));
        names.add(new NamedGender("Joe", Gender.MALE));
        names.add(new NamedGender("Ben", Gender.MALE));
        names.add(new NamedGender("Joseph", Gender.MALE));
        names.add(new NamedGender("Jose", Gender.MALE));
        names.add(new NamedGender("Max", Gender.MALE));
        names.add(new NamedGender("Luke", Gender.MALE));
        names.add(new NamedGender("Lucas", Gender.MALE));
        names.add(new NamedGender("Dan", Gender.MALE));
        names.add(new NamedGender("Daniel", Gender.MALE));
        names.add(new NamedGender("Mason", Gender.MALE));
        names.add(new NamedGender("Tyler", Gender.MALE));
        names.add(new NamedGender("Harrison", Gender.MALE));
        names.add(new NamedGender("Zack", Gender.MALE));
        names.add(new NamedGender("Toby", Gender.MALE));
        names.add(new NamedGender("Arthur", Gender.MALE));
        names.add(new NamedGender("Tommy", Gender.MALE));
        names.add(new NamedGender("Michael", Gender.MALE));
        names.add(new NamedGender("Jamie", Gender.MALE));
        names.add(new NamedGender("James", Gender.MALE));
        names.add(new NamedGender("Matt", Gender.MALE));
        names.add(new NamedGender("Matthew", Gender.MALE));
        names.add(new NamedGender("Ryan", Gender.MALE));
        names.add(new NamedGender("Dave", Gender.MALE));
        names.add(new NamedGender("David", Gender.MALE));
        names.add(new NamedGender("Nathan", Gender.MALE));
        names.add(new NamedGender("Lewis", Gender.MALE));
        names.add(new NamedGender("Louis", Gender.MALE));
        names.add(new NamedGender("Harvey", Gender.MALE));
        names.add(new NamedGender("Alex", Gender.MALE));
        names.add(new NamedGender("Kai", Gender.MALE));
        names.add(new NamedGender("Connor", Gender.MALE));
        names.add(new NamedGender("Liam", Gender.MALE));
        names.add(new NamedGender("Theo", Gender.MALE));
        names.add(new NamedGender("Reuben", Gender.MALE));
        names.add(new NamedGender("Dexter", Gender.MALE));
        names.add(new NamedGender("Stanley", Gender.MALE));
        names.add(new NamedGender("Evan", Gender.MALE));
        names.add(new NamedGender("Ollie", Gender.MALE));
        names.add(new NamedGender("Aaron", Gender.MALE));
        names.add(new NamedGender("Fred", Gender.MALE));
        names.add(new NamedGender("Elliot", Gender.MALE));
        names.add(new NamedGender("Aiden", Gender.MALE));
        names.add(new NamedGender("Cameron", Gender.MALE));
        names.add(new NamedGender("Mitch", Gender.MALE));
        names.add(new NamedGender("Austin", Gender.MALE));
        names.add(new NamedGender("Rob", Gender.MALE));
        names.add(new NamedGender("Chris", Gender.MALE));
        names.add(new NamedGender("Owen", Gender.MALE));
        names.add(new NamedGender("Mark", Gender.MALE));
        names.add(new NamedGender("Steve", Gender.MALE));
        names.add(new NamedGender("Steven", Gender.MALE));
        names.add(new NamedGender("Ste", Gender.MALE));
        names.add(new NamedGender("Seth", Gender.MALE));
        names.add(new NamedGender("Bill", Gender.MALE));
        names.add(new NamedGender("Drake", Gender.MALE));
        names.add(new NamedGender("Graham", Gender.MALE));
        names.add(new NamedGender("Jacques", Gender.MALE));
        names.add(new NamedGender("Metcalf", Gender.MALE));
        names.add(new NamedGender("Gareth", Gender.MALE));
        names.add(new NamedGender("Alan", Gender.MALE));
        names.add(new NamedGender("Allen", Gender.MALE));
        names.add(new NamedGender("Andy", Gender.MALE));
        names.add(new NamedGender("Ash", Gender.MALE));
        names.add(new NamedGender("Paul", Gender.MALE));
        names.add(new NamedGender("Rick", Gender.MALE));
        names.add(new NamedGender("Bernard", Gender.MALE));
        names.add(new NamedGender("Blake", Gender.MALE));
        names.add(new NamedGender("Bruno", Gender.MALE));
        names.add(new NamedGender("Brandon", Gender.MALE));
        names.add(new NamedGender("Chet", Gender.MALE));
        names.add(new NamedGender("Christopher", Gender.MALE));
        names.add(new NamedGender("Darren", Gender.MALE));
        names.add(new NamedGender("Denis", Gender.MALE));
        names.add(new NamedGender("Doug", Gender.MALE));
        names.add(new NamedGender("Dwight", Gender.MALE));
        names.add(new NamedGender("Frankie", Gender.MALE));
        names.add(new NamedGender("Gavin", Gender.MALE));
        names.add(new NamedGender("Grant", Gender.MALE));
        names.add(new NamedGender("Malcolm", Gender.MALE));
        names.add(new NamedGender("Leon", Gender.MALE));
        names.add(new NamedGender("Louis", Gender.MALE));
        names.add(new NamedGender("Manuel", Gender.MALE));
        names.add(new NamedGender("Marc", Gender.MALE));
        names.add(new NamedGender("Martin", Gender.MALE));
        names.add(new NamedGender("Nick", Gender.MALE));
        names.add(new NamedGender("Nicholas", Gender.MALE));
        names.add(new NamedGender("Otis", Gender.MALE));
        names.add(new NamedGender("Patrick", Gender.MALE));
        names.add(new NamedGender("Paddy", Gender.MALE));
        names.add(new NamedGender("Preston", Gender.MALE));
        names.add(new NamedGender("Robbie", Gender.MALE));
        names.add(new NamedGender("Ron", Gender.MALE));
        names.add(new NamedGender("Sergio", Gender.MALE));
        names.add(new NamedGender("Ted", Gender.MALE));
        names.add(new NamedGender("Jim", Gender.MALE));
        names.add(new NamedGender("Creed", Gender.MALE));
        names.add(new NamedGender("Kevin", Gender.MALE));
        names.add(new NamedGender("Wes", Gender.MALE));

        // The female block follows the male one, so filterByGender(ANY) lists all male entries
        // before any female entry until randomName shuffles them. A text can appear both here and
        // in the male block as two distinct entries.
        names.add(new NamedGender("Amy", Gender.FEMALE));
        names.add(new NamedGender("Rebecca", Gender.FEMALE));
        names.add(new NamedGender("Amelia", Gender.FEMALE));
        names.add(new NamedGender("Olivia", Gender.FEMALE));
        names.add(new NamedGender("Ava", Gender.FEMALE));
        names.add(new NamedGender("Jessica", Gender.FEMALE));
        names.add(new NamedGender("Poppy", Gender.FEMALE));
        names.add(new NamedGender("Isabella", Gender.FEMALE));
        names.add(new NamedGender("Sophie", Gender.FEMALE));
        names.add(new NamedGender("Mia", Gender.FEMALE));
        names.add(new NamedGender("Anya", Gender.FEMALE));
        names.add(new NamedGender("Lily", Gender.FEMALE));
        names.add(new NamedGender("Grace", Gender.FEMALE));
        names.add(new NamedGender("Evie", Gender.FEMALE));
        names.add(new NamedGender("Scarlett", Gender.FEMALE));
        names.add(new NamedGender("Sophia", Gender.FEMALE));
        names.add(new NamedGender("Ella", Gender.FEMALE));
        names.add(new NamedGender("Chloe", Gender.FEMALE));
        names.add(new NamedGender("Freya", Gender.FEMALE));
        names.add(new NamedGender("Charlotte", Gender.FEMALE));
        names.add(new NamedGender("Jen", Gender.FEMALE));
        names.add(new NamedGender("Sienna", Gender.FEMALE));
        names.add(new NamedGender("Daisy", Gender.FEMALE));
        names.add(new NamedGender("Phoebe", Gender.FEMALE));
        names.add(new NamedGender("Millie", Gender.FEMALE));
        names.add(new NamedGender("Alice", Gender.FEMALE));
        names.add(new NamedGender("Lucy", Gender.FEMALE));
        names.add(new NamedGender("Lola", Gender.FEMALE));
        names.add(new NamedGender("Holly", Gender.FEMALE));
        names.add(new NamedGender("Imogen", Gender.FEMALE));
        names.add(new NamedGender("Molly", Gender.FEMALE));
        names.add(new NamedGender("Rosie", Gender.FEMALE));
        names.add(new NamedGender("Liz", Gender.FEMALE));
        names.add(new NamedGender("Elizabeth", Gender.FEMALE));
        names.add(new NamedGender("Erin", Gender.FEMALE));
        names.add(new NamedGender("Pam", Gender.FEMALE));
        names.add(new NamedGender("Maisie", Gender.FEMALE));
        names.add(new NamedGender("Ellie", Gender.FEMALE));
        names.add(new NamedGender("Elle", Gender.FEMALE));
        names.add(new NamedGender("Hannah", Gender.FEMALE));
        names.add(new NamedGender("Lauren", Gender.FEMALE));
        names.add(new NamedGender("Summer", Gender.FEMALE));
        names.add(new NamedGender("Megan", Gender.FEMALE));
        names.add(new NamedGender("Emma", Gender.FEMALE));
        names.add(new NamedGender("Bella", Gender.FEMALE));
        names.add(new NamedGender("Esme", Gender.FEMALE));
        names.add(new NamedGender("Harriet", Gender.FEMALE));
        names.add(new NamedGender("Gracie", Gender.FEMALE));
        names.add(new NamedGender("Annabella", Gender.FEMALE));
        names.add(new NamedGender("Emilia", Gender.FEMALE));
        names.add(new NamedGender("Amber", Gender.FEMALE));
        names.add(new NamedGender("Ivy", Gender.FEMALE));
        names.add(new NamedGender("Brooke", Gender.FEMALE));
        names.add(new NamedGender("Rose", Gender.FEMALE));
        names.add(new NamedGender("Anna", Gender.FEMALE));
        names.add(new NamedGender("Anne", Gender.FEMALE));
        names.add(new NamedGender("Zara", Gender.FEMALE));
        names.add(new NamedGender("Leah", Gender.FEMALE));
        names.add(new NamedGender("Faith", Gender.FEMALE));
        names.add(new NamedGender("Sammy", Gender.FEMALE));
        names.add(new NamedGender("Beth", Gender.FEMALE));
        names.add(new NamedGender("Violet", Gender.FEMALE));
        names.add(new NamedGender("Hollie", Gender.FEMALE));
        names.add(new NamedGender("Tilly", Gender.FEMALE));
        names.add(new NamedGender("Kate", Gender.FEMALE));
        names.add(new NamedGender("Katie", Gender.FEMALE));
        names.add(new NamedGender("Victoria", Gender.FEMALE));
        names.add(new NamedGender("Vicki", Gender.FEMALE));
        names.add(new NamedGender("Skye", Gender.FEMALE));
        names.add(new NamedGender("Maddison", Gender.FEMALE));
        names.add(new NamedGender("Asha", Gender.FEMALE));
        names.add(new NamedGender("Sara", Gender.FEMALE));
        names.add(new NamedGender("Sarah", Gender.FEMALE));
        names.add(new NamedGender("Paige", Gender.FEMALE));
        names.add(new NamedGender("Zoe", Gender.FEMALE));
        names.add(new NamedGender("Emily", Gender.FEMALE));
        names.add(new NamedGender("Harper", Gender.FEMALE));
        names.add(new NamedGender("Aria", Gender.FEMALE));
        names.add(new NamedGender("Evelyn", Gender.FEMALE));
        names.add(new NamedGender("Zoey", Gender.FEMALE));
        names.add(new NamedGender("Aubrey", Gender.FEMALE));
        names.add(new NamedGender("Natalie", Gender.FEMALE));
        names.add(new NamedGender("Leah", Gender.FEMALE));
        names.add(new NamedGender("Leanne", Gender.FEMALE));
        names.add(new NamedGender("Violet", Gender.FEMALE));
        names.add(new NamedGender("Claire", Gender.FEMALE));
        names.add(new NamedGender("Skylar", Gender.FEMALE));
        names.add(new NamedGender("Carol", Gender.FEMALE));
        names.add(new NamedGender("Caroline", Gender.FEMALE));
        names.add(new NamedGender("Madelyn", Gender.FEMALE));
        names.add(new NamedGender("Naomi", Gender.FEMALE));
        names.add(new NamedGender("Alice", Gender.FEMALE));
        names.add(new NamedGender("Autumn", Gender.FEMALE));
        names.add(new NamedGender("Ariana", Gender.FEMALE));
        names.add(new NamedGender("Kaylee", Gender.FEMALE));
        names.add(new NamedGender("Piper", Gender.FEMALE));
        names.add(new NamedGender("Clara", Gender.FEMALE));
        names.add(new NamedGender("Mackenzie", Gender.FEMALE));
        names.add(new NamedGender("Jade", Gender.FEMALE));
        names.add(new NamedGender("Rebecca", Gender.FEMALE));
        names.add(new NamedGender("Becky", Gender.FEMALE));
        names.add(new NamedGender("Alex", Gender.FEMALE));
        names.add(new NamedGender("Alexandra", Gender.FEMALE));
        names.add(new NamedGender("Bailey", Gender.FEMALE));
        names.add(new NamedGender("Kim", Gender.FEMALE));
        names.add(new NamedGender("Sienna", Gender.FEMALE));
        names.add(new NamedGender("Zara", Gender.FEMALE));
        names.add(new NamedGender("Ada", Gender.FEMALE));
        names.add(new NamedGender("Rachel", Gender.FEMALE));
        names.add(new NamedGender("Keira", Gender.FEMALE));
        names.add(new NamedGender("Hayley", Gender.FEMALE));
        names.add(new NamedGender("Margot", Gender.FEMALE));
        // Last entry. No sort or deduplication runs after loading, so the list order is exactly
        // the order of these add calls.
        names.add(new NamedGender("Jenna", Gender.FEMALE));

    }

    /**
     * Draws a uniformly random entry from those matching the gender. A name stored k times among n
     * matches is drawn with chance k/n; for example, 2 copies among 100 matches gives 0.02.
     * Precondition: loadNames has run and at least one entry matches, otherwise the pick throws.
     */
    public String randomName(Gender gender) {
        // Working on the fresh copy from filterByGender means the shuffle below never reorders the
        // names field itself.
        ArrayList<NamedGender> list = filterByGender(gender);
        // Collections.shuffle here uses its default random source, so picks differ from call to
        // call and no seed can be supplied through this method.
        Collections.shuffle(list);
        // Only the first element after shuffling is used. On an empty list, ArrayList.get(0)
        // throws IndexOutOfBoundsException; this happens for a null gender or when loadNames has
        // not been called.
        return list.get(0).name;
    }

}
