package talvalix.V9TJU000.utility;

import java.awt.Frame;

/**
 * Finestra di errore con il testo di dettaglio: e' la DAttenzioneContinuaDettagli
 * con i soli bottoni Dettagli e Chiudi.
 */
public class DErroreControllo extends DAttenzioneContinuaDettagli {

public DErroreControllo(Frame padre) {
	super(padre);
	setName("DErroreControllo");
	// Hides Annulla; everything else is inherited unchanged.
	setVisBottoneAnnulla(false);
}
}
