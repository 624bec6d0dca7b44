package COM.ibm.beans.gauge;

import java.beans.PropertyEditorSupport;
import java.util.Enumeration;

/**
 * A PropertyEditor for a ColorGradient, to enable the user to
 * select from several recognizable gradients.
 */
public class ColorGradientEditor extends PropertyEditorSupport
{
   private ColorGradient cgradient = null;

   /**
    * Returns the copyright of this class.
    */
   public static String copyright()
   {
      return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";
   }

   //This method returns the legal values
   public String[] getTags()
   {
      return ColorGradient.getGradientDefaults();
   }

   //This method sets the value as text
   public void setAsText(String type) throws IllegalArgumentException
   {
      // Unknown names raise IllegalArgumentException. A known name sets the shared preset instance
      // itself as the value.
      cgradient = (ColorGradient)ColorGradient.gradientDefaults.get(type);
      if (cgradient == null)
         throw new IllegalArgumentException(type);
      setValue(cgradient);
   }

   //returns the string to use to initialize the property
   public String getJavaInitializationString()
   {
      String typeStr = getAsText();
      // Identity comparison works only because getAsText returns the "" literal when no name
      // matches, and string literals are interned.
      if (typeStr == "")
      {
         System.err.println("Attempt to initialize COM.ibm.beans.gauge.ColorGradient"
            + " with an unknown type, reverting to charcoal");
         typeStr = "Charcoal";
      }
      return new String("(COM.ibm.beans.gauge.ColorGradient)"
         + " COM.ibm.beans.gauge.ColorGradient.gradientDefaults.get(\"" + typeStr + "\")");
   }

   //This method returns the name of the current gradient
   public String getAsText()
   {
      ColorGradient cgradient = (ColorGradient) getValue();

      String retString = "";

      // Hashtable.contains throws NullPointerException for a null value, so this fails if no value
      // has been set.
      if (ColorGradient.gradientDefaults.contains(cgradient))
      {
         int vSize = ColorGradient.gradientDefaults.size();
         Enumeration values = ColorGradient.gradientDefaults.elements();
         Enumeration keys = ColorGradient.gradientDefaults.keys();

         // Pairs the i-th key with the i-th value, which assumes keys() and elements() walk the
         // table in the same order.
         for(int i=0; i<vSize; i++)
         {
            retString = (String)keys.nextElement();
            if (cgradient.equals((ColorGradient)values.nextElement()))
            {
               return retString;
            }
         }
      }
      return retString;
   }
}
