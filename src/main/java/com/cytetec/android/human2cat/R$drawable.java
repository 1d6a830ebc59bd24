/*
 * Maps every drawable resource name to a compile-time int id for calls that take a drawable id.
 * All values carry the prefix 0x7f02. Their low 16 bits count up from 0x0000 at bg_btn_emotion to
 * 0x0084 at uyun_seek_bg in the same order as the names, and no two lines share a value. The
 * second byte, 0x02, keeps these ids apart from every other resource class here, whose second
 * bytes differ. Each field is a static final int set to a literal, so it is a constant expression
 * and can serve as a switch case label.
 */
package com.cytetec.android.human2cat;

public final class R$drawable {
    /**
     * This stem and its _pressed and _selector forms hold the adjacent ids 0x00, 0x01 and 0x02.
     * The same three-way naming recurs below for bg_toolbar_top, toolbar_background and others.
     * Each member is a separate id, and none is derived from another at run time.
     */
    public static final int bg_btn_emotion = 0x7f020000;
    public static final int bg_btn_emotion_pressed = 0x7f020001;
    public static final int bg_btn_emotion_selector = 0x7f020002;
    public static final int bg_header = 0x7f020003;
    public static final int bg_record_bar = 0x7f020004;
    public static final int bg_toolbar_top = 0x7f020005;
    public static final int bg_toolbar_top_pressed = 0x7f020006;
    public static final int bg_toolbar_top_selector = 0x7f020007;
    public static final int btn_record_selector = 0x7f020008;
    public static final int btn_record_stop_selector = 0x7f020009;
    public static final int certification_volume_rank = 0x7f02000a;
    public static final int egg_xiaoniu = 0x7f02000b;
    public static final int egg_xiaoxiaodahuang = 0x7f02000c;
    /**
     * The nine emotion names, amicable through unsure, recur as original_emotion_ drawables, as
     * imageButton_emotion_ ids in R$id, and as emotion_, emotion_sound_ and tail_lang_ strings in
     * R$string. For example, angry is 0x7f02000e here, 0x7f020022 as original_emotion_angry and
     * 0x7f070003 as the string emotion_angry. Mapping one emotion across these tables therefore
     * has to list each constant explicitly.
     */
    public static final int emotion_amicable = 0x7f02000d;
    public static final int emotion_angry = 0x7f02000e;
    public static final int emotion_content = 0x7f02000f;
    public static final int emotion_defensive = 0x7f020010;
    public static final int emotion_derisive = 0x7f020011;
    public static final int emotion_interesting = 0x7f020012;
    public static final int emotion_irritable = 0x7f020013;
    public static final int emotion_submissive = 0x7f020014;
    public static final int emotion_unsure = 0x7f020015;
    public static final int feature = 0x7f020016;
    public static final int ic_launcher = 0x7f020017;
    public static final int icon_record = 0x7f020018;
    public static final int icon_record_pressed = 0x7f020019;
    public static final int icon_record_stop = 0x7f02001a;
    public static final int icon_record_stop_pressed = 0x7f02001b;
    public static final int image_placeholder = 0x7f02001c;
    public static final int img_header_appname = 0x7f02001d;
    public static final int img_header_right = 0x7f02001e;
    public static final int old_umeng_analyse_write_feedback_normal = 0x7f02001f;
    public static final int old_umeng_analyse_write_feedback_pressed = 0x7f020020;
    /**
     * In the values shown, original_emotion_X sits exactly 0x14 above emotion_X for all nine
     * names: amicable goes from 0x0d to 0x21 and unsure from 0x15 to 0x29. That gap holds only for
     * this listing, so neither id should be computed from the other.
     */
    public static final int original_emotion_amicable = 0x7f020021;
    public static final int original_emotion_angry = 0x7f020022;
    public static final int original_emotion_content = 0x7f020023;
    public static final int original_emotion_defensive = 0x7f020024;
    public static final int original_emotion_derisive = 0x7f020025;
    public static final int original_emotion_interesting = 0x7f020026;
    public static final int original_emotion_irritable = 0x7f020027;
    public static final int original_emotion_submissive = 0x7f020028;
    public static final int original_emotion_unsure = 0x7f020029;
    /**
     * The quickaction_ entries form one contiguous run of thirteen ids, from 0x2a to 0x36.
     * quickcontact_drop_shadow follows at 0x37 under a different prefix.
     */
    public static final int quickaction_arrow_down = 0x7f02002a;
    public static final int quickaction_arrow_up = 0x7f02002b;
    public static final int quickaction_background = 0x7f02002c;
    public static final int quickaction_bottom_frame = 0x7f02002d;
    public static final int quickaction_slider_background = 0x7f02002e;
    /**
     * The slider button has five separate ids: the plain one at 0x2f and the normal, on, pressed
     * and selected forms at 0x30 through 0x33.
     */
    public static final int quickaction_slider_btn = 0x7f02002f;
    public static final int quickaction_slider_btn_normal = 0x7f020030;
    public static final int quickaction_slider_btn_on = 0x7f020031;
    public static final int quickaction_slider_btn_pressed = 0x7f020032;
    public static final int quickaction_slider_btn_selected = 0x7f020033;
    public static final int quickaction_slider_grip_left = 0x7f020034;
    public static final int quickaction_slider_grip_right = 0x7f020035;
    public static final int quickaction_top_frame = 0x7f020036;
    public static final int quickcontact_drop_shadow = 0x7f020037;
    public static final int toolbar_article_content_footer = 0x7f020038;
    public static final int toolbar_article_content_footer_pressed = 0x7f020039;
    public static final int toolbar_article_content_footer_selector = 0x7f02003a;
    public static final int toolbar_background = 0x7f02003b;
    public static final int toolbar_background_pressed = 0x7f02003c;
    public static final int toolbar_background_selector = 0x7f02003d;
    /**
     * The umeng_analyse_ entries run from 0x3e to 0x52, and the umeng_share_ entries run from 0x53
     * to 0x72. The two old_umeng_analyse_ entries sit apart at 0x1f and 0x20, because their names
     * sort earlier.
     */
    public static final int umeng_analyse_blank_selector = 0x7f02003e;
    public static final int umeng_analyse_bottom_banner = 0x7f02003f;
    public static final int umeng_analyse_dev_bubble = 0x7f020040;
    public static final int umeng_analyse_feedback_bar_bg = 0x7f020041;
    public static final int umeng_analyse_feedback_list_item = 0x7f020042;
    public static final int umeng_analyse_feedback_list_item_pressed = 0x7f020043;
    public static final int umeng_analyse_feedback_list_item_selector = 0x7f020044;
    public static final int umeng_analyse_gradient_green = 0x7f020045;
    public static final int umeng_analyse_gradient_orange = 0x7f020046;
    public static final int umeng_analyse_gray_frame = 0x7f020047;
    public static final int umeng_analyse_point_new = 0x7f020048;
    public static final int umeng_analyse_point_normal = 0x7f020049;
    public static final int umeng_analyse_see_list_normal = 0x7f02004a;
    public static final int umeng_analyse_see_list_pressed = 0x7f02004b;
    public static final int umeng_analyse_see_list_selector = 0x7f02004c;
    public static final int umeng_analyse_submit_selector = 0x7f02004d;
    public static final int umeng_analyse_top_banner = 0x7f02004e;
    public static final int umeng_analyse_user_bubble = 0x7f02004f;
    public static final int umeng_analyse_write_feedback_normal = 0x7f020050;
    public static final int umeng_analyse_write_feedback_pressed = 0x7f020051;
    public static final int umeng_analyse_write_feedback_selector = 0x7f020052;
    public static final int umeng_share_bg_gridview = 0x7f020053;
    public static final int umeng_share_bg_shareitem = 0x7f020054;
    public static final int umeng_share_bg_shareitem_nor = 0x7f020055;
    public static final int umeng_share_bg_shareitem_sel = 0x7f020056;
    public static final int umeng_share_bg_shareto = 0x7f020057;
    /**
     * The twelve face ids are zero-padded, so name order and number order agree and the run is
     * contiguous. In these values face_n equals 0x7f020057 + n; for example face_05 is 0x57 + 5 =
     * 0x5c. This holds only while the numbering stays exactly as listed.
     */
    public static final int umeng_share_face_01 = 0x7f020058;
    public static final int umeng_share_face_02 = 0x7f020059;
    public static final int umeng_share_face_03 = 0x7f02005a;
    public static final int umeng_share_face_04 = 0x7f02005b;
    public static final int umeng_share_face_05 = 0x7f02005c;
    public static final int umeng_share_face_06 = 0x7f02005d;
    public static final int umeng_share_face_07 = 0x7f02005e;
    public static final int umeng_share_face_08 = 0x7f02005f;
    public static final int umeng_share_face_09 = 0x7f020060;
    public static final int umeng_share_face_10 = 0x7f020061;
    public static final int umeng_share_face_11 = 0x7f020062;
    public static final int umeng_share_face_12 = 0x7f020063;
    public static final int umeng_share_gridview_item = 0x7f020064;
    public static final int umeng_share_gridview_item_sel = 0x7f020065;
    /**
     * The three logo ids sit side by side at 0x66 to 0x68. R$id (btnToRenR, btnToSina, btnToTenc)
     * and R$string (umeng_share_renr, _sina, _tenc) use the same three suffixes, but no value ties
     * these ids together.
     */
    public static final int umeng_share_logo_renren = 0x7f020066;
    public static final int umeng_share_logo_sina = 0x7f020067;
    public static final int umeng_share_logo_tenc = 0x7f020068;
    /**
     * Like the grouping at bg_btn_emotion, the send drawable and its _nor and _sel forms are three
     * distinct ids, 0x69, 0x6a and 0x6b.
     */
    public static final int umeng_share_send = 0x7f020069;
    public static final int umeng_share_send_button_nor = 0x7f02006a;
    public static final int umeng_share_send_button_sel = 0x7f02006b;
    public static final int umeng_share_shareto_stroke = 0x7f02006c;
    public static final int umeng_share_shareto_title = 0x7f02006d;
    public static final int umeng_share_update_bottom = 0x7f02006e;
    public static final int umeng_share_update_button = 0x7f02006f;
    public static final int umeng_share_update_button_nor = 0x7f020070;
    public static final int umeng_share_update_button_sel = 0x7f020071;
    public static final int umeng_share_update_main = 0x7f020072;
    /**
     * The uyun_ entries fill the top of the range, from 0x73 to 0x84, and uyun_seek_bg holds the
     * largest drawable id.
     */
    public static final int uyun_baidu = 0x7f020073;
    public static final int uyun_banner_bg = 0x7f020074;
    public static final int uyun_cancel = 0x7f020075;
    public static final int uyun_detail_bg = 0x7f020076;
    public static final int uyun_icon_default = 0x7f020077;
    public static final int uyun_jump = 0x7f020078;
    public static final int uyun_jump_apk = 0x7f020079;
    public static final int uyun_jump_list = 0x7f02007a;
    public static final int uyun_jump_url = 0x7f02007b;
    public static final int uyun_loading = 0x7f02007c;
    public static final int uyun_loading_seek = 0x7f02007d;
    /**
     * uyun_next and uyun_next_no are adjacent ids (0x7e and 0x7f), as are uyun_pre and uyun_pre_no
     * (0x80 and 0x81). A caller that toggles between the two states has to hold both constants.
     */
    public static final int uyun_next = 0x7f02007e;
    public static final int uyun_next_no = 0x7f02007f;
    public static final int uyun_pre = 0x7f020080;
    public static final int uyun_pre_no = 0x7f020081;
    public static final int uyun_progressbar = 0x7f020082;
    public static final int uyun_seek = 0x7f020083;
    public static final int uyun_seek_bg = 0x7f020084;
}
