/*
 * Event version of the letters-and-digits check, using the listeners inherited from ControllaLen.
 * It fires ok when every character of the trimmed value is a letter or digit, and no when a space
 * or any other character appears.
 */
package talvalix.V9TJU000.utility;

public class ControllaStringa extends ControllaLen
{
public void isRegularStringa(String param)
 {
  boolean risul = true;

  int i = 0;

  int lun = param.trim().length();

  // A blank or empty value fires neither event.
  if (lun > 0)
   {
    if (param.trim().indexOf(' ') >= 0)
      fireHandleLenNo(new LenNoEvent(this));
    else
     {		 
      while((i < lun) & risul)
       {
        risul = ((Character.getNumericValue(param.toUpperCase().charAt(i)) >= Character.getNumericValue('A')) & (Character.getNumericValue(param.toUpperCase().charAt(i)) <= Character.getNumericValue('Z'))) |
                    ((Character.getNumericValue(param.charAt(i)) >= Character.getNumericValue('0')) & (Character.getNumericValue(param.charAt(i)) <= Character.getNumericValue('9'))) ;
	 	if (risul)
		 i++;
       }

      if (risul)
       fireHandleLenOk(new LenOkEvent(this));
      else
       fireHandleLenNo(new LenNoEvent(this)); 
	 }
   }
   }
}
