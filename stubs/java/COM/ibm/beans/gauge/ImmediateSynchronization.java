/*
 * Stand-in for the IBM gauge beans' ImmediateSynchronization, which the gauge files of this package use and no
 * registry serves: the gauge shows each new value at once.
 */
package COM.ibm.beans.gauge;

public class ImmediateSynchronization implements GaugeSynchronization {

	public ImmediateSynchronization() {
	}

	public boolean isSynchronized(long value, long min, long max, long newvalue, long newmin, long newmax) {
		return value == newvalue && min == newmin && max == newmax;
	}

	public long nextValue(long value, long min, long max, long newvalue, long newmin, long newmax) {
		return value;
	}

	public long nextValueDelay(boolean synchronizedStatus) {
		return synchronizedStatus ? 0 : -1;
	}

	public void resetSynchronization() {
	}
}
