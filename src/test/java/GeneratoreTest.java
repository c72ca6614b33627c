/*
 * Draws 300 series for each of metres, litres and grams and checks every exercise against the
 * prefix limits for its quantity and against its stated answer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class GeneratoreTest	{
	
	@Test
	public void ogniSerieRispettaLeRegoleDeiPrefissiEDelleRisposte()	{
		Generatore g = new Generatore();
		double[] n = new double[10], r = new double[10];
		int[] p = new int[10], a = new int[10];
		for(String u : new String[] { "m", "l", "g" })	{
			for(int volta = 0; volta < 300; volta++)	{
				g.genera(n, r, p, a, u);
				Set<Double> coppie = new HashSet<Double>();
				for(int i = 0; i < 10; i++)	{
					String es = u + " " + p[i] + " " + a[i];
					// No two exercises in one series may share a hash value.
					assertTrue(es, coppie.add(g.hash[i]));
					assertNotEquals(es, p[i], a[i]);
					if(u.equals("m")) { assertTrue(es, p[i] <= 5 && a[i] <= 5); }
					if(u.equals("l")) { assertTrue(es, a[i] <= 4 && (p[i] <= 4 || p[i] == 5 && a[i] == 3)); }
					if(u.equals("g"))	{
						assertTrue(es, p[i] <= 6 && a[i] <= 6 || p[i] == 9 && a[i] == 6 || p[i] == 6 && a[i] == 9);
					}
					assertTrue(es, p[i] >= 0 && a[i] >= 0);
					// Relative error below 1e-9: n = 1,5 with p = 6 and a = 3 needs r = 1500.
					assertEquals(es, 0, (r[i] - n[i] * Math.pow(10, p[i] - a[i])) / r[i], 1e-9);
				}
			}
		}
	}
}
