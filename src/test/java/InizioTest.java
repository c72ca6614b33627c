/*
 * Opens each window from the start window, checks that it takes its place and hides it, then that
 * its exit button brings the start window back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

public class InizioTest extends Finestre	{
	
	@Test
	public void alunniEInsegnantiApronoLaLoroFinestraEdEsciTornaAllInizio()	{
		Alunni alunni = apri(Alunni.class);
		torna(alunni, alunni.inizio, alunni.esci);
		Maestre maestre = apri(Maestre.class);
		torna(maestre, maestre.inizio, maestre.esci);
	}
	
	void torna(JFrame finestra, Inizio inizio, JButton esci)	{
		assertEquals(inizio.getLocation(), finestra.getLocation());
		assertFalse(inizio.isVisible());
		esci.doClick();
		assertTrue(inizio.isVisible());
		// Not displayable means the window was disposed, not merely hidden.
		assertFalse(finestra.isDisplayable());
	}
}
