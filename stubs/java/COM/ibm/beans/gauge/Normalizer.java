/*
 * Stand-in for the IBM gauge beans' Normalizer, which the gauge files of this package use and no
 * registry serves: maps a value of a range onto another range.
 */
package COM.ibm.beans.gauge;

public class Normalizer {

	/** val of [min, max] (clamped) mapped onto [lo, hi]; lo when the range is empty. */
	public static int normalizeUp(long min, long max, long val, int lo, int hi) {
		if (max <= min)
			return lo;
		val = Math.max(min, Math.min(max, val));
		return lo + (int) ((val - min) * (hi - lo) / (max - min));
	}

	/** pos of [from, to] mapped onto [valFrom, valTo], rounded; valFrom when the range is empty. */
	public static int normalizeBalanced(int from, int to, int pos, int valFrom, int valTo) {
		if (to == from)
			return valFrom;
		return valFrom + Math.round((float) (pos - from) * (valTo - valFrom) / (to - from));
	}
}
