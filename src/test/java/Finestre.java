import java.awt.Frame;

import org.junit.After;

/**
 * Apre le finestre come l'utente: Inizio visibile, poi il suo pulsante Alunni o Insegnanti.
 */
public abstract class Finestre	{
	
	static <T extends Frame> T apri(Class<T> tipo)	{
		Inizio inizio = new Inizio();
		inizio.setVisible(true);
		if(tipo == Alunni.class) { inizio.alunni.doClick(); }
		else { inizio.maestre.doClick(); }
		for(Frame f : Frame.getFrames())	{
			if(tipo.isInstance(f) && f.isShowing()) { return tipo.cast(f); }
		}
		throw new AssertionError("Nessuna finestra " + tipo.getName() + " aperta");
	}
	
	@After
	public void chiudi()	{
		for(Frame f : Frame.getFrames()) { f.dispose(); }
	}
}
