/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams), which no registry serves. No ad is ever served:
 * the extra request settings are kept as given.
 */
package cn.admobiletop.adsuyi.ad.entity;

public final class ADSuyiExtraParams {
    public final ADSuyiAdSize adSize;
    public final boolean adShakeDisable;
    public final boolean videoWithMute;

    private ADSuyiExtraParams(Builder b) {
        adSize = b.adSize;
        adShakeDisable = b.adShakeDisable;
        videoWithMute = b.videoWithMute;
    }

    public static final class Builder {
        private ADSuyiAdSize adSize;
        private boolean adShakeDisable;
        private boolean videoWithMute;

        public Builder adSize(ADSuyiAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder setAdShakeDisable(boolean disable) {
            this.adShakeDisable = disable;
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            this.videoWithMute = mute;
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams(this);
        }
    }
}
