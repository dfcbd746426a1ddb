package app.elvitia;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/** A bunch of static methods for dealing with time-related things. */
public final class TimeUtils {
	public static final double nanosToMillis = 1 / (Math.pow(10d, 6d));

	public static int elapsedMillisSince(long nanotime) {
		// Pass a value from nowNanos. For example, 2,500,000 ns elapsed gives 2 ms, with the
		// fraction dropped.
		return (int) (nanosToMillis * (nowNanos() - nanotime));
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static long nowNanos() {
		return SystemClock.elapsedRealtimeNanos();
	}
}
