/*
 * Holds three device strings, IMEI, MODEL and RELEASE, fixed once by the constructor.
 */
package com.cytetec.android.human2cat;

public class PhoneStatus {

	public final String IMEI;
	public final String MODEL;
	public final String RELEASE;
	
	public PhoneStatus(String IMEI,String MODEL,String RELEASE) {
		this.IMEI = IMEI;
		this.MODEL = MODEL;
		this.RELEASE = RELEASE;
	}
}
