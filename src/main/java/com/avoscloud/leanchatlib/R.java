package com.avoscloud.leanchatlib;

public final class R {
    public static final class anim {
        /** 语音播放左侧
         */
        public static final int chat_anim_voice_left=0x7f040000;
        /** 语音播放右侧
         */
        public static final int chat_anim_voice_right=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
    }
    public static final class attr {
        /** 左侧
         */
        public static final int left=0x7f010002;
        /** 右侧
         */
        public static final int right=0x7f010003;
        /** 边框颜色
         */
        public static final int border_color=0x7f010005;
        /** 宽度
         */
        public static final int border_width=0x7f010004;
        /** 自定义字体
         */
        public static final int custom_font=0x7f010006;
        public static final int DalrirelTextView_font=0x7f010007;
        public static final int height1=0x7f01000b;
        /** 是打开相机
         */
        public static final int is_open_camera=0x7f010008;
        /** 录制最大时间
         */
        public static final int record_max_time=0x7f010009;
        public static final int width1=0x7f01000a;
    }
    public static final class bool {
        /** 消息是否通知
         */
        public static final int defaultNotifyWhenNews=0x7f080000;
        /** 消息震动
         */
        public static final int defaultVibrateNotify=0x7f080001;
        /** 语音消息通知
         */
        public static final int defaultVoiceNotify=0x7f080002;
    }
    public static final class color {
        public static final int Color_29c1bc=0x7f090000;
        public static final int black=0x7f090001;
        public static final int chat_LeftText=0x7f090002;
        /** 黑色
         */
        public static final int chat_base_color_text_black=0x7f090003;
        /** 白色
         */
        public static final int chat_base_color_text_white=0x7f090004;
        /** 蓝色
         */
        public static final int chat_common_blue=0x7f090005;
        public static final int chat_common_guide_color=0x7f090006;
        public static final int chat_common_white=0x7f090007;
        /** 表情清弹的分割线
         */
        public static final int chat_msg_emote_divider=0x7f090008;
        public static final int chat_record_btn_red=0x7f090009;
        public static final int chat_transparent=0x7f09000a;
        public static final int eeefef=0x7f09000f;
        public static final int gray8e=0x7f090010;
        /** 时间颜色
         */
        public static final int time_text_color=0x7f090011;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
        public static final int chat_BottomBtnMargin=0x7f0a0002;
        public static final int chat_BottomBtnSize=0x7f0a0003;
        public static final int chat_BottomHeight=0x7f0a0004;
        public static final int chat_ContentMaxWidth=0x7f0a0005;
        public static final int chat_ImageWidth=0x7f0a0006;
        public static final int chat_ItemMarginTop=0x7f0a0007;
        public static final int chat_MaxNameWidth=0x7f0a0008;
        public static final int chat_avatarSize=0x7f0a0009;
        public static final int chat_bottom_more_height=0x7f0a000a;
        public static final int chat_item_base_left_marginToUsername=0x7f0a000b;
        public static final int chat_playBtnWidth=0x7f0a000c;
        public static final int chat_style_avatar_userHead=0x7f0a000d;
        public static final int common_list_item_height=0x7f0a0010;
        public static final int tsize_38=0x7f0a0016;
    }
    public static final class drawable {
        public static final int action_back=0x7f020000;
        public static final int addproduct=0x7f020001;
        public static final int back_arraw_pressed=0x7f020002;
        public static final int back_arraw_unpress=0x7f020003;
        public static final int btn_check=0x7f020004;
        public static final int camera_icon=0x7f020007;
        public static final int chat_add_camera_normal=0x7f020008;
        public static final int chat_add_camera_press=0x7f020009;
        public static final int chat_add_location_normal=0x7f02000a;
        public static final int chat_add_location_press=0x7f02000b;
        public static final int chat_add_normal=0x7f02000c;
        public static final int chat_add_picture_normal=0x7f02000d;
        public static final int chat_add_picture_pressed=0x7f02000e;
        public static final int chat_add_pressed=0x7f02000f;
        public static final int chat_base_action_bar_true_bg_normal=0x7f020010;
        public static final int chat_base_action_bar_true_bg_pressed=0x7f020011;
        public static final int chat_base_action_bar_true_bg_selector=0x7f020012;
        public static final int chat_bottom_add_camera_selector=0x7f020013;
        public static final int chat_bottom_add_picture_selector=0x7f020014;
        public static final int chat_btn_add_selector=0x7f020015;
        public static final int chat_btn_emo_selector=0x7f020016;
        public static final int chat_btn_fail_resend=0x7f020017;
        public static final int chat_btn_keyboard=0x7f020018;
        public static final int chat_btn_send_selector=0x7f020019;
        public static final int chat_btn_voice_normal=0x7f02001a;
        public static final int chat_btn_voice_selector=0x7f02001b;
        public static final int chat_button_add_location_selector=0x7f02001c;
        public static final int chat_common_base_header_back_btn=0x7f02001d;
        public static final int chat_common_empty_photo=0x7f02001e;
        public static final int chat_common_image_load_fail=0x7f02001f;
        public static final int chat_default_user_avatar=0x7f020020;
        public static final int chat_emo_normal=0x7f020021;
        public static final int chat_emo_pressed=0x7f020022;
        public static final int chat_fail_resend_normal=0x7f020023;
        public static final int chat_fail_resend_press=0x7f020024;
        public static final int chat_icon_voice0=0x7f020025;
        public static final int chat_icon_voice1=0x7f020026;
        public static final int chat_icon_voice2=0x7f020027;
        public static final int chat_icon_voice3=0x7f020028;
        public static final int chat_icon_voice4=0x7f020029;
        public static final int chat_icon_voice5=0x7f02002a;
        public static final int chat_item_location_default=0x7f02002b;
        public static final int chat_keyboard_normal=0x7f02002c;
        public static final int chat_keyboard_press=0x7f02002d;
        /** 底部背景
         */
        public static final int chat_layout_home_bg_bottombar=0x7f02002e;
        public static final int chat_left_bg=0x7f02002f;
        public static final int chat_left_qp=0x7f020030;
        public static final int chat_login_edit_normal=0x7f020031;
        public static final int chat_menu_people=0x7f020032;
        /** 消息发送失败
         */
        public static final int chat_message_send_fail=0x7f020033;
        public static final int chat_record_button_round_background=0x7f020034;
        public static final int chat_right_bg=0x7f020035;
        public static final int chat_right_pg=0x7f020036;
        public static final int chat_right_qp=0x7f020037;
        public static final int chat_send_normal=0x7f020038;
        public static final int chat_send_pressed=0x7f020039;
        public static final int chat_setmode_keyboard_btn_normal=0x7f02003a;
        public static final int chat_setmode_keyboard_btn_pressed=0x7f02003b;
        /** 聊天气泡时间
         */
        public static final int chat_time_block=0x7f02003c;
        public static final int chat_top_voice_bg=0x7f02003d;
        public static final int chat_voice_bg=0x7f02003e;
        public static final int chat_voice_bg_pressed=0x7f02003f;
        public static final int chat_voice_left=0x7f020040;
        public static final int chat_voice_left1=0x7f020041;
        public static final int chat_voice_left2=0x7f020042;
        public static final int chat_voice_left3=0x7f020043;
        public static final int chat_voice_pressed=0x7f020044;
        public static final int chat_voice_right=0x7f020045;
        public static final int chat_voice_right1=0x7f020046;
        public static final int chat_voice_right2=0x7f020047;
        public static final int chat_voice_right3=0x7f020048;
        public static final int chat_xlistview_arrow=0x7f020049;
        /** 圆角背景
         */
        public static final int circle_bg=0x7f02004a;
        /** 关闭图片
         */
        public static final int close=0x7f02004b;
        public static final int close_productdetails=0x7f02004c;
        public static final int common_msg_tips=0x7f020050;
        public static final int country_icon=0x7f020051;
        /** 加载图片
         */
        public static final int default_loading=0x7f020052;
        public static final int emoji_angry=0x7f020056;
        public static final int emoji_anguished=0x7f020057;
        public static final int emoji_astonished=0x7f020058;
        public static final int emoji_blush=0x7f020059;
        public static final int emoji_clap=0x7f02005a;
        public static final int emoji_cold_sweat=0x7f02005b;
        public static final int emoji_confounded=0x7f02005c;
        public static final int emoji_confused=0x7f02005d;
        public static final int emoji_cry=0x7f02005e;
        public static final int emoji_disappointed=0x7f02005f;
        public static final int emoji_disappointed_relieved=0x7f020060;
        public static final int emoji_dizzy_face=0x7f020061;
        public static final int emoji_expressionless=0x7f020062;
        public static final int emoji_fearful=0x7f020063;
        public static final int emoji_flushed=0x7f020064;
        public static final int emoji_frowning=0x7f020065;
        public static final int emoji_grimacing=0x7f020066;
        public static final int emoji_grin=0x7f020067;
        public static final int emoji_grinning=0x7f020068;
        public static final int emoji_heart_eyes=0x7f020069;
        public static final int emoji_hushed=0x7f02006a;
        public static final int emoji_innocent=0x7f02006b;
        public static final int emoji_joy=0x7f02006c;
        public static final int emoji_kissing=0x7f02006d;
        public static final int emoji_kissing_closed_eyes=0x7f02006e;
        public static final int emoji_kissing_face=0x7f02006f;
        public static final int emoji_kissing_heart=0x7f020070;
        public static final int emoji_kissing_smiling_eyes=0x7f020071;
        public static final int emoji_laughing=0x7f020072;
        public static final int emoji_mask=0x7f020073;
        public static final int emoji_neutral_face=0x7f020074;
        public static final int emoji_no_mouth=0x7f020075;
        public static final int emoji_open_mouth=0x7f020076;
        public static final int emoji_pensive=0x7f020077;
        public static final int emoji_persevere=0x7f020078;
        public static final int emoji_point_left=0x7f020079;
        public static final int emoji_point_right=0x7f02007a;
        public static final int emoji_rage=0x7f02007b;
        public static final int emoji_relaxed=0x7f02007c;
        public static final int emoji_relieved=0x7f02007d;
        public static final int emoji_satisfied=0x7f02007e;
        public static final int emoji_scream=0x7f02007f;
        public static final int emoji_sleeping=0x7f020080;
        public static final int emoji_sleepy=0x7f020081;
        public static final int emoji_smile=0x7f020082;
        public static final int emoji_smiley=0x7f020083;
        public static final int emoji_smirk=0x7f020084;
        public static final int emoji_sob=0x7f020085;
        public static final int emoji_stuck_out_tongue=0x7f020086;
        public static final int emoji_stuck_out_tongue_closed_eyes=0x7f020087;
        public static final int emoji_stuck_out_tongue_winking_eye=0x7f020088;
        public static final int emoji_sunglasses=0x7f020089;
        public static final int emoji_sweat=0x7f02008a;
        public static final int emoji_sweat_smile=0x7f02008b;
        public static final int emoji_thumbsdown=0x7f02008c;
        public static final int emoji_thumbsup=0x7f02008d;
        public static final int emoji_tired_face=0x7f02008e;
        public static final int emoji_triumph=0x7f02008f;
        public static final int emoji_unamused=0x7f020090;
        public static final int emoji_weary=0x7f020091;
        public static final int emoji_wink=0x7f020092;
        public static final int emoji_worried=0x7f020093;
        public static final int emoji_yum=0x7f020094;
        public static final int face_icon=0x7f020095;
        public static final int gotoshop=0x7f020096;
        public static final int headerimg=0x7f020097;
        public static final int image1=0x7f02009f;
        public static final int img_empty_product=0x7f0200a0;
        public static final int like_icon=0x7f0200a1;
        public static final int loading=0x7f0200a2;
        public static final int message_detail_icon=0x7f0200a3;
        public static final int message_item_bg=0x7f0200a4;
        public static final int message_item_no_passed=0x7f0200bb;
        public static final int message_item_passed=0x7f0200bc;
        public static final int move_bg=0x7f0200a5;
        public static final int nazhamid=0x7f0200a6;
        public static final int no_message_icon=0x7f0200a7;
        public static final int no_read_message_icon=0x7f0200a8;
        public static final int no_read_record=0x7f0200a9;
        public static final int no_select_product_icon=0x7f0200aa;
        public static final int picture_icon=0x7f0200ac;
        public static final int play_btn=0x7f0200ad;
        public static final int product_big_image=0x7f0200ae;
        public static final int product_empty_img=0x7f0200af;
        public static final int progressbar_horizonal=0x7f0200b0;
        /** 下拉刷新
         */
        public static final int pulltorefresh=0x7f0200b1;
        public static final int recent_message_text_color_selector=0x7f0200b2;
        public static final int recent_name_text_color_selector=0x7f0200b3;
        public static final int select_product_icon=0x7f0200b7;
        public static final int utils_icon_info_2=0x7f0200b8;
        public static final int video_icon=0x7f0200ba;
    }
    public static final class id {
        public static final int action_settings=0x7f0b00ba;
        public static final int addCameraBtn=0x7f0b0026;
        /** 输入框添加图片按钮
         */
        public static final int addImageBtn=0x7f0b0025;
        public static final int addLocationBtn=0x7f0b0027;
        public static final int addProductBtn=0x7f0b0028;
        public static final int addVideoBtn=0x7f0b0029;
        public static final int arrow=0x7f0b005c;
        public static final int avatar=0x7f0b0040;
        /** 返回按钮
         */
        public static final int backBtn=0x7f0b0037;
        public static final int back_btn=0x7f0b0098;
        public static final int bmapView=0x7f0b0059;
        public static final int bottomLayout=0x7f0b0055;
        /** 左侧按钮
         */
        public static final int caction_back=0x7f0b0080;
        public static final int caction_back_holder=0x7f0b007f;
        public static final int caction_barcode=0x7f0b007c;
        /** 关闭按钮
         */
        public static final int caction_close=0x7f0b008b;
        public static final int caction_help=0x7f0b008c;
        /** title 标题
         */
        public static final int caction_left_title=0x7f0b0081;
        public static final int caction_logo=0x7f0b0083;
        public static final int caction_middle_holder=0x7f0b0082;
        /** 右侧U币数量
         */
        public static final int caction_right_coin_count=0x7f0b0088;
        /** 右侧文字按钮
         */
        public static final int caction_right_textbtn=0x7f0b008a;
        public static final int caction_right_u_coin=0x7f0b0089;
        public static final int caction_setting=0x7f0b007e;
        public static final int caction_share=0x7f0b0085;
        /** 标题
         */
        public static final int caction_title=0x7f0b0084;
        public static final int caction_vip=0x7f0b007d;
        public static final int caction_wallet=0x7f0b0087;
        public static final int cancel_video=0x7f0b0014;
        /** 额外功能按钮
         */
        public static final int chatAddLayout=0x7f0b0024;
        public static final int chatBottomLeftLayout=0x7f0b0056;
        public static final int chatBottomRightLayout=0x7f0b0032;
        public static final int chatEmotionLayout=0x7f0b002b;
        public static final int chatMoreLayout=0x7f0b002a;
        public static final int chatRecordLayout=0x7f0b002d;
        /** 输入框
         */
        public static final int chatTextLayout=0x7f0b0030;
        public static final int chat_back_btn=0x7f0b0053;
        public static final int chat_title=0x7f0b0051;
        public static final int chinese=0x7f0b0001;
        public static final int close_details=0x7f0b0005;
        public static final int contentLayout=0x7f0b0041;
        public static final int convList=0x7f0b0099;
        public static final int country=0x7f0b000d;
        public static final int country_icon=0x7f0b000c;
        public static final int custiom_header_holder=0x7f0b007b;
        public static final int description=0x7f0b000f;
        public static final int discount_activ=0x7f0b001f;
        public static final int emotionImageView=0x7f0b003d;
        public static final int emotionPager=0x7f0b002c;
        public static final int english=0x7f0b0002;
        public static final int gridview=0x7f0b003c;
        public static final int head_arrowImageView=0x7f0b00ac;
        public static final int head_contentLayout=0x7f0b00ab;
        public static final int head_progressBar=0x7f0b00ad;
        public static final int head_tipsTextView=0x7f0b00ae;
        public static final int headerLayout=0x7f0b005a;
        public static final int header_image=0x7f0b001c;
        public static final int icon_image=0x7f0b001b;
        public static final int im_client_state_view=0x7f0b0035;
        public static final int imageBtn=0x7f0b003b;
        public static final int imageView=0x7f0b003e;
        public static final int image_item_id=0x7f0b00a8;
        public static final int img_gridview=0x7f0b0012;
        public static final int isselect_icon=0x7f0b001d;
        public static final int iv_recent_avatar=0x7f0b0076;
        public static final int leftContainer=0x7f0b0036;
        public static final int lib_loadingView=0x7f0b0023;
        public static final int like_count=0x7f0b000b;
        public static final int like_icon=0x7f0b000a;
        public static final int list_brand_name=0x7f0b001e;
        public static final int locationView=0x7f0b004b;
        public static final int login=0x7f0b006a;
        public static final int m_fragment=0x7f0b009b;
        public static final int m_scrollview=0x7f0b0006;
        public static final int messageListView=0x7f0b0054;
        public static final int message_body=0x7f0b009d;
        public static final int message_centre_list=0x7f0b0004;
        public static final int message_list_back=0x7f0b0003;
        public static final int message_product_id=0x7f0b004d;
        public static final int message_send_details=0x7f0b009f;
        public static final int message_send_time=0x7f0b009c;
        public static final int message_send_title=0x7f0b009e;
        public static final int movieRecorderView=0x7f0b0015;
        public static final int mprogressbar=0x7f0b0013;
        public static final int no_message_list=0x7f0b009a;
        public static final int no_product_grid=0x7f0b00af;
        public static final int no_read_icon=0x7f0b0043;
        public static final int null_textview=0x7f0b0096;
        public static final int ohter_name=0x7f0b0052;
        public static final int otherIdEditText=0x7f0b0069;
        public static final int otherId_title=0x7f0b0068;
        public static final int playBtn=0x7f0b003f;
        public static final int play_video_btn=0x7f0b0050;
        public static final int price_text=0x7f0b004f;
        public static final int product_bigimage=0x7f0b0007;
        public static final int product_grid=0x7f0b001a;
        public static final int product_id=0x7f0b004c;
        public static final int product_image=0x7f0b0021;
        public static final int product_name=0x7f0b0008;
        public static final int product_place=0x7f0b0011;
        public static final int product_price=0x7f0b0009;
        public static final int progressBar=0x7f0b005d;
        public static final int pull_to_refresh_head=0x7f0b005b;
        public static final int recent_msg_text=0x7f0b0079;
        public static final int recent_teim_text=0x7f0b007a;
        public static final int recent_time_text=0x7f0b0078;
        public static final int recent_unread=0x7f0b0077;
        public static final int recordBtn=0x7f0b002e;
        public static final int record_duration=0x7f0b0042;
        public static final int rightContainer=0x7f0b0039;
        public static final int select_back_btn=0x7f0b0018;
        public static final int select_send_product=0x7f0b0019;
        public static final int select_title=0x7f0b0017;
        public static final int selfIdEditText=0x7f0b0067;
        public static final int selfId_title=0x7f0b0066;
        public static final int sendBtn=0x7f0b0033;
        public static final int sendTimeView=0x7f0b004a;
        public static final int send_product_btn=0x7f0b0086;
        public static final int shoot_button=0x7f0b0016;
        public static final int showAddBtn=0x7f0b0057;
        public static final int showEmotionBtn=0x7f0b0058;
        public static final int statusLayout=0x7f0b0045;
        public static final int status_send_failed=0x7f0b0048;
        public static final int status_send_start=0x7f0b0046;
        public static final int status_send_succeed=0x7f0b0047;
        public static final int surfaceview=0x7f0b00a0;
        public static final int textBtn=0x7f0b003a;
        public static final int textContent=0x7f0b004e;
        public static final int textEdit=0x7f0b0031;
        public static final int textView=0x7f0b005f;
        public static final int time_china=0x7f0b0049;
        public static final int tips=0x7f0b005e;
        public static final int titleView=0x7f0b0038;
        public static final int titleview=0x7f0b0097;
        public static final int turnToAudioBtn=0x7f0b0034;
        public static final int turnToTextBtn=0x7f0b002f;
        public static final int type_name_id=0x7f0b00a9;
        public static final int type_val_id=0x7f0b00aa;
        public static final int types_id=0x7f0b0010;
        public static final int update_time=0x7f0b000e;
        public static final int username=0x7f0b0044;
        public static final int video_view=0x7f0b0022;
        public static final int webview=0x7f0b0020;
        public static final int xlistview_footer_content=0x7f0b0060;
        public static final int xlistview_footer_hint_textview=0x7f0b0062;
        public static final int xlistview_footer_progressbar=0x7f0b0061;
        public static final int xlistview_header_arrow=0x7f0b0064;
        public static final int xlistview_header_content=0x7f0b0063;
        public static final int xlistview_header_progressbar=0x7f0b0065;
    }
    public static final class layout {
        public static final int activity_messagecentrelist=0x7f030000;
        public static final int activity_productdetails=0x7f030001;
        public static final int activity_recordvideo=0x7f030002;
        public static final int activity_select_product=0x7f030003;
        public static final int activity_selectproduct=0x7f030004;
        public static final int activity_single_product=0x7f030005;
        public static final int activity_video=0x7f030006;
        public static final int chat_bottom_add_layout=0x7f030007;
        public static final int chat_bottom_more_layout=0x7f030008;
        public static final int chat_bottom_record_layout=0x7f030009;
        public static final int chat_bottom_text_layout=0x7f03000a;
        public static final int chat_client_state_view=0x7f03000b;
        public static final int chat_common_base_header=0x7f03000c;
        public static final int chat_common_base_header_right_btn=0x7f03000d;
        public static final int chat_common_base_header_right_image_btn=0x7f03000e;
        public static final int chat_emotion_gridview=0x7f03000f;
        public static final int chat_emotion_item=0x7f030010;
        public static final int chat_image_brower_layout=0x7f030011;
        public static final int chat_item_audio=0x7f030012;
        public static final int chat_item_base_left=0x7f030013;
        public static final int chat_item_base_right=0x7f030014;
        public static final int chat_item_base_status=0x7f030015;
        public static final int chat_item_base_time=0x7f030016;
        public static final int chat_item_image=0x7f030017;
        public static final int chat_item_location=0x7f030018;
        public static final int chat_item_product=0x7f030019;
        public static final int chat_item_text=0x7f03001a;
        public static final int chat_item_video=0x7f03001b;
        public static final int chat_layout=0x7f03001c;
        public static final int chat_location_activity=0x7f03001d;
        public static final int chat_pull_to_refresh=0x7f03001e;
        public static final int chat_record_layout=0x7f03001f;
        public static final int chat_xlistview_footer=0x7f030020;
        public static final int chat_xlistview_header=0x7f030021;
        public static final int chatlib_login=0x7f030022;
        public static final int conversation_item=0x7f030026;
        public static final int custom_action_bar=0x7f030027;
        public static final int layout_headerview=0x7f03002b;
        public static final int listpage_griditem=0x7f03002c;
        public static final int message_fragment=0x7f03002d;
        public static final int messagecentre_activity=0x7f03002e;
        public static final int messagecentrelist_item=0x7f03002f;
        public static final int movie_recorder_view=0x7f030030;
        public static final int product_details_image_item=0x7f030032;
        public static final int product_details_types_item=0x7f030033;
        public static final int pulllist_head=0x7f030034;
        public static final int select_product_layout=0x7f030035;
    }
    public static final class menu {
        public static final int menu_select_product=0x7f0e0000;
        public static final int menu_single_product=0x7f0e0001;
        public static final int menu_video=0x7f0e0002;
    }
    public static final class string {
        public static final int action_settings=0x7f0c000a;
        public static final int app_name=0x7f0c000e;
        /** 数据加载完毕
         */
        public static final int chat_activity_loadMessagesFinish=0x7f0c0010;
        /** 选择图片
         */
        public static final int chat_activity_select_picture=0x7f0c0011;
        /** 语音
         */
        public static final int chat_audio=0x7f0c0012;
        /** 该列为空
         */
        public static final int chat_base_list_view_listEmptyHint=0x7f0c0013;
        /** 没有更多
         */
        public static final int chat_base_list_view_noMore=0x7f0c0014;
        /** 相机
         */
        public static final int chat_bottom_camera=0x7f0c0015;
        /** 地理位置
         */
        public static final int chat_bottom_location=0x7f0c0016;
        /** 图片
         */
        public static final int chat_bottom_picture=0x7f0c0017;
        /** 商品
         */
        public static final int chat_bottom_product=0x7f0c0018;
        /** 按住录音
         */
        public static final int chat_bottom_record_layout_pressToRecord=0x7f0c0019;
        public static final int chat_cancelRecord=0x7f0c001a;
        public static final int chat_cannotFindResult=0x7f0c001b;
        public static final int chat_cloudCodeNotDeployTips=0x7f0c001c;
        public static final int chat_common_avatar=0x7f0c001d;
        /** 取消
         */
        public static final int chat_common_cancel=0x7f0c001e;
        /** 修改标题
         */
        public static final int chat_common_change_title=0x7f0c001f;
        /** 空字符串
         */
        public static final int chat_common_emptyStr=0x7f0c0020;
        /** 昵称
         */
        public static final int chat_common_nickname=0x7f0c0021;
        /** 请输入:
         */
        public static final int chat_common_please_input_hint=0x7f0c0022;
        /** 用户名
         */
        public static final int chat_common_username=0x7f0c0023;
        /** 表情
         */
        public static final int chat_emotion=0x7f0c0024;
        public static final int chat_failed=0x7f0c0025;
        /** 图片
         */
        public static final int chat_image=0x7f0c0026;
        /** 新消息
         */
        public static final int chat_newMessage=0x7f0c0027;
        public static final int chat_pleaseCheckNetwork=0x7f0c0028;
        /** 位置信息
         */
        public static final int chat_position=0x7f0c0029;
        /** 下拉刷新
         */
        public static final int chat_pull_to_refresh=0x7f0c002a;
        /** 已收到
         */
        public static final int chat_received=0x7f0c002b;
        /** 消息已读
         */
        public static final int chat_record_button_haveRead=0x7f0c002c;
        public static final int chat_record_button_pleaseSayMore=0x7f0c002d;
        /** 释放手指取消
         */
        public static final int chat_record_button_releaseToCancel=0x7f0c002e;
        /** 向上滑动取消
         */
        public static final int chat_record_button_slideUpToCancel=0x7f0c002f;
        public static final int chat_refreshing=0x7f0c0030;
        public static final int chat_release_to_refresh=0x7f0c0031;
        public static final int chat_sending=0x7f0c0032;
        /** 已发送
         */
        public static final int chat_sent=0x7f0c0033;
        /** 会话暂停提示语
         */
        public static final int chat_sessionPausedTips=0x7f0c0034;
        public static final int chat_utils_hardLoading=0x7f0c0035;
        /** 请选择
         */
        public static final int chat_utils_please_choose=0x7f0c0036;
        /** 确定
         */
        public static final int chat_utils_right=0x7f0c0037;
        /** 分享
         */
        public static final int chat_utils_share=0x7f0c0038;
        /** 提示
         */
        public static final int chat_utils_tips=0x7f0c0039;
        /** 向上拉加载更多
         */
        public static final int chat_xlistview_footer_hint_normal=0x7f0c003a;
        /** 释放马上加载
         */
        public static final int chat_xlistview_footer_hint_ready=0x7f0c003b;
        /** 米内
         */
        public static final int discover_metres=0x7f0c0048;
        /** 未知
         */
        public static final int discover_unknown=0x7f0c0049;
        /** 查看更多
         */
        public static final int get_more=0x7f0c0054;
        /** Default welcome msg
         */
        public static final int hello_world=0x7f0c0055;
        public static final int pull_to_refresh=0x7f0c006c;
        public static final int refreshing=0x7f0c006d;
        public static final int release_to_refresh=0x7f0c006e;
        /** 视频
         */
        public static final int title_activity_video=0x7f0c0080;
        public static final int updating=0x7f0c0081;
        /** 单位-公里
         */
        public static final int utils_kilometres=0x7f0c0082;
    }
    public static final class style {
        public static final int Style_HeaderText=0x7f0d0004;
        public static final int chat_avatar=0x7f0d0005;
        public static final int chat_item_inner_layout=0x7f0d0006;
        public static final int chat_item_inner_left_layout=0x7f0d0007;
        public static final int chat_item_inner_right_layout=0x7f0d0008;
        public static final int chat_item_layout=0x7f0d0009;
        public static final int chat_play_btn=0x7f0d000a;
        /** 录音时显示Toast样式
         */
        public static final int chat_record_button_toast_dialog_style=0x7f0d000b;
        /** 聊天时间显示
         */
        public static final int chat_text_date_style=0x7f0d000c;
        /** 用户名
         */
        public static final int chat_text_name_style=0x7f0d000d;
    }
    public static final class styleable {
        /** 语音播放，属于左侧还是右侧
         */
        public static final int[] ChatPlayBtn={
            0x7f010002, 0x7f010003
        };
        /** 播放按钮的两种形成
         */
        public static final int ChatPlayBtn_left=0;
        public static final int ChatPlayBtn_right=1;
        /**  具有边框的自定义圆形ImageView。
         */
        public static final int[] CircleImageView={
            0x7f010004, 0x7f010005
        };
        /** 边框颜色。
         */
        public static final int CircleImageView_border_color=1;
        /** 边框宽度。
         */
        public static final int CircleImageView_border_width=0;
        /** 自定义字体
         */
        public static final int[] FontTextView={
            0x7f010006
        };
        /** 自定义字体的路径
         */
        public static final int FontTextView_custom_font=0;
        /** 自定义字体
         */
        public static final int[] DalrirelTextView={
            0x7f010007
        };
        public static final int DalrirelTextView_DalrirelTextView_font=0;
        public static final int[] MovieRecorderView={
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int MovieRecorderView_height1=3;
        /** 是否打开摄像机
         */
        public static final int MovieRecorderView_is_open_camera=0;
        /** 录制最大时间
         */
        public static final int MovieRecorderView_record_max_time=1;
        public static final int MovieRecorderView_width1=2;
    }
}
