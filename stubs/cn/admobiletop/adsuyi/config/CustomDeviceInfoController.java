/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.config.CustomDeviceInfoController), which no registry serves. No ad is ever served:
 * the app overrides what it lets the SDK read.
 */
package cn.admobiletop.adsuyi.config;

public class CustomDeviceInfoController {
    public String getOaid() {
        return null;
    }
}
