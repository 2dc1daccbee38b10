/*
 * Pairs a did string with a long time value; both are stored and returned exactly as set, reading
 * null and 0 when unset.
 */
package com.talletra.goddess.beans.divination;

public class DivinationQuestionEntity {
    private String did;
    private long time;

    public String getDid() {
        return did;
    }

    public long getTime() {
        return time;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
