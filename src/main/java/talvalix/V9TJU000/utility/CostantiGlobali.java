/*
 * Process-wide mutable settings: DAttenzione1 reads tipoBrowser and riduzione to size its window.
 * getSistemaOp sets SistemaOp from the first three letters of os.name, ignoring case, and leaves
 * the current value, "AIX" unless changed, when none match.
 */
package talvalix.V9TJU000.utility;

public class CostantiGlobali {
	
	public static int tipoBrowser = 0;
	public static double riduzione = 0;
	public static String SistemaOp = "AIX";
	
	public static String  getSistemaOp ()
	{
	  
	      if (System.getProperty("os.name").regionMatches(true,0,"mac",0,3))	
	      	SistemaOp = "MAC";
	      	else if (System.getProperty("os.name").regionMatches(true,0,"win",0,3))	
	      	SistemaOp = "WIN";
	        else if (System.getProperty("os.name").regionMatches(true,0,"aix",0,3))	
	        SistemaOp = "AIX";
	      	System.out.println("Sistema Operativo: "+ 
	        System.getProperty("os.name"));
	      	System.out.println("Versione: " + System.getProperty("os.version"));
	      	return SistemaOp;
	   }
}
