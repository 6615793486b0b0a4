package eko;

import java.awt.Point;

/**
 * Pairs a string with a grid position in columns and rows; nothing here checks for null.
 */
class EKOAffichable {
	private final EKOChaine chaine; // La chaîne de caractères à afficher
	private final Point position; // La position d'affichage

	/**
	 * Crée un objet affichable à renvoyer dans la console. Les caractères placés
	 * à une position négative ou hors bornes ne sont pas affichés, sans
	 * déclencher d'exception.
	 * 
	 * @param chaine   La chaîne de caractères à afficher.
	 * @param position La position d'affichage.
	 */
	EKOAffichable(EKOChaine chaine, Point position) {
		this.chaine = chaine;
		this.position = position;
	}

	/**
	 * @return La chaîne de caractères associée à l'objet.
	 */
	EKOChaine getChaine() {
		return chaine;
	}

	/**
	 * @return La position d'affichage de l'objet.
	 */
	Point getPosition() {
		return position;
	}

}
