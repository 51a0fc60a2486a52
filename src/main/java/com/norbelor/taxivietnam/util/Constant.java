/*
 * Holds app-wide constants. EN and VI pick the English or Vietnamese entry from the two-element
 * text arrays. The class also holds the ad switch, the store and developer ids, the city labels,
 * the mail texts, and the preferences name and language key.
 */
package com.norbelor.taxivietnam.util;

public class Constant {
	/**
	 * Used as array indices: index 0 holds English and index 1 holds Vietnamese. For example,
	 * SAVE[VI] is "Luu" and CONFIRM[EN] is "Confirmation".
	 */
	public static final int EN = 0;
	public static final int VI = 1;

	public static final boolean ENABLE_AD = false;

	public static final String ID_APP_GOOGLE_STORE = "com.example.taxivietnam";
	public static final String ID_DEVELOPER = "Sample+Developer";
	public static final String City = "City";

	/**
	 * Seven city labels, kept in a fixed order.
	 */
	public static final String[] City_Str = { "Ha Noi Taxi",
			"TP Ho Chi Minh Taxi", "Da Nang Taxi", "Nha Trang Taxi",
			"Da Lat Taxi", "Ha Long(Quang Ninh) Taxi", "Thai Binh" };

	public static final String[] CONFIRM = { "Confirmation", "Xac nhan" };
	public static final String[] QUESTION = { "Are you sure to call this taxi ?", "Bạn có muốn gọi số taxi này ?" };

	public static final String EMAIL = "developer@mail.example";
	public static final String MAIL_SUBJECT = "Chu de";
	public static final String MAIL_CONTENT = "Noi dung";
	public static final CharSequence MAIL_SEND = "Thu da gui";

	public static final String[] CHANGE_LANGUAGE = { "", "" };
	public static final String[] SAVE = { "Save", "Luu" };
	public static final String[] LANGUAGE_STR = { "English", "Vietnamese" };
	public static final String[] CHOOSE_LANGUAGE = { "Choose Language", "Chọn ngôn ngữ" };
	public static final String MyPREFERENCES = "MyPreferences";
	/**
	 * Key, within the MyPREFERENCES store, under which the chosen language index is kept.
	 */
	public static final String LANGUAGE = "Language";
}
