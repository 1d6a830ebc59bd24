/*
 * Holds one compile-time int constant for each animation resource. Every value shares the prefix
 * 0x7f04, and the low 16 bits run from 0x0000 to 0x0012 in the same order as the names, so each id
 * is unique within this class.
 */
package com.cytetec.android.human2cat;

public final class R$anim {
    /**
     * Javac copies these constant values into every caller, so a changed value takes effect only
     * after the callers are recompiled.
     */
    public static final int grow_from_bottom = 0x7f040000;
    public static final int grow_from_bottomleft_to_topright = 0x7f040001;
    public static final int grow_from_bottomright_to_topleft = 0x7f040002;
    public static final int grow_from_top = 0x7f040003;
    public static final int grow_from_topleft_to_bottomright = 0x7f040004;
    public static final int grow_from_topright_to_bottomleft = 0x7f040005;
    public static final int push_left_in = 0x7f040006;
    public static final int push_left_out = 0x7f040007;
    public static final int push_right_in = 0x7f040008;
    public static final int push_right_out = 0x7f040009;
    public static final int rail = 0x7f04000a;
    public static final int shrink_from_bottom = 0x7f04000b;
    public static final int shrink_from_bottomleft_to_topright = 0x7f04000c;
    public static final int shrink_from_bottomright_to_topleft = 0x7f04000d;
    public static final int shrink_from_top = 0x7f04000e;
    public static final int shrink_from_topleft_to_bottomright = 0x7f04000f;
    public static final int shrink_from_topright_to_bottomleft = 0x7f040010;
    public static final int umeng_share_popup_enter = 0x7f040011;
    public static final int umeng_share_popup_exit = 0x7f040012;
}
