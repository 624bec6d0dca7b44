/*
 * Stand-in for the IBM gauge beans' Region, which the gauge files of this package use and no
 * registry serves: the area of an image that ColorExchangeFilter changes.
 */
package COM.ibm.beans.gauge;

public interface Region {

	boolean contains(int x, int y);
}
