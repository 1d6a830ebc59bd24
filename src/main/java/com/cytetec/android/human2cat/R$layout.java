/*
 * Maps each layout resource name to the int id used by calls that take a layout. All 34 values
 * carry the prefix 0x7f03 and count up without gaps, from 0x00 at about to 0x21 at
 * wy_ad_notification, in declaration order.
 */
package com.cytetec.android.human2cat;

public final class R$layout {
    public static final int about = 0x7f030000;
    public static final int about_app = 0x7f030001;
    public static final int action_item = 0x7f030002;
    public static final int article = 0x7f030003;
    public static final int article_category = 0x7f030004;
    public static final int article_category_item = 0x7f030005;
    public static final int article_content = 0x7f030006;
    public static final int article_content_footer_toolbar = 0x7f030007;
    public static final int article_footer = 0x7f030008;
    public static final int article_item = 0x7f030009;
    public static final int footer_toolbar = 0x7f03000a;
    public static final int header = 0x7f03000b;
    public static final int image = 0x7f03000c;
    public static final int image_content = 0x7f03000d;
    public static final int image_footer = 0x7f03000e;
    public static final int image_item = 0x7f03000f;
    /**
     * main here is 0x7f030010, while R$id.main is 0x7f0b0083 and R$menu.main is 0x7f0a0000. Mixing
     * them up compiles, since all are plain ints, but it refers to a different kind of resource.
     */
    public static final int main = 0x7f030010;
    public static final int quickaction = 0x7f030011;
    public static final int setting = 0x7f030012;
    public static final int umeng_analyse_download_notification = 0x7f030013;
    public static final int umeng_analyse_feedback_atom = 0x7f030014;
    public static final int umeng_analyse_feedback_conversation = 0x7f030015;
    public static final int umeng_analyse_feedback_conversation_item = 0x7f030016;
    public static final int umeng_analyse_feedback_conversations = 0x7f030017;
    public static final int umeng_analyse_feedback_conversations_item = 0x7f030018;
    public static final int umeng_analyse_feedback_list_item = 0x7f030019;
    public static final int umeng_analyse_new_reply_alert_dialog = 0x7f03001a;
    public static final int umeng_analyse_send_feedback = 0x7f03001b;
    public static final int umeng_share_shareto = 0x7f03001c;
    public static final int umeng_share_update = 0x7f03001d;
    public static final int uyun_download_notification = 0x7f03001e;
    public static final int uyun_web_progress = 0x7f03001f;
    public static final int uyun_webview = 0x7f030020;
    public static final int wy_ad_notification = 0x7f030021;
}
