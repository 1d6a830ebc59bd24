/*
 * Maps each id name to the int id the platform uses to find a view or item. Every value has the
 * prefix 0x7f0b, and the low bits range from 0x0000 to 0x00a7. Unlike the drawable table, the
 * numbering does not follow the alphabetical order of the declarations, so neighbouring lines
 * often hold far-apart ids. Each field is a compile-time constant, so it can be a case label in a
 * switch over an id. Javac copies the literal into callers, so callers must be rebuilt whenever a
 * value changes.
 */
package com.cytetec.android.human2cat;

public final class R$id {
    /**
     * ViewFlipper01 is entry 0x01, while header_pic, declared much further down, is entry 0x00.
     * Lookups must go by name.
     */
    public static final int ViewFlipper01 = 0x7f0b0001;
    /**
     * about (0xa6), setting (0xa5) and exit (0xa7) are the three highest ids. R$layout reuses the
     * names about and setting, but R$id.about is 0x7f0b00a6 and R$layout.about is 0x7f030000. Both
     * are plain ints, so passing one where the other is expected still compiles yet names a
     * different kind of resource.
     */
    public static final int about = 0x7f0b00a6;
    public static final int adView_article_category = 0x7f0b0018;
    public static final int adview_ayout = 0x7f0b002c;
    public static final int arrow_down = 0x7f0b004d;
    public static final int arrow_up = 0x7f0b0049;
    public static final int article_category_item_cname = 0x7f0b0019;
    public static final int article_content_footer = 0x7f0b001f;
    public static final int article_top_toolbar = 0x7f0b0015;
    public static final int background = 0x7f0b007f;
    public static final int banner = 0x7f0b009d;
    public static final int bottom = 0x7f0b0084;
    public static final int btn = 0x7f0b0079;
    /**
     * btnFaces, btnTopic, btnFrom and btnSend take the consecutive ids 0x88, 0x89, 0x8a and 0x8b,
     * in that order rather than alphabetical order. edit (0x85), image (0x86) and gridView (0x87)
     * sit just below them.
     */
    public static final int btnFaces = 0x7f0b0088;
    public static final int btnFrom = 0x7f0b008a;
    public static final int btnMoreCatArticle = 0x7f0b0023;
    public static final int btnMoreCatImage = 0x7f0b0034;
    /**
     * The three rebind ids are consecutive in the order Sina 0x4f, Renren 0x50, QQ 0x51, which is
     * not the order in which they are declared.
     */
    public static final int btnRebindQQ = 0x7f0b0051;
    public static final int btnRebindRenren = 0x7f0b0050;
    public static final int btnRebindSina = 0x7f0b004f;
    public static final int btnRecord = 0x7f0b0039;
    public static final int btnSend = 0x7f0b008b;
    /**
     * Each btnTo* id is followed directly by its tv* partner: RenR 0x7b then 0x7c, and Tenc 0x7d
     * then 0x7e. Sina is the exception: btnToSina is 0x78, then btn takes 0x79, and tvsina follows
     * at 0x7a.
     */
    public static final int btnToRenR = 0x7f0b007b;
    public static final int btnToSina = 0x7f0b0078;
    public static final int btnToTenc = 0x7f0b007d;
    public static final int btnTopic = 0x7f0b0089;
    /**
     * In value order these run prev 0x20, share 0x21, next 0x22, which differs from the
     * declaration order of next, prev, share.
     */
    public static final int btn_article_content_toolbar_next = 0x7f0b0022;
    public static final int btn_article_content_toolbar_prev = 0x7f0b0020;
    public static final int btn_article_content_toolbar_share = 0x7f0b0021;
    /**
     * The five footer toolbar buttons take 0x26 to 0x2a in the order lang, article, images,
     * feedback, share.
     */
    public static final int btn_toolbar_cat_article = 0x7f0b0027;
    public static final int btn_toolbar_cat_images = 0x7f0b0028;
    public static final int btn_toolbar_cat_lang = 0x7f0b0026;
    public static final int btn_toolbar_feedback = 0x7f0b0029;
    public static final int btn_toolbar_share = 0x7f0b002a;
    public static final int checkBoxShake = 0x7f0b0038;
    public static final int chkShareVolumeRank = 0x7f0b0053;
    public static final int down_progress_bar = 0x7f0b00a3;
    public static final int down_progress_info = 0x7f0b00a4;
    public static final int down_title = 0x7f0b00a2;
    public static final int download_progress = 0x7f0b0092;
    public static final int edit = 0x7f0b0085;
    public static final int event_info = 0x7f0b00a0;
    public static final int event_title = 0x7f0b009f;
    public static final int exit = 0x7f0b00a7;
    public static final int footer = 0x7f0b004c;
    public static final int footer_image = 0x7f0b002f;
    public static final int footer_toolbar_article_category = 0x7f0b0017;
    public static final int gridView = 0x7f0b0087;
    public static final int header2 = 0x7f0b0048;
    public static final int header_about_app = 0x7f0b0003;
    public static final int header_article = 0x7f0b0014;
    public static final int header_article_category = 0x7f0b0016;
    public static final int header_article_content = 0x7f0b001a;
    public static final int header_image = 0x7f0b002d;
    public static final int header_image_content = 0x7f0b0030;
    public static final int header_main = 0x7f0b0002;
    public static final int header_pic = 0x7f0b0000;
    public static final int image = 0x7f0b0086;
    /**
     * The nine emotion buttons are not contiguous. tableRow3 (0x3a), tableRow4 (0x3e) and
     * tableRow5 (0x42) fall before each group of three. So amicable 0x3b + 3 gives 0x3e, which is
     * tableRow4, not defensive (0x3f). Map each emotion to its constant rather than adding an
     * index to a base.
     */
    public static final int imageButton_emotion_amicable = 0x7f0b003b;
    public static final int imageButton_emotion_angry = 0x7f0b003c;
    public static final int imageButton_emotion_content = 0x7f0b003d;
    public static final int imageButton_emotion_defensive = 0x7f0b003f;
    public static final int imageButton_emotion_derisive = 0x7f0b0040;
    public static final int imageButton_emotion_interesting = 0x7f0b0041;
    public static final int imageButton_emotion_irritable = 0x7f0b0043;
    public static final int imageButton_emotion_submissive = 0x7f0b0044;
    public static final int imageButton_emotion_unsure = 0x7f0b0045;
    public static final int imageView1 = 0x7f0b0007;
    public static final int imageView2 = 0x7f0b0009;
    public static final int imageView_content = 0x7f0b0032;
    public static final int imageView_content_gif = 0x7f0b0031;
    public static final int imageView_item = 0x7f0b0035;
    public static final int item_subtitle = 0x7f0b0025;
    public static final int item_title = 0x7f0b0024;
    public static final int iv_icon = 0x7f0b0012;
    public static final int line1 = 0x7f0b001d;
    public static final int linearLayout1 = 0x7f0b000b;
    public static final int list_image = 0x7f0b002e;
    public static final int llAboutPhoto = 0x7f0b0004;
    public static final int llAboutText = 0x7f0b000a;
    public static final int ll_ad_header = 0x7f0b002b;
    public static final int main = 0x7f0b0083;
    public static final int panel_download = 0x7f0b00a1;
    public static final int panel_event = 0x7f0b009e;
    public static final int panel_image = 0x7f0b009c;
    public static final int scroll = 0x7f0b004a;
    public static final int scrollView1 = 0x7f0b0005;
    public static final int setting = 0x7f0b00a5;
    public static final int shareto = 0x7f0b0076;
    public static final int shareto_top = 0x7f0b0077;
    public static final int tableRow2 = 0x7f0b0046;
    public static final int tableRow3 = 0x7f0b003a;
    public static final int tableRow4 = 0x7f0b003e;
    public static final int tableRow5 = 0x7f0b0042;
    public static final int tableRow6 = 0x7f0b0036;
    public static final int textView1 = 0x7f0b004e;
    public static final int textView2 = 0x7f0b0052;
    public static final int textViewAddTime = 0x7f0b001c;
    public static final int textViewContent = 0x7f0b001e;
    public static final int textViewTitle = 0x7f0b001b;
    public static final int textView_image_content = 0x7f0b0033;
    public static final int title = 0x7f0b0081;
    public static final int title_bar = 0x7f0b0080;
    public static final int tracks = 0x7f0b004b;
    /**
     * tvAppGuide at 0x47 begins a consecutive run: header2 0x48, arrow_up 0x49, scroll 0x4a,
     * tracks 0x4b, footer 0x4c and arrow_down 0x4d.
     */
    public static final int tvAppGuide = 0x7f0b0047;
    public static final int tvTranslateInfo = 0x7f0b0037;
    public static final int tv_title = 0x7f0b0013;
    public static final int tvrenr = 0x7f0b007c;
    public static final int tvsina = 0x7f0b007a;
    public static final int tvtenc = 0x7f0b007e;
    /**
     * The about titles and bodies interleave from 0x0c to 0x11. In these values txtAboutTitleN is
     * 0x0a + 2N and the matching body is one higher; for N = 3 that gives a title at 0x10 and a
     * body at 0x11.
     */
    public static final int txtAboutBody1 = 0x7f0b000d;
    public static final int txtAboutBody2 = 0x7f0b000f;
    public static final int txtAboutBody3 = 0x7f0b0011;
    public static final int txtAboutTitle1 = 0x7f0b000c;
    public static final int txtAboutTitle2 = 0x7f0b000e;
    public static final int txtAboutTitle3 = 0x7f0b0010;
    public static final int txtEggXiaoniu = 0x7f0b0006;
    public static final int txtEggXiaoxiaodahuang = 0x7f0b0008;
    /**
     * The umeng_analyse_ ids span 0x54 (umeng_analyse_app) to 0x75
     * (umeng_analyse_feedback_submit). chkShareVolumeRank sits just below at 0x53 and shareto just
     * above at 0x76.
     */
    public static final int umeng_analyse_app = 0x7f0b0054;
    public static final int umeng_analyse_appIcon = 0x7f0b0055;
    public static final int umeng_analyse_atomLinearLayout = 0x7f0b005b;
    public static final int umeng_analyse_atom_left_margin = 0x7f0b005c;
    public static final int umeng_analyse_atom_right_margin = 0x7f0b0060;
    public static final int umeng_analyse_atomtxt = 0x7f0b005e;
    public static final int umeng_analyse_bottom_sub = 0x7f0b0062;
    public static final int umeng_analyse_btnSendFb = 0x7f0b0064;
    public static final int umeng_analyse_bubble = 0x7f0b005d;
    public static final int umeng_analyse_description = 0x7f0b0059;
    public static final int umeng_analyse_dev_reply = 0x7f0b0069;
    public static final int umeng_analyse_editTxtFb = 0x7f0b0063;
    public static final int umeng_analyse_exitBtn = 0x7f0b006d;
    public static final int umeng_analyse_feedback_age_spinner = 0x7f0b0073;
    public static final int umeng_analyse_feedback_content = 0x7f0b0072;
    public static final int umeng_analyse_feedback_conversation_title = 0x7f0b0061;
    public static final int umeng_analyse_feedback_gender_spinner = 0x7f0b0074;
    public static final int umeng_analyse_feedback_see_list_btn = 0x7f0b0071;
    public static final int umeng_analyse_feedback_submit = 0x7f0b0075;
    public static final int umeng_analyse_feedback_umeng_title = 0x7f0b0070;
    public static final int umeng_analyse_feedbackpreview = 0x7f0b0068;
    public static final int umeng_analyse_imgBtn_submitFb = 0x7f0b0066;
    public static final int umeng_analyse_new_dev_reply_box = 0x7f0b006c;
    public static final int umeng_analyse_new_reply_alert_title = 0x7f0b006b;
    public static final int umeng_analyse_new_reply_notifier = 0x7f0b0067;
    public static final int umeng_analyse_notification = 0x7f0b0057;
    public static final int umeng_analyse_progress_bar = 0x7f0b005a;
    public static final int umeng_analyse_progress_text = 0x7f0b0056;
    public static final int umeng_analyse_rootId = 0x7f0b006f;
    public static final int umeng_analyse_see_detail_btn = 0x7f0b006e;
    public static final int umeng_analyse_state_or_date = 0x7f0b006a;
    public static final int umeng_analyse_stateOrTime = 0x7f0b005f;
    public static final int umeng_analyse_title = 0x7f0b0058;
    public static final int umeng_analyse_um_feedbacklist_title = 0x7f0b0065;
    /**
     * The uyun_ ids fall between 0x8c and 0x9b, interleaved with download_progress (0x92) and
     * webView (0x94), which do not share the prefix.
     */
    public static final int uyun_appIcon = 0x7f0b008c;
    public static final int uyun_cancel = 0x7f0b009b;
    public static final int uyun_description = 0x7f0b0090;
    public static final int uyun_loading = 0x7f0b0096;
    public static final int uyun_loading_progress = 0x7f0b0097;
    public static final int uyun_loading_view = 0x7f0b0095;
    public static final int uyun_next = 0x7f0b0099;
    public static final int uyun_notification = 0x7f0b008e;
    public static final int uyun_pre = 0x7f0b0098;
    public static final int uyun_progress_bar = 0x7f0b0091;
    public static final int uyun_progress_text = 0x7f0b008d;
    public static final int uyun_reflesh = 0x7f0b009a;
    public static final int uyun_title = 0x7f0b008f;
    public static final int uyun_web_main = 0x7f0b0093;
    public static final int webView = 0x7f0b0094;
    /**
     * wordCount is declared last but holds 0x82, well below the highest id in the class.
     */
    public static final int wordCount = 0x7f0b0082;
}
