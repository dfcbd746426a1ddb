/*
 * Writes Android log entries under one shared tag at debug, verbose, warn or error level, each
 * prefixed with a module name; nothing is formatted or written while the static enabled flag is
 * false.
 */
package app.elvitia;

import android.util.Log;

@SuppressWarnings("unused")
public final class SonarLog {
	public static final String tag = "NETWORK-SONAR";
	/**
	 * Starts false, so a caller must set it to true before any logging method writes anything.
	 */
	public static boolean enabled = false;

	public static String stringify(Object object) {
		if (object == null) {
			return "null";
		}

		if (object instanceof String) {
			return (String) object;
		}
		if (object instanceof Number) {
			return object.toString();
		}
		if (object instanceof Boolean) {
			return String.valueOf(object);
		}

		return object.toString();
	}

	public static String formatMessage(String module, Object message) {
		// Example: module net and message 42 yield "module: net, 42".
		return format("module: %s, %s", module, stringify(message));
	}

	public static String format(String format, Object...args) {
		return String.format(format, args);
	}

	public static void debug(String module, Object message) {
		if (!enabled) {
			return;
		}

		Log.d(tag, formatMessage(module, message));
	}

	public static void verbose(String module, Object message) {
		if (!enabled) {
			return;
		}

		Log.v(tag, formatMessage(module, message));
	}

	public static void warn(String module, Object message) {
		if (!enabled) {
			return;
		}

		Log.w(tag, formatMessage(module, message));
	}

	public static void error(String module, Object message) {
		if (!enabled) {
			return;
		}

		Log.e(tag, formatMessage(module, message));
	}
}
