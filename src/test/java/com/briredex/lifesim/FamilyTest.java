package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.FaceCatalog;
import app.core.AdManager;
import app.catalog.ShopCatalog3;
import app.game.Face;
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
        d.tap("newUser").tap("nextButton").type("nameInput", "Alex").tap("nextButton").choose("genderSpinner", 3); // male
        d.tap("nextButton").tap("birthdateButton");
        g = d.game();
    }

    /** A spouse of the other gender: a pool entry as DatingLogic.onNewWeek makes it, accepted and married as the dating screen does. */
    private Partner marry() {
        Gender gender = g.getPlayer().gender == Gender.MALE ? Gender.FEMALE : Gender.MALE;
        Face face = (Face) FaceCatalog.getInstance().filterByGender(gender).get(0);
        Partner p = new Partner("date-1", face.name, "Sam", Partner.RelationshipStage.POTENTIAL, 50, 60, g.getDay().getValue(), gender);
        g.getDatingPool().add(p);
        DatingLogic.getInstance().acceptDating(g, p);
        DatingLogic.getInstance().marry(d.current, g, p);
        return p;
    }

    private Driver family() {
        return d.tap("navigation_home").tap("family_button");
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
        d.text("Action 1");                         // action 001: +1
        assertEquals(81, p.relationshipHealth);
        d.tap("navigation_dashboard").tap("dashboard_button_shop"); // buy a rose
        d.tap("shop_cell_buy_button#" + (ShopCatalog3.getInstance().getItems().indexOf(ShopCatalog3.getInstance().getDefaultFromId("SHOP-ROSE")) + 1));
        d.tap("pause_button").ticks(3);         // talking paused the clock; one interaction every 3 days
        family().tap("Z1");                     // gift: the rose is used up, +5
        assertFalse(g.getPlayer().ownedItems.contains("SHOP-ROSE"));
        assertEquals(86, p.relationshipHealth);
        d.tap("b2").dialog("positive");         // separate, confirmed
        assertTrue(g.exes.contains(p) && !g.getPartners().contains(p));
        assertFalse(d.find("Z1").isShown());
    }

    /** J33: couples therapy pauses the clock for its ad; when no ad comes, the clock runs again. */
    @Test
    public void j33_therapyWithoutAnAdLetsTheClockRun() {
        start();
        Partner p = marry();
        p.relationshipHealth = 10;
        family();
        AdManager.recordCacheHit(null);         // no rewarded ad ready
        int day = g.getDay().getValue();
        d.tap("d2").ticks(2);
        assertTrue(g.getDay().getValue() > day);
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
        d.type("", "Kim").dialog("positive");
        Child kid = g.getPlayer().children.get(0);
        assertEquals("Kim", kid.childName);
        d.ticks(4);
        family();
        assertEquals("Kim", ((TextView) d.view("member_name")).getText().toString());
        int happiness = kid.happiness;
        d.tap("member_button").text("Action cy01"); // interact: CY01, +2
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
        d.text("Action 1");                         // P001: +2
        assertEquals(52, g.getPlayer().parentRelationship);
        assertTrue(((TextView) d.find("Tb")).getText().toString().contains("52")); // the score line
    }

    @Test
    public void j36_adoptCareForAndGiveUpAPet() {
        start();
        while (g.houseMarket.isEmpty()) d.ticks(7);  // pets need a home of one's own: rent one
        d.tap("navigation_dashboard").tap("dashboard_button_house").tap("house_market_button").tap("house_tertiary_button");
        d.back().back().tap("dashboard_button_pet_shop").tap("adopt_button").type("", "Rex").dialog("positive");
        Pet pet = g.getPets().get(0);
        d.ticks(7);
        family();
        assertEquals("Rex", ((TextView) d.view("pet_name")).getText().toString());
        int happiness = pet.happiness;
        d.tap("button_first").text("Action 01"); // care: PE01, +1
        assertEquals(happiness + 1, pet.happiness);
        d.tap("button_second").dialog("positive"); // give up, confirmed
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
}
