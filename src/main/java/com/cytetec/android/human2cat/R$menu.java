/*
 * Holds the single menu resource id, main, with prefix 0x7f0a.
 */
package com.cytetec.android.human2cat;

public final class R$menu {
    public static final int main = 0x7f0a0000;
}
