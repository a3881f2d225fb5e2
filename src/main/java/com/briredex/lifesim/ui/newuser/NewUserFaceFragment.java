package com.briredex.lifesim.ui.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Face;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import slides.FaceSlideFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lets the user pick a face. A ViewPager2 pages through face images from the face catalog in
 * shuffled order, and left and right buttons step through them with wraparound. The next button
 * stores the shown face's name in the shared ViewModel and posts step 1, which the activity turns
 * into navigation to the name screen. A page-change callback mirrors the page position into
 * viewModel.faceIndex, and onResume moves the pager back to a previously stored face, found by
 * name.
 */
public class NewUserFaceFragment extends Fragment {

    private static final String TAG = NewUserFaceFragment.class.getSimpleName();
    /**
     * Holds the shuffled face list. It lives as long as this fragment instance, so it outlives a
     * rebuilt view.
     */
    private ArrayList faces = new ArrayList();
    private FacePagerAdapter pagerAdapter;
    private ViewPager2 pager;
    private NewUserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ResourceIdsSecondary.fragmentNewUserFace, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(NewUserViewModel.class);
        // Loading only when the list is empty keeps the pager order stable when the view is
        // rebuilt, because the list is not reshuffled each time.
        if (faces.isEmpty())
            loadFaces();

        Button nextButton = (Button)view.findViewById(ResourceIds2.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFaceSelected(view);
            }
        });

        pager = (ViewPager2)view.findViewById(ResourceIds2.facePager);

        // Each page is a FaceSlideFragment built from the image id at that position, so page
        // indexes line up with indexes into faces.
        pagerAdapter = new FacePagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.debug(TAG, "onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                Logger.debug(TAG, "onPageSelected ["+position+"]");
                // Keeps faceIndex in step with the visible page, which onFaceSelected then uses to
                // pick the face.
                viewModel.faceIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.debug(TAG, "onPageScrollStateChanged ["+state+"]");
            }
        });

        ImageButton leftButton = (ImageButton)view.findViewById(ResourceIds2.previousFaceButton);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPreviousFace(view);
            }
        });

        ImageButton rightButton = (ImageButton)view.findViewById(ResourceIds2.nextFaceButton);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNextFace(view);
            }
        });

        return view;
    }

    private void loadFaces() {
        FaceCatalog.getInstance().loadFaces(getActivity());
        faces = FaceCatalog.getInstance().getFaces();
        Collections.shuffle(faces);
    }

    private void onFaceSelected(View view) {
        HapticFeedback.performHapticIfEnabled(view);
        AnalyticsTracker.getInstance().logEvent("new_game_face_select");
        // Stores the face's name, not its index, because the list is reshuffled on every load.
        viewModel.face = ((Face)faces.get(viewModel.faceIndex)).name;
        viewModel.getStepSignal().setValue(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the order onCreateView loaded, then finds the stored face by name so the pager and
        // faceIndex point at it again. If no face has been chosen yet, the index follows the visible
        // page.
        if (viewModel.face != null ) {
            // The loop has no break, so if several faces shared a name, the last match would win.
            // If the name is not found, faceIndex and the page stay as they are.
            for (int i = 0; i < faces.size(); i++) {
                if (((Face)faces.get(i)).name.equals(viewModel.face)) {
                    viewModel.faceIndex = i;
                    pager.setCurrentItem(i);
                }
            }
        }
        else {
            viewModel.faceIndex = pager.getCurrentItem();
        }
    }

    private class FacePagerAdapter extends FragmentStateAdapter {

        FacePagerAdapter(FragmentManager supportFragmentManager) {
            super(NewUserFaceFragment.this);
        }

        @Override
        public Fragment createFragment(int position) {
            return FaceSlideFragment.newInstance(((Face)faces.get(position)).imageId);
        }

        @Override
        public int getItemCount() {
            return faces.size();
        }

    }

    /**
     * getItemCount() returns faces.size(). With 5 faces, next from page 4 wraps to page 0, and previous from
     * page 0 goes to page 4.
     */
    private void showNextFace(View view) {
        AnalyticsTracker.getInstance().logEvent("new_face_right");
        if (faces.size() == 0)
            loadFaces();

        // With 5 faces, page 3 moves to page 4, and page 4 fails this test and takes the else
        // branch.
        if (pager.getCurrentItem() < pagerAdapter.getItemCount()-1) {
            pager.setCurrentItem(pager.getCurrentItem()+1);
        }
        else {
            // last page, so reset
            pager.setCurrentItem(0);
        }
    }

    private void showPreviousFace(View view) {
        AnalyticsTracker.getInstance().logEvent("new_face_left");
        if (faces.size() == 0)
            loadFaces();
        // The wrap target uses faces.size() - 1, which equals the adapter count minus one because
        // getItemCount returns faces.size().
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem()-1);
        }
        else {
            // first page, so to last
            pager.setCurrentItem(faces.size()-1);
        }
    }

}
