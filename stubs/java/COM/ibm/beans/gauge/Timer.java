/*
 * Stand-in for the IBM gauge beans' Timer, which the gauge files of this package use and no
 * registry serves: timed waits of a gauge's updating thread; a wait that a notify interrupts goes on toward the
 * same end when it is called again with the same time.
 */
package COM.ibm.beans.gauge;

import java.util.Hashtable;

public class Timer {

	/** per thread: { time asked, end of the wait }, or an empty array between waits */
	private static final Hashtable sessioni = new Hashtable();

	public static void openTimerSession(Thread t) {
		sessioni.put(t, new long[0]);
	}

	public static void closeTimerSession(Thread t) {
		sessioni.remove(t);
	}

	/**
	 * Waits on lock, which the caller holds, until notified or until ms have passed.
	 * @return true when the time is over, false when a notify came first
	 */
	public static boolean waitUntil(Thread t, long ms, Object lock) throws InterruptedException {
		long ora = System.currentTimeMillis();
		long[] attesa = (long[]) sessioni.get(t);
		if (attesa == null || attesa.length == 0 || attesa[0] != ms)
			attesa = new long[] { ms, ora + ms };
		sessioni.put(t, attesa);
		if (attesa[1] > ora)
			lock.wait(attesa[1] - ora);
		if (System.currentTimeMillis() >= attesa[1]) {
			sessioni.put(t, new long[0]);
			return true;
		}
		return false;
	}
}
