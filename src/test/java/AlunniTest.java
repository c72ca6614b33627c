/*
 * Exercises the pupils' window through its own widgets: each test opens it from the start window,
 * derives the expected answers from the text the rows display, clicks buttons and reads back
 * messages, counters, fields, bounds and tab order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.FocusTraversalPolicy;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

import org.junit.Test;

public class AlunniTest extends Finestre	{
	
	/**
	 * La risposta della riga i, ricavata da ciò che la riga mostra (n, p, a: n x 10^(p-a)) e
	 * scritta come la finestra scrive i numeri (virgola per i decimali, punto per le migliaia).
	 */
	static String risposta(Alunni alunni, int i)	{
		// A row reads like "1,5 Km = ", so the split yields number, unit and equals sign.
		String[] sinistra = alunni.eq[i].getText().split(" ");
		// Drops the thousands dots and turns the decimal comma into a point: "1.234,5" becomes
		// 1234.5.
		BigDecimal n = new BigDecimal(sinistra[0].replace(".", "").replace(",", "."));
		// Exponent of the starting unit minus that of the target unit: Km to m gives 3 - 0 = 3.
		int potenza = potenza(sinistra[1], alunni.u) - potenza(alunni.unit[i].getText().trim(), alunni.u);
		DecimalFormatSymbols ff = new DecimalFormatSymbols();
		ff.setDecimalSeparator(','); ff.setGroupingSeparator('.');
		// 1,5 scaled by 3 is 1500, printed "1.500"; the pattern keeps at most three decimals.
		return new DecimalFormat("###,###.###", ff).format(n.scaleByPowerOfTen(potenza));
	}
	
	// Indice del prefisso = potenza di dieci + 3, e 9 è M
	static int potenza(String unita, String u)	{
		// Cuts the base unit off the end, so with u = "m" the unit "mm" leaves "m".
		String prefisso = unita.substring(0, unita.length() - u.length());
		return prefisso.equals("M") ? 6 : Arrays.asList("m", "c", "d", "", "da", "h", "K").indexOf(prefisso) - 3;
	}
	
	static String righe(Alunni alunni)	{
		StringBuilder s = new StringBuilder();
		// Joins the ten rows into one string, used to tell whether a new series was drawn.
		for(int i = 0; i < 10; i++) { s.append(alunni.eq[i].getText()).append(alunni.unit[i].getText()).append('\n'); }
		return s.toString();
	}
	
	@Test
	public void controllaSvuotaLeRisposteSbagliateEContaOgniSerieUnaVolta()	{
		Alunni alunni = apri(Alunni.class);
		// Every row but the fifth is answered correctly, so exactly one answer is wrong.
		for(int i = 0; i < 10; i++) { alunni.ris[i].setText(i == 4 ? "" : risposta(alunni, i)); }
		alunni.controlla.doClick();
		assertTrue(alunni.msg.isVisible());
		assertTrue(alunni.msg.getText().contains("Attenzione"));
		for(int i = 0; i < 10; i++) { assertEquals(i == 4 ? "" : risposta(alunni, i), alunni.ris[i].getText()); }
		String conto = alunni.count.getText();
		assertTrue(conto, conto.contains("Esatte: 9") && conto.contains("Sbagliate: 1"));
		// A second check of the same series must leave the counters unchanged.
		alunni.controlla.doClick();
		assertEquals(conto, alunni.count.getText());
		
		String serie = righe(alunni);
		// Completing the series empties every field, draws a different one and adds nothing to the
		// counters.
		alunni.ris[4].setText(risposta(alunni, 4));
		alunni.controlla.doClick();
		assertTrue(alunni.msg.getText().contains("complimenti"));
		for(int i = 0; i < 10; i++) { assertEquals("", alunni.ris[i].getText()); }
		assertNotEquals(serie, righe(alunni));
		assertEquals(conto, alunni.count.getText());
	}
	
	@Test
	public void laGrandezzaSceltaRigeneraLaSerieNellaSuaUnita()	{
		Alunni alunni = apri(Alunni.class);
		JRadioButton[] scelte = { alunni.litri, alunni.grammi, alunni.metri };
		String[] unita = { "l", "g", "m" };
		for(int k = 0; k < 3; k++)	{
			alunni.controlla.doClick();
			scelte[k].doClick();
			assertFalse(alunni.msg.isVisible());
			for(int i = 0; i < 10; i++)	{
				assertTrue(alunni.eq[i].getText().endsWith(unita[k] + " = ") && alunni.unit[i].getText().endsWith(unita[k]));
			}
			String serie = righe(alunni);
			// Clicking the already selected quantity keeps the same series.
			scelte[k].doClick();
			assertEquals(serie, righe(alunni));
		}
	}
	
	@Test
	public void aiutoAllargaLaFinestraConLaFiguraDellaGrandezza()	{
		Alunni alunni = apri(Alunni.class);
		Rectangle prima = alunni.getBounds();
		alunni.litri.doClick();
		alunni.aiuto.doClick();
		// The window grows by 250 pixels and moves up by 125, so its vertical centre stays put.
		assertEquals(new Rectangle(prima.x, prima.y - 125, prima.width, prima.height + 250), alunni.getBounds());
		assertTrue(figura(alunni).endsWith("imgs/Aiuto/capacita_colore_2.gif"));
		alunni.grammi.doClick();
		assertTrue(figura(alunni).endsWith("imgs/Aiuto/peso_colore_2.gif"));
		alunni.metri.doClick();
		assertTrue(figura(alunni).endsWith("imgs/Aiuto/lunghezza_colore_2.gif"));
		alunni.aiuto.doClick();
		assertEquals(alunni.inizio.getBounds(), alunni.getBounds());
	}
	
	static String figura(Alunni alunni)	{
		return ((ImageIcon) alunni.help.getIcon()).getDescription();
	}
	
	@Test
	public void ilTabulatoreSegueICampiPoiControllaEdEsci()	{
		Alunni alunni = apri(Alunni.class);
		FocusTraversalPolicy ordine = alunni.getFocusTraversalPolicy();
		for(int i = 0; i < 9; i++) { assertSame(alunni.ris[i + 1], ordine.getComponentAfter(alunni, alunni.ris[i])); }
		assertSame(alunni.controlla, ordine.getComponentAfter(alunni, alunni.ris[9]));
		assertSame(alunni.esci, ordine.getComponentAfter(alunni, alunni.controlla));
		// Going back from the first field lands on the exit button, so the order wraps round.
		assertSame(alunni.esci, ordine.getComponentBefore(alunni, alunni.ris[0]));
	}
}
