/*
 * A named option with a select flag, read-only after Gson parses it.
 */
package com.yb.science.bean;

public class ModeBean {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
