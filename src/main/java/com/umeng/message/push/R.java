package com.umeng.message.push;

public final class R {

    private R() {

    }

    public static final class color {

        private color() {

        }

        public final static int upush_notification_content_color = 0x7f05018d;

        public final static int upush_notification_title_color = 0x7f05018e;
    }

    public static final class id {

        private id() {

        }

        public final static int upush_notification_banner;
        public final static int upush_notification_content;
        public final static int upush_notification_content_layout = 0x7f0903f8;
        public final static int upush_notification_date;
        public final static int upush_notification_large_iv;
        public final static int upush_notification_shade_iv;
        public final static int upush_notification_small_icon;
        public final static int upush_notification_title;
        public final static int upush_notification_top_layout = 0x7f0903fe;
        public final static int upush_notification_app_name;
        static {
            upush_notification_app_name = 0x7f0903f5;// 2131297269
            upush_notification_banner = (id.upush_notification_app_name + 0x1);// 2131297270
            upush_notification_content = (id.upush_notification_app_name + 0x2);// 2131297271
            upush_notification_date = (id.upush_notification_app_name + 0x4);// 2131297273
            upush_notification_large_iv = (id.upush_notification_app_name + 0x5);// 2131297274
            upush_notification_shade_iv = (id.upush_notification_app_name + 0x6);// 2131297275
            upush_notification_small_icon = (id.upush_notification_app_name + 0x7);// 2131297276
            upush_notification_title = (id.upush_notification_app_name + 0x8);// 2131297277
        }
    }

    public static final class layout {
        private layout() {

        }

        public final static int upush_notification_banner_layout;
        public final static int upush_notification_shade_layout;
        static {
            upush_notification_banner_layout = 0x7f0c011a;// 2131493146
            upush_notification_shade_layout = (layout.upush_notification_banner_layout + 0x1);
        }
    }

    public static final class string {
        private string() {

        }

        public final static int app_name = 0x7f10001d;
    }
}
