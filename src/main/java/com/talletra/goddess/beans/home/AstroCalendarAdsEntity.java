/*
 * The ad of the astro calendar day; no screen reads its fields.
 */
package com.talletra.goddess.beans.home;

public class AstroCalendarAdsEntity {

    public AstroCalendarAdsEntity() {
    }
}
