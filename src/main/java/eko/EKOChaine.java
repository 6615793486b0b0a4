package eko;

import java.awt.Color;

public final class EKOChaine {
	String texte; // Le texte à afficher
	Color couleur; // La couleur du texte
	boolean retournee = false; // Retournement horizontal ?

	/**
	 * Crée une chaîne de caractères. La couleur est celle de la console, à initialiser avant avec
	 * EKOConsole.couleurTexte().
	 * 
	 * @param texte  La chaîne de caractères à afficher.
	 */
	public EKOChaine(String texte) {
		// Validation des paramètres
		if (texte == null) {
			throw new IllegalArgumentException("Paramètre texte invalide");
		}
		// The text is copied into this object so the displayed string does not depend on the
		// caller's one.
		this.texte = new String(texte);
	}

	/**
	 * Crée une chaîne de caractères de la couleur spécifiée.
	 * 
	 * @param texte   La chaîne de caractères à afficher
	 * @param couleur La couleur de la chaîne de caractères (un objet créé avec les
	 *                méthode EKOCouleur.RVB()).
	 */
	public EKOChaine(String texte, EKOCouleur couleur) {
		// Validation des paramètres
		if (texte == null) {
			throw new IllegalArgumentException("Paramètre texte invalide");
		}
		if (couleur == null) {
			throw new IllegalArgumentException("Paramètre couleur invalide");
		}
		this.texte = new String(texte);
		this.couleur = couleur.couleurAWT;
	}

	/**
	 * Modifie la couleur du texte.
	 * 
	 * @param couleur   Une couleur créée avec les méthodes d'EKOCouleur.
	 */
	public void colorer(EKOCouleur couleur) {
		// No null check here, unlike the constructor: a null colour throws a NullPointerException.
		this.couleur = couleur.couleurAWT;
	}

	/**
	 * Inverse l'orientation du texte, tel un miroir.
	 */
	public void retourner() {
		retournee = !retournee;
	}

}
