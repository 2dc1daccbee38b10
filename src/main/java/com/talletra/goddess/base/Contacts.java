/*
 * Preference keys shared across screens: when a permission was last refused, and the video
 * player's remembered quality and speed.
 */
package com.talletra.goddess.base;

public final class Contacts {
    public static final String REFUSE_LOCATION_PERMISSION_TIME = "refuse_location_permission_time";
    public static final String REFUSE_PHONE_PERMISSION_TIME = "refuse_phone_permission_time";
    public static final String VIDEO_DEFAULT_QUALITY_KEY = "video_default_quality";
    public static final String VIDEO_DEFAULT_SPEED_KEY = "video_default_speed";

    private Contacts() {
    }
}
