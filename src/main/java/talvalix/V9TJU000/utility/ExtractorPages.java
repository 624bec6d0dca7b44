package talvalix.V9TJU000.utility;

public class ExtractorPages {
/**
   * Estrae una porzione di pagine da un testo.
   */
  
  //stringa contenente il testo estratto
  private String textExtracted;
  
  /**
   * La funzione restituisce una stringa ovvero il testo contenuto in 
   * "textEntirely" e appartenente alle pagine da "inizioPagina" a "finePagina": 
   *  
   */
  public String getTextExtracted(String textEntirely, int linesPerPage, int inizioPagina, int finePagina)  {
	  	int pageCount = 1;
	  	int lineCount = 0;
	  	int index = 0;
	  	int startLine = 0;
	  	int endLine = 0;
	  	int length = textEntirely.length();
	  	boolean newLine =  false;
	  	String textToExtract = new String("");
		  
	    // Scanning stops as soon as the page count passes finePagina.
	    while(index < length  && pageCount <= finePagina ){
	      char nota = textEntirely.charAt(index++);
	      //a capo
	      if(nota == '\n'){
	    	lineCount++;
	        startLine = endLine;
	        endLine   = index;
	        newLine = true;
	      }
	      //a pagina nuova
	      if(nota == '\f'){
	        lineCount = 0;
	        startLine = endLine;
	        endLine   = index;
	        pageCount++;
	        newLine = true;
	      }
	      //a pagina nuova (SISTEMA)
	      //da confrontare con il numero di linee per ogni pagina di testo
	      if(lineCount > linesPerPage){
	        lineCount = 1;
	        pageCount++;
	      }
	      //su pagina nuova
	      if( newLine && pageCount>=inizioPagina && pageCount<=finePagina ){
	        //abbiamo trovato una nuova linea e siamo su una pag. compresa tra quelle da stampare
	    	textToExtract += textEntirely.substring(startLine, endLine);
	        newLine = false;
	      }
	      
	    } // while
	    //ultima linea senza a capo
	    if(index >= length && endLine < length){
	      // Text after the last terminator counts as one more line, so it can move onto the next
	      // page.
	      int lastPage = (lineCount + 1 > linesPerPage) ? pageCount + 1 : pageCount;
	      if(lastPage >= inizioPagina && lastPage <= finePagina){
	        textToExtract += textEntirely.substring(endLine);
	      }
	    }
		  
		return textToExtract; 
	  } // getTextExtracted
} //ExtractorPages
