/*
 * Builds the game window and swaps its screens. A JFrame holds a CardLayout panel, and one handler
 * per GuiElement is created, stored in a map and added as a card named after its enum constant.
 * switchCard shows a card, records its handler as active and refreshes it. render forwards to that
 * active handler, so switchCard must run before the first render.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.enums.GuiElement;

import java.awt.CardLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TrailGuiHandler {

    private JFrame frame;
    private JPanel cardPanel;
    private int width = Param.WIDTH;
    private int height = Param.HEIGHT;
    private int scale = 1;

    private Map<GuiElement, GuiHandler> guiMap;

    /*Different GUI Handlers*/
    private TravelHandler trailHandler;
    private MenuHandler menuHandler;
    private IntroHandler introHandler;

    private GuiHandler activeHandler;

    private OptionsHandler optionsHandler;
    private EndHandler endHandler;

    public TrailGuiHandler() {
        // createFrame must come first, because addCard needs cardPanel to exist.
        createFrame();
        initHandler();
        // Cards are added after the frame is already visible, so a revalidate is needed to lay
        // them out.
        frame.revalidate();
    }

    public void switchCard(GuiElement gElement) {
        ((CardLayout) cardPanel.getLayout()).show(cardPanel, gElement.name());
        activeHandler = guiMap.get(gElement);
        // Refreshes the card every time it is shown, not only on first display.
        activeHandler.updateOnShow();
    }

    public void addCard(GuiHandler gHandler) {
        cardPanel.add(gHandler.getGui(), gHandler.getGuiType().name());
    }

    private void createFrame() {
        frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // With scale 1 this gives a 620 by 768 window.
        frame.setSize(width * scale, height * scale);
        frame.setVisible(true);
        frame.setTitle("Kreuzweg Ost");
        cardPanel = new JPanel(new CardLayout());
        frame.add(cardPanel, 0);
    }

    private void initHandler() {
        guiMap = new HashMap<GuiElement, GuiHandler>();
        menuHandler = new MenuHandler(GuiElement.Menu);
        endHandler = new EndHandler(GuiElement.End);
        trailHandler = new TravelHandler(GuiElement.Trail);
        optionsHandler = new OptionsHandler(GuiElement.Options);
        introHandler = new IntroHandler(GuiElement.Intro);

        guiMap.put(GuiElement.Menu, menuHandler);
        guiMap.put(GuiElement.End, endHandler);
        guiMap.put(GuiElement.Trail, trailHandler);
        guiMap.put(GuiElement.Options, optionsHandler);
        guiMap.put(GuiElement.Intro, introHandler);

        addCard(menuHandler);
        addCard(endHandler);
        addCard(trailHandler);
        addCard(optionsHandler);
        addCard(introHandler);
    }

    public GuiHandler getGuiByType(GuiElement gE) {
        return guiMap.get(gE);
    }

    public void render(){
    	activeHandler.render();
    }

    public void setCardByType(GuiElement gElement) {
        switchCard(gElement);
    }

    public TravelHandler getTrailHandler() {
        return trailHandler;
    }

	public MenuHandler getMenuHandler() {
		return menuHandler;
	}


}
