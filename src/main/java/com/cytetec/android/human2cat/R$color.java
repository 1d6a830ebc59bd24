/*
 * Holds int ids for twelve color resources, all with prefix 0x7f06.
 */
package com.cytetec.android.human2cat;

public final class R$color {
    /**
     * Value order does not follow name order: toolbar_top is entry 0x00 and this one is 0x09. Code
     * must look colors up by name, never by position.
     */
    public static final int article_content_footer_toolbar_text = 0x7f060009;
    public static final int article_content_footer_toolbar_text_highlight = 0x7f06000a;
    public static final int btn_emotion_text = 0x7f06000b;
    public static final int footer_toolbar_text = 0x7f060007;
    public static final int footer_toolbar_text_highlight = 0x7f060008;
    public static final int highlight_bottom = 0x7f060003;
    public static final int highlight_top = 0x7f060002;
    public static final int toolbar_bottom = 0x7f060001;
    public static final int toolbar_fg = 0x7f060004;
    public static final int toolbar_text = 0x7f060005;
    public static final int toolbar_text_highlight = 0x7f060006;
    public static final int toolbar_top = 0x7f060000;
}
