/*
 * Binds the Options screen element to a new OptionsCard panel.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.cards.OptionsCard;

public class OptionsHandler extends GuiHandler {

    public OptionsHandler(GuiElement ge) {
        super(ge, new OptionsCard());
    }
}
