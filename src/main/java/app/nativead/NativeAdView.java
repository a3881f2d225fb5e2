/*
 * FrameLayout subclass that needs only a Context and has setters for an ImageView scale type and
 * for media content.
 */
package app.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adview.MediaContent;

public class NativeAdView extends FrameLayout {
    private ImageView.ScaleType scaleType;

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Only records the value in a field. No layout or redraw is requested here.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMediaContent(MediaContent mediaContent) {
    }
}
