/*
 * Immutable set of native-ad settings, built through the nested Builder. Callers chain setters on
 * a Builder, which start from fixed defaults, then call build(). build() passes the builder to the
 * package-private constructor, which copies each field through the Builder's static read methods.
 * The result exposes only getters, and its fields are final. Later setter calls on the same
 * builder therefore never change an options object that was already built.
 */
package app.nativead;

import adview.VideoOptions;

public final class NativeAdOptions {
    private final int adChoicesPlacement;
    private final boolean returnImageUrls;
    private final int imageOrientation;
    private final boolean multipleImages;
    private final int mediaAspectRatio;
    private final VideoOptions videoOptions;
    private final boolean startVideoMuted;

    public int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public int getImageOrientation() {
        return this.imageOrientation;
    }

    public int getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    public VideoOptions getVideoOptions() {
        return this.videoOptions;
    }

    public boolean isStartVideoMuted() {
        return this.startVideoMuted;
    }

    public boolean isReturnImageUrls() {
        return this.returnImageUrls;
    }

    public final boolean isMultipleImages() {
        return this.multipleImages;
    }

    /**
     * Reads every builder field exactly once. The ConstructorTag argument is not consulted, so
     * build() can pass null.
     */
    NativeAdOptions(Builder builder, ConstructorTag tag) {
        this.returnImageUrls = Builder.readReturnImageUrls(builder);
        this.imageOrientation = Builder.readImageOrientation(builder);
        this.mediaAspectRatio = Builder.readMediaAspectRatio(builder);
        this.startVideoMuted = Builder.readStartVideoMuted(builder);
        this.adChoicesPlacement = Builder.readAdChoicesPlacement(builder);
        this.videoOptions = Builder.readVideoOptions(builder);
        this.multipleImages = Builder.readMultipleImages(builder);
    }

    /**
     * Mutable counterpart of NativeAdOptions. Each setter returns this so calls can be chained,
     * and any field never set keeps the default shown below.
     */
    public static final class Builder {
        private boolean returnImageUrls = false;
        private int imageOrientation = -1;
        private int mediaAspectRatio = 0;
        /**
         * Stays null unless setVideoOptions is called. In that case getVideoOptions on the built
         * object returns null.
         */
        private VideoOptions videoOptions;
        private boolean startVideoMuted = false;
        private int adChoicesPlacement = 1;
        private boolean multipleImages = false;

        /**
         * These static readers are the only route the outer constructor uses to pull builder
         * state. Add one for any new field, and call it from that constructor.
         */
        static int readAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        static int readImageOrientation(Builder builder) {
            return builder.imageOrientation;
        }

        static int readMediaAspectRatio(Builder builder) {
            return builder.mediaAspectRatio;
        }

        static VideoOptions readVideoOptions(Builder builder) {
            return builder.videoOptions;
        }

        static boolean readStartVideoMuted(Builder builder) {
            return builder.startVideoMuted;
        }

        static boolean readReturnImageUrls(Builder builder) {
            return builder.returnImageUrls;
        }

        static boolean readMultipleImages(Builder builder) {
            return builder.multipleImages;
        }

        /**
         * Makes a new instance on each call from the builder's current values. One builder can
         * produce several options objects, each holding the values set at the time of its build.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this, null);
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setMultipleImages(boolean multipleImages) {
            this.multipleImages = multipleImages;
            return this;
        }

        public Builder setStartVideoMuted(boolean startVideoMuted) {
            this.startVideoMuted = startVideoMuted;
            return this;
        }

        public Builder setReturnImageUrls(boolean returnImageUrls) {
            this.returnImageUrls = returnImageUrls;
            return this;
        }

        /**
         * Stores the given reference as is. The built options object holds that same VideoOptions
         * instance, not a copy.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }
    }
}
