/*
 * Holds a single int update_status, which reads as 0 until setUpdate_status is called.
 */
package com.talletra.goddess.beans.archives;

public class ArchivesUpdateStateEntity {
    private int update_status;

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }
}
