/*
 * An empty class with no members; the contracts use it as the payload type when a response carries
 * no data.
 */
package com.yb.science.bean;

public class NullBean {
}
