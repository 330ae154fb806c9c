package com.rennetec.library;

import android.content.Context;
import android.util.Log;

/**
 * Thin wrappers over android.util.Log; the context argument is never used, and each returns Log's
 * result.
 */
public class SdkLog {

	/**
	 * Send a INFO log message
	 * @param context Applications context
	 * @param Tag Logging tag
	 * @param msg String to log prefaced with the Tag
	 */
	public static int info(Context context, String Tag, String msg)
	{
		return Log.i(Tag, msg);
	}

	/**
	 * Send a DEBUG log message
	 * @param context Applications context
	 * @param Tag Logging tag
	 * @param msg String to log prefaced with the Tag
	 */
	public static int debug(Context context, String Tag, String msg)
	{
		return Log.d(Tag, msg);
	}

	/**
	 * Send a ERROR log message
	 * @param context Applications context
	 * @param Tag Logging tag
	 * @param msg String to log prefaced with the Tag
	 */
	public static int error(Context context, String Tag, String msg)
	{
		return Log.e(Tag, msg);
	}
}
