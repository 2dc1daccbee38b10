/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiSplashAdInfo), which no registry serves. No ad is ever served:
 * no instance is ever handed to a listener.
 */
package cn.admobiletop.adsuyi.ad.data;

public class ADSuyiSplashAdInfo extends ADSuyiAdInfo {
}
