package talvalix.V9TJU000.utility;

public class CkPartitaIva{
    private String partitaiva;

    public CkPartitaIva() { //per richiamare la classe
    }

 /**
 * Questo metodo controlla la validita' della partita iva.
 *
 * @return boolean//true se la partita Iva e' valida,false se il controllo fallisce
 */

    public boolean controlPartIva(String partitapartita){
       // Expects 11 digits and ignores any extra characters. Shorter, non-numeric or null input
       // ends in the catch and returns false.
       try{
       CkPartitaIva p=new CkPartitaIva();
       p.setPartitaIva(partitapartita);
       int i,g,g2=0;int moltiplica_g;String stringa;String concatena="";
       // Rejected explicitly because its sum is 0, so check digit 0 would pass.
       if(partitapartita.equals("00000000000")) return false;

       // Digits at 0-based odd positions are doubled and the digits of the product added, e.g. 7
       // gives 14, adding 1+4=5.
       for (i=1;i<11;i=i+2) {
       stringa=p.getPartitaIva().substring(i,i+1);
       moltiplica_g=Integer.valueOf(stringa).intValue();
       moltiplica_g=moltiplica_g*2;
       stringa=String.valueOf(moltiplica_g);
       for(int c=0;c<stringa.length();c++){
       concatena=stringa.substring(c,c+1);
       g2=g2+p.daStringaaIntero(concatena);
       }}

       for (i=0;i<9;i=i+2){
       g=p.daStringaaIntero(p.getPartitaIva().substring(i,i+1));
       g2=g2+g;
       }

       int  control_digit=Integer.valueOf(p.getPartitaIva().substring(10,11));

       // The expected check digit is (10 - g2%10) % 10, so a sum ending in 0 needs 0.
       if (g2%10==0 )
       {
       	 if (g2%10==control_digit)
       	 {
       		return true;
       	 }
       	 else
       	 {
       		return false;
       	 }
       }
       else {
       if ((10-(g2%10))==control_digit)
       return true;
       else
       return false;}
       }catch(Exception e){return false;}
    }


    public int daStringaaIntero(String deco){
    return Integer.valueOf(deco).intValue();
    }


 /**
 * ritorna al chiamante il valore della partita Iva.
 */
 public String getPartitaIva(){
	return(new String(this.partitaiva));
   }
 /**
 * setta il valore della partita Iva.
 */
  public void setPartitaIva(String partitaIva){
	this.partitaiva=new String(partitaIva);
  }

 }
