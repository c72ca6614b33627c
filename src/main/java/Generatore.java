/**
 * Builds ten exercises, each with a value, a prefix pair and the expected answer.
 */
public class Generatore {

	public double[] x = new double[10];
	double[] hash = new double[10];
	
	
	/***
	* Funzione che genera il numero a sinistra del simbolo "=", la soluzione corretta e i prefissi corrispondenti.
	*/
	public void genera(double[] valori, double[] risultati, int[] prefissiEq, int[] prefissiUnit, String unita)	{
		int pos = 0;
		int y = 0;
		int i = 0;
		// i advances only when the pair is accepted: prefixes closer than t (4, or 5 for "mq") and
		// ok passes the hash. A rejected try redraws x[i] as well.
		for(i = 0; i < 10; )	{
			x[i] = Math.random(); // Genera una parte decimale x tra 0 ed 1
			// PREFISSI IN INPUT E IN OUTPUT DIFFERENTI
			if(unita.equals("m"))	{
				prefissiUnit[i] = (int) Math.floor(Math.random()*6); // 0 -> m; 1 -> c; 2 -> d; 3 -> unità; 4 -> da; 5 -> h
				prefissiEq[i] = (int) Math.floor(Math.random()*6); // 0 -> m; 1 -> c; 2 -> d; 3 -> unità; 4 -> da; 5 -> h
				}
			else if(unita.equals("l"))	{
				prefissiUnit[i] = (int) Math.floor(Math.random()*5); // 0 -> m; 1 -> c; 2 -> d; 3 -> unità; 4 -> da
				prefissiEq[i] = (int) Math.floor(Math.random()*5); // 0 -> m; 1 -> c; 2 -> d; 3 -> unità; 4 -> da
				}
			else if(unita.equals("g"))	{
				// 0 -> m; 1 -> c; 2 -> d; 3 -> unità; 4 -> da; 5 -> h; 6 -> K; 9 -> M
				do { prefissiUnit[i] = (int) Math.floor(Math.random()*10); } while ((prefissiUnit[i] == 7 || prefissiUnit[i] == 8));
				do { prefissiEq[i] = (int) Math.floor(Math.random()*10); } while ((prefissiEq[i] == 7 || prefissiEq[i] == 8));
				// In grams, M (9) is only ever paired with K (6).
				if(prefissiUnit[i] == 9) { prefissiEq[i] = 6; }
				if(prefissiEq[i] == 9) { prefissiUnit[i] = 6; }
				}
			else if(unita.equals("mq"))	{
				// Solo prefissi pari, con differenza al massimo 4
				do {
					// "mq" draws only even prefixes 0 to 10, at most 4 apart.
					prefissiUnit[i] = (int) Math.floor(Math.random()*12);
					prefissiEq[i] = (int) Math.floor(Math.random()*12);
				} while((Math.abs(prefissiUnit[i]-prefissiEq[i]) > 4) || (!(prefissiUnit[i] % 2 == 0)) || !(prefissiEq[i] % 2 == 0));
				}
			// Encodes the pair as eq*10+unit, so eq 2 and unit 5 give 25.
			hash[i] = prefissiEq[i]*10+prefissiUnit[i]; // Hash della coppia di prefissi
			int t=4;
			if(unita.equals("mq"))    { t=5; }
			if((Math.abs(prefissiEq[i]-prefissiUnit[i]) < t) && ok(hash[i], i))
						{ i++; }
		}
		for(int i1 = 0; i1 < 10; i1++)	{
			/***
			 *  Sistemo eventuali prefissi uguali a sinistra e a destra
			 */
			int t=2;
			if(unita.equals("mq"))    { t=4; }
			// Equal prefixes are pushed 2 apart (4 for "mq"): up when below 4, down otherwise. No
			// exercise asks for the same unit.
			if(prefissiEq[i1] == prefissiUnit[i1])	{
				if(prefissiEq[i1] < 4) { prefissiEq[i1]+= t; }
				else { prefissiEq[i1]-= t; }
				}
			/***
			*  Calcola l'esponente y della potenza di 10 del numero a sinistra
			*  >>  Se il prefisso di output è maggiore di quello di input (convertendo verso destra),
			*      y dovrà essere positivo o alpiù nullo, ossia y >= 0,
			*      altrimenti, nel caso in cui y è negativo, si ripresenterebbe l'errore in precisione con l'arrotondamento
			*      che andrebbe a cancellare interamente il numero.
			*/
			if(prefissiEq[i1]<prefissiUnit[i1])	{
				if(prefissiUnit[i1] - prefissiEq[i1] > 5)	{
					y = (int) Math.round(Math.random()*2)+3; } // 3, 4, 5
				else if(prefissiUnit[i1] - prefissiEq[i1] > 4)	{
					y = (int) Math.round(Math.random()*2)+2; } // 2, 3, 4
				else if(prefissiUnit[i1] - prefissiEq[i1] > 2)	{
					y =	(int) Math.round(Math.random()*3)+1; } // 1, 2, 3, 4
				else { y = (int) Math.round(Math.random()*4); } // 0, 1, 2, 3, 4
				}
			/***
			 *  Altrimenti y tra -2 e 2
			 */
			else	{	
				// Math.round(random*2) gives 1 twice as often as 0 or 2.
				y = (int) Math.round(Math.random()*2);
				pos = (int) Math.round(Math.random()); // 0/1 vero/falso
				if(pos == 1) { y*=-1; } // y=( 1*y positivo oppure negativo ) 
				}
			// Value is mantissa times 10^y, so 0.4567 with y=2 gives 45.67.
			valori[i1] = x[i1]*Math.pow(10, y);
			// Tronco il numero sui decimali in base alla differenza dei prefissi e alla grandezza
			if(prefissiUnit[i1]-prefissiEq[i1]>2) { valori[i1] = arrotonda(valori[i1], 0); }
			else if(prefissiUnit[i1]-prefissiEq[i1]>0) { valori[i1] = arrotonda(valori[i1], 1); }
			
			if(valori[i1]>=1000) { valori[i1] = arrotonda(valori[i1], 1); }
			else if (valori[i1]>=100 && prefissiUnit[i1]-prefissiEq[i1]>1) { valori[i1] = arrotonda(valori[i1], 1); }
			else if(valori[i1]>=100) { valori[i1] = arrotonda(valori[i1], 2); }
			else {valori[i1] = arrotonda(valori[i1], 3); }
			
			// A value cut down to 0 is replaced by 2.
			if(valori[i1] == 0) { valori[i1] = 2; }
			// Towards a smaller unit the answer is multiplied: 2.5 with eq 3 (m) and unit 1 (c)
			// gives 250.
			if(prefissiEq[i1] > prefissiUnit[i1])
				{ risultati[i1] = (valori[i1] * (Math.pow(10, (prefissiEq[i1]-prefissiUnit[i1])))); }
			else { risultati[i1] = valori[i1] / (Math.pow(10, (prefissiUnit[i1]-prefissiEq[i1]))); }
			}
		}
	
	public boolean ok(double num, int lim)
		{ for (int i=0; i<lim; i++) {
			if (num == hash[i]) { return false; } }
		return true; }
	
	/**
	 * Cuts instead of rounding: 45.678 with dec 1 gives 45.6.
	 */
	public double arrotonda(double num, int dec)	{
		int pot= (int) Math.pow(10, dec); return Math.floor(num*pot)/pot; }

	}
