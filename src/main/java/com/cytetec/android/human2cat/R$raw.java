/*
 * Maps raw resource names to int ids with the prefix 0x7f05: definitions at entry 0x00, plus 52
 * entries named s1 through s52.
 */
package com.cytetec.android.human2cat;

public final class R$raw {
    public static final int definitions = 0x7f050000;
    /**
     * The s entries are numbered in string order, not numeric order. s1 is 0x01, s10 through s19
     * take 0x02 to 0x0b, and s2 only comes at 0x0c. A lookup that adds n to a base id to reach
     * s<n> picks the wrong resource: for n = 2 it gives 0x7f050002, which is s10. Each number
     * needs an explicit mapping to its constant.
     */
    public static final int s1 = 0x7f050001;
    public static final int s10 = 0x7f050002;
    public static final int s11 = 0x7f050003;
    public static final int s12 = 0x7f050004;
    public static final int s13 = 0x7f050005;
    public static final int s14 = 0x7f050006;
    public static final int s15 = 0x7f050007;
    public static final int s16 = 0x7f050008;
    public static final int s17 = 0x7f050009;
    public static final int s18 = 0x7f05000a;
    public static final int s19 = 0x7f05000b;
    public static final int s2 = 0x7f05000c;
    public static final int s20 = 0x7f05000d;
    public static final int s21 = 0x7f05000e;
    public static final int s22 = 0x7f05000f;
    public static final int s23 = 0x7f050010;
    public static final int s24 = 0x7f050011;
    public static final int s25 = 0x7f050012;
    public static final int s26 = 0x7f050013;
    public static final int s27 = 0x7f050014;
    public static final int s28 = 0x7f050015;
    public static final int s29 = 0x7f050016;
    public static final int s3 = 0x7f050017;
    public static final int s30 = 0x7f050018;
    public static final int s31 = 0x7f050019;
    public static final int s32 = 0x7f05001a;
    public static final int s33 = 0x7f05001b;
    public static final int s34 = 0x7f05001c;
    public static final int s35 = 0x7f05001d;
    public static final int s36 = 0x7f05001e;
    public static final int s37 = 0x7f05001f;
    public static final int s38 = 0x7f050020;
    public static final int s39 = 0x7f050021;
    public static final int s4 = 0x7f050022;
    public static final int s40 = 0x7f050023;
    public static final int s41 = 0x7f050024;
    public static final int s42 = 0x7f050025;
    public static final int s43 = 0x7f050026;
    public static final int s44 = 0x7f050027;
    public static final int s45 = 0x7f050028;
    public static final int s46 = 0x7f050029;
    public static final int s47 = 0x7f05002a;
    public static final int s48 = 0x7f05002b;
    public static final int s49 = 0x7f05002c;
    public static final int s5 = 0x7f05002d;
    public static final int s50 = 0x7f05002e;
    public static final int s51 = 0x7f05002f;
    public static final int s52 = 0x7f050030;
    public static final int s6 = 0x7f050031;
    public static final int s7 = 0x7f050032;
    public static final int s8 = 0x7f050033;
    /**
     * s9, at 0x7f050034 (entry 52), is the highest raw id because "s9" sorts after every other s
     * name.
     */
    public static final int s9 = 0x7f050034;
}
