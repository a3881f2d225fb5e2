/*
 * Stores a shared list of plain pet-name strings; loadPetNames fills it with a fixed set and
 * getPetNames hands it out. Nothing here chooses among the names, so any random pick is made by
 * callers on the returned list.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;

/**
 * Entries are bare strings with no gender or other tag attached.
 */
public class PetNameList {
    /**
     * Set by the first getInstance call; all callers share this one object and its list.
     */
    private static PetNameList instance;

    /**
     * Package-private and handed out directly by getPetNames, so changes callers make persist
     * until the next loadPetNames clears the list.
     */
    final ArrayList<String> petNames = new ArrayList<>();

    /**
     * Creates the instance on the first call, while the field is null, and returns the same object
     * on every later call.
     */
    public static PetNameList getInstance() {
        if (instance == null) {
            PetNameList.instance = new PetNameList();
        }
        return PetNameList.instance;
    }

    /**
     * Returns the live list rather than a copy. It is empty until loadPetNames runs, and it
     * reflects later reloads without being fetched again.
     */
    public ArrayList<String> getPetNames() {
        return petNames;
    }

    /**
     * Fills the list from string literals, so the content is the same whatever Context is passed
     * and does not follow the device language.
     */
    public void loadPetNames(Context context) {
        // Clearing first makes each reload replace the list instead of appending a second full
        // set.
        petNames.clear();

        // The order of these add calls is the list order. Some names occur more than once and are
        // kept as separate entries, so a uniform pick over the list favours them: a name listed
        // twice among n entries comes up with chance 2/n.
        petNames.add("Cuddles");
        petNames.add("Sprinkles");
        petNames.add("Poppy");
        petNames.add("Bella");
        petNames.add("Molly");
        petNames.add("Alfie");
        petNames.add("Charlie");
        petNames.add("Daisy");
        petNames.add("Rosie");
        petNames.add("Teddy");
        petNames.add("Lola");
        petNames.add("Millie");
        petNames.add("Tilly");
        petNames.add("Coco");
        petNames.add("Sylvester");
        petNames.add("Luna");
        petNames.add("Hanzo");
        petNames.add("Phoebe");
        petNames.add("Asha");
        petNames.add("Bambi");
        petNames.add("Benson");
        petNames.add("Bessie");
        petNames.add("Birdie");
        petNames.add("Biscuit");
        petNames.add("Bitsy");
        petNames.add("Bo");
        petNames.add("Bonnie");
        petNames.add("Boomer");
        petNames.add("Boris");
        petNames.add("Brady");
        petNames.add("Brandi");
        petNames.add("Bubbles");
        petNames.add("Buck");
        petNames.add("Charmer");
        petNames.add("Cassie");
        petNames.add("Calvin");
        petNames.add("Chevy");
        petNames.add("Chip");
        petNames.add("Chester");
        petNames.add("Cinnamon");
        petNames.add("Cinder");
        petNames.add("Clifford");
        petNames.add("Comet");
        petNames.add("Conan");
        petNames.add("Cosmo");
        petNames.add("Cotton");
        petNames.add("Cupcake");
        petNames.add("Bruno");
        petNames.add("Fizz");
        petNames.add("Dante");
        petNames.add("Scooby");
        petNames.add("Daphne");
        petNames.add("Darwin");
        petNames.add("Dash");
        petNames.add("Diego");
        petNames.add("Bouncer");
        petNames.add("Fluffy");
        petNames.add("Shadow");
        petNames.add("Dillon");
        petNames.add("Dutchess");
        petNames.add("Echo");
        petNames.add("Ernie");
        petNames.add("Fido");
        petNames.add("Lassie");
        // Entries may contain spaces; each add call supplies one whole name that is never split
        // further.
        petNames.add("Top Cat");
        petNames.add("Garfield");
        petNames.add("Spot");
        petNames.add("Pudsey");
        petNames.add("Snoopy");
        petNames.add("Barney");
        petNames.add("Beethoven");
        petNames.add("Harrison");
        petNames.add("Buddy");
        petNames.add("Barley");
        petNames.add("Iris");
        petNames.add("Copper");
        petNames.add("Jess");
        petNames.add("Josie");
        petNames.add("Lady");
        petNames.add("Summer");
        petNames.add("Marley");
        petNames.add("Joy");
        petNames.add("Pongo");
        petNames.add("Perdita");
        petNames.add("Bullseye");
        petNames.add("Sandy");
        petNames.add("Slinky");
        petNames.add("Stitch");
        petNames.add("Toto");
        petNames.add("Koba");
        petNames.add("Kitty");
        petNames.add("Kiwi");
        petNames.add("Comet");
        petNames.add("Arlo");
        petNames.add("Rolo");
        petNames.add("Shaggy");
        petNames.add("Tiger");
        petNames.add("Max");
        petNames.add("Pluto");
        petNames.add("Snowy");
        petNames.add("Lucifer");
        petNames.add("Marnie");
        petNames.add("Dinky");
        petNames.add("Lulu");
        petNames.add("Laika");
        petNames.add("Mack");
        petNames.add("Lucky");
        petNames.add("Patch");
        petNames.add("Pluto");
        petNames.add("Goofy");
        petNames.add("Merlin");
        petNames.add("Kevin");
        petNames.add("Milo");
        petNames.add("Gus");
        petNames.add("Monty");
        petNames.add("Muffin");
        petNames.add("Nala");
        petNames.add("Nemo");
        petNames.add("Nena");
        petNames.add("Noodles");
        petNames.add("Nugget");
        petNames.add("Zeus");
        petNames.add("Rex");
        petNames.add("Nelson");
        petNames.add("Obie");
        petNames.add("Onyx");
        petNames.add("Paddington");
        petNames.add("Paddy");
        petNames.add("Patches");
        petNames.add("Peaches");
        petNames.add("Paris");
        petNames.add("Pepper");
        petNames.add("Piper");
        petNames.add("Pinky");
        petNames.add("Pooh");
        petNames.add("Pugsley");
        petNames.add("Simba");
        petNames.add("Princess");
        petNames.add("Quinn");
        petNames.add("Ricky");
        petNames.add("Aslan");
        petNames.add("Ginger");
        petNames.add("Rosa");
        petNames.add("Tabby");
        petNames.add("Roscoe");
        petNames.add("Rudy");
        petNames.add("Rudy");
        petNames.add("Rusty");
        petNames.add("Bobbie");
        petNames.add("Sandy");
        petNames.add("Savannah");
        petNames.add("Scratchy");
        petNames.add("Tom");
        petNames.add("Jerry");
        petNames.add("Scout");
        petNames.add("Scruffy");
        petNames.add("Sheba");
        petNames.add("Shiva");
        petNames.add("Salem");
        petNames.add("Mittens");
        petNames.add("Smokey");
        petNames.add("Snuggles");
        petNames.add("Sugar");
        petNames.add("Snowbell");
        petNames.add("Tanner");
        petNames.add("Taz");
        petNames.add("Felix");
        petNames.add("Thelma");
        petNames.add("Toto");
        petNames.add("Dory");
        petNames.add("Travis");
        petNames.add("Waldo");
        petNames.add("Vinnie");
        // Last entry; the method ends here without sorting the list or removing repeats.
        petNames.add("Woody");
    }

}
