/*
 * Stand-in for the IBM gauge beans' LinearSynchronization, which the gauge files of this package use and no
 * registry serves: the gauge moves toward each new value by a fixed step every 10 ms.
 */
package COM.ibm.beans.gauge;

public class LinearSynchronization implements GaugeSynchronization {

	private static final long PAUSA = 10;
	private final long passo;

	/** @param passo how much the displayed value moves at each step */
	public LinearSynchronization(int passo) {
		this.passo = Math.max(1, passo);
	}

	public boolean isSynchronized(long value, long min, long max, long newvalue, long newmin, long newmax) {
		return value == newvalue && min == newmin && max == newmax;
	}

	public long nextValue(long value, long min, long max, long newvalue, long newmin, long newmax) {
		if (newvalue < value)
			return Math.min(value, newvalue + passo);
		return Math.max(value, newvalue - passo);
	}

	public long nextValueDelay(boolean synchronizedStatus) {
		return synchronizedStatus ? 0 : PAUSA;
	}

	public void resetSynchronization() {
	}
}
