package com.download.library;

public final class R {

    public static final class string {

        public static final int download_click_open = 0x7f0f0055;

        public static final int download_coming_soon_download = 0x7f0f0056;

        public static final int download_current_downloaded_length = 0x7f0f0057;

        public static final int download_current_downloading_progress = 0x7f0f0058;

        public static final int download_download_fail = 0x7f0f0059;

        public static final int download_file_download = 0x7f0f005a;

        public static final int download_paused = 0x7f0f005b;

        public static final int download_tips = 0x7f0f005c;
        public static final int download_trickter = 0x7f0f005d;

        private string() {
        }
    }

    public static final class xml {

        public static final int download_files_public = 0x7f120001;

        private xml() {
        }
    }

    private R() {
    }
}
