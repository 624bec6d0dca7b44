package COM.ibm.beans.gauge;

import java.awt.Component;
import java.awt.Window;

class ComponentProvider
{
   /**
    * Shared heavyweight component, created on first use.
    */
   static Component c = null;

   /**
    * Returns the copyright of this class.
    */
   public static String copyright()
   {
      return "\n\n(c) Copyright Sample Vendor 1997 (1996).\n\n";
   }

   private ComponentProvider() { }

   public static Component getComponent()
   {
      // Built once and reused by every caller. addNotify makes the window displayable without
      // showing it.
      if(c == null) {
         c = new Window(null);
         c.addNotify();
      }
      return c;
   }
}
