package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.FaceCatalog;
import app.catalog.ShopCatalog3;
import app.game.Candidate2;
import app.game.Child;
import app.game.EventType;
import app.game.Gender;
import app.game.Partner;
import app.game.Pet;
import app.game.SavedEvent;
import app.sim.ChildManager;
import app.sim.DatingLogic;
import app.sim.GameState;
import app.sim.StatsManager;

/** J33-J36: the family screen (Home > family): spouse, children, parents, pets. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private Driver d;
    private GameState g;

    private void start() {
        d = new Driver();
        d.tap("newUser").tap("nextButton").type("nameInput", "Alex").tap("nextButton");
        ((Spinner) d.find("genderSpinner")).setSelection(2); // male
        d.tap("nextButton").tap("birthdateButton");
        g = d.game();
    }

    /** A spouse of the other gender: a pool entry as DatingLogic.onNewWeek makes it, accepted and married as the dating screen does. */
    private Partner marry() {
        Gender gender = g.getPlayer().gender == Gender.MALE ? Gender.FEMALE : Gender.MALE;
        Candidate2 face = (Candidate2) FaceCatalog.getInstance().filterByGender(gender).get(0);
        Partner p = new Partner("date-1", face.name, "Sam", Partner.RelationshipStage.POTENTIAL, 50, 60, g.getDay().getValue(), gender);
        g.getDatingPool().add(p);
        DatingLogic.getInstance().acceptDating(g, p);
        DatingLogic.getInstance().marry(d.current, g, p);
        return p;
    }

    private Driver family() {
        return d.tap("navigation_home").tap("family_button");
    }

    /** Taps row pos of a list (or a button inside it), on the screen or in the open dialog. */
    private void row(String list, int pos, String button) {
        View v = d.item(list, pos);
        if (button != null) v = v.findViewById(d.current.getResources().getIdentifier(button, "id", d.current.getPackageName()));
        v.performClick();
        d.ticks(0);
    }

    @Test
    public void j33_spouseTalkGiftAndSeparate() {
        start();
        Partner p = marry();
        d.ticks(3);
        family();
        assertEquals("Sam", ((TextView) d.find("kc")).getText().toString());
        assertFalse(d.find("Z1").isEnabled());  // no gift to give yet
        d.tap("Y1");                            // talk: the partner actions
        row("U2", 0, null);                     // action 001: +1
        assertEquals(81, p.relationshipHealth);
        d.tap("navigation_dashboard").tap("dashboard_button_shop"); // buy a rose
        row("shop_recycler_view", ShopCatalog3.getInstance().getItems().indexOf(ShopCatalog3.getInstance().getDefaultFromId("SHOP-ROSE")), "shop_cell_buy_button");
        d.tap("pause_button").ticks(3);         // talking paused the clock; one interaction every 3 days
        family().tap("Z1");                     // gift: the rose is used up, +5
        assertFalse(g.getPlayer().ownedItems.contains("SHOP-ROSE"));
        assertEquals(86, p.relationshipHealth);
        d.tap("b2").dialog("positive");         // separate, confirmed
        assertTrue(g.exes.contains(p) && !g.getPartners().contains(p));
        assertFalse(d.find("Z1").isShown());
    }

    /** Married at 17 the baby buttons stay off; at 18 both open, and one try blocks both until it resolves. */
    @Test
    public void j34_babyButtonsNeedAnAdultMarriageAndCoolDown() {
        start();
        marry();
        family();
        assertFalse(d.find("e2").isEnabled());
        assertFalse(d.find("V1").isEnabled());
        StatsManager.getInstance().celebrateBirthday(d.current, g, g.getDay().getValue()); // 18
        d.ticks(1);
        assertTrue(d.find("e2").isEnabled());
        assertTrue(d.find("V1").isEnabled());
        d.tap("e2");                            // try for a baby: a birth or a retry is scheduled
        SavedEvent f = g.getFutures().get(g.getFutures().size() - 1);
        assertTrue(f.getEventType() == EventType.CHILD || f.getEventType() == EventType.BABY_TRY_AGAIN);
        assertFalse(d.find("e2").isEnabled());
        assertFalse(d.find("V1").isEnabled());
    }

    @Test
    public void j34_childArrivesIsNamedAndPlayedWith() {
        start();
        marry();
        ChildManager.getInstance().scheduleAdoption(d.current, g); // as the debug screen: a child due tomorrow
        d.ticks(2);                                                 // the naming dialog of J21
        EditText name = Driver.edit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        name.setText("Kim");
        d.dialog("positive");
        Child kid = g.getPlayer().children.get(0);
        assertEquals("Kim", kid.childName);
        d.ticks(4);
        family();
        assertEquals("Kim", text(d.item("X1", 0), R.id.member_name));
        int happiness = kid.happiness;
        row("X1", 0, "member_button");          // interact
        row("U2", 0, null);                     // CY01: +2
        assertEquals(happiness + 2, kid.happiness);
    }

    @Test
    public void j35_talkToParents() {
        start();
        d.ticks(4);
        family();
        d.tap("u4");                            // mother: a family message
        assertNotNull(g.getMessage().getValue());
        d.tap("c7");                            // talk to parents
        row("U2", 0, null);                     // P001: +2
        assertEquals(52, g.getPlayer().parentRelationship);
        assertTrue(((TextView) d.find("Tb")).getText().toString().contains("52")); // the score line
    }

    @Test
    public void j36_adoptCareForAndGiveUpAPet() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_pet_shop");
        row("pets_recycler", 0, "adopt_button");
        Driver.edit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Rex");
        d.dialog("positive");
        Pet pet = g.getPets().get(0);
        d.ticks(7);
        family();
        assertEquals("Rex", text(d.item("a2", 0), R.id.pet_name));
        int happiness = pet.happiness;
        row("a2", 0, "button_first");           // care: the pet actions
        row("U2", 0, null);                     // PE01: +1
        assertEquals(happiness + 1, pet.happiness);
        row("a2", 0, "button_second");          // give up, confirmed
        d.dialog("positive");
        assertTrue(g.getPets().isEmpty());
        assertTrue(d.find("R6").isShown());     // "No pets."
    }

    /** J34-J36 on a phone-sized screen: the lower half of the family screen (pets last) scrolls into view. */
    @Test
    public void j36_familyScreenScrollsToItsLowerHalf() {
        start();
        marry();
        family();
        View pets = d.find("R6");               // "No pets.", the screen's last line
        Rect shown = new Rect();
        assertFalse(pets.getGlobalVisibleRect(shown) && shown.height() == pets.getHeight()); // below the edge
        pets.requestRectangleOnScreen(new Rect(0, 0, pets.getWidth(), pets.getHeight()), true);
        d.ticks(0);
        assertTrue(pets.getGlobalVisibleRect(shown) && shown.height() == pets.getHeight());
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
