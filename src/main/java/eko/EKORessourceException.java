package eko;

/**
 * Unchecked, so callers need not declare it; raised for fonts, sound files and initialisation
 * state.
 */
public class EKORessourceException extends RuntimeException {
    /**
     * Classe d'exception : traite spécifiquement les problèmes en rapport avec les ressources utilisées.
     * @param message  Le message d'erreur.
     */
    public EKORessourceException(String message) {
        super(message);
    }
}
