/*
 * Base for screen handlers: pairs one GuiCard panel with its GuiElement key and forwards render
 * and updateOnShow calls to that card.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import javax.swing.JPanel;

public abstract class GuiHandler {

    private final GuiCard gui;
    private final GuiElement guiType;

    public GuiHandler(GuiElement t, GuiCard gui) {
        this.guiType = t;
        this.gui = gui;
    }

    public JPanel getGui() {
        // Returned as a JPanel, which is the form CardLayout registration takes.
        return gui;
    }

    public GuiElement getGuiType() {
        return guiType;
    }

    public void render(){
    	gui.render();
    }

    public void updateOnShow(){
    	gui.updateOnShow();
    }
}
