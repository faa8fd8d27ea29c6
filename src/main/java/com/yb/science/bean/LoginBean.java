/*
 * The account record returned by the server, filled by Gson. It holds the token, ids, profile
 * fields and two int counters. Every field except select is read-only.
 */
package com.yb.science.bean;

public class LoginBean {

    private String token;
    private String userId;
    private String phone;
    private String password;
    private String invitationCode;
    private String nickName;
    private String portrait;
    /**
     * messageNum and warning stay 0 when the reply omits them.
     */
    private int messageNum;
    private int warning;
    /**
     * False unless the reply carries it; setSelect is the only change possible after parsing.
     */
    private boolean select;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public int getWarning() {
        return warning;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
