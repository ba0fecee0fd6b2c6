/*
 * Base panel for screens: its constructor calls createCard, and render and updateOnShow are empty
 * hooks for subclasses.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import javax.swing.JPanel;

public abstract class GuiCard extends JPanel
{
	private static final long serialVersionUID = 1L;

	public GuiCard()
	{
		this.createCard();
	}
	
	protected abstract void createCard();
	
	public void render()
	{
		
	}
	
	public void updateOnShow()
	{
		
	}
}
