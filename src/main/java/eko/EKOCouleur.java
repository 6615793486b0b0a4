package eko;

import java.awt.Color;

public final class EKOCouleur {
	// Couleurs pré-définies couramment utilisées
	public static final EKOCouleur NOIR = RVB(0, 0, 0);
	/**
	 * Each constant is built through RVB and so is fully opaque.
	 */
	public static final EKOCouleur GRIS_FONCE = RVB(45, 45, 45);
	public static final EKOCouleur GRIS = RVB(128, 128, 128);
	public static final EKOCouleur GRIS_PALE = RVB(211, 211, 211);
	public static final EKOCouleur BLANC = RVB(255, 255, 255);
	public static final EKOCouleur ROUGE = RVB(255, 0, 0);
	public static final EKOCouleur VERT = RVB(0, 255, 0);
	public static final EKOCouleur BLEU = RVB(0, 0, 255);
	public static final EKOCouleur JAUNE = RVB(255, 255, 0);
	public static final EKOCouleur CYAN = RVB(0, 255, 255);
	public static final EKOCouleur MAGENTA = RVB(255, 0, 255);
	public static final EKOCouleur ORANGE = RVB(255, 200, 0);
	public static final EKOCouleur ROSE = RVB(255, 175, 175);
	public static final EKOCouleur MARRON = RVB(157, 113, 83);
	/**
	 * Subclasses and the package read this AWT colour directly when drawing.
	 */
	protected Color couleurAWT;
	
	protected EKOCouleur(Color couleur) {
		this.couleurAWT = couleur;
	}

	/**
	 * Crée une couleur opaque de la palette à partir des composantes rouge, vert
	 * et bleu.
	 * 
	 * @param rouge Composante rouge dans l'intervalle 0 [min] à 255 [max].
	 * @param vert  Composante verte dans l'intervalle 0 [min] à 255 [max].
	 * @param bleu  Composante bleue dans l'intervalle 0 [min] à 255 [max].
	 * @return Un objet contenant la couleur créée.
	 */
	public static EKOCouleur RVB(int rouge, int vert, int bleu) {
		return RVB(rouge, vert, bleu, 255);
	}

	/**
	 * Crée une couleur de la palette à partir des composantes rouge, vert et bleu et de l'alpha.
	 *
	 * @param rouge Composante rouge dans l'intervalle 0 [min] à 255 [max].
	 * @param vert  Composante verte dans l'intervalle 0 [min] à 255 [max].
	 * @param bleu  Composante bleue dans l'intervalle 0 [min] à 255 [max].
	 * @param alpha La transparence alpha (0 transparent à 255 opaque).
	 * @return Un objet contenant la couleur créée.
	 */
	public static EKOCouleur RVB(int rouge, int vert, int bleu, int alpha) {
		// Components out of range are clamped instead of rejected, e.g. RVB(300, -5, 128) gives
		// 255, 0, 128.
		rouge = Math.min(255, Math.max(0, rouge));
		vert = Math.min(255, Math.max(0, vert));
		bleu = Math.min(255, Math.max(0, bleu));
		alpha = Math.min(255, Math.max(0, alpha));
		return new EKOCouleur(new Color(rouge, vert, bleu, alpha));
	}

}
