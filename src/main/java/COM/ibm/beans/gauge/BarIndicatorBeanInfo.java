/*
 * Supplies JavaBeans introspection data for BarIndicator: one method descriptor for synchronize,
 * six bound property descriptors and a 16x16 colour icon. The BaseGauge and BarIndicator Class
 * objects are looked up by name on first use and kept in the two static fields, which both
 * descriptor methods share. Lookup and introspection failures are turned into Errors rather than
 * returned as empty results.
 */
package COM.ibm.beans.gauge;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/** <code>BarIndicatorBeanInfo</code> is file figures out
	from a <code>BarIndicator</code> bean the Bean's various properties and event firing
	mechanisms, including any superclasses.

	<p>	This <code>BarIndicatorBeanInfo</code> extends <code>java.beans.SimpleBeanInfo</code>.
*/

public class BarIndicatorBeanInfo extends SimpleBeanInfo
{

/**	    Returns an instance of <code>String</code> containing information about copyright.

@return		 the copyright
*/


	public static String copyright()
	{
		return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";
	}




/**	  getMethodDescriptors
*/


    public MethodDescriptor[] getMethodDescriptors()
    {
        try
        {
        	// A null parameter-type array asks getMethod for the no-argument synchronize;
        	// baseGaugeClass is filled on the first call and reused after that.
        	Method synchM = ((baseGaugeClass!=null)?baseGaugeClass: (baseGaugeClass = classForName("COM.ibm.beans.gauge.BaseGauge"))).getMethod("synchronize", null);

            MethodDescriptor[] md = new MethodDescriptor[1];

			md[0] = new MethodDescriptor( synchM);

            return md;
        }
        catch( java.lang.NoSuchMethodException e)
        {
            // Wrapping in Error keeps the checked exception out of the signature, so introspection
            // fails outright instead of returning no methods.
            throw new Error( "No such method: " + e.toString());
        }
        catch( java.lang.SecurityException e)
        {
            throw new Error("Security exception: " + e.toString());
        }
    }





/**	  getPropertyDescriptors
*/


    public PropertyDescriptor[] getPropertyDescriptors()
    {
        try
        {
			// value, minimum and maximum are resolved against BaseGauge, so their accessor methods
			// must be declared there or an IntrospectionException ends in the Error below.
			PropertyDescriptor pd1 = new PropertyDescriptor(
							"value",
							(baseGaugeClass!=null)?baseGaugeClass: (baseGaugeClass = classForName("COM.ibm.beans.gauge.BaseGauge")));

			PropertyDescriptor pd2 = new PropertyDescriptor(
							"minimum",
							(baseGaugeClass!=null)?baseGaugeClass: (baseGaugeClass = classForName("COM.ibm.beans.gauge.BaseGauge")));

            PropertyDescriptor pd3 = new PropertyDescriptor(
							"maximum",
							(baseGaugeClass!=null)?baseGaugeClass: (baseGaugeClass = classForName("COM.ibm.beans.gauge.BaseGauge")));

            // These three properties are resolved against BarIndicator, whose setters fire
            // property changes.
            PropertyDescriptor pd4 = new PropertyDescriptor(
							"background",
							(barIndicatorClass!=null)?barIndicatorClass: (barIndicatorClass = classForName("COM.ibm.beans.gauge.BarIndicator")));

            PropertyDescriptor pd5 = new PropertyDescriptor(
							"barGradient",
							(barIndicatorClass!=null)?barIndicatorClass: (barIndicatorClass = classForName("COM.ibm.beans.gauge.BarIndicator")));

            PropertyDescriptor pd6 = new PropertyDescriptor(
							"horizontal",
							(barIndicatorClass!=null)?barIndicatorClass: (barIndicatorClass = classForName("COM.ibm.beans.gauge.BarIndicator")));


			// Marking each descriptor bound tells builder tools that a change to it fires a
			// PropertyChangeEvent.
			pd2.setBound ( true);
        	pd1.setBound ( true);
			pd3.setBound ( true);
			pd4.setBound ( true );
			pd5.setBound ( true );
			pd6.setBound ( true );

            PropertyDescriptor[] pd = new PropertyDescriptor[6];

            // The array lists minimum first, then value and maximum, then the bar-specific
            // properties.
            pd[0] = pd2;pd[1] = pd1;pd[2] = pd3;
            pd[3] = pd4;pd[4] = pd5;pd[5] = pd6;

            return pd;
        }
        catch (IntrospectionException e)
        {
            throw new Error("Invalid property descriptor: " + e.toString());
        }
    }





/**	  getIcon
*/


	public Image getIcon(int iconKind)
	{
    	// Only the 16x16 colour icon is supplied; any other kind gets null, meaning no icon.
    	if (iconKind == BeanInfo.ICON_COLOR_16x16)
    	{
    		return loadImage( "Bar.gif");
    	}

		return null;
	}





/**	 classForName
*/


	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			// Rethrowing as NoClassDefFoundError, which is unchecked, lets the callers use this
			// inside conditional expressions without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    static Class baseGaugeClass;
    static Class barIndicatorClass;
}
