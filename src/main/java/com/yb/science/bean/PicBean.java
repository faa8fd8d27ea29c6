/*
 * An empty class with no fields or methods, holding no data.
 */
package com.yb.science.bean;

public class PicBean {
}
