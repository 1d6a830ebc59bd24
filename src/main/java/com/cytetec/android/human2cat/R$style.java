/*
 * Maps style names to int ids with the prefix 0x7f08.
 */
package com.cytetec.android.human2cat;

public final class R$style {
    /**
     * The nine Animations entries hold 0x00 to 0x08. Toolbar, ToolbarButton and ToolbarButtonRight
     * follow at 0x09 to 0x0b, then InfoPopAnimation at 0x0c and Theme_IOSched at 0x0d. Declaration
     * order is therefore not id order.
     */
    public static final int Animations = 0x7f080000;
    public static final int Animations_PopDownMenu = 0x7f080001;
    public static final int Animations_PopDownMenu_Left = 0x7f080002;
    public static final int Animations_PopDownMenu_Right = 0x7f080003;
    public static final int Animations_PopDownMenu_Center = 0x7f080004;
    public static final int Animations_PopUpMenu = 0x7f080005;
    public static final int Animations_PopUpMenu_Left = 0x7f080006;
    public static final int Animations_PopUpMenu_Right = 0x7f080007;
    public static final int Animations_PopUpMenu_Center = 0x7f080008;
    public static final int InfoPopAnimation = 0x7f08000c;
    public static final int Theme_IOSched = 0x7f08000d;
    public static final int Toolbar = 0x7f080009;
    public static final int ToolbarButton = 0x7f08000a;
    public static final int ToolbarButtonRight = 0x7f08000b;
}
