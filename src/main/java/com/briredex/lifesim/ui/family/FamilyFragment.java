/*
 * Builds the family screen from the shared GameState: a card for the married partner, the player's
 * two parents, a list of children and a list of pets. The partner, children and pet sections are
 * redrawn each time the game timer LiveData emits, while the parents line is redrawn only at
 * creation and after a parent action. Taps log an analytics event, give haptic feedback, and then
 * either call a sim singleton directly (gift, divorce, baby, adoption) or pause the game and open
 * a FriendActionDialog whose chosen action comes back through onActivityResult, keyed by request
 * code. Results change GameState through the managers, post a randomly chosen string to the
 * message LiveData, bump a StatsTracker counter and redraw the affected section. Therapy goes
 * through a rewarded ad, and both ad callbacks resume the game.
 */
package com.briredex.lifesim.ui.family;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.lifesim.ui.friendships.FriendActionDialog;
import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.ActionDefaults;
import app.catalog.ActionCache;
import app.catalog.EventCatalog;
import app.catalog.FaceCatalog;
import app.catalog.PerkCatalog;
import app.catalog.PetCatalog;

import app.sim.ChildManager;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.FriendshipManager;
import app.sim.GameState;
import app.sim.PetManager;
import app.sim.StatsTracker;

import app.game.Action;
import app.game.Child;
import app.game.Gender;
import app.game.Partner;
import app.game.Pet;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as the row listener for both list adapters and as the rewarded-ad callback, so adapter
 * rows and the ad flow call back into this fragment, which holds the view references and the
 * activity-scoped GameState they need.
 */
public class FamilyFragment extends Fragment implements FamilyAdapter.MemberListener, RelationAdapter.RelationListener, RewardAdListener.RewardCallback {

    /**
     * Log tag used by every Logger call in this class.
     */
    private static final String TAG = FamilyFragment.class.getSimpleName();

    // Request codes for the interaction dialogs
    private static final int PET_INTERACT_ID = 142;
    /**
     * Each code is passed both to FriendActionDialog.newInstance and to setTargetFragment, and
     * onActivityResult picks its branch by comparing against these constants, so the four values
     * must stay distinct.
     */
    private static final int CHILD_INTERACT_ID = 146;
    private static final int PARTNER_INTERACT_ID = 147;
    private static final int FAMILY_INTERACT_ID = 149;

    /**
     * Scoped to the host activity, so other fragments of the same activity share this one
     * GameState and its LiveData.
     */
    private GameState viewModel;
    private ImageView partnerPhoto;
    private TextView partnerName;
    private TextView partnerInfo;
    private TextView partnerStat;
    private MaterialButton giftButton;
    private MaterialButton partnerButton;
    private MaterialButton separateButton;
    private MaterialButton therapyButton;
    /**
     * Holds the partner card and its buttons; it is shown only while some partner is at the
     * MARRIED stage.
     */
    private LinearLayout marriageLayout;
    private MaterialButton adoptionButton;
    private MaterialButton tryBabyButton;
    private FamilyAdapter childAdapter;
    private TextView parentOneText;
    private TextView parentTwoText;
    private TextView scoreText;
    /**
     * updateParentsInfo disables this once both parents are deceased.
     */
    private MaterialButton parentButton;
    /**
     * Drives the pet list; its rows call getIconResource, onEditClick and onDeleteClick.
     */
    private RelationAdapter petAdapter;
    private TextView petsEmptyText;
    private TextView childrenEmptyText;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // AndroidViewModelFactory lets GameState be created with the Application; passing the
        // activity as owner returns the same instance across fragments.
        viewModel =
            new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(GameState.class);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(ResourceIdsSecondary.n0, container, false);
        marriageLayout = root.findViewById(ResourceIds2.c2);
        tryBabyButton = root.findViewById(ResourceIds2.e2);
        adoptionButton = root.findViewById(ResourceIds2.V1);
        childrenEmptyText = root.findViewById(ResourceIds2.M6);

        partnerPhoto = root.findViewById(ResourceIds2.v4);
        partnerName = root.findViewById(ResourceIds2.kc);
        partnerInfo = root.findViewById(ResourceIds2.Ob);
        partnerStat = root.findViewById(ResourceIds2.Hb);
        giftButton = root.findViewById(ResourceIds2.Z1);
        partnerButton = root.findViewById(ResourceIds2.Y1);
        therapyButton = root.findViewById(ResourceIds2.d2);
        separateButton = root.findViewById(ResourceIds2.b2);

        // Handlers are method references, so each tap receives the button view, which the handlers
        // pass on for haptic feedback.
        giftButton.setOnClickListener(this::onGiftClick);
        partnerButton.setOnClickListener(this::onPartnerInteractClick);
        therapyButton.setOnClickListener(this::onTherapyClick);
        separateButton.setOnClickListener(this::onSeparateClick);

        // Must run after every findViewById above, since it writes the partner views and toggles
        // the marriage layout, gift, therapy, baby and adoption buttons.
        updateMarriageSection();

        parentOneText = root.findViewById(ResourceIds2.jc);
        ImageView motherImage = root.findViewById(ResourceIds2.u4);
        // The drawable follows the parent's gender rather than the slot, so either slot can show
        // either of the two images.
        if (viewModel.getPlayer().mother.gender == Gender.FEMALE) {
            motherImage.setImageResource(ResourceIdsPrimary.G1);
        } else {
            motherImage.setImageResource(ResourceIdsPrimary.x1);
        }
        motherImage.setOnClickListener(this::onMotherClick);
        parentTwoText = root.findViewById(ResourceIds2.ic);
        ImageView fatherImage = root.findViewById(ResourceIds2.s4);
        if (viewModel.getPlayer().father.gender == Gender.FEMALE) {
            fatherImage.setImageResource(ResourceIdsPrimary.G1);
        } else {
            fatherImage.setImageResource(ResourceIdsPrimary.x1);

        }
        fatherImage.setOnClickListener(this::onFatherClick);

        scoreText = root.findViewById(ResourceIds2.Tb);
        parentButton = root.findViewById(ResourceIds2.c7);
        parentButton.setOnClickListener(this::onParentInteractClick);
        // Needs parentOneText, parentTwoText, scoreText and parentButton, which is why it comes
        // after they are looked up.
        updateParentsInfo();

        RecyclerView childRecycler = root.findViewById(ResourceIds2.X1);
        childAdapter = new FamilyAdapter();
        childAdapter.setListener(this);
        childRecycler.setAdapter(childAdapter);
        // Uses a vertical LinearLayoutManager; the pet list below is set up the same way.
        childRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        tryBabyButton.setOnClickListener(this::onTryBabyClick);
        adoptionButton.setOnClickListener(this::onAdoptionClick);
        // Needs childAdapter and childrenEmptyText, both assigned just above.
        updateChildrenList();

        RecyclerView relationRecycler = root.findViewById(ResourceIds2.a2);
        petsEmptyText = root.findViewById(ResourceIds2.R6);
        petAdapter = new RelationAdapter();
        petAdapter.setListener(this);
        relationRecycler.setAdapter(petAdapter);
        relationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        updatePetsList();
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so ticks never reach views from an earlier onCreateView. LiveData also
        // delivers its current value when the view starts, which redraws the three sections once
        // more.
        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onTimeUpdated);

        return root;
    }

    /**
     * The tick value itself is ignored; each tick only re-reads GameState. Parent info is not part
     * of this refresh.
     */
    private void onTimeUpdated(Long aLong) {
        updateMarriageSection();
        updateChildrenList();
        updatePetsList();
    }

    /**
     * Applies one random relationship event to every partner at the MARRIED stage, since the loop
     * does not stop at the first match. The gift counter goes up once per tap, however many
     * partners matched.
     */
    private void onGiftClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_gift_tap");
        for (Partner partner : viewModel.getPartners()) {
            if (partner.stage == Partner.RelationshipStage.MARRIED) {
                DatingLogic.getInstance().applyRandomRelationshipEvent(getContext(), viewModel, partner);
            }
        }
        HapticFeedback.performHapticIfEnabled(view);
        StatsTracker.getInstance().incrementRelationshipGifts(getContext());
        updateMarriageSection();
    }

    /**
     * Pauses the game before looking up the partner, so the pause is in place before the dialog
     * opens. The dialog opens only when DatingLogic returns a married partner.
     */
    private void onPartnerInteractClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_partner_interact_tap");
        StatsTracker.getInstance().incrementPartnerInteraction(getContext());
        HapticFeedback.performHapticIfEnabled(view);
        GamePauser.getInstance().pauseByUser();
        Partner partner = DatingLogic.getInstance().getMarriedPartner(viewModel);
        if (partner != null) {
            FriendActionDialog dialog = FriendActionDialog.newInstance(viewModel, partner.id, FriendActionDialog.RelationType.PARTNER,
                PARTNER_INTERACT_ID);
            // Registers this fragment as the target under the same code that onActivityResult
            // checks for the partner branch.
            dialog.setTargetFragment(this, PARTNER_INTERACT_ID);
            // Any exception from showing the dialog is logged and swallowed, so the tap then shows
            // nothing and the screen stays usable.
            try {
                dialog.setCancelable(true);
                dialog.show(getParentFragmentManager(), "InteractionAction");
            } catch (Exception e) {
                Logger.errorWithException(TAG, "error in onInteract", e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses before requesting the ad; the outcome arrives in onRewardGranted or onRewardFailed,
     * and both of them resume the game.
     */
    private void onTherapyClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_therapy_tap");
        HapticFeedback.performHapticIfEnabled(view);
        GamePauser.getInstance().pauseByUser();
        new RewardAdListener().showRewardAd(getActivity(), this);
    }

    /**
     * Asks for confirmation first. The dialog is not cancelable, so only the yes or no button
     * closes it, and the null listener on no just dismisses it.
     */
    private void onSeparateClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_separate_tap");
        HapticFeedback.performHapticIfEnabled(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResourceIds.Mu)
            .setMessage(ResourceIds.B0)
            .setCancelable(false)
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> onSeparateConfirmed(view, dialog, whichButton));

        builder.create().show();
    }

    /**
     * Divorces only the first partner found at the MARRIED stage, while gift and therapy loop over
     * all of them. The section is redrawn even when no match is found.
     */
    private void onSeparateConfirmed(View view, DialogInterface dialog, int whichButton) {
        AnalyticsTracker.getInstance().logEvent("family_separate_confirm_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Partner partner = null;
        for (Partner iterPartner : viewModel.getPartners()) {
            if (iterPartner.stage == Partner.RelationshipStage.MARRIED) {
                partner = iterPartner;
                break;
            }
        }
        if (partner != null) {
            DatingLogic.getInstance().divorce(getContext(), viewModel, partner);
        }
        updateMarriageSection();
    }

    /**
     * Mother and father taps behave the same way: both post one random family message from
     * showFamilyMessage.
     */
    private void onMotherClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_mother_tap");
        HapticFeedback.performHapticIfEnabled(view);
        showFamilyMessage();
    }

    private void onFatherClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_father_tap");
        HapticFeedback.performHapticIfEnabled(view);
        showFamilyMessage();
    }

    /**
     * Passes the fixed id "PARENTS", so both parents are handled as one relation in the dialog and
     * in the FAMILY_INTERACT_ID result branch.
     */
    private void onParentInteractClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_parent_interact_tap");
        GamePauser.getInstance().pauseByUser();
        HapticFeedback.performHapticIfEnabled(view);
        FriendActionDialog dialog = FriendActionDialog.newInstance(viewModel, "PARENTS", FriendActionDialog.RelationType.PARENT,
            FAMILY_INTERACT_ID);
        dialog.setTargetFragment(this, FAMILY_INTERACT_ID);
        try {
            dialog.setCancelable(true);
            dialog.show(getParentFragmentManager(), "InteractionAction");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onInteract", e);
            e.printStackTrace();
        }
    }

    /**
     * Redraws the marriage section as well as the children, because canTryForBaby and canAdopt
     * decide the two button states there and may change after an attempt.
     */
    private void onTryBabyClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_try_baby_tap");
        HapticFeedback.performHapticIfEnabled(view);
        StatsTracker.getInstance().incrementTryBaby(getContext());
        ChildManager.getInstance().tryForBaby(getContext(), viewModel);
        updateMarriageSection();
        updateChildrenList();
    }

    private void onAdoptionClick(View view) {
        AnalyticsTracker.getInstance().logEvent("family_adoption_tap");
        HapticFeedback.performHapticIfEnabled(view);
        StatsTracker.getInstance().incrementBabyAdoption(getContext());
        ChildManager.getInstance().attemptAdoption(getContext(), viewModel);
        updateMarriageSection();
        updateChildrenList();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_family");
    }

    /**
     * Returns early when the fragment has no context or activity, since the branches below call
     * getString and StatsTracker with the context.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getContext() == null || getActivity() == null) {
            Logger.logNonFatal("FamilyFragment onActivityResult no context");
            return;
        }
        // Pet branch. The action comes from ActionCache, and care is applied only when both the id
        // and the cached action exist and the pet is still found by its id.
        if (requestCode == PET_INTERACT_ID) {
            String actionId = data.getStringExtra("action");
            String friendId = data.getStringExtra("friend");
            Action action = ActionCache.getInstance().getActionById(actionId);
            Logger.debug(TAG, "onActivityResult [" + actionId + "] pets");
            if (actionId != null && action != null) {
                Pet pet = PetManager.getInstance().findPetById(viewModel, friendId);
                if (pet != null) {
                    PetManager.getInstance().careForPet(viewModel, friendId, action.id);
                    AnalyticsTracker.getInstance().logEventWithString("family_pet_interact_action", "action_id", action.id);
                    Random random = new Random();
                    // nextInt(5) gives 0 to 4: 0, 1 and 2 each pick their own string (one chance
                    // in five each), and 3 or 4 pick the last one (two in five).
                    int roll = random.nextInt(5);
                    if (roll < 1) {
                        viewModel.getMessage().setValue(getString(ResourceIds.np));
                    } else if (roll < 2) {
                        viewModel.getMessage().setValue(getString(ResourceIds.op));
                    } else if (roll < 3) {
                        viewModel.getMessage().setValue(getString(ResourceIds.pp));
                    } else {
                        viewModel.getMessage().setValue(getString(ResourceIds.qp));
                    }
                    StatsTracker.getInstance().incrementPetInteration(getContext());
                } else {
                    Logger.debug(TAG, "pet was null after interaction");
                }
                // The pet list is redrawn whenever an action was found, including when the pet had
                // vanished.
                updatePetsList();
            }
        } else if (requestCode == PARTNER_INTERACT_ID) {
            String actionId = data.getStringExtra("action");
            String friendId = data.getStringExtra("friend");
            // Partner actions are looked up in EventCatalog, unlike the other branches, and
            // DatingLogic applies them by the returned action's id.
            Action action = EventCatalog.getInstance().getEventById(actionId);
            Logger.debug(TAG, "onActivityResult [" + actionId + "] partner[" + friendId + "]");
            if (friendId != null && actionId != null && getContext() != null) {
                DatingLogic.getInstance().applyInteraction(getContext(), viewModel, friendId, action.id);
                AnalyticsTracker.getInstance().logEventWithString("family_partner_interact_action", "action_id", action.id);
                StatsTracker.getInstance().incrementPartnerInteraction(getContext());
            }
            // Redrawn whether or not an action came back, so the card also refreshes after the
            // dialog closes with no choice.
            updateMarriageSection();
        } else if (requestCode == FAMILY_INTERACT_ID) {
            String actionId = data.getStringExtra("action");
            // Parent actions come from PerkCatalog and are applied through FriendshipManager using
            // the returned action's id.
            Action action = PerkCatalog.getInstance().getPerkById(actionId);
            Logger.debug(TAG, "onActivityResult [" + actionId + "] parents");
            if (actionId != null) {
                FriendshipManager.getInstance().applyEventOutcome(viewModel, action.id);
                AnalyticsTracker.getInstance().logEventWithString("family_parent_interact_action", "action_id", action.id);
                Random random = new Random();
                // With nextInt(5), rolls 0 to 2 pick the first string and 3 to 4 the second, a 3
                // to 2 split.
                if (random.nextInt(5) < 3) {
                    viewModel.getMessage().setValue(getString(ResourceIds.Tn));
                } else {
                    viewModel.getMessage().setValue(getString(ResourceIds.Un));
                }
                StatsTracker.getInstance().incrementParentsInteract(getContext());

                // Parent info is redrawn here, after a parent action, and in onCreateView.
                updateParentsInfo();
            }
        } else if (requestCode == CHILD_INTERACT_ID) {
            String actionId = data.getStringExtra("action");
            String friendId = data.getStringExtra("friend");
            // Child actions come from ActionDefaults, and the event is applied only if the child
            // id from the result still matches a child.
            Action action = ActionDefaults.getInstance().getById(actionId);
            Logger.debug(TAG, "onActivityResult [" + actionId + "] child");
            if (actionId != null) {
                Child child = ChildManager.getInstance().findChildById(viewModel, friendId);
                if (child != null) {
                    ChildManager.getInstance().applyChildEvent(viewModel, friendId, action.id);
                    AnalyticsTracker.getInstance().logEventWithString("family_child_interact_action", "action_id", action.id);
                    Random random = new Random();
                    // Same split as the pet branch: three strings at one in five each, and the
                    // last at two in five.
                    int roll = random.nextInt(5);
                    if (roll < 1) {
                        viewModel.getMessage().setValue(getString(ResourceIds.p4));
                    } else if (roll < 2) {
                        viewModel.getMessage().setValue(getString(ResourceIds.q4));
                    } else if (roll < 3) {
                        viewModel.getMessage().setValue(getString(ResourceIds.r4));
                    } else {
                        viewModel.getMessage().setValue(getString(ResourceIds.s4));
                    }
                    StatsTracker.getInstance().incrementChildInteration(getContext());
                } else {
                    Logger.debug(TAG, "child was null after interaction");
                }
                updateChildrenList();
            }
        }
    }

    /**
     * Rolls 0 to 19 with uneven weights: the first string takes 0 to 2 (3 in 20), the second takes
     * only 3 (1 in 20), the seven after it take two values each, and the last takes 18 and 19. For
     * example, a roll of 9 falls in the 8 to 9 bucket and picks the fifth string.
     */
    private void showFamilyMessage() {
        Random random = new Random();
        int roll = random.nextInt(20);
        if (roll < 3) {
            viewModel.getMessage().setValue(getString(ResourceIds.Wn));
        } else if (roll < 4) {
            viewModel.getMessage().setValue(getString(ResourceIds.Yn));
        } else if (roll < 6) {
            viewModel.getMessage().setValue(getString(ResourceIds.Zn));
        } else if (roll < 8) {
            viewModel.getMessage().setValue(getString(ResourceIds.ao));
        } else if (roll < 10) {
            viewModel.getMessage().setValue(getString(ResourceIds.bo));
        } else if (roll < 12) {
            viewModel.getMessage().setValue(getString(ResourceIds.co));
        } else if (roll < 14) {
            viewModel.getMessage().setValue(getString(ResourceIds.do_));
        } else if (roll < 16) {
            viewModel.getMessage().setValue(getString(ResourceIds.eo));
        } else if (roll < 18) {
            viewModel.getMessage().setValue(getString(ResourceIds.fo));
        } else {
            viewModel.getMessage().setValue(getString(ResourceIds.Xn));
        }
    }

    private void updateChildrenList() {
        // Hands the player's own children list to the adapter, and the empty label follows its
        // size.
        ArrayList items = viewModel.getPlayer().children;
        childAdapter.setItems(items);
        if (items.size() == 0) {
            childrenEmptyText.setVisibility(View.VISIBLE);
        } else {
            childrenEmptyText.setVisibility(View.GONE);
        }
    }

    private void updateParentsInfo() {
        // The age line is formatted first and then replaced by the deceased string when the flag
        // is set. The father's line below works the same way.
        String parentOneLine = getString(ResourceIds.e0, viewModel.getPlayer().mother.age);
        if (viewModel.getPlayer().mother.deceased) {
            parentOneLine = getString(ResourceIds.P7);
        }
        String parentTwoLine = getString(ResourceIds.e0, viewModel.getPlayer().father.age);
        if (viewModel.getPlayer().father.deceased) {
            parentTwoLine = getString(ResourceIds.P7);
        }
        // Both parent rows use one format taking the name and the age-or-deceased line.
        parentOneText.setText(getString(ResourceIds.Nn, viewModel.getPlayer().mother.name, parentOneLine));
        parentTwoText.setText(getString(ResourceIds.Nn, viewModel.getPlayer().father.name, parentTwoLine));
        // Same format resource as the partner's relationship health in updateMarriageSection.
        scoreText.setText(getString(ResourceIds.cn, viewModel.getPlayer().parentRelationship));
        if (viewModel.getPlayer().mother.deceased && viewModel.getPlayer().father.deceased) {
            parentButton.setEnabled(false);
        }
    }

    private void updatePetsList() {
        ArrayList items = viewModel.getPets();
        petAdapter.setItems(items);
        if (items.size() == 0) {
            petsEmptyText.setVisibility(View.VISIBLE);
        } else {
            petsEmptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the partner card for each partner at the MARRIED stage without breaking. If two were
     * married, the last one in the list would fill the card and decide the therapy button.
     */
    private void updateMarriageSection() {
        boolean marriageExists = false;
        Partner married = null;
        for (Partner partner : viewModel.getPartners()) {
            if (partner.stage == Partner.RelationshipStage.MARRIED) {
                married = partner;
                marriageExists = true;
                partnerName.setText(partner.name);
                partnerInfo.setText(partner.formatDate(viewModel));
                partnerStat.setText(getString(ResourceIds.cn, partner.relationshipHealth));
                int imageId = FaceCatalog.getInstance().getFaceById(partner.faceId).imageId;
                partnerPhoto.setImageResource(imageId);
            }
        }
        // With no marriage the card is hidden and both child buttons are turned off here, but the
        // ChildManager checks at the end of the method set them again.
        if (!marriageExists) {
            marriageLayout.setVisibility(View.GONE);
            adoptionButton.setEnabled(false);
            tryBabyButton.setEnabled(false);
        } else {
            marriageLayout.setVisibility(View.VISIBLE);
            adoptionButton.setEnabled(true);
            tryBabyButton.setEnabled(true);
            // married is non-null whenever marriageExists is true, so this check always passes in
            // this branch.
            if (married != null) {
                // Therapy can be tapped only while DatingLogic reports the marriage as not
                // healthy.
                if (DatingLogic.getInstance().isHealthy(married)) {
                    therapyButton.setEnabled(false);
                } else {
                    therapyButton.setEnabled(true);
                }
                // Gifting is enabled only while DatingLogic reports a relationship item.
                if (DatingLogic.getInstance().hasRelationshipItem(viewModel)) {
                    giftButton.setEnabled(true);
                } else {
                    giftButton.setEnabled(false);
                }
            }
        }
        // These checks run last, so canTryForBaby and canAdopt alone set the final enabled state
        // of both child buttons, whichever branch ran above.
        if (!ChildManager.getInstance().canTryForBaby(viewModel)) {
            tryBabyButton.setEnabled(false);
        } else {
            tryBabyButton.setEnabled(true);
        }
        if (!ChildManager.getInstance().canAdopt(viewModel)) {
            adoptionButton.setEnabled(false);
        } else {
            adoptionButton.setEnabled(true);
        }
    }

    /**
     * Opens the child dialog keyed by childId and pauses the game first; unlike the button
     * handlers there is no haptic feedback here.
     */
    @Override
    public void onItemClicked(Child item) {
        AnalyticsTracker.getInstance().logEvent("family_child_interact_tap");
        GamePauser.getInstance().pauseByUser();
        FriendActionDialog dialog = FriendActionDialog.newInstance(viewModel, item.childId, FriendActionDialog.RelationType.CHILD,
            CHILD_INTERACT_ID);
        dialog.setTargetFragment(this, CHILD_INTERACT_ID);
        try {
            dialog.setCancelable(true);
            dialog.show(getParentFragmentManager(), "InteractionAction");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onInteract", e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean canAct(Child child) {
        return child.boardingEndDay < viewModel.getDay().getValue();
    }

    @Override
    public int getMemberAge(Child item) {
        return ChildManager.getInstance().getChildAgeYears(viewModel, item);
    }

    @Override
    public int getMemberAgeDays(Child item) {
        // The child's age in days, while getMemberAge gives whole years.
        return ChildManager.getInstance().getChildAgeDays(viewModel, item);
    }

    /**
     * Returns the level field of the catalog entry found by the pet's petId.
     */
    @Override
    public int getIconResource(Pet item) {
        return PetCatalog.getInstance().getPetById(item.petId).level;
    }

    /**
     * The confirmation dialog is not cancelable, so it can close only through yes or no, and both
     * of those resume the game paused here.
     */
    @Override
    public void onDeleteClick(Pet item) {
        AnalyticsTracker.getInstance().logEvent("family_pet_remove_tap");
        GamePauser.getInstance().pauseByUser();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResourceIds.x0)
            .setMessage(ResourceIds.mp)
            .setCancelable(false)
            .setNegativeButton(android.R.string.no, (dialog, whichButton) -> onPetRemoveNo(dialog, whichButton))
            .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> onPetRemoveYes(item, dialog, whichButton));

        builder.create().show();

    }

    /**
     * Static because it touches no instance state; it only logs and resumes the game.
     */
    private static void onPetRemoveNo(DialogInterface dialog, int whichButton) {
        AnalyticsTracker.getInstance().logEvent("family_pet_remove_no_tap");
        GamePauser.getInstance().resumeByUser();
    }

    /**
     * Removes the pet, posts a farewell message, counts the give-up, resumes the game, then
     * redraws the list so the removed row disappears.
     */
    private void onPetRemoveYes(Pet pet, DialogInterface dialog, int whichButton) {
        AnalyticsTracker.getInstance().logEvent("family_pet_remove_yes_tap");
        PetManager.getInstance().removePet(viewModel, pet);
        Random random = new Random();
        // Same four-way split as the other rolls. Only the first and last strings are formatted
        // with the pet's name, so the name is captured from the object before removal.
        int roll = random.nextInt(5);
        if (roll < 1) {
            viewModel.getMessage().setValue(getString(ResourceIds.xp, pet.name));
        } else if (roll < 2) {
            viewModel.getMessage().setValue(getString(ResourceIds.yp));
        } else if (roll < 3) {
            viewModel.getMessage().setValue(getString(ResourceIds.zp));
        } else {
            viewModel.getMessage().setValue(getString(ResourceIds.Ap, pet.name));
        }
        StatsTracker.getInstance().incrementPetGiveUp(getContext());
        GamePauser.getInstance().resumeByUser();
        updatePetsList();
    }

    /**
     * Opens the pet dialog keyed by the pet's id. Its result is handled by the PET_INTERACT_ID
     * branch of onActivityResult.
     */
    @Override
    public void onEditClick(Pet item) {
        AnalyticsTracker.getInstance().logEvent("family_pet_interact_tap");
        GamePauser.getInstance().pauseByUser();
        FriendActionDialog dialog = FriendActionDialog.newInstance(viewModel, item.id, FriendActionDialog.RelationType.PET, PET_INTERACT_ID);
        dialog.setTargetFragment(this, PET_INTERACT_ID);
        try {
            dialog.setCancelable(true);
            dialog.show(getParentFragmentManager(), "InteractionAction");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onInteract", e);
            e.printStackTrace();
        }
    }

    /**
     * Sends every partner at the MARRIED stage to therapy, counts one therapy session, redraws the
     * card so the therapy button reflects the new health, and resumes the game paused in
     * onTherapyClick.
     */
    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        for (Partner partner : viewModel.getPartners()) {
            if (partner.stage == Partner.RelationshipStage.MARRIED) {
                DatingLogic.getInstance().goToTherapy(viewModel, partner);
            }
        }
        StatsTracker.getInstance().incrementTherapy(getContext());
        updateMarriageSection();
        GamePauser.getInstance().resumeByUser();
    }

    /**
     * Resumes the game paused in onTherapyClick and shows a short toast; no therapy is applied and
     * nothing is counted.
     */
    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        GamePauser.getInstance().resumeByUser();
        Toast.makeText(getContext(), getContext().getString(ResourceIds.R), Toast.LENGTH_SHORT).show();
    }

}
