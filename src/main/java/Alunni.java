/*
 * Drill window for unit conversions. Generatore fills the shared arrays n, r, p and a with ten
 * values, their correct answers and their prefix codes for the quantity in u. stampa then writes
 * each row as "value prefix-unit =" with the target unit after its answer field. Controlla
 * normalizes each typed answer and compares it as text with the formatted correct result, clears
 * wrong fields, counts the set into the running totals once, and draws a new set when all ten are
 * right. The radio buttons change quantity and regenerate, Aiuto toggles a taller window with a
 * help image, and create must run before init because init places and fills what create builds.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Opened from Inizio; it takes that window's location and minimum size and shows it again when
 * Esci is pressed.
 */
public class Alunni extends JFrame implements ActionListener	{
	
	/***
	 * Variabili strutturali
	 */
	int width, height, leftgap, topgap;
	int errori = 0; // Numero di errori nella verifica
	/**
	 * stampa sets this to 1 whenever a new set is shown, and the first check of that set clears
	 * it, so each set adds to the totals only once.
	 */
	int nuove; // Esercizi nuovi non ancora conteggiati?
	int toterr = 0, totok = 0; // Numero totale errori/risposte corrette
	/**
	 * Holds 1 while the help image is shown and the window is enlarged, and 0 otherwise; the unit
	 * buttons swap the image only while it is 1.
	 */
	int helpopen = 0; // Flag di guida aperta?
	
	/***
	 * Componenti dell'interfaccia grafica
	 */
	JLabel titolo, autore; // Titolo
	JLabel msg, count; // Testo
	JLabel help; // JLabel di aiuto
	JLabel img;
	JButton controlla, esci, aiuto; // Pulsanti
	JRadioButton metri, grammi, litri, metriq; // Bottoni di scelta della grandezza
	ButtonGroup group;
	/**
	 * The same index i in ris, unit, eq, n, r, p and a refers to the same exercise row.
	 */
	JTextArea[] ris = new JTextArea[10]; // Campi di testo a destra del simbolo di uguaglianza
	JLabel[] unit = new JLabel[10]; // Unità di misura a destra dei campi di testo
	JLabel[] eq = new JLabel[10]; // Valore in input a sinistra e simbolo =
	Border b; // Bordo ribassato
	TitledBorder bt; // Bordo con titolo del pannello
	/**
	 * genera writes into n, r, p and a in place, which is why the same arrays serve every new set.
	 */
	Generatore g = new Generatore();
	Inizio inizio;
	
		/***
		 * Altri dati
		 */
		public double[] n = new double[10]; // Numeri da convertire
		public double[] r = new double[10]; // Risposte corrette
		public int[] p = new int[10]; // Prefissi dei numeri a sinistra
		/**
		 * Codes follow abbina's mapping, where the difference between two codes is the power of
		 * ten between the prefixes, for example 3 (m) to 1 (cm) is 10^2.
		 */
		public int[] a = new int[10]; // Prefissi delle risposte da indovinare a destra
		
		/**
		 * Holds "m", "l" or "g" here; Generatore uses it to pick the prefix range, and abbina
		 * appends it as the unit symbol.
		 */
		public String u = "m"; // Grandezza da convertire

/***
 * COSTRUTTORE
 */
	public Alunni(Inizio in)	{
		// Must be set before create, which reads the start window's minimum size.
		this.inizio = in;
		create(); // Genera, inizializza
		init();
		/***
		 *  Ordine di tabulazione
		 */
		Vector<Component> order = new Vector<Component>(10);
	    for (int i = 0; i < 10; i++) { order.add(ris[i]); }
	    order.add(controlla); order.add(esci);
	    // The Tab order is the ten answer fields from top to bottom, then Controlla, then Esci.
	    setFocusTraversalPolicy(new OrdineTabulazione(order));
	}
	
	public void create()	{
		/***
		 * Variabili di impostazione e colore
		 */
		width = 700;
		height = 525;
		leftgap = 0;
		topgap = 40;
		// With no layout manager, every component stays unsized until init gives it bounds with
		// setBounds.
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(182, 250, 224));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("Equivalenze");
		
		/***
		 * Dimensioni della finestra
		 */
		setMinimumSize(inizio.getMinimumSize()); // Dimensioni minime
		setResizable(false); // Ridimensionabile?
		
		/***
		 * Assegnazione degli oggetti a ciascun rispettivo campo
		 */
				//Titolo
			try	{
				@SuppressWarnings("static-access")
				URL imageURL = Inizio.class.getResource("imgs/titolo.gif");
				titolo = new JLabel(new ImageIcon(imageURL));
			} catch(Exception e)	{}
			getContentPane().add(titolo);
				// Autore
			autore = new JLabel();
			getContentPane().add(autore);
				// Immagine
			try	{
				@SuppressWarnings("static-access")
				URL imageURL = Inizio.class.getResource("imgs/bambino_resize.gif");
				img = new JLabel(new ImageIcon(imageURL));
			} catch(Exception e)	{}
			getContentPane().add(img);
				// Messaggi
			msg = new JLabel();
			getContentPane().add(msg);
			count = new JLabel();
			getContentPane().add(count);
				// Bottoni
			controlla=new JButton();
			getContentPane().add(controlla);
			// One listener, this frame, serves every button, and actionPerformed tells them apart
			// by event source.
			controlla.addActionListener(this);
			esci=new JButton();
			getContentPane().add(esci);
			esci.addActionListener(this);
			aiuto = new JButton();
			getContentPane().add(aiuto);
			aiuto.addActionListener(this);
				// Riquadri per lo svolgimento
			for(int i = 0; i < 10; i++)	{
				ris[i] = new JTextArea();
				// Tab passa al campo seguente invece di finire nella risposta
				ris[i].setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
				ris[i].setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
				getContentPane().add(ris[i]);
				unit[i] = new JLabel();
				getContentPane().add(unit[i]);
				eq[i] = new JLabel();
				getContentPane().add(eq[i]);
			}
				// Radio button
			group = new ButtonGroup();
			metri = new JRadioButton();
			getContentPane().add(metri); metri.addActionListener(this); group.add(metri);
			litri = new JRadioButton();
			getContentPane().add(litri); litri.addActionListener(this); group.add(litri);
			grammi = new JRadioButton();
			getContentPane().add(grammi); grammi.addActionListener(this); group.add(grammi);
				// Bordi
			b = BorderFactory.createLoweredBevelBorder();
			bt = BorderFactory.createTitledBorder("Unit\u00e0 di misura");
			// The help label stays empty and off-screen until Aiuto enlarges the window and gives
			// it an image.
			help = new JLabel(); getContentPane().add(help);
	}
	
	public void init()	{
		int x = ((int) Toolkit.getDefaultToolkit().getScreenSize().getWidth() - getWidth()) / 2;
		int y = ((int) Toolkit.getDefaultToolkit().getScreenSize().getHeight() - getHeight()) / 2;
		// Opens at the start window's position rather than centered on screen.
		setLocation(inizio.getLocation());
		
		titolo.setBounds((width-330)/2, 15+topgap-40, 330, 50); titolo.setHorizontalAlignment(SwingConstants.CENTER);
		
		autore.setBounds(15, height-50, 100, 20); autore.setText("Anna Bianchi 2008"); autore.setBackground(new Color(182, 250, 224)); autore.setFont(new Font("Serif", Font.ITALIC, 11));
		
		img.setBounds(60, 70, 170, 380);
		
		// Rows sit 35 px apart from y=90, so row 9 lands at y=405; the right-aligned value ends
		// just before the answer field at x=370, and the unit label follows at x=470.
		for (int i=0; i<10; i++)	{
			// Valore in input e simbolo =
			eq[i].setFont(new Font("Arial", Font.BOLD, 15)); eq[i].setBounds(230, 90+i*35, 130, 25); eq[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// Campi di destra
			ris[i].setBounds(370, 90+i*35, 90, 25); ris[i].setBorder(b); ris[i].setFont(new Font("Arial", Font.BOLD, 17));
			unit[i].setFont(new Font("Arial", Font.BOLD, 15)); unit[i].setBounds(470, 90+i*35, 50, 25);
		}
		
		// The quantity panel sits at x=530 (700-170), the same right-hand column used by
		// Controlla, msg, count and Esci.
		JPanel pa = new JPanel(); pa.setLayout(null); getContentPane().add(pa); pa.setBounds(width-170, 90, 150, 120); pa.setBackground(new Color(182, 250, 224));
		pa.add(metri);
		pa.add(litri);
		pa.add(grammi);
		pa.setBorder(b);
		pa.setVisible(true);
		bt.setTitleColor(Color.BLUE);
		pa.setBorder(bt);
		// u already holds "m", and string literals are interned, so the metri branch's u != "m"
		// guard is false and doClick only marks Lunghezza selected; the first set is generated
		// below.
		metri.setBounds(20, 30, 110, 20); metri.setText("Lunghezza"); metri.setBackground(new Color(182, 250, 224)); metri.doClick();
		litri.setBounds(20, 55, 110, 20); litri.setText("Capacit\u00e0"); litri.setBackground(new Color(182, 250, 224));
		grammi.setBounds(20, 80, 110, 20); grammi.setText("Massa / Peso"); grammi.setBackground(new Color(182, 250, 224));
		
		controlla.setBounds(width-170, 225, 150, 30); controlla.setText("Controlla!");
		// The verdict stays hidden until the first check.
		msg.setBounds(width-170, 280, 150, 100); msg.setBackground(new Color(182, 250, 224)); msg.setFont(new Font("Times New Roman", Font.BOLD | Font.ITALIC, 22)); msg.setHorizontalAlignment(SwingConstants.CENTER); msg.setVisible(false);
		count.setBounds(width-170, 390, 150, 35); count.setBackground(new Color(182, 250, 224)); count.setText("<html><font size=4 color=red>Esatte: 0<br>Sbagliate: 0");
		aiuto.setBounds(width-330, height-70, 150, 30); aiuto.setText("Aiuto");
		esci.setBounds(width-170, height-70, 150, 30); esci.setText("Esci");
		
		// Generation comes after the components exist, because stampa writes into the eq and unit
		// labels.
		g.genera(n, r, p, a, u);
		stampa();
	}

	@Override
	public void actionPerformed(ActionEvent e)	{
		if(e.getSource() == esci)	{
			// Shows the start window again and releases this one; each press of Alunni builds a
			// fresh window.
			inizio.setVisible(true);
			this.dispose();
			}
		else if(e.getSource() == controlla)	{
			// Controllo i risultati
			DecimalFormatSymbols ff = new DecimalFormatSymbols();
			ff.setDecimalSeparator('.');
			// This gives the correct result with '.' as the separator, no grouping and at most
			// three decimals, trailing zeros dropped, for example 250.0 becomes "250" and 0.125
			// becomes "0.125", the same shape as the normalized typed text.
			DecimalFormat f = new DecimalFormat("######.###", ff);
			
			// The error count restarts at each check; only the totals carry over.
			errori=0;
		    
		    for(int i=0; i<10; i++)	{
		    	// Brings typed text to that form: dots and spaces are dropped, the comma becomes
		    	// the point, and trailing decimal zeros are cut, with a point left bare. For example
		    	// "1.234,50" becomes "1234.5" and "277,0" becomes "277".
		    	String temp=ris[i].getText().replace(".", ""); temp = temp.replace(" ", ""); temp = temp.replace(",", ".");
		    	// Toglie gli zero finali
		    	while(temp.contains(".") && temp.endsWith("0")) { temp = temp.substring(0, temp.length()-1); }
		    	// Strips a point left bare once its decimals were removed.
		    	if(temp.endsWith(".")) { temp = temp.substring(0, temp.length()-1); }
		    	
		    	// For example n=2.5 with p=3 (m) and a=1 (cm) gives r=250, so a typed "250,0"
		    	// normalizes to "250" and matches.
		    	if(!f.format(r[i]).equals(temp))	{
			    	// A wrong answer is erased so that only wrong rows need retyping, while
			    	// correct answers stay in place.
			    	ris[i].setText(""); errori++;
			    	}
		    		
		    	}
		    // For example, a first check with 3 wrong adds 7 to totok and 3 to toterr; later
		    // checks of the same set leave the totals alone until stampa sets nuove again.
		    if(nuove==1)	{
		    	nuove=0; toterr+=errori; totok+=(10-errori);
		    	count.setText("<html><font size=4 color=red>Esatte: "+totok+"<html><br>Sbagliate: "+toterr);
		    }
			if(errori==0)	{
				msg.setText("<html><center><font color=blue>Esatto, complimenti!</center>");
				// With all ten right, a new set replaces the old one, and stampa re-arms nuove for
				// it.
				g.genera(n, r, p, a, u);
				for (int i=0; i<10; i++)
					ris[i].setText("");
				stampa();
			} else	{
				msg.setText("<html><center><font color=red>Attenzione, controlla meglio...</center>");
				}
			msg.setVisible(true); }
		else if(e.getSource() == metri && u != "m")	{
			// The guard makes a click on the quantity already chosen do nothing; otherwise the
			// rows are regenerated and reprinted for the new unit.
			u = "m";
			g.genera(n, r, p, a, u);
			stampa();
			// The image is swapped only while help is open; when help opens later, it picks the
			// image from u.
			if(helpopen == 1)	{
				try	{
					@SuppressWarnings("static-access")
					URL imageURL = Inizio.class.getResource("imgs/Aiuto/lunghezza_colore_2.gif");
					help.setIcon(new ImageIcon(imageURL));
				} catch(Exception e1)	{}
				}
			// The old verdict referred to the previous set, so it is hidden.
			msg.setVisible(false);
			}
		else if(e.getSource() == litri && u != "l")	{
			u = "l";
			g.genera(n, r, p, a, u);
			stampa();
			if(helpopen == 1)	{
				try	{
					@SuppressWarnings("static-access")
					URL imageURL = Inizio.class.getResource("imgs/Aiuto/capacita_colore_2.gif");
					help.setIcon(new ImageIcon(imageURL));
				} catch(Exception e1)	{}
				}
			msg.setVisible(false);
			}
		else if(e.getSource() == grammi && u != "g")	{
			u = "g";
			g.genera(n, r, p, a, u);
			stampa();
			if(helpopen == 1)	{
				try	{
					@SuppressWarnings("static-access")
					URL imageURL = Inizio.class.getResource("imgs/Aiuto/peso_colore_2.gif");
					help.setIcon(new ImageIcon(imageURL));
				} catch(Exception e1)	{}
				}
			msg.setVisible(false);
			}
		else if(e.getSource() == aiuto)	{
			if(helpopen == 0)	{
				helpopen = 1;
				// Opening moves the window up 125 px and grows it from 525 to 775 px high, so the
				// help strip at y=515 (height-10), 221 px tall, fits below the exercises.
				setBounds(getLocation().x, (getLocation().y)-125, width, height+250);
				help.setBounds(20, height-10, 650, 221);
				// The image follows the current quantity in u.
				if(u == "m")	{
					try	{
						@SuppressWarnings("static-access")
						URL imageURL = Inizio.class.getResource("imgs/Aiuto/lunghezza_colore_2.gif");
						help.setIcon(new ImageIcon(imageURL));
					} catch(Exception e1)	{}
					} 
				else if(u == "g")	{
					try	{
						@SuppressWarnings("static-access")
						URL imageURL = Inizio.class.getResource("imgs/Aiuto/peso_colore_2.gif");
						help.setIcon(new ImageIcon(imageURL));
					} catch(Exception e1)	{}
					} 
				else if(u == "l")	{
					try	{
						@SuppressWarnings("static-access")
						URL imageURL = Inizio.class.getResource("imgs/Aiuto/capacita_colore_2.gif");
						help.setIcon(new ImageIcon(imageURL));
					} catch(Exception e1)	{}
					}
			}
			else	{
				helpopen = 0;
				// Closing restores the start window's position and the 700×525 size rather than
				// undoing the upward shift from the current position.
				setLocation(inizio.getLocation());
				setSize(width, height);
			}
			
		}
					
	}
	
	public void stampa()	{
		// Marks the newly shown set as not yet counted in the totals.
		nuove = 1;
		DecimalFormatSymbols ff = new DecimalFormatSymbols();
		ff.setDecimalSeparator(','); ff.setGroupingSeparator('.');
		// Display format with a comma for decimals and a point for thousands, for example 1234.5
		// shown as "1.234,5".
		DecimalFormat f = new DecimalFormat("###,###.###", ff);
		int t;
		for(int i=0; i<10; i++)	{
			t=1;
			if(unit.equals("mq"))	{ t=2; }
			// For example n=2.5, p=3 and u="m" give "2,5 m = ", and a=1 then labels the answer
			// field " cm".
			eq[i].setText(f.format(n[i])+abbina(p[i]/t, u)+" = ");
			unit[i].setText(abbina(a[i]/t, u));
			}
		}
	
	/**
	 * Zeroes n, a and p; r is left as it is.
	 */
	public void azzera()	{
		for(int i=0; i < 10; i++)	{
			n[i]=0;
			a[i]=0;
			p[i]=0;
			}
		}
	
	/***
	 * Funzione che abbina ad ogni numero il rispettivo prefisso
	 */
	public String abbina(int num, String unit)	{
		String s = new String();
		// Codes count steps of ten from m (0) up to K (6), with 9 for M; code 3 gives only the
		// space, so the bare unit follows.
		switch(num)	{
			case 0:
				s = " m";
				break;
			case 1:
				s = " c";
				break;
			case 2:
				s = " d";
				break;
			case 3:
				s = " ";
				break;
			case 4:
				s = " da";
				break;
			case 5:
				s = " h";
				break;
			case 6:
				s = " K";
				break;
			case 9:
				s = " M";
				break;
			}
		// Codes 7 and 8 get no unit appended; every other code has the unit appended after
		// whatever prefix it received.
		if(num != 7 && num != 8)	{
			s = s.concat(unit);
			}
		return s;
		}
	}
