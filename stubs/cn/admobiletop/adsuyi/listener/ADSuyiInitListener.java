/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.listener.ADSuyiInitListener), which no registry serves. No ad is ever served:
 * the stand-in only ever calls onFailed.
 */
package cn.admobiletop.adsuyi.listener;

public interface ADSuyiInitListener {
    void onSuccess();

    void onFailed(String error);
}
