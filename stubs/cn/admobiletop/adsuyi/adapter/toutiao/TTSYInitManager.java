/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.adapter.toutiao.TTSYInitManager), which no registry serves. No ad is ever served:
 * the skip count is only kept.
 */
package cn.admobiletop.adsuyi.adapter.toutiao;

public final class TTSYInitManager {
    private static final TTSYInitManager INSTANCE = new TTSYInitManager();
    private int skipInitCount;

    public static TTSYInitManager getInstance() {
        return INSTANCE;
    }

    public void setSkipInitCount(int count) {
        skipInitCount = count;
    }
}
