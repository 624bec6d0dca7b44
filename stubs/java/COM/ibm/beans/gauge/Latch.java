/*
 * Stand-in for the IBM gauge beans' Latch, which the gauge files of this package use and no
 * registry serves: a flag that threads wait for.
 */
package COM.ibm.beans.gauge;

import java.io.Serializable;

public class Latch implements Serializable {

	private boolean impostato = false;

	public synchronized void set() {
		impostato = true;
		notifyAll();
	}

	public synchronized void reset() {
		impostato = false;
	}

	/** Returns once the latch is set. */
	public synchronized void waitForSet() {
		while (!impostato) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}
	}
}
