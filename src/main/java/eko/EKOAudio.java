package eko;

import java.io.File;
import java.util.HashMap;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public final class EKOAudio {
	/**
	 * Each EKOSon handle maps to one open Clip; a handle not found here is ignored by every method
	 * except charger.
	 */
	private static final HashMap<EKOSon, Clip> clips = new HashMap<>();

	private EKOAudio() {
	}

	/**
	 * Arrête la lecture d'un clip sonore chargé avec EKOAudio.charger().
	 * 
	 * @param clip Un objet Clip sonore chargé avec EKOAudio.charger().
	 */
	public static void arreter(EKOSon clip) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		Clip c = clips.get(clip);
		if (c != null) {
			c.stop();
		}
	}
	/**
	 * Charge un fichier audio au format WAV.
	 * 
	 * @param nomFichierWAV Le nom du fichier WAV à charger.
	 * @throws EKORessourceException     Si le chargement du fichier échoue.
	 */
	public static EKOSon charger(String nomFichierWAV) {
		// Validation des paramètres
		if (nomFichierWAV == null) {
			throw new IllegalArgumentException("Paramètre nomFichierWAV invalide");
		}
		File fichier = new File(nomFichierWAV);
		try (AudioInputStream ais = AudioSystem.getAudioInputStream(fichier)) {
			Clip clip = AudioSystem.getClip();
			clip.open(ais);
			EKOSon son = new EKOSon();
			clips.put(son, clip);
			return son;
		} catch (Exception e) {
			// Any failure, including an unsupported format or no available line, becomes the same
			// resource exception.
			throw new EKORessourceException("Échec au chargement du fichier audio " + nomFichierWAV);
		}
	}
	/**
	 * Libère un clip sonore chargé avec EKOAudio.charger().
	 * 
	 * @param clip Un objet Clip sonore chargé avec EKOAudio.charger().
	 * @throws EKORessourceException  Si le clip ne peut être libéré.
	 */
	public static void decharger(EKOSon clip) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		Clip c = clips.get(clip);
		if (c != null) {
			try {
				c.close();
			} catch (SecurityException e) {
				throw new EKORessourceException("Une erreur est survenue au moment de libérer le clip sonore");
			}
			// Removed only after a successful close, so a failed close leaves the handle
			// registered.
			clips.remove(clip);
		}
	}
	/**
	 * Lit un clip sonore chargé avec EKOAudio.charger().
	 * 
	 * @param clip Un objet Clip sonore chargé avec EKOAudio.charger().
	 */
	public static void jouer(EKOSon clip) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		jouer(clip, false);
	}
	/**
	 * Lit un clip sonore chargé avec EKOAudio.charger().
	 * 
	 * @param clip     Un objet Clip sonore chargé avec EKOAudio.charger().
	 * @param enBoucle true si le clip doit être lu en boucle, false sinon.
	 */
	public static void jouer(EKOSon clip, boolean enBoucle) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		Clip c = clips.get(clip);
		// A clip already playing is left as is, so a call to jouer during playback neither
		// restarts it nor changes looping.
		if (c != null && !c.isRunning()) {
			clip.enBoucle = enBoucle;
			if (enBoucle) {
				c.loop(Clip.LOOP_CONTINUOUSLY);
			} else {
				// Non-looping playback always restarts from the first frame, unlike reprendre.
				c.setFramePosition(0);
				c.start();
			}
		}
	}
	/**
	 * Reprend la lecture d'un clip en pause, à partir de sa position courante.
	 * Sans effet si le clip est déjà en cours de lecture.
	 * 
	 * @param clip Un objet Clip sonore chargé avec EKOAudio.charger().
	 * @see #jouer(EKOSon) Lit un clip sonore chargé avec EKOAudio.charger()
	 */
	public static void reprendre(EKOSon clip) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		Clip c = clips.get(clip);
		if (c != null && !c.isRunning()) {
			c.start();
		}
	}
	/**
	 * Renvoie la durée restante du clip sonore, aussi bien lu en boucle que pas.
	 * 
	 * @param clip Un objet Clip sonore chargé avec EKOAudio.charger().
	 * @return : La durée restante en millisecondes. Si le clip est en boucle, renvoie Long.MAX_VALUE.
	 */
	public static long tempsRestant(EKOSon clip) {
		// Validation des paramètres
		if (clip == null) {
			throw new IllegalArgumentException("Paramètre clip invalide");
		}
		Clip c = clips.get(clip);
		if (c == null) {
			return 0;
		}
		// A looping clip has no end, so the maximum long stands in for an unbounded time.
		if (clip.enBoucle) {
			return Long.MAX_VALUE;
		} else {
			// Microseconds are converted to milliseconds, e.g. 3,000,000 - 1,250,000 gives 1750
			// ms.
			return (c.getMicrosecondLength() - c.getMicrosecondPosition()) / 1000;
		}
	}

}
