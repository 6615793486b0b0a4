package eko;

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
    public static final EKOTouche A = new EKOTouche(65);
    /**
     * Constante publique. Touche B sur un clavier qwerty.
     */
    public static final EKOTouche B = new EKOTouche(66);
    /**
     * Constante publique. Touche C sur un clavier qwerty.
     */
    public static final EKOTouche C = new EKOTouche(67);
    /**
     * Constante publique. Touche D sur un clavier qwerty.
     */
    public static final EKOTouche D = new EKOTouche(68);
    /**
     * Constante publique. Touche E sur un clavier qwerty.
     */
    public static final EKOTouche E = new EKOTouche(69);
    /**
     * Constante publique. Touche F sur un clavier qwerty.
     */
    public static final EKOTouche F = new EKOTouche(70);
    /**
     * Constante publique. Touche G sur un clavier qwerty.
     */
    public static final EKOTouche G = new EKOTouche(71);
    /**
     * Constante publique. Touche H sur un clavier qwerty.
     */
    public static final EKOTouche H = new EKOTouche(72);
    /**
     * Constante publique. Touche I sur un clavier qwerty.
     */
    public static final EKOTouche I = new EKOTouche(73);
    /**
     * Constante publique. Touche J sur un clavier qwerty.
     */
    public static final EKOTouche J = new EKOTouche(74);
    /**
     * Constante publique. Touche K sur un clavier qwerty.
     */
    public static final EKOTouche K = new EKOTouche(75);
    /**
     * Constante publique. Touche L sur un clavier qwerty.
     */
    public static final EKOTouche L = new EKOTouche(76);
    /**
     * Constante publique. Touche M sur un clavier qwerty.
     */
    public static final EKOTouche M = new EKOTouche(77);
    /**
     * Constante publique. Touche N sur un clavier qwerty.
     */
    public static final EKOTouche N = new EKOTouche(78);
    /**
     * Constante publique. Touche O sur un clavier qwerty.
     */
    public static final EKOTouche O = new EKOTouche(79);
    /**
     * Constante publique. Touche P sur un clavier qwerty.
     */
    public static final EKOTouche P = new EKOTouche(80);
    /**
     * Constante publique. Touche Q sur un clavier qwerty.
     */
    public static final EKOTouche Q = new EKOTouche(81);
    /**
     * Constante publique. Touche R sur un clavier qwerty.
     */
    public static final EKOTouche R = new EKOTouche(82);
    /**
     * Constante publique. Touche S sur un clavier qwerty.
     */
    public static final EKOTouche S = new EKOTouche(83);
    /**
     * Constante publique. Touche T sur un clavier qwerty.
     */
    public static final EKOTouche T = new EKOTouche(84);
    /**
     * Constante publique. Touche U sur un clavier qwerty.
     */
    public static final EKOTouche U = new EKOTouche(85);
    /**
     * Constante publique. Touche V sur un clavier qwerty.
     */
    public static final EKOTouche V = new EKOTouche(86);
    /**
     * Constante publique. Touche W sur un clavier qwerty.
     */
    public static final EKOTouche W = new EKOTouche(87);
    /**
     * Constante publique. Touche X sur un clavier qwerty.
     */
    public static final EKOTouche X = new EKOTouche(88);
    /**
     * Constante publique. Touche Y sur un clavier qwerty.
     */
    public static final EKOTouche Y = new EKOTouche(89);
    /**
     * Constante publique. Touche Z sur un clavier qwerty.
     */
    public static final EKOTouche Z = new EKOTouche(90);
    /**
     * Constante publique. Touche UN sur un clavier qwerty.
     */
    public static final EKOTouche UN = new EKOTouche(49);
    /**
     * Constante publique. Touche DEUX sur un clavier qwerty.
     */
    public static final EKOTouche DEUX = new EKOTouche(50);
    /**
     * Constante publique. Touche TROIS sur un clavier qwerty.
     */
    public static final EKOTouche TROIS = new EKOTouche(51);
    /**
     * Constante publique. Touche QUATRE sur un clavier qwerty.
     */
    public static final EKOTouche QUATRE = new EKOTouche(52);
    /**
     * Constante publique. Touche CINQ sur un clavier qwerty.
     */
    public static final EKOTouche CINQ = new EKOTouche(53);
    /**
     * Constante publique. Touche SIX sur un clavier qwerty.
     */
    public static final EKOTouche SIX = new EKOTouche(54);
    /**
     * Constante publique. Touche SEPT sur un clavier qwerty.
     */
    public static final EKOTouche SEPT = new EKOTouche(55);
    /**
     * Constante publique. Touche HUIT sur un clavier qwerty.
     */
    public static final EKOTouche HUIT = new EKOTouche(56);
    /**
     * Constante publique. Touche NEUF sur un clavier qwerty.
     */
    public static final EKOTouche NEUF = new EKOTouche(57);
    /**
     * Constante publique. Touche ZERO sur un clavier qwerty.
     */
    public static final EKOTouche ZERO = new EKOTouche(48);
    /**
     * Constante publique. Touche EGALE sur un clavier qwerty.
     */
    public static final EKOTouche EGALE = new EKOTouche(61);
    /**
     * Constante publique. Touche MOINS sur un clavier qwerty.
     */
    public static final EKOTouche MOINS = new EKOTouche(45);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_UN sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_UN = new EKOTouche(97);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_DEUX sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_DEUX = new EKOTouche(98); 
    /**
     * Constante publique. CLAVIER_NUMERIQUE_TROIS sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_TROIS = new EKOTouche(99);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_QUATRE sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_QUATRE = new EKOTouche(100);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_CINQ sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_CINQ = new EKOTouche(101);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_SIX sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_SIX = new EKOTouche(102);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_SEPT sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_SEPT = new EKOTouche(103);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_HUIT sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_HUIT = new EKOTouche(104);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_NEUF sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_NEUF = new EKOTouche(105);
    /**
     * Constante publique. CLAVIER_NUMERIQUE_ZERO sur un clavier qwerty.
     */
    public static final EKOTouche CLAVIER_NUMERIQUE_ZERO = new EKOTouche(96);
    /**
     * Constante publique. F1 sur un clavier qwerty.
     */
    public static final EKOTouche F1 = new EKOTouche(112);
    /**
     * Constante publique. F2 sur un clavier qwerty.
     */
    public static final EKOTouche F2 = new EKOTouche(113);

        /**
     * Constante publique. F3 sur un clavier qwerty.
     */
    public static final EKOTouche F3 = new EKOTouche(114);

        /**
     * Constante publique. F4 sur un clavier qwerty.
     */
    public static final EKOTouche F4 = new EKOTouche(115);

        /**
     * Constante publique. F5 sur un clavier qwerty.
     */
    public static final EKOTouche F5 = new EKOTouche(116);

        /**
     * Constante publique. F6 sur un clavier qwerty.
     */
    public static final EKOTouche F6 = new EKOTouche(117);

        /**
     * Constante publique. F7 sur un clavier qwerty.
     */
    public static final EKOTouche F7 = new EKOTouche(118);

        /**
     * Constante publique. F8 sur un clavier qwerty.
     */
    public static final EKOTouche F8 = new EKOTouche(119);

        /**
     * Constante publique. F9 sur un clavier qwerty.
     */
    public static final EKOTouche F9 = new EKOTouche(120);

        /**
     * Constante publique. F10 sur un clavier qwerty.
     */
    public static final EKOTouche F10 = new EKOTouche(121);

        /**
     * Constante publique. F11 sur un clavier qwerty.
     */
    public static final EKOTouche F11 = new EKOTouche(122);

        /**
     * Constante publique. F12 sur un clavier qwerty.
     */
    public static final EKOTouche F12 = new EKOTouche(123);

        /**
     * Constante publique. INSERER sur un clavier qwerty.
     */
    public static final EKOTouche INSERER = new EKOTouche(155);

        /**
     * Constante publique. SUPPRIMER sur un clavier qwerty.
     */
    public static final EKOTouche SUPPRIMER = new EKOTouche(127);

        /**
     * Constante publique. ECHAPPEMENT sur un clavier qwerty.
     */
    public static final EKOTouche ECHAPPEMENT = new EKOTouche(27);

    /**
     * Constante publique. ESPACE sur un clavier qwerty.
     */
    public static final EKOTouche ESPACE = new EKOTouche(32);

        /**
     * Constante publique. TABULATION sur un clavier qwerty.
     */
    public static final EKOTouche TABULATION = new EKOTouche(9);

        /**
     * Constante publique. ENTRER sur un clavier qwerty.
     */
    public static final EKOTouche ENTRER = new EKOTouche(10);

        /**
     * Constante publique. EFFACER sur un clavier qwerty.
     */
    public static final EKOTouche EFFACER = new EKOTouche(8);

    /**
     * Constante publique. ALT sur un clavier qwerty.
     */
    public static final EKOTouche ALT = new EKOTouche(18);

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
    public static final EKOTouche VIRGULE = new EKOTouche(44);

        /**
     * Constante publique. POINT sur un clavier qwerty.
     */
    public static final EKOTouche POINT = new EKOTouche(46);

        /**
     * Constante publique. FLECHE_HAUT sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_HAUT = new EKOTouche(38);

        /**
     * Constante publique. FLECHE_DROITE sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_DROITE = new EKOTouche(39);

        /**
     * Constante publique. FLECHE_BAS sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_BAS = new EKOTouche(40);

        /**
     * Constante publique. FLECHE_GAUCHE sur un clavier qwerty.
     */
    public static final EKOTouche FLECHE_GAUCHE = new EKOTouche(37);
    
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
    private EKOTouche(int t){touche = t;}
}
