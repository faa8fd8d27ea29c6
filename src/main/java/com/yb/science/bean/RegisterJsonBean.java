/*
 * A write-only request body. Callers set just the fields a call needs and the rest stay null, so
 * one class serves every account call. There are no getters; the fields are read only when Gson
 * serializes the object.
 */
package com.yb.science.bean;

/**
 * The JSON body of the account calls (register, password, user update); Gson leaves out null fields.
 */
public class RegisterJsonBean {

    /**
     * Each setter stores its value as given; nothing here trims or validates it.
     */
    private String phone;
    private String password;
    private String securityCode;
    private String invitationCode;
    private String nickName;
    private String portrait;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
