/*
 * Plain holder pairing an int archive id with a String package id; the getters and setters only
 * store and return the two values.
 */
package com.talletra.goddess.beans.archives;

/**
 * 档案与套餐数据映射关系实体
 */

public class ArchivesAndPackageMappingEntity {
    private int cid;//档案id
    private String rid;//套餐id

    public int getCid() {
        return cid;
    }

    public String getRid() {
        return rid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
