/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize), which no registry serves. No ad is ever served:
 * the requested size is kept.
 */
package cn.admobiletop.adsuyi.ad.entity;

public final class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
