/*
 * Runs a demo on a 40 by 12 EKO console. Each pass polls the keys, moves a yellow "@" inside the
 * grid and plays the WAV named by the first argument while SPACE is held. It then redraws
 * everything, and it repeats until ESCAPE is held.
 */
import eko.EKO;
import eko.EKOAudio;
import eko.EKOChaine;
import eko.EKOConsole;
import eko.EKOCouleur;
import eko.EKOSon;
import eko.EKOTouche;

/**
 * Exemple d'utilisation d'EKO : déplace un personnage avec les flèches, joue le
 * fichier WAV donné en argument sur ESPACE et quitte sur ÉCHAP.
 */
public class Exemple {

	public static void main(String[] args) {
		EKO.initialiser("Exemple EKO", 40, 12);
		EKOSon son = EKOAudio.charger(args[0]);
		EKOChaine miroir = new EKOChaine("Miroir", EKOCouleur.ORANGE);
		miroir.retourner();
		int x = 20;
		int y = 7;
		while (!EKOTouche.ECHAPPEMENT.estEnfoncee()) {
			if (EKOTouche.FLECHE_GAUCHE.estEnfoncee() && x > 0) {
				x--;
			}
			if (EKOTouche.FLECHE_DROITE.estEnfoncee() && x < EKOConsole.largeur() - 1) {
				x++;
			}
			if (EKOTouche.FLECHE_HAUT.estEnfoncee() && y > 0) {
				y--;
			}
			if (EKOTouche.FLECHE_BAS.estEnfoncee() && y < EKOConsole.hauteur() - 1) {
				y++;
			}
			if (EKOTouche.ESPACE.estEnfoncee()) {
				EKOAudio.jouer(son);
			}
			// The screen is cleared and fully redrawn on each pass, so the "@" at its previous
			// position disappears.
			EKOConsole.effacer();
			EKOConsole.afficher(1, 1, "Flèches, ESPACE, ÉCHAP");
			EKOConsole.afficher(1, 3, "Rouge", EKOCouleur.ROUGE);
			EKOConsole.afficher(8, 3, "Vert", EKOCouleur.VERT);
			EKOConsole.afficher(20, 3, miroir);
			EKOConsole.afficher(x, y, "@", EKOCouleur.JAUNE);
			EKOConsole.rendre();
			// At 50 ms per pass there are about 20 frames a second, and the "@" moves at most one
			// cell per axis on each pass.
			EKO.attendre(50);
		}
		EKOAudio.decharger(son);
		System.exit(0);
	}

}
