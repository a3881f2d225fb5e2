package slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.briredex.lifesim.R;

/**
 * One page of the new-user face picker: shows a single face image.
 */
public class FaceSlideFragment extends Fragment {

    private static final String ARG_IMAGE = "image";

    /**
     * The image resource is kept in the arguments so the page survives recreation.
     */
    public static FaceSlideFragment newInstance(int imageRes) {
        FaceSlideFragment fragment = new FaceSlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_slide, container, false);
        ImageView faceImage = (ImageView) view.findViewById(R.id.face_slide_image);
        faceImage.setImageResource(requireArguments().getInt(ARG_IMAGE));
        return view;
    }
}
