/*
 * A group of phone area codes under one index key.
 */
package com.talletra.goddess.beans.login;

import java.util.List;

public class AreaCodeEntity {
    private String key;
    private List<BaseAreaCodeEntity> list;

    public AreaCodeEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<BaseAreaCodeEntity> getList() {
        return list;
    }

    public void setList(List<BaseAreaCodeEntity> list) {
        this.list = list;
    }

    /*
     * One area code: its number, the country name and the key of its group.
     */
    public static class BaseAreaCodeEntity {
        private String code;
        private String cn;
        private String group_key;

        public BaseAreaCodeEntity() {
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public String getGroup_key() {
            return group_key;
        }

        public void setGroup_key(String group_key) {
            this.group_key = group_key;
        }
    }
}
