/*
 * Divides through BigDecimal so that the quotient is rounded to a fixed number of decimals.
 */
package com.telteria.searchhouse.views.utils;

import java.math.BigDecimal;

/**
 * 精确的浮点运算
 */
public class Arith {

    /**
     * 除法，结果保留 scale 位小数，四舍五入。例如 div(25000, 10000, 1) = 2.5
     */
    public static double div(double v1, double v2, int scale) {
        // Double.toString gives the short decimal form, so 0.1 is taken as exactly 0.1 and not as
        // its long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero v2 throws ArithmeticException. Halves round up in size; for example div(1, 8, 2)
        // turns 0.125 into 0.13.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
