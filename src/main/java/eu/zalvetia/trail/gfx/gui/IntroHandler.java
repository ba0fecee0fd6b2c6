/*
 * Binds the Intro screen element to a new IntroCard panel.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.cards.IntroCard;

public class IntroHandler extends GuiHandler {

    public IntroHandler(GuiElement ge) {
        super(ge, new IntroCard());
    }
}
