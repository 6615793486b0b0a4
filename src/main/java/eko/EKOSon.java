/*
 * Sound handle whose loop flag EKOAudio.jouer sets and tempsRestant reads.
 */
package eko;

public final class EKOSon {
	private static int prochainIdentifiant = 1; // Initialisation du compteur
	final int identifiant;
	boolean enBoucle = false;

	EKOSon() {
		// First handle gets 1, the next 2, and so on.
		identifiant = prochainIdentifiant++;
	}

}
