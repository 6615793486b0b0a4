package eko;

import java.awt.event.KeyEvent;

/**
 * Représente une touche du clavier.<br>
 * Les EKOTouches sont des objets immuables.
 */
public final class EKOTouche {

    /**
     * Retourne vraie si la touche est enfoncée.
     * @return Vrai si la touche est enfoncée.
     * @throws EKORessourceException EKO n'est pas initialisé.
     */
    public boolean estEnfoncee() {
        // EKO.instance is read on every call rather than captured in the key, so a key constant
        // works only once EKO has been initialised, and it always targets whichever instance is
        // current at call time. Calling before initialisation throws instead of returning false,
        // so "not initialised" is never confused with "not pressed".
        if(EKO.instance == null)
            throw new EKORessourceException("EKO non initialisé");
        // The key holds no pressed state of its own; the answer comes entirely from the instance,
        // using only the integer code. Two keys sharing a code would therefore always give the
        // same answer.
        return EKO.instance.estToucheEnfoncee(touche);
    }

    /**
     * Constante publique. Touche A sur un clavier qwerty.
     */
    public static final EKOTouche A = new EKOTouche(KeyEvent.VK_A);
    /**
     * Constante publique. Touche B sur un clavier qwerty.
     */
    public static final EKOTouche B = new EKOTouche(KeyEvent.VK_B);
    /**
     * Constante publique. Touche C sur un clavier qwerty.
     */
    public static final EKOTouche C = new EKOTouche(KeyEvent.VK_C);
    /**
     * Constante publique. Touche D sur un clavier qwerty.
     */
    public static final EKOTouche D = new EKOTouche(KeyEvent.VK_D);
    /**
     * Constante publique. Touche E sur un clavier qwerty.
     */
    public static final EKOTouche E = new EKOTouche(KeyEvent.VK_E);
    /**
     * Constante publique. Touche F sur un clavier qwerty.
     */
    public static final EKOTouche F = new EKOTouche(KeyEvent.VK_F);
    /**
     * Constante publique. Touche G sur un clavier qwerty.
     */
    public static final EKOTouche G = new EKOTouche(KeyEvent.VK_G);
    /**
     * Constante publique. Touche H sur un clavier qwerty.
     */
    public static final EKOTouche H = new EKOTouche(KeyEvent.VK_H);
    /**
     * Constante publique. Touche I sur un clavier qwerty.
     */
    public static final EKOTouche I = new EKOTouche(KeyEvent.VK_I);
    /**
     * Constante publique. Touche J sur un clavier qwerty.
     */
    public static final EKOTouche J = new EKOTouche(KeyEvent.VK_J);
    /**
     * Constante publique. Touche K sur un clavier qwerty.
     */
    public static final EKOTouche K = new EKOTouche(KeyEvent.VK_K);
    /**
     * Constante publique. Touche L sur un clavier qwerty.
     */
    public static final EKOTouche L = new EKOTouche(KeyEvent.VK_L);
    /**
     * Constante publique. Touche M sur un clavier qwerty.
     */
    public static final EKOTouche M = new EKOTouche(KeyEvent.VK_M);
    /**
     * Constante publique. Touche N sur un clavier qwerty.
     */
    public static final EKOTouche N = new EKOTouche(KeyEvent.VK_N);
    /**
     * Constante publique. Touche O sur un clavier qwerty.
     */
    public static final EKOTouche O = new EKOTouche(KeyEvent.VK_O);
    /**
     * Constante publique. Touche P sur un clavier qwerty.
     */
    public static final EKOTouche P = new EKOTouche(KeyEvent.VK_P);
    /**
     * Constante publique. Touche Q sur un clavier qwerty.
     */
    public static final EKOTouche Q = new EKOTouche(KeyEvent.VK_Q);
    /**
     * Constante publique. Touche R sur un clavier qwerty.
     */
    public static final EKOTouche R = new EKOTouche(KeyEvent.VK_R);
    /**
     * Constante publique. Touche S sur un clavier qwerty.
     */
    public static final EKOTouche S = new EKOTouche(KeyEvent.VK_S);
    /**
     * Constante publique. Touche T sur un clavier qwerty.
     */
    public static final EKOTouche T = new EKOTouche(KeyEvent.VK_T);
    /**
     * Constante publique. Touche U sur un clavier qwerty.
     */
    public static final EKOTouche U = new EKOTouche(KeyEvent.VK_U);
    /**
     * Constante publique. Touche V sur un clavier qwerty.
     */
    public static final EKOTouche V = new EKOTouche(KeyEvent.VK_V);
    /**
     * Constante publique. Touche W sur un clavier qwerty.
     */
    public static final EKOTouche W = new EKOTouche(KeyEvent.VK_W);
    /**
     * Constante publique. Touche X sur un clavier qwerty.
     */
    public static final EKOTouche X = new EKOTouche(KeyEvent.VK_X);
    /**
     * Constante publique. Touche Y sur un clavier qwerty.
     */
    public static final EKOTouche Y = new EKOTouche(KeyEvent.VK_Y);
    /**
     * Constante publique. Touche Z sur un clavier qwerty.
     */
    public static final EKOTouche Z = new EKOTouche(KeyEvent.VK_Z);
    /**
     * Constante publique. Touche UN sur un clavier qwerty.
     */
    public static final EKOTouche UN = new EKOTouche(KeyEvent.VK_1);
    /**
     * Constante publique. Touche DEUX sur un clavier qwerty.
     */
    public static final EKOTouche DEUX = new EKOTouche(KeyEvent.VK_2);
    /**
     * Constante publique. Touche TROIS sur un clavier qwerty.
     */
    public static final EKOTouche TROIS = new EKOTouche(KeyEvent.VK_3);
    /**
     * Constante publique. Touche QUATRE sur un clavier qwerty.
     */
    public static final EKOTouche QUATRE = new EKOTouche(KeyEvent.VK_4);
    /**
     * Constante publique. Touche CINQ sur un clavier qwerty.
     */
    public static final EKOTouche CINQ = new EKOTouche(KeyEvent.VK_5);
    /**
     * Constante publique. Touche SIX sur un clavier qwerty.
     */
    public static final EKOTouche SIX = new EKOTouche(KeyEvent.VK_6);
    /**
     * Constante publique. Touche SEPT sur un clavier qwerty.
     */
    public static final EKOTouche SEPT = new EKOTouche(KeyEvent.VK_7);
    /**
     * Constante publique. Touche HUIT sur un clavier qwerty.
     */
    public static final EKOTouche HUIT = new EKOTouche(KeyEvent.VK_8);
    /**
     * Constante publique. Touche NEUF sur un clavier qwerty.
     */
    public static final EKOTouche NEUF = new EKOTouche(KeyEvent.VK_9);
    /**
     * Constante publique. Touche ZERO sur un clavier qwerty.
     */
    public static final EKOTouche ZERO = new EKOTouche(KeyEvent.VK_0);
    /**
     * Constante publique. Touche EGALE sur un clavier qwerty.
     */
    public static final EKOTouche EGALE = new EKOTouche(KeyEvent.VK_EQUALS);
    /**
     * Constante publique. Touche MOINS sur un clavier qwerty.
     */
    public static final EKOTouche MOINS = new EKOTouche(KeyEvent.VK_MINUS);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_UN sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_UN = new EKOTouche(KeyEvent.VK_NUMPAD1);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_DEUX sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_DEUX = new EKOTouche(KeyEvent.VK_NUMPAD2); 
    /**
     * Constante publique. CLAVIER_NUMERIQUE_TROIS sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_TROIS = new EKOTouche(KeyEvent.VK_NUMPAD3);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_QUATRE sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_QUATRE = new EKOTouche(KeyEvent.VK_NUMPAD4);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_CINQ sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_CINQ = new EKOTouche(KeyEvent.VK_NUMPAD5);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_SIX sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_SIX = new EKOTouche(KeyEvent.VK_NUMPAD6);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_SEPT sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_SEPT = new EKOTouche(KeyEvent.VK_NUMPAD7);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_HUIT sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_HUIT = new EKOTouche(KeyEvent.VK_NUMPAD8);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_NEUF sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_NEUF = new EKOTouche(KeyEvent.VK_NUMPAD9);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_ZERO sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_ZERO = new EKOTouche(KeyEvent.VK_NUMPAD0);
    /**
     * Constante publique. F1 sur un clavier qwerty.
     */
    public static final EKOTouche F1 = new EKOTouche(KeyEvent.VK_F1);
    /**
     * Constante publique. F2 sur un clavier qwerty.
     */
    public static final EKOTouche F2 = new EKOTouche(KeyEvent.VK_F2);

        /**
     * Constante publique. F3 sur un clavier qwerty.
     */
    public static final EKOTouche F3 = new EKOTouche(KeyEvent.VK_F3);

        /**
     * Constante publique. F4 sur un clavier qwerty.
     */
    public static final EKOTouche F4 = new EKOTouche(KeyEvent.VK_F4);

        /**
     * Constante publique. F5 sur un clavier qwerty.
     */
    public static final EKOTouche F5 = new EKOTouche(KeyEvent.VK_F5);

        /**
     * Constante publique. F6 sur un clavier qwerty.
     */
    public static final EKOTouche F6 = new EKOTouche(KeyEvent.VK_F6);

        /**
     * Constante publique. F7 sur un clavier qwerty.
     */
    public static final EKOTouche F7 = new EKOTouche(KeyEvent.VK_F7);

        /**
     * Constante publique. F8 sur un clavier qwerty.
     */
    public static final EKOTouche F8 = new EKOTouche(KeyEvent.VK_F8);

        /**
     * Constante publique. F9 sur un clavier qwerty.
     */
    public static final EKOTouche F9 = new EKOTouche(KeyEvent.VK_F9);

        /**
     * Constante publique. F10 sur un clavier qwerty.
     */
    public static final EKOTouche F10 = new EKOTouche(KeyEvent.VK_F10);

        /**
     * Constante publique. F11 sur un clavier qwerty.
     */
    public static final EKOTouche F11 = new EKOTouche(KeyEvent.VK_F11);

        /**
     * Constante publique. F12 sur un clavier qwerty.
     */
    public static final EKOTouche F12 = new EKOTouche(KeyEvent.VK_F12);

        /**
     * Constante publique. INSERER sur un clavier qwerty.
     */
    public static final EKOTouche INSERER = new EKOTouche(KeyEvent.VK_INSERT);

        /**
     * Constante publique. SUPPRIMER sur un clavier qwerty.
     */
    public static final EKOTouche SUPPRIMER = new EKOTouche(KeyEvent.VK_DELETE);

        /**
     * Constante publique. ECHAPPEMENT sur un clavier qwerty.
     */
    public static final EKOTouche ECHAPPEMENT = new EKOTouche(KeyEvent.VK_ESCAPE);

    /**
     * Constante publique. ESPACE sur un clavier qwerty.
     */
    public static final EKOTouche ESPACE = new EKOTouche(KeyEvent.VK_SPACE);

        /**
     * Constante publique. TABULATION sur un clavier qwerty.
     */
    public static final EKOTouche TABULATION = new EKOTouche(KeyEvent.VK_TAB);

        /**
     * Constante publique. ENTRER sur un clavier qwerty.
     */
    public static final EKOTouche ENTRER = new EKOTouche(KeyEvent.VK_ENTER);

        /**
     * Constante publique. EFFACER sur un clavier qwerty.
     */
    public static final EKOTouche EFFACER = new EKOTouche(KeyEvent.VK_BACK_SPACE);

    /**
     * Constante publique. ALT sur un clavier qwerty.
     */
    public static final EKOTouche ALT = new EKOTouche(KeyEvent.VK_ALT);

        /**
     * Constante publique. SHIFT_GAUCHE sur un clavier qwerty.
     */
    public static final EKOTouche SHIFT_GAUCHE = new EKOTouche(403);

        /**
     * Constante publique. SHIFT_DROIT sur un clavier qwerty.
     */
    public static final EKOTouche SHIFT_DROIT = new EKOTouche(404);

        /**
     * Constante publique. CTRL_GAUCHE sur un clavier qwerty.
     */
    public static final EKOTouche CTRL_GAUCHE = new EKOTouche(405);

        /**
     * Constante publique. CTRL_DROIT sur un clavier qwerty.
     */
    public static final EKOTouche CTRL_DROIT = new EKOTouche(406);

        /**
     * Constante publique. VIRGULE sur un clavier qwerty.
     */
    public static final EKOTouche VIRGULE = new EKOTouche(KeyEvent.VK_COMMA);

        /**
     * Constante publique. POINT sur un clavier qwerty.
     */
    public static final EKOTouche POINT = new EKOTouche(KeyEvent.VK_PERIOD);

        /**
     * Constante publique. FLECHE_HAUT sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_HAUT = new EKOTouche(KeyEvent.VK_UP);

        /**
     * Constante publique. FLECHE_DROITE sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_DROITE = new EKOTouche(KeyEvent.VK_RIGHT);

        /**
     * Constante publique. FLECHE_BAS sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_BAS = new EKOTouche(KeyEvent.VK_DOWN);

        /**
     * Constante publique. FLECHE_GAUCHE sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_GAUCHE = new EKOTouche(KeyEvent.VK_LEFT);
    
    /**
     * The code is final and set only in the constructor, which is what makes every EKOTouche
     * immutable. It is package-private so that EKO can read it while code outside the package
     * cannot. The class does not override equals or hashCode, so two keys compare equal only if
     * they are the same constant object.
     */
    final int touche;

    /**
     * The constructor is private, so the public constants above are the only keys that can ever
     * exist. The code is stored without any range or duplicate check, which means every value
     * above must match what estToucheEnfoncee expects for that key.
     */
    private EKOTouche(int touche){this.touche = touche;}
}
