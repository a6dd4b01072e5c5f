package org.belnolix.SpaceSTG3;

/**
 * The account state that remote config hands to the game screen: premium, and the translator
 * credit. PlanetView draws both.
 */
public class GameScreen {
    final PlanetView planet;
    boolean premium;
    int translationCredit;
    /**
     * Stays null until applyTranslation runs; PlanetView shows the translation part of its account
     * line only after that.
     */
    String translator;

    GameScreen(PlanetView planet) {
        this.planet = planet;
    }

    public void activatePremium() {
        premium = true;
    }

    public void applyTranslation(int credit, String translator) {
        this.translationCredit = credit;
        this.translator = translator;
    }
}
