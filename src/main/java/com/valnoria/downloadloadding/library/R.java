package com.valnoria.downloadloadding.library;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f110020;
    }
    public static final class attr {
        private attr() {}
        public static final int arrow_color = 0x7f040032;
        public static final int done_text_color = 0x7f04011b;
        public static final int loading_circle_back_color = 0x7f040214;
        public static final int loading_line_color = 0x7f040215;
        public static final int progress_line_color = 0x7f04027a;
        public static final int progress_text_color = 0x7f04027b;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] GADownloadingView = {
                0x7f040032, 0x7f04011b, 0x7f040214, 0x7f040215,
                0x7f04027a, 0x7f04027b
        };
        public static final int GADownloadingView_arrow_color = 0;
        public static final int GADownloadingView_done_text_color = 1;
        public static final int GADownloadingView_loading_circle_back_color = 2;
        public static final int GADownloadingView_loading_line_color = 3;
        public static final int GADownloadingView_progress_line_color = 4;
        public static final int GADownloadingView_progress_text_color = 5;
    }
}
