/*
 * Holds a taxi service's name, up to three phone numbers, a location id and a location text, and
 * joins the numbers for display. The constructors set the name and the first one, two or three
 * numbers. Numbers left unset stay as empty strings, which lets GetPhoneNumber skip them.
 */
package com.norbelor.taxivietnam.model;

public class Taxi {
	public String PhoneNumber1 = "";
	public String PhoneNumber2 = "";
	public String PhoneNumber3 = "";
	public int idLocation;
	public String Location = "";
	public String Name;

	public Taxi() {
		super();
		
		Name = "CP";
		PhoneNumber1 = "044444";
	}

	public Taxi(String name, String phoneNumber1) {
		super();
		Name = name;
		PhoneNumber1 = phoneNumber1;
	}

	public Taxi(String name, String phoneNumber1, String phoneNumber2) {
		super();
		Name = name;
		PhoneNumber1 = phoneNumber1;
		PhoneNumber2 = phoneNumber2;
	}

	public Taxi(String name, String phoneNumber1, String phoneNumber2,
			String phoneNumber3) {
		super();
		Name = name;
		PhoneNumber1 = phoneNumber1;
		PhoneNumber2 = phoneNumber2;
		PhoneNumber3 = phoneNumber3;
	}

	/**
	 * Always starts with PhoneNumber1, even if it is empty, then appends each later number that is
	 * not empty on a new line. For example, "111", "" and "333" give "111\n333".
	 */
	public String GetPhoneNumber() {
		String tmp = PhoneNumber1;

		if (!PhoneNumber2.equals("")) {
			tmp = tmp + "\n" + PhoneNumber2;
		}
		if (!PhoneNumber3.equals("")) {
			tmp = tmp + "\n" + PhoneNumber3;
		}

		return tmp;
	}

}
