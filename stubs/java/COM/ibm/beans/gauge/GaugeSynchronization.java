/*
 * Stand-in for the IBM gauge beans' GaugeSynchronization, which the gauge files of this package use and no
 * registry serves: how a gauge moves its displayed value toward its value.
 */
package COM.ibm.beans.gauge;

import java.io.Serializable;

public interface GaugeSynchronization extends Serializable {

	/** Whether the displayed value, range (newvalue, newmin, newmax) shows the value, range. */
	boolean isSynchronized(long value, long min, long max, long newvalue, long newmin, long newmax);

	/** The next value to display, from the value and range and the displayed ones. */
	long nextValue(long value, long min, long max, long newvalue, long newmin, long newmax);

	/** How long to wait before the next step: 0 until the value changes, >0 that many ms, <0 not at all. */
	long nextValueDelay(boolean synchronizedStatus);

	void resetSynchronization();
}
