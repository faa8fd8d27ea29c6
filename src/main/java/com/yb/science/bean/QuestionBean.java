/*
 * One question with its id, title and reply text, filled by Gson and read through getters.
 */
package com.yb.science.bean;

public class QuestionBean {

    private String problemId;
    private String title;
    private String reply;

    public String getProblemId() {
        return problemId;
    }

    public String getTitle() {
        return title;
    }

    public String getReply() {
        return reply;
    }
}
