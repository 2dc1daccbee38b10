/*
 * The button of a month/year fortune card: status 1 shows the reading progress, 2 hides it, other
 * values offer to unlock the full version.
 */
package com.talletra.goddess.beans.home;

public class HomeFortuneBtnInfoEntity {
    private int status;

    public HomeFortuneBtnInfoEntity() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
