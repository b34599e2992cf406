package com.bitmovin.player.ui.web;

public final class R {

    public static final class id {
        public static final int ad_container = 2131361870;
        public static final int bmp_content_frame = 2131361925;
        public static final int bmp_shutter = 2131361926;
        public static final int poster_image = 2131362828;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_bitmovin_player = 2131558796;

        private layout() {
        }
    }

    private R() {
    }
}
