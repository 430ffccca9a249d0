package com.fentalio.qyw;

/**
 * 资源根节点映射
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int button_bg=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int splash=0x7f020002;
        public static final int title_shadow=0x7f020003;
    }
    public static final class id {
        public static final int backward=0x7f070002;
        public static final int titleText=0x7f070003;
        public static final int title_bar=0x7f070000;
        public static final int webview1=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash=0x7f030001;
        public static final int titlebar=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int button_back=0x7f050001;
        public static final int loading=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
