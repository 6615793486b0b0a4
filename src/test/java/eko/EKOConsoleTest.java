/*
 * Tests the EKO console by painting the panel into an image with peindre, finding each colour with
 * zone and checking that it lies inside the expected cells from cellules. Two tests read the real
 * screen through apparait instead. Each test creates its own instance, which the inherited
 * @AfterEach disposes. The last tests check that calls made before initialisation and invalid
 * arguments are refused.
 */
package eko;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class EKOConsoleTest extends EKOTestCommun {

	/**
	 * Font file used by the four-argument initialiser; the test expects it to exist on the machine
	 * that runs it.
	 */
	private static final String DEJAVU = "/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf";

	@TempDir
	Path dossier;

	@Test
	void initialiserAvecLaPoliceParDefaut() {
		EKO.initialiser("Titre", 30, 8);
		assertEquals("Titre", EKO.instance.cadre.getTitle());
		assertEquals(30, EKOConsole.largeur());
		assertEquals(8, EKOConsole.hauteur());
	}

	@Test
	void initialiserAvecUnFichierDePolice() {
		EKO.initialiser("Police", 12, 5, DEJAVU);
		assertEquals(12, EKOConsole.largeur());
		assertEquals(5, EKOConsole.hauteur());
		EKOConsole.afficher(1, 1, "X");
		// Text shown with no colour and no text colour set is painted in GRIS_PALE.
		assertTrue(cellules(1, 1, 1).contains(zone(peindre(), EKOCouleur.GRIS_PALE)));
	}

	@Test
	void afficherSesTroisFormesChacuneDansSaCouleurEtSaCellule() {
		EKO.initialiser("Afficher", 10, 4);
		EKOConsole.afficher(1, 1, "X");
		EKOConsole.afficher(3, 2, "XX", EKOCouleur.ROUGE);
		EKOConsole.afficher(6, 3, new EKOChaine("X", EKOCouleur.VERT));
		// The text colour is set after the uncoloured "X" was shown, yet it still applies at paint
		// time, so that X is blue and no GRIS_PALE pixel remains.
		EKOConsole.couleurTexte(EKOCouleur.BLEU);
		BufferedImage image = peindre();
		assertTrue(cellules(1, 1, 1).contains(zone(image, EKOCouleur.BLEU)));
		assertTrue(cellules(3, 2, 2).contains(zone(image, EKOCouleur.ROUGE)));
		assertTrue(cellules(6, 3, 1).contains(zone(image, EKOCouleur.VERT)));
		assertNull(zone(image, EKOCouleur.GRIS_PALE));
	}

	@Test
	void effacerNeLaisseRienAPeindre() {
		EKO.initialiser("Effacer", 10, 4);
		EKOConsole.afficher(1, 1, "X", EKOCouleur.ROUGE);
		EKOConsole.effacer();
		assertNull(zone(peindre(), EKOCouleur.ROUGE));
	}

	@Test
	void couleurFondEtCouleurTexte() {
		EKO.initialiser("Couleurs", 10, 4);
		EKOConsole.couleurFond(EKOCouleur.BLEU);
		EKOConsole.couleurTexte(EKOCouleur.ROUGE);
		EKOConsole.afficher(1, 1, "X");
		BufferedImage image = peindre();
		// The background fills the whole panel, so even the bottom-left pixel, outside any text,
		// is pure blue.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(0, image.getHeight() - 1));
		assertTrue(cellules(1, 1, 1).contains(zone(image, EKOCouleur.ROUGE)));
	}

	@Test
	void chaineColoreeEtRetourneeCopieeParAfficher() {
		EKO.initialiser("Chaîne", 10, 4);
		EKOChaine chaine = new EKOChaine("LL");
		chaine.colorer(EKOCouleur.ROUGE);
		chaine.retourner();
		EKOConsole.afficher(5, 1, chaine);
		// Changes made after afficher (green, reversed back) must not reach the painted text, so
		// afficher keeps its own copy of the chain.
		chaine.colorer(EKOCouleur.VERT);
		chaine.retourner();
		BufferedImage image = peindre();
		Rectangle rouge = zone(image, EKOCouleur.ROUGE);
		assertNull(zone(image, EKOCouleur.VERT));
		// De droite à gauche à partir de la colonne 5, chaque « L » retourné a son
		// trait vertical à droite.
		Rectangle cellule = cellules(5, 1, 1);
		// A reversed chain is laid out leftward from its column, so "LL" at column 5 covers
		// columns 4 and 5.
		assertTrue(cellules(4, 1, 2).contains(rouge));
		assertTrue(rouge.x < cellule.x);
		int bas = rouge.y + rouge.height / 2;
		// On the row halfway down the red glyphs, the left third of column 5 has no red while its
		// right half does, which puts the vertical stroke of the L on the right.
		assertNull(zone(image.getSubimage(cellule.x, bas, cellule.width / 3, 1), EKOCouleur.ROUGE));
		assertNotNull(zone(image.getSubimage(cellule.x + cellule.width / 2, bas, cellule.width / 2, 1),
				EKOCouleur.ROUGE));
	}

	@Test
	void rvbBorneLesComposantesEtGardeLAlpha() {
		// Each component is clamped to 0..255 (300 becomes 255, -5 becomes 0). The four-argument
		// form keeps the alpha, and the three-argument form gives 255.
		assertEquals(new Color(255, 0, 128, 77), EKOCouleur.RVB(300, -5, 128, 77).couleurAWT);
		assertEquals(new Color(0, 255, 10, 255), EKOCouleur.RVB(-1, 256, 10).couleurAWT);
	}

	@Test
	void iconeDonneAuCadreLImageDuFichier() throws Exception {
		File png = dossier.resolve("icone.png").toFile();
		ImageIO.write(new BufferedImage(16, 24, BufferedImage.TYPE_INT_RGB), "png", png);
		EKO.initialiser("Icône", 10, 4);
		EKOConsole.icone(png.getPath());
		// The 16 × 24 PNG becomes the window icon, recognised here by its height of 24.
		assertEquals(24, EKO.instance.cadre.getIconImage().getHeight(null));
	}

	@Test
	void renduAutomatiqueSansRendre() throws Exception {
		EKO.initialiser("Automatique", 10, 4);
		EKOConsole.afficher(1, 1, "X", EKOCouleur.ROUGE);
		// Nothing calls rendre here, yet the green X, added 600 ms after the red one, must still
		// reach the screen within 3 s.
		EKO.attendre(600);
		EKOConsole.afficher(3, 2, "X", EKOCouleur.VERT);
		assertTrue(apparait(EKOCouleur.VERT, 3000));
	}

	@Test
	void renduManuelRienDeNouveauAvantRendre() throws Exception {
		EKO.initialiser("Manuel", 10, 4);
		// Once rendre has been called, later afficher calls must stay off screen until the next
		// rendre.
		EKOConsole.couleurFond(EKOCouleur.BLEU);
		EKOConsole.rendre();
		assertTrue(apparait(EKOCouleur.BLEU, 3000));
		EKO.attendre(300);
		EKOConsole.afficher(1, 1, "X", EKOCouleur.ROUGE);
		assertFalse(apparait(EKOCouleur.ROUGE, 1000));
		EKOConsole.rendre();
		assertTrue(apparait(EKOCouleur.ROUGE, 3000));
		EKOConsole.afficher(3, 2, "X", EKOCouleur.VERT);
		assertFalse(apparait(EKOCouleur.VERT, 1000));
	}

	/**
	 * @return true si la couleur apparaît à l'écran, où seule la console est
	 *         ouverte, avant le délai en millisecondes.
	 */
	private static boolean apparait(EKOCouleur couleur, long delai) throws Exception {
		Robot robot = new Robot();
		Rectangle ecran = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		long fin = System.currentTimeMillis() + delai;
		// Takes at least one screen capture even with a zero delay, then captures again every 100
		// ms until delai has passed.
		do {
			if (zone(robot.createScreenCapture(ecran), couleur) != null) {
				return true;
			}
			EKO.attendre(100);
		} while (System.currentTimeMillis() < fin);
		return false;
	}

	@Test
	void reglesDePeinture() {
		EKO.initialiser("Règles", 10, 4);
		// A tab before the X at column 1 puts the X in column 5. A newline restarts at the
		// starting column one row down. Row 4 lies past the last of 4 rows and is not painted. At
		// column -1 the first X falls off the left edge and the second lands in column 0.
		EKOConsole.afficher(1, 1, "\tX", EKOCouleur.ROUGE);
		EKOConsole.afficher(2, 1, " \nX", EKOCouleur.VERT);
		EKOConsole.afficher(1, 4, "X", EKOCouleur.BLEU);
		EKOConsole.afficher(-1, 3, "XX", EKOCouleur.JAUNE);
		BufferedImage image = peindre();
		assertTrue(cellules(5, 1, 1).contains(zone(image, EKOCouleur.ROUGE)));
		assertTrue(cellules(2, 2, 1).contains(zone(image, EKOCouleur.VERT)));
		assertNull(zone(image, EKOCouleur.BLEU));
		assertTrue(cellules(0, 3, 1).contains(zone(image, EKOCouleur.JAUNE)));
	}

	@Test
	void appelsAvantInitialiserRefuses() {
		Executable[] appels = { () -> EKOConsole.afficher(0, 0, "X"),
				() -> EKOConsole.afficher(0, 0, "X", EKOCouleur.ROUGE),
				() -> EKOConsole.afficher(0, 0, new EKOChaine("X")), () -> EKOConsole.couleurFond(EKOCouleur.NOIR),
				() -> EKOConsole.couleurTexte(EKOCouleur.NOIR), EKOConsole::effacer, EKOConsole::hauteur,
				EKOConsole::largeur, () -> EKOConsole.icone("icone.png"), EKOConsole::rendre,
				EKOTouche.A::estEnfoncee };
		// Every call, key polling included, must fail with the same "EKO non initialisé" message.
		for (Executable appel : appels) {
			assertEquals("EKO non initialisé", assertThrows(EKORessourceException.class, appel).getMessage());
		}
	}

	@Test
	void parametresInvalidesRefuses() {
		assertThrows(IllegalArgumentException.class, () -> EKO.initialiser(null, 10, 4));
		assertThrows(IllegalArgumentException.class, () -> EKO.initialiser("T", 0, 4));
		assertThrows(IllegalArgumentException.class, () -> EKO.initialiser("T", 10, 0));
		assertThrows(IllegalArgumentException.class, () -> EKO.initialiser("T", 10, 4, null));
		assertThrows(EKORessourceException.class, () -> EKO.initialiser("T", 10, 4, "absente.ttf"));
		// A failed initialisation, including one with a missing font file, leaves no instance
		// behind.
		assertNull(EKO.instance);
		EKO.initialiser("T", 10, 4);
		// A second initialisation while an instance exists is refused.
		assertEquals("EKO déjà initialisé",
				assertThrows(EKORessourceException.class, () -> EKO.initialiser("T", 10, 4)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.afficher(0, 0, (String) null));
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.afficher(0, 0, (EKOChaine) null));
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.afficher(0, 0, "X", null));
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.couleurFond(null));
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.couleurTexte(null));
		assertThrows(IllegalArgumentException.class, () -> EKOConsole.icone(null));
		assertThrows(IllegalArgumentException.class, () -> new EKOChaine(null));
		assertThrows(IllegalArgumentException.class, () -> new EKOChaine("X", null));
	}

}
