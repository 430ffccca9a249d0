/*
 * Holds app-wide constants: the home page address, a directory name, the package file name and the
 * display name.
 */
package com.fentalio.res;

public final class Resource {
	/**
	 * 首页地址
	 */
	public static final String HOME_URI = "http://www.opera-portal.example/mobile";
	public static final String APP_SHORT_NAME = "qyw"; //访问目录名
	public static final String APK_NAME = "QYW.apk";//apk名字
	public static final String APP_NAME = "曲艺网";//软件名称
}
