package eko;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Semaphore;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class EKO extends JPanel {

	static EKO instance; // Unique instance
	private static final int TAILLE_POLICE_PAR_DEFAUT = 22;
	private static final String VERSION = "EKO Version 1.1 - Mars 2025";
	private static final String NOM_POLICE = "FiraMono Nerd Font Mono";
	private static final Semaphore mutexSortie = new Semaphore(1); // Mutex pour les threads d'affichage et de rendu
	private final ArrayList<EKOAffichable> sortie = new ArrayList<EKOAffichable>(); // Objets affichables
	final int largeur; // Nombre de colonnes
	final int hauteur; // Nombre de lignes
	private int largeurCaractere; // En pixels
	private int hauteurCaractere; // En pixels
	final JFrame cadre;
	private final int margeGauche;
	private final int margeHaut;
	private Font police;
	private final HashSet<Integer> touches = new HashSet<>(); // Touches du clavier
	Color couleurAvantPlan = Color.LIGHT_GRAY; // Couleur du texte par défaut
	Color couleurArrierePlan = Color.BLACK; // Couleur de l'arrière-fond par défaut
	private boolean renduManuel = false; // Par défaut : rendu automatique (toutes les 30 ms)
	private Timer chronoRendu = null;

	/* Utilisés pour changer le mode de rendu de manuel à automatique */
	private Timer compteRebours = null;

	/**
	 * Interrompt le thread courant pendant un nombre déterminé de millisecondes.
	 * 
	 * @param millisecondes : Le nombre de millisecondes. millisecondes >= 1.
	 */
	public static void attendre(long millisecondes) {
		// Values below 1 are raised to 1, so 0 or a negative delay still sleeps one millisecond;
		// an interrupt ends the wait early and is swallowed.
		millisecondes = (millisecondes >= 1 ? millisecondes : 1);
		try {
			Thread.sleep(millisecondes);
		} catch (InterruptedException ignore) {
		}
	}

	/**
	 * Crée l'unique instance d'une console EKO avec une police par défaut. Le mode
	 * de rendu par défaut est automatique (toutes les 30 ms). Ce mode n'a pas
	 * besoin d'être initialisé : les objets rendus s'affichent à l'écran sans avoir
	 * besoin de faire appel à EKOConsole.rendre(). Cependant, pour passer au mode
	 * de rendu manuel, il faut appeler EKOConsole.rendre() pour afficher les
	 * objets.
	 * 
	 * @param titre    Le titre de la console.
	 * @param colonnes Le nombre de colonnes.
	 * @param lignes   Le nombre de lignes.
	 */
	public static void initialiser(String titre, int colonnes, int lignes) {
		validerPremiereInstance();
		validerTitreColonnesLignes(titre, colonnes, lignes);
		instance = new EKO(titre, colonnes, lignes, null, TAILLE_POLICE_PAR_DEFAUT);
	}

	/**
	 * Crée l'unique instance d'une console EKO avec la police de caractères du
	 * fichier spécifié. Le mode de rendu par défaut est automatique (toutes les
	 * 30 ms). Ce mode n'a pas besoin d'être initialisé : les objets rendus
	 * s'affichent à l'écran sans avoir besoin de faire appel à
	 * EKOConsole.rendre(). Cependant, pour passer au mode de rendu manuel, il faut
	 * appeler EKOConsole.rendre() pour afficher les objets.
	 * 
	 * @param titre             Le titre de la console.
	 * @param colonnes          Le nombre de colonnes.
	 * @param lignes            Le nombre de lignes.
	 * @param nomFichierPolice  Le nom du fichier de la police. Ne peut pas être
	 *                          null.
	 * @throws EKORessourceException Si le fichier de la police ne peut être chargé.
	 */
	public static void initialiser(String titre, int colonnes, int lignes, String nomFichierPolice) {
		validerPremiereInstance();
		validerTitreColonnesLignes(titre, colonnes, lignes);
		validerNomFichierPolice(nomFichierPolice);
		instance = new EKO(titre, colonnes, lignes, nomFichierPolice, TAILLE_POLICE_PAR_DEFAUT);
	}

	/**
	 * @return Version courante de la bibliothèque (format : "EKO Version 1.1 - Mars 2025").
	 */
	public static String version() {
		return VERSION;
	}

	/**
	 * Affiche le contenu de la console.
	 */
	void rendre() {
		// A call to rendre() before the countdown has fired makes manual mode permanent, because
		// basculerVersRenduAutomatique() then never starts the timer.
		if (chronoRendu == null) {
			renduManuel = true;
		}
		if (renduManuel) {
			repaint();
		}
	}

	// Rendu automatique (toutes les 30 ms)
	private void basculerVersRenduAutomatique() {
		if (!renduManuel) {
			// Only reached when no rendre() call came first; the timer repaints every 30 ms on the
			// Swing event thread from then on.
			chronoRendu = new Timer(30, (e) -> repaint());
			chronoRendu.start();
		}
	}

	/* Bascule automatiquement entre le mode de rendu manuel et automatique */
	private void compteAReboursPourBasculementVersRenduAutomatique() {
		if (compteRebours == null) {
			// The first afficher() starts a single 250 ms countdown; if rendre() has not set
			// manual mode by then, automatic rendering begins.
			compteRebours = new Timer(250, e -> basculerVersRenduAutomatique()); // en ms
			compteRebours.setRepeats(false); // Exécution unique
			compteRebours.start();
		}
	}

	private static void validerPremiereInstance() {
		if (instance != null) {
			throw new EKORessourceException("EKO déjà initialisé");
		}
	}

	private static void validerTitreColonnesLignes(String titre, int colonnes, int lignes) {
		if (titre == null) {
			throw new IllegalArgumentException("Paramètre titre invalide");
		}
		if (colonnes <= 0) {
			throw new IllegalArgumentException("Paramètre colonnes invalide");
		}
		if (lignes <= 0) {
			throw new IllegalArgumentException("Paramètre lignes invalide");
		}
	}

	/**
	 * @param nomFichierPolice  Le nom du fichier de la police. Ne peut pas être null.
	 */
	private static void validerNomFichierPolice(String nomFichierPolice) {
		if (nomFichierPolice == null) {
			throw new IllegalArgumentException("Paramètre nomFichierPolice invalide");
		}
	}

	/**
	 * @param titre             Le titre de la console.
	 * @param largeur           Le nombre de colonnes.
	 * @param hauteur           Le nombre de lignes.
	 * @param fichierPolice     Le nom du fichier de la police. Peut être null.
	 * @param taillePolice      La taille de la police de caractères.
	 * @throws EKORessourceException Si la police ne peut être chargée.
	 */
	private EKO(String titre, int largeur, int hauteur, String fichierPolice, int taillePolice) {
		this.largeur = largeur;
		this.hauteur = hauteur;
		// Must run before the frame is sized, since largeurCaractere and hauteurCaractere are
		// still zero until the font metrics are read.
		chargerPolice(fichierPolice, taillePolice);
		int largeurCadre = largeur * largeurCaractere;
		int hauteurCadre = hauteur * hauteurCaractere;
		cadre = new JFrame(titre);
		cadre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		cadre.getContentPane().add(this);
		cadre.setSize(largeurCadre, hauteurCadre);
		cadre.setVisible(true);
		Insets marges = cadre.getInsets();
		margeGauche = marges.left;
		// Top inset minus bottom inset is used as the vertical offset of the text baseline in
		// paintComponent, not as a plain top margin.
		margeHaut = marges.top - marges.bottom;
		// Insets are only known once the frame is visible, so the frame is sized once without
		// them, shown, then enlarged by the insets.
		largeurCadre += (marges.left + marges.right) * 2;
		hauteurCadre += (marges.top + marges.bottom * 2);
		cadre.setSize(largeurCadre, hauteurCadre);
		setSize(largeurCadre, hauteurCadre);
		cadre.setResizable(false);
		setPreferredSize(new Dimension(largeurCadre, hauteurCadre));
		cadre.setLocationRelativeTo(null);
		setBackground(couleurArrierePlan);
		setForeground(couleurAvantPlan);
		setFocusable(true);
		// Focus is requested so the key listener on this panel receives events without a click
		// first.
		requestFocusInWindow();
		ajouterListeners();
		setDoubleBuffered(true);
	}

	/**
	 * Charge la police de caractères à utiliser pour la console. Si fichierPolice
	 * est null, la police NOM_POLICE installée sur le système est utilisée.
	 * @param fichierPolice     Le nom du fichier de la police. Peut être null.
	 * @param taillePolice      La taille de la police de caractères.
	 * @throws EKORessourceException Si la police par défaut n'est pas installée ou
	 *                               si le fichier de la police ne peut être chargé.
	 */
	private void chargerPolice(String fichierPolice, int taillePolice) {
		if (fichierPolice == null) { // Utilise la police par défaut installée sur le système

			if (!verifierPolice(NOM_POLICE)) {

				throw new EKORessourceException("La police de caractères " + NOM_POLICE + " n'est pas installée.");

			}
			police = new Font(NOM_POLICE, Font.PLAIN, taillePolice);

		} else {
			try {
				police = Font.createFont(Font.TRUETYPE_FONT, new File(fichierPolice));
				GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
				// Registering makes the loaded font known to the graphics environment by its
				// family name.
				ge.registerFont(police);
				police = police.deriveFont(Font.PLAIN, taillePolice);
			} catch (Exception e) {
				// Any failure (missing file, bad format, I/O) is reported as the same resource
				// exception, and the cause is not kept.
				throw new EKORessourceException("La police de caractères " + fichierPolice + " ne peut être chargée.");
			}
		}
		// Cell size comes from the height of the font and the width of 'W'; with a monospaced font
		// every glyph fits one cell, e.g. 80 columns of 13 px give a 1040 px wide drawing area.
		FontMetrics fm = getFontMetrics(police);
		hauteurCaractere = fm.getHeight();
		largeurCaractere = fm.charWidth('W');
	}

	/**
	 * Vérifie si une police de caractères est installée sur le système.
	 * 
	 * @param nomPolice Le nom de la police à vérifier.
	 * @return true si la police est installée, false sinon.
	 */
	private boolean verifierPolice(String nomPolice) {
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		boolean policeInstallee = false;
		for (String nom : ge.getAvailableFontFamilyNames()) {
			// Family names are compared without case, so a different capitalisation of NOM_POLICE
			// still counts as installed.
			if (nom.equalsIgnoreCase(nomPolice)) {
				policeInstallee = true;
				break;
			}
		}
		return policeInstallee;
	}

	/**
	 * Ajout des écouteurs de clavier.
	 */
	private void ajouterListeners() {
		// Écouteur de clavier
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Ajoute la touche appuyée
				if (!touches.contains(e.getKeyCode())) {
					// Touches Shift/Ctrl : définir si la touche est celle de gauche ou de droite
					touches.add(separerGaucheDroite(e));
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Supprime la touche relâchée
				touches.remove(separerGaucheDroite(e));
			}

			// Left and right Shift or Ctrl get distinct codes from EKOTouche so callers can tell
			// them apart; a standard location keeps the plain code.
			private int separerGaucheDroite(KeyEvent e) {
				int touche = e.getKeyCode();
				// Touches Shift/Ctrl : définir si la touche est celle de gauche ou de droite
				if (touche == KeyEvent.VK_SHIFT) {
					int emplacement = e.getKeyLocation();
					if (emplacement == KeyEvent.KEY_LOCATION_LEFT) {
						touche = EKOTouche.SHIFT_GAUCHE.touche;
					} else if (emplacement == KeyEvent.KEY_LOCATION_RIGHT) {
						touche = EKOTouche.SHIFT_DROIT.touche;
					}
				} else if (touche == KeyEvent.VK_CONTROL) {
					int emplacement = e.getKeyLocation();
					if (emplacement == KeyEvent.KEY_LOCATION_LEFT) {
						touche = EKOTouche.CTRL_GAUCHE.touche;
					} else if (emplacement == KeyEvent.KEY_LOCATION_RIGHT) {
						touche = EKOTouche.CTRL_DROIT.touche;
					}
				}
				return touche;
			}
		});

		// Ajout d'un écouteur global de clavier pour la touche TAB
		KeyboardFocusManager gestionnaireClavier = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Tab is normally taken by focus traversal and never reaches keyPressed, so it is caught
		// at the focus manager and consumed by returning true.
		gestionnaireClavier.addKeyEventDispatcher(e -> {
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_TAB) {
				if (e.getID() == KeyEvent.KEY_PRESSED) {
					touches.add(code);
				} else if (e.getID() == KeyEvent.KEY_RELEASED) {
					touches.remove(code);
				}
				return true;
			}
			return false;
		});
	}

	/**
	 * Efface le contenu de la console.
	 */
	void effacer() {
		try {
			// The same semaphore guards the list in afficher() and paintComponent(), so clearing
			// cannot happen during a paint.
			mutexSortie.acquire();
			sortie.clear();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Release runs even when acquire was interrupted, which raises the permit count above
			// one.
			mutexSortie.release();
		}
	}

	/**
	 * Vérifie si une touche du clavier est enfoncée. Ces touches sont stockées dans un HashSet.
	 * 
	 * @param touche La touche du clavier.
	 * @return true si la touche est enfoncée, false sinon.
	 */
	boolean estToucheEnfoncee(int touche) {
		return touches.contains(touche);
	}

	/**
	 * Change la couleur de l'arrière-plan de la console.
	 * 
	 * @param couleur La nouvelle couleur de l'arrière-plan.
	 */
	void changerArrierePlan(EKOCouleur couleur) {
		couleurArrierePlan = couleur.couleurAWT;
		setBackground(couleurArrierePlan);
	}

	/**
	 * Change la couleur du texte dans la console.
	 * 
	 * @param couleur La nouvelle couleur du texte.
	 */
	void changerAvantPlan(EKOCouleur couleur) {
		couleurAvantPlan = couleur.couleurAWT;
		setForeground(couleurAvantPlan);
	}

	/**
	 * Ajoute un objet affichable à renvoyer dans la console.
	 * 
	 * @param affichable L'objet affichable.
	 */
	void afficher(EKOAffichable affichable) {
		try {
			mutexSortie.acquire();
			this.sortie.add(affichable);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			mutexSortie.release();
		}
		// Called after the lock is released; it only starts the countdown the first time, later
		// calls do nothing.
		compteAReboursPourBasculementVersRenduAutomatique();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setFont(police);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		try {
			mutexSortie.acquire();
			for (EKOAffichable affichable : sortie) {
				EKOChaine chaine = affichable.getChaine();
				Point position = affichable.getPosition();
				// A string without its own colour uses the console text colour at paint time, so a
				// later couleurTexte() recolours it.
				Color couleur = (chaine.couleur != null ? chaine.couleur : couleurAvantPlan);
				g.setColor(couleur);
				int x = position.x * largeurCaractere + margeGauche;
				int y = position.y * hauteurCaractere + margeHaut;
				int dx = 0;
				int dy = 0;
				String texte = chaine.texte;
				for (int i = 0; i < texte.length(); i++) {
					String c = String.valueOf(texte.charAt(i));
					if (c.equals("\n")) {
						dy++;
						dx = 0;
					} else {
						// Tabulation de 4 espaces
						if (c.equals("\t")) {
							// A tab moves four cells without drawing anything, to the left when
							// the string is mirrored.
							dx = (chaine.retournee ? dx - 4 : dx + 4);
						} else {
							// Characters outside the grid are skipped but still move the cursor,
							// so a string may start off screen and appear partly.
							if (position.x + dx >= 0 && position.x + dx < largeur && position.y + dy >= 0
									&& position.y + dy < hauteur) {
								if (!chaine.retournee) {
									g2d.drawString(c, x + dx * largeurCaractere, y + dy * hauteurCaractere);
								} else {
									// Mirrored glyphs are drawn in a flipped space; x is negated
									// and shifted by one cell so the glyph lands in the same cell,
									// e.g. dx = 0 at x = 10 with 12 px cells draws at -22.
									g2d.scale(-1, 1); // Inversion horizontale
									g2d.drawString(c, -(x + (dx + 1) * largeurCaractere), y + dy * hauteurCaractere);
									g2d.scale(-1, 1); // Rétablissement de l'orientation
								}
							}							
							// A mirrored string is laid out right to left from its starting
							// column.
							dx = (chaine.retournee ? dx - 1 : dx + 1);
						}
					}
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			mutexSortie.release();
		}
	}

}
