/*
 * Holds one public static string constant that other classes can share.
 */
package com.miritor.fingertracing002.constants;

public class Constants {
	
	public static final String APP_SETTINGS = "application_settings";
}
