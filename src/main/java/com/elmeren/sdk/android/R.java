package com.elmeren.sdk.android;

public final class R {

	public static final class animator {
		public static int button_press_state = 2130837504;
	}


	public static final class drawable {
		public static int icon_close = 2131231097;
		public static int icon_connection = 2131231098;
	}


	public static final class id {
		public static int close_button = 2131361931;
		public static int error_connection = 2131361991;
		public static int error_icon = 2131361992;
		public static int error_text = 2131361993;
		public static int progress_spinner = 2131362397;
		public static int root_layout = 2131362407;
		public static int webview = 2131362523;
	}


	public static final class layout {
		public static int activity_support_view = 2131558430;
	}


	public static final class string {
		public static int device_id_pref_key = 2131886232;
		public static int preference_file_key = 2131886442;
		public static int connection_error = 2131886225;
	}

}
