package com.bitmovin.player.core;

public final class R {
    private R() {
        super();
    }

    public static final class attr {
        public static final int initialize_player = 2130969127;

        public static final int playback_isAutoPlay = 2130969435;

        public static final int playback_isMuted = 2130969436;

        public static final int playback_isTimeShiftEnabled = 2130969437;

        public static final int style_playerUiCss = 2130969584;

        public static final int style_playerUiJs = 2130969585;

        public static final int style_supplementalPlayerUiCss = 2130969586;

        public static final int surface_type = 2130969600;

        private attr() {
            super();
        }
    }

    public static final class drawable {
        public static final int bitmovin_notification_replay = 2131230812;

        private drawable() {
            super();
        }
    }

    public static final class id {
        public static final int ll_container = 2131362597;

        public static final int media_route_menu_item = 2131362639;

        public static final int surface_view = 2131363082;

        public static final int texture_view = 2131363140;

        private id() {
            super();
        }
    }

    public static final class layout {
        public static final int fragment_bitmovin_player = 2131558537;

        private layout() {
            super();
        }
    }

    public static final class menu {
        public static final int expanded_controller = 2131623937;

        private menu() {
            super();
        }
    }

    public static final class plurals {
        public static final int item = 2131755010;

        private plurals() {
            super();
        }
    }

    public static final class string {
        public static final int app_name = 2131886135;

        public static final int bitmovin_controls_replay_description = 2131886157;

        public static final int dead_lock = 2131886464;

        public static final int downloading = 2131886475;

        public static final int drm_general = 2131886476;

        public static final int drm_key_expired = 2131886477;

        public static final int drm_request_failed = 2131886478;

        public static final int drm_security_level_enforcement_failed = 2131886479;

        public static final int drm_unsupported = 2131886480;

        public static final int file_access_denied = 2131886612;

        public static final int finished = 2131886656;

        public static final int folder_locked = 2131886658;

        public static final int license_authentication_failed = 2131886715;

        public static final int license_key_not_found = 2131886716;

        public static final int media_route_menu_title = 2131886824;

        public static final int metadata_parsing_failed = 2131886895;

        public static final int no_options_available = 2131886994;

        public static final int offline_channel_name = 2131887026;

        public static final int offline_download_failed = 2131887027;

        public static final int offline_general_error = 2131887028;

        public static final int offline_general_warning = 2131887029;

        public static final int offline_insufficient_storage = 2131887030;

        public static final int pending = 2131887036;

        public static final int player_decoding_capabilities_error = 2131887037;

        public static final int player_decoding_failed_error = 2131887038;

        public static final int player_decoding_general_error = 2131887039;

        public static final int player_decoding_initialization_error = 2131887040;

        public static final int player_decoding_unsupported_error = 2131887041;

        public static final int player_general_error = 2131887042;

        public static final int player_general_warning = 2131887043;

        public static final int player_inconsistent_integration_state = 2131887044;

        public static final int player_timeout_error = 2131887045;

        public static final int remote_device = 2131887071;

        public static final int source_general_error = 2131887110;

        public static final int source_io_clear_text_error = 2131887111;

        public static final int source_io_connection_error = 2131887112;

        public static final int source_io_general_error = 2131887113;

        public static final int source_io_http_status_error = 2131887114;

        public static final int source_io_timeout_error = 2131887115;

        public static final int subtitle_loading_failed = 2131887134;

        public static final int subtitle_parsing_failed = 2131887135;

        public static final int thumbnail_loading_failed = 2131887141;

        public static final int thumbnail_parsing_failed = 2131887142;

        public static final int unsupported_codec_or_format = 2131887147;

        private string() {
            super();
        }
    }

    public static final class styleable {
        public static final int[] PlayerView = {
            2130968615, 2130968616, 2130968630, 2130968636, 2130968647, 2130968663, 2130968664,
            2130968700, 2130968904, 2130968943, 2130969032, 2130969072, 2130969073, 2130969089, 2130969090,
            2130969118, 2130969127, 2130969157, 2130969393, 2130969423, 2130969434, 2130969435, 2130969436,
            2130969437, 2130969438, 2130969439, 2130969440, 2130969452, 2130969476, 2130969477, 2130969478,
            2130969479, 2130969480, 2130969482, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502,
            2130969531, 2130969536, 2130969537, 2130969538, 2130969539, 2130969541, 2130969542, 2130969543,
            2130969584, 2130969585, 2130969586, 2130969594, 2130969595, 2130969600, 2130969717, 2130969743,
            2130969763, 2130969767, 2130969768, 2130969783
        };

        public static final int PlayerView_ad_marker_color = 0x00000000;

        public static final int PlayerView_ad_marker_width = 0x00000001;

        public static final int PlayerView_animation_enabled = 0x00000002;

        public static final int PlayerView_artwork_display_mode = 0x00000003;

        public static final int PlayerView_auto_show = 0x00000004;

        public static final int PlayerView_bar_gravity = 0x00000005;

        public static final int PlayerView_bar_height = 0x00000006;

        public static final int PlayerView_buffered_color = 0x00000007;

        public static final int PlayerView_controller_layout_id = 0x00000008;

        public static final int PlayerView_default_artwork = 0x00000009;

        public static final int PlayerView_fastforward_icon = 0x0000000A;

        public static final int PlayerView_fullscreen_enter_icon = 0x0000000B;

        public static final int PlayerView_fullscreen_exit_icon = 0x0000000C;

        public static final int PlayerView_hide_during_ads = 0x0000000D;

        public static final int PlayerView_hide_on_touch = 0x0000000E;

        public static final int PlayerView_image_display_mode = 0x0000000F;

        public static final int PlayerView_initialize_player = 0x00000010;

        public static final int PlayerView_keep_content_on_player_reset = 0x00000011;

        public static final int PlayerView_next_icon = 0x00000012;

        public static final int PlayerView_pause_icon = 0x00000013;

        public static final int PlayerView_play_icon = 0x00000014;

        public static final int PlayerView_playback_isAutoPlay = 0x00000015;

        public static final int PlayerView_playback_isMuted = 0x00000016;

        public static final int PlayerView_playback_isTimeShiftEnabled = 0x00000017;

        public static final int PlayerView_played_ad_marker_color = 0x00000018;

        public static final int PlayerView_played_color = 0x00000019;

        public static final int PlayerView_player_layout_id = 0x0000001A;

        public static final int PlayerView_previous_icon = 0x0000001B;

        public static final int PlayerView_repeat_all_icon = 0x0000001C;

        public static final int PlayerView_repeat_off_icon = 0x0000001D;

        public static final int PlayerView_repeat_one_icon = 0x0000001E;

        public static final int PlayerView_repeat_toggle_modes = 0x0000001F;

        public static final int PlayerView_resize_mode = 0x00000020;

        public static final int PlayerView_rewind_icon = 0x00000021;

        public static final int PlayerView_scrubber_color = 0x00000022;

        public static final int PlayerView_scrubber_disabled_size = 0x00000023;

        public static final int PlayerView_scrubber_dragged_size = 0x00000024;

        public static final int PlayerView_scrubber_drawable = 0x00000025;

        public static final int PlayerView_scrubber_enabled_size = 0x00000026;

        public static final int PlayerView_show_buffering = 0x00000027;

        public static final int PlayerView_show_shuffle_button = 0x00000028;

        public static final int PlayerView_show_subtitle_button = 0x00000029;

        public static final int PlayerView_show_timeout = 0x0000002A;

        public static final int PlayerView_show_vr_button = 0x0000002B;

        public static final int PlayerView_shuffle_off_icon = 0x0000002C;

        public static final int PlayerView_shuffle_on_icon = 0x0000002D;

        public static final int PlayerView_shutter_background_color = 0x0000002E;

        public static final int PlayerView_style_playerUiCss = 0x0000002F;

        public static final int PlayerView_style_playerUiJs = 0x00000030;

        public static final int PlayerView_style_supplementalPlayerUiCss = 0x00000031;

        public static final int PlayerView_subtitle_off_icon = 0x00000032;

        public static final int PlayerView_subtitle_on_icon = 0x00000033;

        public static final int PlayerView_surface_type = 0x00000034;

        public static final int PlayerView_time_bar_min_update_interval = 0x00000035;

        public static final int PlayerView_touch_target_height = 0x00000036;

        public static final int PlayerView_unplayed_color = 0x00000037;

        public static final int PlayerView_use_artwork = 0x00000038;

        public static final int PlayerView_use_controller = 0x00000039;

        public static final int PlayerView_vr_icon = 0x0000003A;

        private styleable() {
            super();
        }
    }
}
