// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker): a day and a time.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Date;

/**
 * Pairs a DateEntity and a TimeEntity; now() fills both from one Date.
 */
public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        Date now = new Date();
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(now);
        entity.time = TimeEntity.target(now);
        return entity;
    }

    public DateEntity getDate() { return date; }
    public void setDate(DateEntity date) { this.date = date; }
    public TimeEntity getTime() { return time; }
    public void setTime(TimeEntity time) { this.time = time; }

}
