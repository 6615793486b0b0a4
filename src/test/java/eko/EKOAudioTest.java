/*
 * Checks the EKOAudio life cycle against a WAV file generated for the test: remaining time at
 * load, while playing, stopped, resumed, looping and after unloading. It also checks that bad
 * paths are rejected.
 */
package eko;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EKOAudioTest {

	@TempDir
	Path dossier;

	/**
	 * @return Le temps restant une fois qu'il a changé, ou tel quel après le délai
	 *         en millisecondes (la position du clip avance par paliers).
	 */
	private static long apresChangement(EKOSon son, long avant, long delai) {
		// Polls every 50 ms until the remaining time differs from avant or delai ms have passed,
		// so a clip position that advances in steps does not fail the test.
		long fin = System.currentTimeMillis() + delai;
		while (EKOAudio.tempsRestant(son) == avant && System.currentTimeMillis() < fin) {
			EKO.attendre(50);
		}
		return EKOAudio.tempsRestant(son);
	}

	@Test
	void chargerJouerArreterReprendreBoucleDecharger() throws Exception {
		File wav = dossier.resolve("son.wav").toFile();
		// Five seconds of silence: 44100 × 5 = 220500 frames of one 16-bit sample each, so the
		// byte buffer holds 441000 bytes.
		int trames = 44100 * 5;
		AudioFormat format = new AudioFormat(44100, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[trames * 2]), format, trames),
				AudioFileFormat.Type.WAVE, wav);
		EKOSon son = EKOAudio.charger(wav.getPath());
		long debut = EKOAudio.tempsRestant(son);
		// tempsRestant is in milliseconds, so this 5 s clip starts just under or at 5000.
		assertTrue(debut > 4900 && debut <= 5000);
		EKOAudio.jouer(son);
		long enLecture = apresChangement(son, debut, 4000);
		assertTrue(enLecture < debut);
		// Sur PulseAudio, la position saute d'abord de la mémoire tampon, puis reste
		// figée un moment avant d'avancer.
		assertTrue(apresChangement(son, enLecture, 4000) < enLecture);
		EKOAudio.arreter(son);
		long arrete = EKOAudio.tempsRestant(son);
		// Once the clip is stopped, its remaining time must not move for 2 s.
		assertEquals(arrete, apresChangement(son, arrete, 2000));
		EKOAudio.reprendre(son);
		assertTrue(apresChangement(son, arrete, 4000) < arrete);
		EKOAudio.arreter(son);
		EKOAudio.jouer(son, true);
		// A clip played in a loop has no end and reports Long.MAX_VALUE. After unloading, it
		// reports 0.
		assertEquals(Long.MAX_VALUE, EKOAudio.tempsRestant(son));
		EKOAudio.decharger(son);
		assertEquals(0, EKOAudio.tempsRestant(son));
	}

	@Test
	void fichierQuiNEstPasDuSonRefuse() throws Exception {
		// A file named .wav whose content is text is refused as a resource error. A null path is
		// refused as an illegal argument.
		Path texte = Files.writeString(dossier.resolve("texte.wav"), "pas du son");
		assertThrows(EKORessourceException.class, () -> EKOAudio.charger(texte.toString()));
		assertThrows(IllegalArgumentException.class, () -> EKOAudio.charger(null));
	}

}
