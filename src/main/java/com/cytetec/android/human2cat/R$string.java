/*
 * Maps each string resource name to its int id for calls that take a string id. Values share the
 * prefix 0x7f07 and run from 0x00 (app_name) to 0x8f (umeng_share_snsservice_noNetwork). The
 * declarations are alphabetical but the ids are not, so value order and line order disagree
 * throughout. Every field is a compile-time constant, inlined into the code that reads it.
 */
package com.cytetec.android.human2cat;

public final class R$string {
    /**
     * The UM-prefixed entries span 0x54 (UMEmptyFbNotAllowed) to 0x74 (UMDialog_InstallAPK).
     */
    public static final int UMAppUpdate = 0x7f070070;
    public static final int UMBreak_Network = 0x7f07006b;
    public static final int UMContentTooLong = 0x7f070055;
    public static final int UMDeleteFeedback = 0x7f070065;
    public static final int UMDeleteMsg = 0x7f070067;
    public static final int UMDeleteThread = 0x7f070063;
    public static final int UMDialog_InstallAPK = 0x7f070074;
    public static final int UMEmptyFbNotAllowed = 0x7f070054;
    /**
     * UMFbList_ListItem_State_ReSend, _Sending and _Fail are 0x56, 0x57 and 0x58. The two
     * UMFb_Atom_State_ labels are 0x59 and 0x5a. Labels worded alike in the two sets are still
     * separate ids.
     */
    public static final int UMFbList_ListItem_State_Fail = 0x7f070058;
    public static final int UMFbList_ListItem_State_ReSend = 0x7f070056;
    public static final int UMFbList_ListItem_State_Sending = 0x7f070057;
    public static final int UMFb_Atom_State_Resend = 0x7f07005a;
    public static final int UMFb_Atom_State_Sending = 0x7f070059;
    public static final int UMFeedbackContent = 0x7f07005f;
    public static final int UMFeedbackConversationTitle = 0x7f07005d;
    public static final int UMFeedbackListTitle = 0x7f07005c;
    public static final int UMFeedbackSummit = 0x7f070060;
    public static final int UMFeedbackTitle = 0x7f07005e;
    public static final int UMFeedbackUmengTitle = 0x7f07005b;
    public static final int UMGprsCondition = 0x7f07006e;
    public static final int UMNewReplyAlertTitle = 0x7f070062;
    public static final int UMNewReplyFlick = 0x7f070068;
    public static final int UMNewReplyHint = 0x7f07006a;
    public static final int UMNewReplyTitle = 0x7f070069;
    public static final int UMNewVersion = 0x7f07006d;
    public static final int UMNotNow = 0x7f070072;
    public static final int UMResendFeedback = 0x7f070066;
    public static final int UMToast_IsUpdating = 0x7f070073;
    public static final int UMUpdateNow = 0x7f07006f;
    public static final int UMUpdateTitle = 0x7f07006c;
    public static final int UMUpdatingNow = 0x7f070071;
    public static final int UMViewFeedback = 0x7f070064;
    public static final int UMViewThread = 0x7f070061;
    /**
     * app_guide is 0x4d, far from app_name (0x00) and app_intro (0x01).
     */
    public static final int app_guide = 0x7f07004d;
    public static final int app_intro = 0x7f070001;
    public static final int app_name = 0x7f070000;
    public static final int app_url = 0x7f070048;
    public static final int btn_article_category_more = 0x7f070045;
    public static final int btn_article_more = 0x7f070044;
    public static final int btn_image_more = 0x7f070046;
    /**
     * emotion_X takes 0x02 to 0x0a, and emotion_sound_X takes 0x0b to 0x13, in the same emotion
     * order. So in these values the sound id is the label id + 9; for angry, 0x03 + 9 = 0x0c. This
     * relation holds only for the numbers listed here.
     */
    public static final int emotion_amicable = 0x7f070002;
    public static final int emotion_angry = 0x7f070003;
    public static final int emotion_content = 0x7f070004;
    public static final int emotion_defensive = 0x7f070005;
    public static final int emotion_derisive = 0x7f070006;
    public static final int emotion_interesting = 0x7f070007;
    public static final int emotion_irritable = 0x7f070008;
    public static final int emotion_sound_amicable = 0x7f07000b;
    public static final int emotion_sound_angry = 0x7f07000c;
    public static final int emotion_sound_content = 0x7f07000d;
    public static final int emotion_sound_defensive = 0x7f07000e;
    public static final int emotion_sound_derisive = 0x7f07000f;
    public static final int emotion_sound_interesting = 0x7f070010;
    public static final int emotion_sound_irritable = 0x7f070011;
    public static final int emotion_sound_submissive = 0x7f070012;
    /**
     * emotion_sound_translate, at 0x14, comes directly after the nine emotion sounds but is not
     * one of the nine emotions.
     */
    public static final int emotion_sound_translate = 0x7f070014;
    public static final int emotion_sound_unsure = 0x7f070013;
    public static final int emotion_submissive = 0x7f070009;
    public static final int emotion_unsure = 0x7f07000a;
    /**
     * In value order exit_title (0x15) precedes exit_message (0x16), the reverse of their
     * declaration order.
     */
    public static final int exit_message = 0x7f070016;
    public static final int exit_title = 0x7f070015;
    /**
     * The menu_ entries take 0x17 to 0x24 in the order lang, sound, pic, images, article,
     * feedback, share, about, exit, rebindrenren, rebindsina, rebindqq, prev, next.
     */
    public static final int menu_about = 0x7f07001e;
    public static final int menu_article = 0x7f07001b;
    public static final int menu_exit = 0x7f07001f;
    public static final int menu_feedback = 0x7f07001c;
    public static final int menu_images = 0x7f07001a;
    public static final int menu_lang = 0x7f070017;
    public static final int menu_next = 0x7f070024;
    public static final int menu_pic = 0x7f070019;
    public static final int menu_prev = 0x7f070023;
    public static final int menu_rebindqq = 0x7f070022;
    public static final int menu_rebindrenren = 0x7f070020;
    public static final int menu_rebindsina = 0x7f070021;
    public static final int menu_share = 0x7f07001d;
    public static final int menu_sound = 0x7f070018;
    /**
     * Most msg_ entries form one run from 0x38 to 0x43. msg_volume_rank_share, at 0x4f, sits
     * instead among the volume-rank strings.
     */
    public static final int msg_network_connection_not_stable = 0x7f070039;
    public static final int msg_no_data = 0x7f07003a;
    public static final int msg_no_network_connection = 0x7f070038;
    public static final int msg_record_pressed = 0x7f070041;
    public static final int msg_record_stop_pressed = 0x7f070042;
    public static final int msg_shake_disabled = 0x7f07003f;
    public static final int msg_shake_enabled = 0x7f07003e;
    public static final int msg_share_app = 0x7f07003b;
    public static final int msg_share_article = 0x7f07003c;
    public static final int msg_share_image = 0x7f07003d;
    public static final int msg_spoke_nothing = 0x7f070040;
    public static final int msg_translated = 0x7f070043;
    public static final int msg_volume_rank_share = 0x7f07004f;
    /**
     * Description and indication strings alternate, starting after tail_lang_intro at 0x25. For
     * the emotion at index k in the nine-name order, the description is 0x26 + 2k and the
     * indication is one higher; for unsure, k = 8 gives 0x36 and 0x37.
     */
    public static final int tail_lang_description_amicable = 0x7f070026;
    public static final int tail_lang_description_angry = 0x7f070028;
    public static final int tail_lang_description_content = 0x7f07002a;
    public static final int tail_lang_description_defensive = 0x7f07002c;
    public static final int tail_lang_description_derisive = 0x7f07002e;
    public static final int tail_lang_description_interesting = 0x7f070030;
    public static final int tail_lang_description_irritable = 0x7f070032;
    public static final int tail_lang_description_submissive = 0x7f070034;
    public static final int tail_lang_description_unsure = 0x7f070036;
    public static final int tail_lang_indication_amicable = 0x7f070027;
    public static final int tail_lang_indication_angry = 0x7f070029;
    public static final int tail_lang_indication_content = 0x7f07002b;
    public static final int tail_lang_indication_defensive = 0x7f07002d;
    public static final int tail_lang_indication_derisive = 0x7f07002f;
    public static final int tail_lang_indication_interesting = 0x7f070031;
    public static final int tail_lang_indication_irritable = 0x7f070033;
    public static final int tail_lang_indication_submissive = 0x7f070035;
    public static final int tail_lang_indication_unsure = 0x7f070037;
    public static final int tail_lang_intro = 0x7f070025;
    /**
     * The volume-rank strings run from 0x4e to 0x53: title_alert_volume_rank,
     * msg_volume_rank_share, title_setting_other, txt_checkbox_share_volume_rank,
     * txt_alertdialog_share_volume_rank, title_progress_uploading_volume. title_setting_other sits
     * among them, while the other setting titles lie apart at 0x49 and 0x4a.
     */
    public static final int title_alert_volume_rank = 0x7f07004e;
    public static final int title_progress_uploading_volume = 0x7f070053;
    public static final int title_setting = 0x7f070049;
    public static final int title_setting_other = 0x7f070050;
    public static final int title_setting_share = 0x7f07004a;
    public static final int txt_alertdialog_share_volume_rank = 0x7f070052;
    public static final int txt_checkbox_shake = 0x7f070047;
    public static final int txt_checkbox_share_volume_rank = 0x7f070051;
    /**
     * The umeng_share_ strings fill 0x75 to 0x8f, the top of the range, in an order unrelated to
     * their names.
     */
    public static final int umeng_share_dev_state = 0x7f070078;
    public static final int umeng_share_oauth_linkserver = 0x7f07008b;
    public static final int umeng_share_renr = 0x7f070075;
    public static final int umeng_share_shareto_renr = 0x7f07007a;
    public static final int umeng_share_shareto_sina = 0x7f07007b;
    public static final int umeng_share_shareto_tenc = 0x7f07007c;
    public static final int umeng_share_shareto_top = 0x7f070079;
    public static final int umeng_share_sina = 0x7f070076;
    public static final int umeng_share_snsservice_linkServer = 0x7f07008c;
    public static final int umeng_share_snsservice_noNetwork = 0x7f07008f;
    public static final int umeng_share_snsservice_oauthFailed = 0x7f07008e;
    public static final int umeng_share_snsservice_oauthSuccessed = 0x7f07008d;
    public static final int umeng_share_tenc = 0x7f070077;
    public static final int umeng_share_update_appBlocked = 0x7f07008a;
    public static final int umeng_share_update_contentEmpty = 0x7f070080;
    public static final int umeng_share_update_edittext_hint = 0x7f07007d;
    public static final int umeng_share_update_extendsSendLimit = 0x7f070088;
    public static final int umeng_share_update_fileNotExist = 0x7f070085;
    public static final int umeng_share_update_fileToLarge = 0x7f070084;
    public static final int umeng_share_update_imgLoadFailed = 0x7f07007f;
    public static final int umeng_share_update_msgLengthExtendsLimit = 0x7f070086;
    public static final int umeng_share_update_networkUnavailable = 0x7f070087;
    public static final int umeng_share_update_repeated = 0x7f070083;
    public static final int umeng_share_update_send = 0x7f07007e;
    public static final int umeng_share_update_uidNotExist = 0x7f070089;
    public static final int umeng_share_update_uneditTopic = 0x7f070081;
    public static final int umeng_share_update_updated = 0x7f070082;
    /**
     * updated_at (0x4b) and version (0x4c) are adjacent ids.
     */
    public static final int updated_at = 0x7f07004b;
    public static final int version = 0x7f07004c;
}
