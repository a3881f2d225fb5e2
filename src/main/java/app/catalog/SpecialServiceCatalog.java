/*
 * Holds a shared list of SpecialService entries and finds one by id with a linear scan.
 * loadSpecialServices clears and refills the list on every call, reading names from string
 * resources. findById and getSpecialServices therefore see nothing until it has run once.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.Logger;
import app.game.SpecialService;
import app.ids.ResourceIds;

public class SpecialServiceCatalog {
    private static SpecialServiceCatalog instance;
    final ArrayList specialServices = new ArrayList();

    public static SpecialServiceCatalog getInstance() {
        if (instance == null) {
            instance = new SpecialServiceCatalog();
        }
        return instance;
    }

    /**
     * Returns the first entry in list order whose id equals str, or null when none does, including
     * when the list is still empty.
     */
    public SpecialService findById(String str) {
        Logger.logNonFatal("getDefaultFromId [" + str + "]");
        Iterator it = this.specialServices.iterator();
        while (it.hasNext()) {
            SpecialService specialService = (SpecialService) it.next();
            if (specialService.id.equals(str)) {
                return specialService;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen by findById.
     */
    public ArrayList getSpecialServices() {
        return this.specialServices;
    }

    public void loadSpecialServices(Context context) {
        // Clearing first keeps repeated calls from doubling the list, but services obtained
        // earlier are no longer the objects it holds.
        this.specialServices.clear();
        // Ten entries in id order. None of the three numeric arguments ever decreases from one
        // entry to the next.
        this.specialServices.add(new SpecialService("SS01", context.getString(ResourceIds.specialService01Name), 50, 200, 2));
        this.specialServices.add(new SpecialService("SS02", context.getString(ResourceIds.specialService02Name), 80, 300, 2));
        this.specialServices.add(new SpecialService("SS03", context.getString(ResourceIds.specialService03Name), 100, 400, 3));
        this.specialServices.add(new SpecialService("SS04", context.getString(ResourceIds.specialService04Name), 100, 450, 3));
        this.specialServices.add(new SpecialService("SS05", context.getString(ResourceIds.specialService05Name), 110, 450, 3));
        this.specialServices.add(new SpecialService("SS06", context.getString(ResourceIds.specialService06Name), 150, 500, 3));
        this.specialServices.add(new SpecialService("SS07", context.getString(ResourceIds.specialService07Name), 180, 500, 3));
        this.specialServices.add(new SpecialService("SS08", context.getString(ResourceIds.specialService08Name), 200, 600, 4));
        this.specialServices.add(new SpecialService("SS09", context.getString(ResourceIds.specialService09Name), 250, 800, 4));
        this.specialServices.add(new SpecialService("SS10", context.getString(ResourceIds.specialService10Name), 500, 900, 5));
    }
}
