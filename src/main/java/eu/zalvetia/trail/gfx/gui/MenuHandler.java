/*
 * Binds the Menu screen element to a new MenuCard panel.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.cards.MenuCard;

public class MenuHandler extends GuiHandler {

    public MenuHandler(GuiElement ge) {
        super(ge, new MenuCard());
    }
}
