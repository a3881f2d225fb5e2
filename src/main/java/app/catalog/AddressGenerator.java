/*
 * Produces random street addresses. A single shared instance keeps a list of street names that
 * loadAddresses fills. randomAddress shuffles that list and puts a house number from 1 to 150 in
 * front of its first entry. loadAddresses must run before the first randomAddress call, because
 * get(0) on an empty list throws IndexOutOfBoundsException. Both methods work on the same list, so
 * a reload changes what every later call picks from.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AddressGenerator {

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * it and the same address list.
     */
    static private AddressGenerator instance;
    /**
     * Raw list holding only the String street names added in loadAddresses. randomAddress reorders
     * it in place on every call, so its order means nothing from one call to the next.
     */
    final ArrayList addresses = new ArrayList();

    /**
     * Builds the instance on the first call only and returns that same object on later calls. Its
     * list stays empty until loadAddresses runs.
     */
    public static AddressGenerator getInstance() {
        if (instance == null) {
            instance = new AddressGenerator();
        }
        return instance;
    }

    /**
     * Shuffling and then reading index 0 gives each list entry an equal chance, so a name stored
     * twice is picked twice as often. The house number is nextInt(150), which yields 0 to 149,
     * plus one, giving 1 to 150. For example, a draw of 41 with Clay Lane shuffled to the front
     * returns "42 Clay Lane".
     */
    public String randomAddress(){
        Collections.shuffle(addresses);
        Random r = new Random();
        int selectedAddress = r.nextInt(150) + 1;
        return selectedAddress + " " + addresses.get(0);
    }


    /**
     * Rebuilds the list from the fixed names below, 151 entries in all. Moss Lane is added twice,
     * so it holds two of the 151 chances in randomAddress.
     */
    public void loadAddresses(Context c) {
        // Clearing first stops repeated loads from appending another copy of every name. Extra
        // copies would leave the odds unchanged but make the list grow on each load.
        addresses.clear();

        addresses.add("Privet Drive");
        addresses.add("Simons Way");
        addresses.add("Ridgeway Road");
        addresses.add("Alder Drive");
        addresses.add("Redbrook Road");
        addresses.add("Maple Drive");
        addresses.add("Mainwood Road");
        addresses.add("Norwood Drive");
        addresses.add("Bowness Road");
        addresses.add("Clay Lane");
        addresses.add("Manchester Road");
        addresses.add("Fairview Road");
        addresses.add("Thorley Lane");
        addresses.add("Wellfield Lane");
        addresses.add("Longford Avenue");
        addresses.add("Greenfield Close");
        addresses.add("Kentmere Close");
        addresses.add("Shaftsberry Avenue");
        addresses.add("Sherway Drive");
        addresses.add("Carlton Road");
        addresses.add("Newton Avenue");
        addresses.add("Shady Lane");
        addresses.add("Fairway Avenue");
        addresses.add("Kendal Close");
        addresses.add("Wendover Road");
        addresses.add("Amberwood Drive");
        addresses.add("Grove Lane");
        addresses.add("Stockport Road");
        addresses.add("Altrincham Road");
        addresses.add("Perry Road");
        addresses.add("Dudley Road");
        addresses.add("Green Lane");
        addresses.add("Clarke Cresant");
        addresses.add("Orchard Drive");
        addresses.add("Clarence Drive");
        addresses.add("Hale Road");
        addresses.add("Chester Avenue");
        addresses.add("Tree Close");
        addresses.add("Park Drive");
        addresses.add("Harrop Road");
        addresses.add("Queens Road");
        addresses.add("Oakfield Street");
        addresses.add("BLM Plaza");
        addresses.add("Moss Lane");
        addresses.add("Elm Road");
        addresses.add("Victoria Street");
        addresses.add("Navigation Avenue");
        addresses.add("Stamford Street");
        addresses.add("Townfield Gardens");
        addresses.add("Richmond Road");
        addresses.add("Rutland Road");
        addresses.add("Ellesmere Road");
        addresses.add("Gaskell Road");
        addresses.add("Hazel Road");
        addresses.add("Mill Street");
        addresses.add("Gladstone Street");
        addresses.add("Brunswick Road");
        addresses.add("Bridgewater Road");
        addresses.add("Deansgate Lane");
        addresses.add("Bradley Close");
        addresses.add("Newton Road");
        addresses.add("Foxhall Close");
        addresses.add("Wellington Road");
        addresses.add("Wallace Avenue");
        addresses.add("Yew Tree Road");
        addresses.add("Beeston Road");
        addresses.add("Park Lane");
        addresses.add("Greenwood Lane");
        addresses.add("Milton Drive");
        addresses.add("Raglan Road");
        addresses.add("Shrewsbury Road");
        addresses.add("Washway Road");
        addresses.add("Sale Road");
        addresses.add("Marsland Road");
        addresses.add("Eaton Road");
        addresses.add("Hampden Road");
        addresses.add("Urban Road");
        addresses.add("Albion Street");
        addresses.add("Osborne Terrace");
        addresses.add("Sibson Street");
        addresses.add("School Road");
        addresses.add("Broad Road");
        addresses.add("Anfield Road");
        addresses.add("Goodison Road");
        addresses.add("Highbury Road");
        addresses.add("Dell Lane");
        addresses.add("Dane Road");
        addresses.add("Jackson Street");
        addresses.add("Marland Way");
        addresses.add("Balmoral Avenue");
        addresses.add("Derby Lane");
        addresses.add("Chester Road");
        addresses.add("Cavendish Road");
        addresses.add("Oxford Road");
        addresses.add("Princess Road");
        addresses.add("Princess Street");
        addresses.add("Pencroft Way");
        addresses.add("Moss Lane");
        addresses.add("Dover Street");
        addresses.add("Polygon Avenue");
        addresses.add("Briredex Lane");
        addresses.add("Grafton Street");
        addresses.add("Daisy Road");
        addresses.add("Carrington Lane");
        addresses.add("Bow Green Road");
        addresses.add("Vale Road");
        addresses.add("Bow Lane");
        addresses.add("Winton Road");
        addresses.add("Warrington Road");
        addresses.add("Walton Street");
        addresses.add("Penny Lane");
        addresses.add("Preston Brook");
        addresses.add("Church Road");
        addresses.add("Quarry Avenue");
        addresses.add("Upton Street");
        addresses.add("Stretford Lane");
        addresses.add("Cross Lane");
        addresses.add("Woodchurch Road");
        addresses.add("Townfield Lane");
        addresses.add("Helton Close");
        addresses.add("Croft Lane");
        addresses.add("Abbey Road");

        // A second block of names appended after the first. These join the same list and are drawn
        // with the same odds as the entries above.
        addresses.add("Fifth Avenue");
        addresses.add("Beale Street");
        addresses.add("Lombard Street");
        addresses.add("Harley Street");
        addresses.add("Bourbon Street");
        addresses.add("42nd Street");
        addresses.add("Baker Street");
        addresses.add("Coronation Street");
        addresses.add("Sesame Street");
        addresses.add("Evergreen Terrace");
        addresses.add("Jump Street");
        addresses.add("Elm Street");
        addresses.add("Paper Street");
        addresses.add("Wisteria Lane");
        addresses.add("Sunset Boulevard");
        addresses.add("Ramsay Street");
        addresses.add("Carroll Avenue");
        addresses.add("Beacon Street");
        addresses.add("Riverside Drive");
        addresses.add("Grimmauld Place");
        addresses.add("Hegal Place");
        addresses.add("Clinton Street");
        addresses.add("Ingram Street");
        addresses.add("Mountain Drive");
        addresses.add("Bedford Street");
        addresses.add("Webfoot Walk");
        addresses.add("Cherry Lane");
        addresses.add("Los Robles Avenue");
        addresses.add("Festive Road");

    }

}
