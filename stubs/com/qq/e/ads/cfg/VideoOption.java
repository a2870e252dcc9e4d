/*
 * Stand-in for the GDT (Tencent) ad SDK's VideoOption: the builder takes the video settings the app
 * passes and keeps none of them, as the stand-in SDK serves no ads.
 */
package com.qq.e.ads.cfg;

public class VideoOption {

    VideoOption() {
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
