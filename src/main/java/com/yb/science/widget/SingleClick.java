/*
 * Runtime-retained method annotation that marks a click handler as guarded against repeated clicks
 * in a short time.
 */
package com.yb.science.widget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 单击（防止短时间内重复点击）
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    /**
     * Interval for that guard, 1000 unless given.
     */
    long value() default 1000;
}
