/*
 * Builds a fixed-layout Swing window that lists ten unit-conversion exercises for length, capacity
 * or mass. The constructor runs create, which makes the widgets and registers this frame as their
 * listener, and then init, which positions them and selects the length option. Each click on the
 * generate button or on a unit option passes the shared arrays and the unit u to
 * generatore.genera, and then stampa rewrites the text area. The exit button shows the Inizio
 * window again and disposes this one.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class Maestre extends JFrame implements ActionListener{
	
	int width, height, leftgap, topgap;
	JLabel titolo, autore, img;
	JButton genera, esci;
	JRadioButton metri, grammi, litri, metriq;
	ButtonGroup group;
	JTextArea testo;
	Border border;
	TitledBorder titledBorder;
	Generatore generatore = new Generatore();
	Inizio inizio;
	
	
	/**
	 * stampa reads n, p and a at indices 0 to 9, so each of these arrays must keep a length of at
	 * least 10.
	 */
	public double [] n = new double [10];
	public double [] r = new double [10];
	public int [] p = new int [10];
	public int [] a = new int [10];
	/**
	 * Unit symbol that abbina appends; it starts as "m" and the option buttons set it to "m", "l"
	 * or "g".
	 */
	public String u = "m";	
	public String [] ris = new String[10];
	
	/**
	 * in must be non-null, because create reads its minimum size and init reads its location; init
	 * must follow create because it positions the components that create builds.
	 */
	public Maestre (Inizio in) {
		
		inizio = in;
		create();
		init();
	}
	
	public void create () {
		
		width = 700;
		height = 525;
		leftgap = 0;
		topgap = 40;
		// With a null layout, no component is placed automatically; each one gets its position
		// from setBounds in init.
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(182, 250, 224));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("Equivalenze");
		setMinimumSize (inizio.getMinimumSize());
		setResizable(false);
		
		
		
		try {
			// The image path is resolved relative to the Inizio class.
			URL imageURL = Inizio.class.getResource("imgs/titolo.gif");
		    titolo = new JLabel(new ImageIcon(imageURL));
		}
		catch (Exception ex) {}
		 
		getContentPane().add(titolo);
		 
		autore = new JLabel();
		getContentPane().add(autore);
		
		testo = new JTextArea();
		getContentPane().add(testo);
		
		try {
			URL imageURL = Inizio.class.getResource("imgs/maestra_2_resize.gif");
			img = new JLabel(new ImageIcon(imageURL));
		}
		catch (Exception ex) {}
		
		getContentPane().add(img);
		
		genera = new JButton();
		getContentPane().add(genera);
		genera.addActionListener(this);
		
		esci = new JButton();
		getContentPane().add(esci);
		esci.addActionListener(this);
		
		group = new ButtonGroup();
		
		
		metri = new JRadioButton ();
		getContentPane().add(metri);
		metri.addActionListener(this);
		group.add(metri);
		
		litri = new JRadioButton ();
		getContentPane().add(litri);
		litri.addActionListener(this);
		group.add(litri);
		
		grammi = new JRadioButton ();
		getContentPane().add(grammi);
		grammi.addActionListener(this);
		group.add(grammi);
		
		border = BorderFactory.createLoweredBevelBorder();
		titledBorder = BorderFactory.createTitledBorder("Unità di misura");
	}
	
	public void init () {
		
		int x = ((int)Toolkit.getDefaultToolkit().getScreenSize().getWidth()-getWidth()) /2;
		int y = ((int)Toolkit.getDefaultToolkit().getScreenSize().getHeight()-getHeight()) /2;
		
		
		// The window opens at the same position as the Inizio window.
		setLocation (inizio.getLocation());
		
		// The title is centred horizontally: x = (700 - 330) / 2 = 185, and y = 15 + 40 - 40 = 15.
		titolo.setBounds((width - 330)/2, 15 + topgap - 40, 330, 50);
		titolo.setHorizontalAlignment(JLabel.CENTER);
		autore.setBounds(15, height - 50, 100, 20);
		autore.setText("Mario Rossi 2008");
		autore.setBackground(new Color(182, 250, 224));
		autore.setFont(new Font("Serif", Font.ITALIC, 11));
		img.setBounds(60, 50, 180, 400);
		testo.setBounds(width - 410, 90 , 220, 300);
		testo.setFont(new Font("", Font.PLAIN, 18));
		testo.setWrapStyleWord(true);
		testo.setBorder(border);
		testo.setBackground(new Color(230, 255, 255));
		
		// The radio buttons are added to this panel, so their bounds below are measured from the
		// panel's corner at x = 530, y = 90.
		JPanel pa = new JPanel();
		pa.setLayout(null);
		getContentPane().add(pa);
		pa.setBounds(width - 170, 90, 150, 120);
		pa.setBackground(new Color(182, 250, 224));
		pa.add(metri);
		pa.add(litri);
		pa.add(grammi);
		pa.setBorder(border);
		pa.setVisible(true);
		
        titledBorder.setTitleColor(Color.BLUE);
		pa.setBorder(titledBorder);
		
		metri.setBounds(20, 30, 110, 20);
		metri.setText("Lunghezza");
		metri.setBackground(new Color(182, 250, 224));
		// doClick fires actionPerformed with metri as the source, so a set of exercises is already
		// shown when the window first appears.
		metri.doClick();
		
		litri.setBounds(20, 55, 110, 20);
		litri.setText("Capacità");
		litri.setBackground(new Color(182, 250, 224));
		
		grammi.setBounds(20, 80, 110, 20);
		grammi.setText("Massa / Peso");
		grammi.setBackground(new Color(182, 250, 224));
		
		genera.setBounds(width - 170, 225, 150, 30);
		genera.setText("Genera!");
		
		esci.setBounds (width - 170, height - 70, 150, 30);
		esci.setText("Esci");
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == esci) {
			
			inizio.setVisible(true);
			this.dispose();
			
		}
		else 
			if (e.getSource() == genera) {
				
				generatore.genera(n, r, p, a, u);
				stampa ();
				
			}
			else if (e.getSource () == metri) {
				
				// The unit is set before genera runs, so the new exercises use the chosen unit.
				u = "m";
				generatore.genera(n, r, p, a, u);
				stampa ();
			}
			else if (e.getSource () == litri) {
				
				u = "l";
				generatore.genera(n, r, p, a, u);
				stampa ();
			}
			else if (e.getSource () == grammi) {
				
				u = "g";
				generatore.genera(n, r, p, a, u);
				stampa ();
			}
		
		
	}
	
	public void stampa () {
		
		int i;
		
		DecimalFormatSymbols ff = new DecimalFormatSymbols ();
		// With a comma as the decimal separator, a dot for grouping and at most three decimals,
		// 1234.5 is formatted as "1.234,5".
		ff.setDecimalSeparator(',');
		ff.setGroupingSeparator('.');
		DecimalFormat f = new DecimalFormat ("###,###.###", ff);
		
		testo.setText("");
				
		for (i=0; i < 10; i++){
			// For n = 2.5, p = 5, a = 3 and u = "m", the line reads "2,5 hm = _____ m".
			testo.append(f.format(n[i]) + abbina (p[i], u) + " = " + "_____" + abbina (a[i], u) + "\n");
		}
	}
	
	/**
	 * Resets the first ten entries of n, a and p to zero and those of ris to empty strings; r is
	 * left unchanged.
	 */
	public void azzera(){
		
		int i;
		
		for(i = 0; i < 10; i++){
			n [i] = 0;
			a[i] = 0;
			p[i] = 0;
			ris[i] = "";
		}
	}
	
	// Maps a prefix index to its symbol followed by the unit; 7 and 8 yield no unit
	public String abbina(int num, String unit){
		
		String s = new String ();
		
		switch (num) {
		case 0:
			s = " m"; break;
		case 1:
			s = " c"; break;
		case 2:
			s = " d"; break;
		case 3:
			s = " "; break;
		case 4:
			s = " da"; break;
		case 5:
			s = " h"; break;
		case 6:
			s = " K"; break;
		case 9:
			s = " M"; break;
		// Any other value leaves s empty, so for example abbina(7, "g") returns "" while
		// abbina(12, "g") returns "g".
		default:
		}
		if (num != 7 && num != 8)
				s = s.concat(unit);	
		return s;
	}
}
