/*
 * Checks the teachers' window: choosing each quantity fills the text area with ten exercises, and
 * the generate button replaces them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JRadioButton;

import org.junit.Test;

public class MaestreTest extends Finestre	{
	
	@Test
	public void schedaDiDieciEserciziPerGrandezzaEGeneraNeDaUnaNuova()	{
		Maestre maestre = apri(Maestre.class);
		JRadioButton[] scelte = { maestre.metri, maestre.litri, maestre.grammi };
		String[] unita = { "m", "l", "g" };
		for(int k = 0; k < 3; k++)	{
			scelte[k].doClick();
			String scheda = maestre.testo.getText();
			String[] righe = scheda.split("\n");
			assertEquals(10, righe.length);
			for(String riga : righe)	{
				// With litres a valid row looks like "1,5 dal = _____ ml", each prefix optional.
				assertTrue(riga, riga.matches("[0-9.,]+ (m|c|d|da|h|K|M)?U = _____ (m|c|d|da|h|K|M)?U".replace("U", unita[k])));
			}
			maestre.genera.doClick();
			// The new sheet must differ from the old one.
			assertNotEquals(scheda, maestre.testo.getText());
		}
	}
}
