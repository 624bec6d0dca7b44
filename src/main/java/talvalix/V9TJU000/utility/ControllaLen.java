/*
 * Event-driven length and equality checks: instead of returning a result, each public check fires
 * exactly one event. It sends a LenOkEvent to the ok listener when the value passes, or a
 * LenNoEvent to the no listener when it fails. Listeners are registered through
 * LenOkEventMulticaster and LenNoEventMulticaster, and the fields hold whatever their add and
 * remove calls return. When no listener of a kind is registered, that outcome is dropped.
 */
package talvalix.V9TJU000.utility;

public class ControllaLen 
{
	protected transient LenOkListener aLenOkListener;
	protected transient LenNoListener aLenNoListener;

public ControllaLen()
	{
	aLenOkListener = null;
	aLenNoListener = null ;
	}

public void addLenNoListener(LenNoListener newListener)
	{
	aLenNoListener = LenNoEventMulticaster.add(aLenNoListener, newListener);
	}
	
public void addLenOkListener(LenOkListener newListener)
	{
	aLenOkListener = LenOkEventMulticaster.add(aLenOkListener,newListener);
	}
	
public void controlla(String ss)
	{
		// Fires ok only for a trimmed length of 11 that parses as a long, or for any 16
		// characters: "12345678901" fires ok, "12345" fires no.
		switch(ss.trim().length())
		{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
					fireHandleLenNo(new LenNoEvent(this));
			break;
			case 11:
					// The ok event follows the parse, so a NumberFormatException skips it and
					// fires no instead.
					try {trasformaStringa(ss.trim());
						 fireHandleLenOk(new LenOkEvent(this));
						 }
					catch (NumberFormatException e) {fireHandleLenNo(new LenNoEvent(this));}
			break;
			case 12:
			case 13:
			case 14:
			case 15:
					fireHandleLenNo(new LenNoEvent(this));
			break;
			case 16:
					fireHandleLenOk(new LenOkEvent(this));
			break;
			default:
					fireHandleLenNo(new LenNoEvent(this));
		}
	}
	
public void controlla(String s1, int len1)
	{
	    if (s1.trim().length()!= len1) { 
	  	fireHandleLenNo(new LenNoEvent(this));
	  	}
	  	else
	  	{
	  	fireHandleLenOk(new LenOkEvent(this));
	  	}
	}
	
public void controllaMinoreUguale(String s1, int len)
	{
	    // Here the floor is fixed at 7: lengths from 8 up to len fire ok, so with len 10 "abcdefg"
	    // fires no and "abcdefgh" fires ok.
	    if ((s1.trim().length() > len) ||(s1.trim().length()<=7)) { 
	  	fireHandleLenNo(new LenNoEvent(this));
	  	}
	  	else
	  	{
	  	fireHandleLenOk(new LenOkEvent(this));
	  	}
	}

public void controllaMinoreUguale1(String s1, int min, int max)
	{
	    // With min 2 and max 4, lengths 3 and 4 fire ok and every other length fires no.
	    if ((s1.trim().length() > max) ||(s1.trim().length()<=min)) { 
	  	fireHandleLenNo(new LenNoEvent(this));
	  	}
	  	else
	  	{
	  	fireHandleLenOk(new LenOkEvent(this));
	  	}
	}
	
public void controllaNonZero(String s1)
	{
	    if (s1.trim().length()== 0) { 
	  	fireHandleLenNo(new LenNoEvent(this));
	  	}
	  	else
	  	{
	  	fireHandleLenOk(new LenOkEvent(this));
	  	}
	}

public void controllaStringheDiverse(String s1, String s2)
    {
	// The comparison ignores case and surrounding blanks, so " abc" and "ABC" count as equal and
	// fire no here.
	if (s1.trim().toUpperCase().equals(s2.trim().toUpperCase())) { 
  	fireHandleLenNo(new LenNoEvent(this));
	}
	else
	{
  	fireHandleLenOk(new LenOkEvent(this));
	}
   }
	
public void controllaStringheUguali(String s1, String s2)
	{
	if (!s1.trim().toUpperCase().equals(s2.trim().toUpperCase())) { 
  	fireHandleLenNo(new LenNoEvent(this));
	}
	else
	{
  	fireHandleLenOk(new LenOkEvent(this));
	}
	}
	
protected void fireHandleLenNo(LenNoEvent e)
		{
		if (aLenNoListener == null) {
			return;
		};
		
		aLenNoListener.handleLenNo(e);
		}
	
protected void fireHandleLenOk(LenOkEvent e)
		{
		if (aLenOkListener == null) {
			return;
		};
		
		aLenOkListener.handleLenOk(e);
		}
		
public void removeLenNoListener(LenNoListener newListener)
	{
	aLenNoListener = LenNoEventMulticaster.remove(aLenNoListener,newListener);
	}
	
public void removeLenOkListener(LenOkListener newListener)
	{
	aLenOkListener = LenOkEventMulticaster.remove(aLenOkListener,newListener);
	}
	
/**
 * Trims, parses as a long and rethrows NumberFormatException, so controlla(String) can pick the no
 * event.
 */
public long trasformaStringa(String param) throws NumberFormatException
    {
     long j = 0;
     
     String param1;
     param1 = null;
     
     try                          //Converto Stringa in Long
      {
       param1 = param.trim();  
       j = Long.parseLong(param1);       
      }
     catch (NumberFormatException nfe) 
      {
       	throw nfe;
      }
     
     return j;
    }
}
