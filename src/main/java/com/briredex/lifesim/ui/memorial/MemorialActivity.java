/*
 * Lists the saved graves from SaveStorage and lets the player start a new life from one of them. A
 * grave or one of its children is turned into Intent extras for NewUserActivity, and then this
 * activity finishes. onCreate loads the faces, wires the adapter with a divider and this activity
 * as listener, then fills the list once.
 */
package com.briredex.lifesim.ui.memorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.game.Gender;
import app.game.Grave;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.SaveStorage;

import com.briredex.lifesim.ui.newuser.NewUserActivity;

import java.util.List;

public class MemorialActivity extends AppCompatActivity implements MemorialAdapter.MemorialListener
{
    private MemorialAdapter adapter;
    private TextView emptyText;

    /**
     * Reads the graveyard again from storage on each call, hands that list to the adapter, and
     * shows the empty text only when there are no graves.
     */
    private void refreshList()
    {
        List<Grave> items = SaveStorage.getGraveyard(this);

        adapter.setContent(items);

        if (items.size() == 0)
        {
            emptyText.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the grave's identity and parent fields into extras under fixed keys, which
     * NewUserActivity presumably reads by the same names; gender is passed as its code, not the
     * enum.
     */
    @Override
    public void onResurrect(Grave entry)
    {
        AnalyticsTracker.getInstance().logEvent("memorial_resurrect_tap");

        Intent myIntent = new Intent(MemorialActivity.this, NewUserActivity.class);

        myIntent.putExtra("name", entry.getName());
        myIntent.putExtra("gender", entry.getGender().code);
        myIntent.putExtra("face", entry.getFaceId());
        myIntent.putExtra("month", entry.getMonth());
        myIntent.putExtra("daybirth", entry.getDayBirth());
        myIntent.putExtra("parentOneName", entry.getParentOneName());
        myIntent.putExtra("parentTwoName", entry.getParentTwoName());
        myIntent.putExtra("parentOneGender", entry.getParentOneGender());
        myIntent.putExtra("parentTwoGender", entry.getParentTwoGender());
        startActivity(myIntent);

        // finish takes this activity off the back stack, so pressing back from NewUserActivity
        // does not return to the memorial list.
        finish();
    }

    /**
     * Sends the same keys as onResurrect, but a child has no face of its own here, so the face
     * extra is a fixed id chosen by the child's gender after the other fields are set.
     */
    @Override
    public void onChildSelected(Grave.GraveChild child)
    {
        AnalyticsTracker.getInstance().logEvent("memorial_child_tap");

        Intent myIntent = new Intent(MemorialActivity.this, NewUserActivity.class);

        myIntent.putExtra("name", child.getName());
        myIntent.putExtra("gender", child.getGender().code);

        myIntent.putExtra("month", child.getMonth());
        myIntent.putExtra("daybirth", child.getDayBirth());
        myIntent.putExtra("parentOneName", child.getParentOneName());
        myIntent.putExtra("parentTwoName", child.getParentTwoName());
        myIntent.putExtra("parentOneGender", child.getParentOneGender());
        myIntent.putExtra("parentTwoGender", child.getParentTwoGender());

        // Only MALE gets the first id; FEMALE and any other gender value all get the second.
        if (child.getGender() == Gender.MALE)
        {
            myIntent.putExtra("face", "005");
        }
        else
        {
            myIntent.putExtra("face", "001");
        }
        startActivity(myIntent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIdsSecondary.activity_memorial);

        AnalyticsTracker.getInstance().logEvent("page_memorial");

        // The adapter looks up each grave's face in FaceCatalog while binding, so the faces have
        // to be loaded before refreshList causes the first bind.
        FaceCatalog.getInstance().loadFaces(this);

        emptyText = findViewById(ResourceIds2.memorial_empty_text);
        RecyclerView recyclerView = findViewById(ResourceIds2.memorial_list);

        adapter = new MemorialAdapter();

        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // The divider takes the layout manager's orientation (vertical by default), so the
        // separators run between stacked rows.
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());

        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(layoutManager);

        adapter.setListener(this);

        // Called only here, so the list shows the graveyard as it was when the activity was
        // created.
        refreshList();
    }
}
