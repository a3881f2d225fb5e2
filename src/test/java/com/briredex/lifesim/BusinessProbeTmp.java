package com.briredex.lifesim;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import app.sim.GameState;

@RunWith(RobolectricTestRunner.class)
public class BusinessProbeTmp {
    Driver d;
    void day() { d.ticks(1); for (int k = 0; k < 4; k++) { android.app.Dialog dl = ShadowDialog.getLatestDialog(); if (dl != null && dl.isShowing()) { System.out.println("EV " + d.texts().subList(Math.max(0, d.texts().size() - 3), d.texts().size())); d.dialog("positive"); } } }
    void tapRow(String list, String b) { RecyclerView rv = (RecyclerView) d.find(list); rv.scrollToPosition(0); d.ticks(0); rv.findViewHolderForAdapterPosition(0).itemView.findViewById(d.current.getResources().getIdentifier(b, "id", d.current.getPackageName())).performClick(); d.ticks(0); }
    @Test
    public void probe() {
        d = new Driver().newLife("Alex");
        GameState g = new ViewModelProvider((GameActivity) d.current).get(GameState.class);
        d.tap("navigation_dashboard").tap("dashboard_button_friends"); System.out.println("F1 " + d.texts());
        for (int i = 0; i < 300 && g.getPlayer().friends.isEmpty(); i++) { if (d.find("friend_search_button").isEnabled()) { d.tap("friend_search_button"); System.out.println("F2 " + d.texts()); } day(); }
        System.out.println("F3 " + d.texts());
        tapRow("friend_list", "friend_interact_button"); System.out.println("F4 " + d.texts());
        ShadowDialog.getLatestDialog().dismiss(); d.ticks(0); d.back();
        for (int i = 0; i < 400 && g.getAge() < 18; i++) day();
        d.tap("navigation_dashboard").tap("dashboard_button_dating"); System.out.println("D1 " + d.texts());
        d.tap("datingToggleButton");
        for (int i = 0; i < 60 && g.getDatingPool().isEmpty(); i++) day();
        System.out.println("D2 " + d.texts());
        tapRow("candidateList", "chatButton"); System.out.println("D3 " + d.texts());
        tapRow("candidateList", "startDatingButton"); day(); System.out.println("D4 " + d.texts());
        tapRow("partnerList", "relationshipSecondButton"); System.out.println("D5 " + d.texts());
        ShadowDialog.getLatestDialog().dismiss(); d.ticks(0);
        tapRow("partnerList", "relationshipFirstButton"); System.out.println("D6 " + d.texts()); d.dialog("positive"); System.out.println("D7 " + d.texts());
        d.tap("exButton"); System.out.println("X1 " + d.texts());
        tapRow("exList", "suitorFirstButton"); System.out.println("X2 " + d.texts());
        tapRow("exList", "suitorFourthButton"); System.out.println("X3 " + d.texts());
    }
}
