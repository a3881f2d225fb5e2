/*
 * Robolectric tests of starting a life through the new-life steps. The happy path checks the game
 * screen and the GameState built from the steps, and the error path checks that an empty name is
 * refused and that the steps recover.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.RemoteConfigValues;
import app.game.Notification;
import app.sim.GameState;

import com.briredex.lifesim.ui.newuser.NewUserActivity;

@RunWith(RobolectricTestRunner.class)
public class NewLifeTest {

    /** J18: main menu new card, face, name, gender and birthdate steps, then the game builds the life. */
    @Test
    public void j18_newLifeStartsInGameWithNameAgeCashParentsHouseAndIntroInbox() {
        Driver d = new Driver().newLife("Alex");
        assertTrue(d.current instanceof GameActivity);
        GameState g = d.game();
        List<String> texts = d.texts();
        // The home screen must show the age through the app's own age_format string, so the check
        // follows its wording.
        assertTrue(texts.contains(d.current.getString(R.string.age_format, 17)));
        assertTrue(texts.contains(g.getFormattedDate()));
        assertTrue(texts.contains("Alex"));
        assertEquals("Alex", g.getPlayer().name);
        assertFalse(g.getPlayer().faceId.isEmpty());
        assertEquals(17, g.getAge());
        assertEquals(RemoteConfigValues.getStartCashBalance(), g.getCash());
        assertFalse(g.getPlayer().mother.name.isEmpty());
        assertFalse(g.getPlayer().father.name.isEmpty());
        // A new life starts in the rented home whose id is "000".
        assertEquals("000", g.rentedHouse.id);
        List<Notification> inbox = g.getInbox();
        // There are five intro notifications, and the fifth quotes the starting cash.
        assertEquals(5, inbox.size());
        assertTrue(inbox.get(4).detail.contains(String.valueOf(RemoteConfigValues.getStartCashBalance())));
    }

    /** J18 error path: an empty name shows the missing-name dialog and the user stays on the name step. */
    @Test
    public void j18_emptyNameIsRefusedWithDialog() {
        // Two nexts with no name typed: the first leaves the face step, and the second is refused
        // on the name step.
        Driver d = new Driver().tap("newUser").tap("nextButton").tap("nextButton");
        assertTrue(d.current instanceof NewUserActivity);
        assertTrue(d.texts().contains(d.current.getString(R.string.nameMissingTitle)));
        d.dialog("negative");
        assertNotNull(d.find("nameInput"));
        // After dismissing, typing a name lets the same steps run through to the birthdate button
        // and into the game.
        d.type("nameInput", "Sam").tap("nextButton").tap("nextButton").tap("birthdateButton");
        assertEquals("Sam", d.game().getPlayer().name);
    }
}
