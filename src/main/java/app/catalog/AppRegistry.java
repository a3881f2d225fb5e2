/*
 * Holds a shared, lazily created list of PersonTemplate entries, one per named app. loadApps
 * builds the list from localized strings, and getAppById searches it. loadApps must run before any
 * lookup, or the search finds nothing and returns null.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.PersonTemplate;
import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;

public class AppRegistry {

    static private AppRegistry instance;
    final ArrayList apps = new ArrayList();

    public static AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }

    /**
     * Logs the id, then compares each entry's name with it in list order, case-sensitively.
     * Returns the first match, or null when nothing matches or the list is empty. For example,
     * "PHONE" returns the first entry while "phone" returns null.
     */
    public PersonTemplate getAppById(String id){
        Logger.logNonFatal("getDefaultFromId [Phone] [" + id +"]");
        for (PersonTemplate app : (ArrayList<PersonTemplate>) apps){
            if (app.name.equals(id)){
                return app;
            }
        }
        return null;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes what
     * getAppById searches.
     */
    public ArrayList getApps(){
        return apps;
    }

    public void loadApps(Context c) {
        // Clearing first means a second call replaces the nine entries instead of appending
        // another nine.
        apps.clear();
        apps.add(new PersonTemplate("PHONE", ResourceIdsPrimary.U1,  c.getString(ResourceIds.m3), c.getString(ResourceIds.Gp),1,true,false,4,4));
        apps.add(new PersonTemplate("VIDEO", ResourceIdsPrimary.Z1, c.getString(ResourceIds.uB), c.getString(ResourceIds.vB),1,false,true,5,5));
        apps.add(new PersonTemplate("WHATSAPP", ResourceIdsPrimary.a2,  c.getString(ResourceIds.kC), c.getString(ResourceIds.lC),1,true,false,5,5));
        apps.add(new PersonTemplate("INSTA",ResourceIdsPrimary.S1, c.getString(ResourceIds.Ch),  c.getString(ResourceIds.Dh),4,5));
        apps.add(new PersonTemplate("REDDIT", ResourceIdsPrimary.V1, c.getString(ResourceIds.js), c.getString(ResourceIds.ks),5,5));
        apps.add(new PersonTemplate("LINKEDIN", ResourceIdsPrimary.T1,  c.getString(ResourceIds.lj), c.getString(ResourceIds.mj),5));
        apps.add(new PersonTemplate("SPOTIFY",ResourceIdsPrimary.W1,  c.getString(ResourceIds.Xw), c.getString(ResourceIds.Zw),6,0));
        apps.add(new PersonTemplate("TIKTOK", ResourceIdsPrimary.X1,  c.getString(ResourceIds.Tz), c.getString(ResourceIds.Uz),3,7));
        apps.add(new PersonTemplate("TINDER", ResourceIdsPrimary.Y1, c.getString(ResourceIds.bA), c.getString(ResourceIds.cA),3,false,true,5,1));

    }

}
