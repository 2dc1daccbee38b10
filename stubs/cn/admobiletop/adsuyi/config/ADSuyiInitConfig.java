/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.config.ADSuyiInitConfig), which no registry serves. No ad is ever served:
 * the init settings are kept as given.
 */
package cn.admobiletop.adsuyi.config;

public final class ADSuyiInitConfig {
    public final String appId;
    public final boolean debug;
    public final CustomDeviceInfoController deviceInfoController;

    private ADSuyiInitConfig(Builder b) {
        appId = b.appId;
        debug = b.debug;
        deviceInfoController = b.deviceInfoController;
    }

    public static final class Builder {
        private String appId;
        private boolean debug;
        private CustomDeviceInfoController deviceInfoController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** The permission switches below only matter to a real ad network. */
        public Builder isCanUseSensor(boolean can) {
            return this;
        }

        public Builder isCanUseLocation(boolean can) {
            return this;
        }

        public Builder isCanUsePhoneState(boolean can) {
            return this;
        }

        public Builder isCanReadInstallList(boolean can) {
            return this;
        }

        public Builder isCanUseReadWriteExternal(boolean can) {
            return this;
        }

        public Builder isCanUseWifiState(boolean can) {
            return this;
        }

        public Builder setCustomDeviceInfoController(CustomDeviceInfoController controller) {
            this.deviceInfoController = controller;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(this);
        }
    }
}
