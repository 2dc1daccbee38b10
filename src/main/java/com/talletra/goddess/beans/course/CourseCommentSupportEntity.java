/*
 * Pairs a count with a status flag; setStatus(int) stores true only for 1, so 0 or 2 both read
 * back as false.
 */
package com.talletra.goddess.beans.course;

public class CourseCommentSupportEntity {

    private int num;
    private boolean status;

    public int getNum() {
        return num;
    }

    public boolean isStatus() {
        return status;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status == 1;
    }
}
