/*
 * Start window and entry point of the program: main builds this frame and shows it, create builds
 * its components, and init places them with absolute bounds. Insegnanti and Alunni each open a new
 * Maestre or Alunni window with this frame as argument and then hide this one. Alunni copies this
 * frame's location and minimum size and shows it again on exit, while Esci ends the program.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

@SuppressWarnings({ "serial", "static-access" })
public class Inizio extends JFrame implements ActionListener	{

	/***
	 * Variabili strutturali
	 */
	int width, height, leftgap, topgap;
	
	/***
	 * Componenti dell'interfaccia grafica
	 */
	JLabel titolo, autore; // Titolo
	// All three buttons share this frame as listener, and actionPerformed tells them apart by
	// source.
	JButton alunni, maestre, esci; // Pulsanti
	ImageIcon imgmaestra, imgalunno;
	JLabel lmaestra, lalunno;
	LineBorder bordo;
	
	// Main, eseguibile
	public static void main(String[] args) { new Inizio().setVisible(true); }
	
	/***
	 * COSTRUTTORE
	 */
	public Inizio()	{
		// create must come first, since init sets bounds and text on the components it builds.
		create(); // Genera, inizializza
		init();
	}
	
	public void create()	{
		/***
		 * Variabili di impostazione e colore
		 */
		width = 700; height = 525;
		leftgap = 0; topgap = 40;
		// With no layout manager, init must give every component its bounds explicitly.
		getContentPane().setLayout(null);
		getContentPane().setBackground(new Color(182, 250, 224));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("Equivalenze");
		/***
		 * Dimensioni della finestra
		 */
		setMinimumSize(new Dimension(width, height));
		setResizable(false);
		/***
		 * Assegnazione degli oggetti a ciascun rispettivo campo
		 */
				//Titolo
			try	{
				URL imageURL = Inizio.class.getResource("imgs/titolo.gif");
				titolo = new JLabel(new ImageIcon(imageURL));
			} catch(Exception e)	{}
			getContentPane().add(titolo);
				// Autore
			autore = new JLabel();
			getContentPane().add(autore);
				// Immagini
			try	{
				URL imageURL = Inizio.class.getResource("imgs/maestra_resize.gif");
				lmaestra = new JLabel(new ImageIcon(imageURL));
			} catch(Exception e)	{}
			try	{
				URL imageURL = Inizio.class.getResource("imgs/alunno_resize.gif");
				lalunno = new JLabel(new ImageIcon(imageURL));
			} catch(Exception e)	{}
				// Bordi + icone
			bordo = new LineBorder(Color.BLUE, 4);
			getContentPane().add(lmaestra);
			getContentPane().add(lalunno);
				// Bottoni
			maestre = new JButton();
			getContentPane().add(maestre);
			maestre.addActionListener(this);
			alunni = new JButton();
			getContentPane().add(alunni);
			alunni.addActionListener(this);
			esci = new JButton();
			getContentPane().add(esci);
			esci.addActionListener(this);
	}
	
	public void init()	{
		/***
		 * Centra la finestra sullo schermo
		 */
		int x = ((int) Toolkit.getDefaultToolkit().getScreenSize().getWidth() - getWidth()) / 2;
		int y = ((int) Toolkit.getDefaultToolkit().getScreenSize().getHeight() - getHeight()) / 2;
		// For example, on a 1920 px wide screen the 700 px frame gets x=(1920-700)/2=610.
		setLocation(x, y);
		/***
		 * Impostazione di grandezza, colore, testo e posizione di ciascun campo
		 */
		
		titolo.setBounds((width-330)/2, 15+topgap-40, 330, 50); titolo.setHorizontalAlignment(SwingConstants.CENTER);
		
		autore.setBounds(15, height-50, 100, 20); autore.setText("Anna Bianchi 2008"); autore.setBackground(new Color(182, 250, 224)); autore.setFont(new Font("Serif", Font.ITALIC, 11));
		
		lmaestra.setBounds((width/4)-114, 80, 228, 290); lmaestra.setBorder(bordo);
		lalunno.setBounds((width/4*3)-140, 159, 280, 211); lalunno.setBorder(bordo);
		
		// Each button is centered under its picture: 75 is half the 150 px button width, and
		// adding half the height to centerY gives the picture's bottom edge. For the pupil
		// picture, centerX=525 gives ax=450, and 264.5+105.5+30 gives ay=400.
		int ax=(int) Math.round(lalunno.getBounds().getCenterX()-75);
		int ay=(int) Math.round((lalunno.getBounds().getCenterY()+lalunno.getBounds().getHeight()/2)+30);
		int mx=(int) Math.round(lmaestra.getBounds().getCenterX()-75);
		// The teacher picture ends at 80+290=370 as well, so my=400 and both buttons line up on
		// one row.
		int my=(int) Math.round((lmaestra.getBounds().getCenterY()+lmaestra.getBounds().getHeight()/2)+30);
		
		maestre.setBounds(mx, my, 150, 30); maestre.setText("Insegnanti");
		alunni.setBounds(ax, ay, 150, 30); alunni.setText("Alunni");
		// Centered horizontally at (700-150)/2=275.
		esci.setBounds((width-150)/2, height-70, 150, 30); esci.setText("Esci");
	}

	@Override
	public void actionPerformed(ActionEvent e)	{
	if(e.getSource() == esci)	{ 
			// Ends the whole program, not just this window.
			System.exit(0);
		}
	else if(e.getSource() == maestre)	{ 
		// A new window is built on each press; passing this lets it position itself here and
		// reshow this frame later.
		new Maestre(this).setVisible(true);
		this.setVisible(false);
		}
	else if(e.getSource() == alunni)	{
		new Alunni(this).setVisible(true);
		this.setVisible(false);
		}
	}

}
