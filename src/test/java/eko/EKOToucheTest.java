/*
 * Checks that EKOTouche reports a key as held from its press until its release, by feeding key
 * events straight to the panel. It also checks that left and right modifier keys are told apart by
 * their key location.
 */
package eko;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class EKOToucheTest extends EKOTestCommun {

	/**
	 * Remet un événement de touche au panneau, sans dépendre du focus de la
	 * fenêtre : il passe par le gestionnaire de focus, puis par l'écouteur du
	 * panneau.
	 */
	private static void envoyer(int id, int code, int emplacement) {
		// The event carries the given key location, which is the only thing that separates
		// SHIFT_GAUCHE from SHIFT_DROIT for the same VK_SHIFT code.
		EKO.instance.dispatchEvent(new KeyEvent(EKO.instance, id, System.currentTimeMillis(), 0, code,
				KeyEvent.CHAR_UNDEFINED, emplacement));
	}

	private static void verifier(EKOTouche touche, int code, int emplacement) {
		// The key state must follow each event at once, with no waiting between dispatch and
		// check.
		envoyer(KeyEvent.KEY_PRESSED, code, emplacement);
		assertTrue(touche.estEnfoncee());
		envoyer(KeyEvent.KEY_RELEASED, code, emplacement);
		assertFalse(touche.estEnfoncee());
	}

	@Test
	void toucheEnfonceeJusquAuRelachement() {
		EKO.initialiser("Touches", 10, 4);
		verifier(EKOTouche.FLECHE_GAUCHE, KeyEvent.VK_LEFT, KeyEvent.KEY_LOCATION_STANDARD);
		verifier(EKOTouche.SHIFT_GAUCHE, KeyEvent.VK_SHIFT, KeyEvent.KEY_LOCATION_LEFT);
		verifier(EKOTouche.SHIFT_DROIT, KeyEvent.VK_SHIFT, KeyEvent.KEY_LOCATION_RIGHT);
		verifier(EKOTouche.CTRL_GAUCHE, KeyEvent.VK_CONTROL, KeyEvent.KEY_LOCATION_LEFT);
		verifier(EKOTouche.CTRL_DROIT, KeyEvent.VK_CONTROL, KeyEvent.KEY_LOCATION_RIGHT);
		verifier(EKOTouche.TABULATION, KeyEvent.VK_TAB, KeyEvent.KEY_LOCATION_STANDARD);
		// A left-location SHIFT press must not mark the right SHIFT as held.
		envoyer(KeyEvent.KEY_PRESSED, KeyEvent.VK_SHIFT, KeyEvent.KEY_LOCATION_LEFT);
		assertFalse(EKOTouche.SHIFT_DROIT.estEnfoncee());
	}

}
