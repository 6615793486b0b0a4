package eko;

import java.awt.Point;

import javax.swing.ImageIcon;

public class EKOConsole {

	/**
	 * Constructeur privé : la classe EKOConsole ne peut pas être instanciée.
	 */
	private EKOConsole() {
	}

	/**
	 * Affiche une chaîne de caractères composée d'un ou plusieurs caractères
	 * contigus.
	 * 
	 * @param x      Le numéro de la colonne.
	 * @param y      Le numéro de la ligne.
	 * @param chaine La chaîne de caractères.
	 */
	public static void afficher(int x, int y, EKOChaine chaine) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (chaine == null) {
			throw new IllegalArgumentException("Paramètre chaine invalide");
		}
		// A copy is queued so later colorer() or retourner() calls on the caller's object do not
		// change what was already queued.
		EKOChaine chaineAffichable = new EKOChaine(chaine.texte);
		chaineAffichable.couleur = chaine.couleur;
		chaineAffichable.retournee = chaine.retournee;
		EKO.instance.afficher(new EKOAffichable(chaineAffichable, new Point(x, y)));
	}

	/**
	 * Affiche une chaîne de caractères composée d'un ou plusieurs caractères
	 * contigus. La couleur est celle de la console, par défaut ou à initialiser
	 * avant avec EKOConsole.couleurTexte().
	 * 
	 * @param x     Le numéro de la colonne.
	 * @param y     Le numéro de la ligne.
	 * @param texte La chaîne de caractères.
	 */
	public static void afficher(int x, int y, String texte) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (texte == null) {
			throw new IllegalArgumentException("Paramètre texte invalide");
		}
		// No colour is set, so the text follows the console text colour current when it is
		// painted.
		EKO.instance.afficher(new EKOAffichable(new EKOChaine(texte), new Point(x, y)));
	}

	/**
	 * Affiche une chaîne de caractères composée d'un ou plusieurs caractères.
	 * 
	 * @param x       Le numéro de la colonne.
	 * @param y       Le numéro de la ligne.
	 * @param texte   La chaîne de caractères.
	 * @param couleur La couleur de la chaîne de caractères (un objet créé avec les
	 *                méthode EKOCouleur.RVB()).
	 */
	public static void afficher(int x, int y, String texte, EKOCouleur couleur) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (texte == null) {
			throw new IllegalArgumentException("Paramètre texte invalide");
		}
		if (couleur == null) {
			throw new IllegalArgumentException("Paramètre couleur invalide");
		}
		EKO.instance.afficher(new EKOAffichable(new EKOChaine(texte, couleur), new Point(x, y)));
	}

	/**
	 * Change la couleur de fond de la console.
	 * 
	 * @param couleur La nouvelle couleur de fond.
	 */
	public static void couleurFond(EKOCouleur couleur) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (couleur == null) {
			throw new IllegalArgumentException("Paramètre couleur invalide");
		}
		EKO.instance.changerArrierePlan(couleur);
	}

	/**
	 * Change la couleur de texte courante de la console. Les chaînes de caractères
	 * rendues à l'écran le seront avec la dernière couleur réglée avant rendu.
	 * 
	 * @param couleur La nouvelle couleur de texte.
	 */
	public static void couleurTexte(EKOCouleur couleur) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (couleur == null) {
			throw new IllegalArgumentException("Paramètre couleur invalide");
		}
		EKO.instance.changerAvantPlan(couleur);
	}

	/**
	 * Efface le contenu de la console.
	 */
	public static void effacer() {
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		EKO.instance.effacer();
	}


	/**
	 * @return Hauteur de la console (nombre de lignes).
	 */
	public static int hauteur() {
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		return EKO.instance.hauteur;
	}

	/**
	 * Change l'icône de la fenêtre.
	 * 
	 * @param nomFichierIcone  Le nom du fichier image à utiliser comme icône.
	 */
	public static void icone(String nomFichierIcone) {
		// Validation des paramètres
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		if (nomFichierIcone == null) {
			throw new IllegalArgumentException("Paramètre nomFichierIcone invalide");
		}
		// No check is made that the image loaded; an unreadable file leaves an empty icon.
		ImageIcon image = new ImageIcon(nomFichierIcone);
		EKO.instance.cadre.setIconImage(image.getImage());
	}

	/**
	 * @return Largeur de la console (nombre de colonnes).
	 */
	public static int largeur() {
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		return EKO.instance.largeur;
	}

	/**
	 * Affiche le contenu de la console. En mode de rendu automatique, le contenu
	 * s'affiche tout seul et cet appel est sans effet.
	 */
	public static void rendre() {
		if (EKO.instance == null) {
			throw new EKORessourceException("EKO non initialisé");
		}
		EKO.instance.rendre();
	}

}
