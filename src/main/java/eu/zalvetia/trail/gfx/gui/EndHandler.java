/*
 * Binds the End screen element to a new EndCard panel.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.cards.EndCard;

public class EndHandler extends GuiHandler {

    public EndHandler(GuiElement ge) {
        super(ge, new EndCard());
    }
}
