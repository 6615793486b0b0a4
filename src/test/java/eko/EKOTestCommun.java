package eko;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;

/**
 * Ce que partagent les tests : une instance d'EKO par test, la console peinte
 * dans une image et la zone d'une couleur dans cette image.
 */
abstract class EKOTestCommun {

	/**
	 * The frame is disposed and the singleton reset, since initialiser refuses a second call
	 * within the same test run.
	 */
	@AfterEach
	void fermer() {
		if (EKO.instance != null) {
			EKO.instance.cadre.dispose();
			EKO.instance = null;
		}
	}

	/**
	 * @return Les dimensions d'une cellule (police par défaut, taille 22) :
	 *         largeur, hauteur et hausse au-dessus de la ligne de base.
	 */
	static FontMetrics metriques() {
		// The font name and size must match the console's default for cellules to match what is
		// painted.
		return EKO.instance.getFontMetrics(new Font("FiraMono Nerd Font Mono", Font.PLAIN, 22));
	}

	/**
	 * @return Le contenu de la console peint dans une image.
	 */
	static BufferedImage peindre() {
		BufferedImage image = new BufferedImage(EKO.instance.getWidth(), EKO.instance.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		// Painting straight into an image avoids depending on the screen or on timing.
		EKO.instance.paintComponent(image.createGraphics());
		return image;
	}

	/**
	 * @return La plus petite zone qui contient les pixels de la teinte de la
	 *         couleur (chaque composante nulle reste faible, les autres fortes),
	 *         null s'il n'y en a aucun.
	 */
	static Rectangle zone(BufferedImage image, EKOCouleur couleur) {
		Color c = couleur.couleurAWT;
		Rectangle zone = null;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				Color p = new Color(image.getRGB(x, y));
				if (teinte(p.getRed(), c.getRed()) && teinte(p.getGreen(), c.getGreen())
						&& teinte(p.getBlue(), c.getBlue())) {
					if (zone == null) {
						zone = new Rectangle(x, y, 1, 1);
					} else {
						zone.add(new Rectangle(x, y, 1, 1));
					}
				}
			}
		}
		return zone;
	}

	private static boolean teinte(int pixel, int composante) {
		// A zero component must stay below 40 and the others must exceed 100. For example, (180,
		// 20, 30) matches a colour whose only non-zero component is red.
		return composante == 0 ? pixel < 40 : pixel > 100;
	}

	/**
	 * @return La zone des cellules de colonne à colonne + nombre - 1, sur la ligne
	 *         (la ligne de base de la ligne 0 est en haut du panneau, sans marges).
	 */
	static Rectangle cellules(int colonne, int ligne, int nombre) {
		FontMetrics fm = metriques();
		int l = fm.charWidth('W');
		// The baseline of row 0 is at the top of the panel. Row n therefore spans from n × height
		// - ascent down to n × height + descent.
		return new Rectangle(colonne * l, ligne * fm.getHeight() - fm.getAscent(), nombre * l,
				fm.getAscent() + fm.getDescent());
	}

}
