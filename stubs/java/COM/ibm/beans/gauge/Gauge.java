/*
 * Stand-in for the IBM gauge beans' Gauge, which the gauge files of this package use and no
 * registry serves: the type of a gauge bean, implemented by BaseGauge.
 */
package COM.ibm.beans.gauge;

public interface Gauge {
}
