/*
 * Holds the int ids of two array resources, both with prefix 0x7f09.
 */
package com.cytetec.android.human2cat;

public final class R$array {
    public static final int UMageList = 0x7f090000;
    public static final int UMgenderList = 0x7f090001;
}
