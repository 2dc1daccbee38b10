/*
 * Plain holder for a phone-binding result: a login token, a phone user name, a type code and a
 * nested AccessTokenInfo with account identifiers and status fields. It only stores and returns
 * values through getters and setters and does no parsing or checking. Every field therefore stays
 * null, or 0 for ints, until it is set.
 */
package com.talletra.goddess.mvvm.bean;

public class BindPhoneResult {

    private String login_token;
    private String tel_user_name;
    /**
     * Null until setAccess_token_info is called, so callers reading nested fields must check it
     * first.
     */
    private AccessTokenInfo access_token_info;
    /**
     * Returned as-is; no set of allowed values is enforced here.
     */
    private int type;

    public String getLogin_token() {
        return login_token;
    }

    public String getTel_user_name() {
        return tel_user_name;
    }

    public AccessTokenInfo getAccess_token_info() {
        return access_token_info;
    }

    public int getType() {
        return type;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setTel_user_name(String tel_user_name) {
        this.tel_user_name = tel_user_name;
    }

    public void setAccess_token_info(AccessTokenInfo access_token_info) {
        this.access_token_info = access_token_info;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested class, so it can be created and filled on its own without a BindPhoneResult
     * instance.
     */
    public static class AccessTokenInfo {

        private String id;
        private String uc_id;
        private String user_access_token;
        /**
         * The has_ and status fields are kept as raw Strings; nothing here turns them into
         * booleans or compares them to fixed values.
         */
        private String has_bind_tel;
        private String has_self_recode;
        private String recode_private_status;
        private String calendar_birthday_status;
        /**
         * Unlike the flags above, this one is an int, so an unset value reads as 0 rather than
         * null.
         */
        private int is_young_model;

        public String getId() {
            return id;
        }

        public String getUc_id() {
            return uc_id;
        }

        public String getUser_access_token() {
            return user_access_token;
        }

        public String getHas_bind_tel() {
            return has_bind_tel;
        }

        public String getHas_self_recode() {
            return has_self_recode;
        }

        public String getRecode_private_status() {
            return recode_private_status;
        }

        public String getCalendar_birthday_status() {
            return calendar_birthday_status;
        }

        public int getIs_young_model() {
            return is_young_model;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUc_id(String uc_id) {
            this.uc_id = uc_id;
        }

        public void setUser_access_token(String user_access_token) {
            this.user_access_token = user_access_token;
        }

        public void setHas_bind_tel(String has_bind_tel) {
            this.has_bind_tel = has_bind_tel;
        }

        public void setHas_self_recode(String has_self_recode) {
            this.has_self_recode = has_self_recode;
        }

        public void setRecode_private_status(String recode_private_status) {
            this.recode_private_status = recode_private_status;
        }

        public void setCalendar_birthday_status(String calendar_birthday_status) {
            this.calendar_birthday_status = calendar_birthday_status;
        }

        public void setIs_young_model(int is_young_model) {
            this.is_young_model = is_young_model;
        }
    }
}
