/*
 * Boolean checks for user-entered strings: each method trims its input, then tests its length, its
 * characters or a case-insensitive match, and returns true when the value passes.
 * controlla(String) is the only method that relies on another: it calls trasformaStringa to test
 * that an 11-character value parses as a long. A null argument makes every method throw
 * NullPointerException at its first trim.
 */
package talvalix.V9TJU000.utility;

public class ControllaAlphaNumerStringa 
{
public boolean controlla(String ss)
	{
	boolean as = true;
		// Only two trimmed lengths can pass: 11, if the text parses as a long, and 16, with no
		// check of its content. So "12345678901" gives true, "1234567890A" gives false, and any 16
		// characters give true.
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
			return false;
			case 11:
					// Long.parseLong also accepts a leading sign, so "-1234567890" (11 characters)
					// passes.
					try { trasformaStringa(ss.trim());}
					catch (NumberFormatException e) {return false;}
			break;
			case 12:
			case 13:
			case 14:
			case 15:
			return false;
			case 16:
			return as;
			default:
			return false;
		}
		return as;
	}
	
public boolean controlla(String s1, int len1)
	{
	boolean l = true;
	    if (s1.trim().length()!= len1) { 
	  	l = false;
	  	}
	  	return l;
	}
	
public boolean controllaMinoreUguale(String s1, int len)
	{
	boolean l = true;
	    // True only for trimmed lengths from 3 up to len: with len 5, "ab" and "abcdef" fail and
	    // "abc" passes.
	    if ((s1.trim().length() > len) ||(s1.trim().length()<=2)) { 
	  	l = false;
	  	}
	  	return l;
	}

public boolean controllaMinoreUguale1(String s1, int min, int max)
	{
	boolean l = true;
	    // The lower bound is exclusive and the upper inclusive: with min 2 and max 4, only lengths
	    // 3 and 4 pass.
	    if ((s1.trim().length() > max) ||(s1.trim().length()<=min)) { 
	  	l = false;
	  	}
	  	return l;
	}
	
public boolean controllaNonZero(String s1)
	{
	boolean l = true;
	    if (s1.trim().length()== 0) { 
	  	l = false;
	  	}
	  	return l;
	}
	
public boolean controllaStringheDiverse(String s1, String s2)
    {
	boolean l = false; 

	if (!s1.trim().toUpperCase().equals(s2.trim().toUpperCase())) 
		{
		l = true;
		}
	return l;	
    }
	
public boolean controllaStringheUguali(String s1, String s2)
	{
	boolean l = false; 

	if (s1.trim().toUpperCase().equals(s2.trim().toUpperCase())) 
		{
		l = true;
		}
	return l;
	}
	
	public boolean isNumerique(String param)
    {
     boolean risul = true;

	 int i = 0;
     int lun = param.trim().length();

	 if (lun > 0)
       {
		// An inner space fails at once; otherwise the loop stops at the first character whose
		// numeric value falls outside that of '0' to '9'.
		if (param.trim().indexOf(' ') >= 0)
			risul = false;
		else
        {		 
        while((i < lun) & risul)
        {
         risul = (Character.getNumericValue(param.charAt(i)) >= Character.getNumericValue('0')) & (Character.getNumericValue(param.charAt(i)) <= Character.getNumericValue('9')) ;
		if (risul)
		i++;
        }
		}
	   }
     else
      {
	   risul = false;
	  }

     if (risul)
      return true;
     else
      return false;
    }

public boolean isRegularStringa(String param)
    {
     boolean risul = true;

	 int i = 0;

     int lun = param.trim().length();
	 if (lun > 0)
       {
		if (param.trim().indexOf(' ') >= 0)
			risul = false;
		else
        {		 
        while((i < lun) & risul)
        {
         // Character.getNumericValue gives 0 to 9 for digits and 10 to 35 for the letters A to Z,
         // so the two ranges admit letters and digits, while punctuation, valued -1, fails.
         risul = ((Character.getNumericValue(param.toUpperCase().charAt(i)) >= Character.getNumericValue('A')) & (Character.getNumericValue(param.toUpperCase().charAt(i)) <= Character.getNumericValue('Z'))) |
                 ((Character.getNumericValue(param.charAt(i)) >= Character.getNumericValue('0')) & (Character.getNumericValue(param.charAt(i)) <= Character.getNumericValue('9'))) ;
		if (risul)
		i++;
        }
		}
	   }
     else
      {
	   risul = false;
	  }

     if (risul)
      return true;
     else
      return false;
    }
	
/**
 * Trims before parsing and rethrows NumberFormatException unchanged, so controlla(String) can
 * treat a parse failure as a rejection.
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
