/*
 * Card with an empty one-column MigLayout and no components; its render override does nothing.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.gfx.gui.cards.GuiCard;

import net.miginfocom.swing.MigLayout;

public class RepairCard extends GuiCard {

	private static final long serialVersionUID = 1L;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 1"));
	}

	@Override
	public void render() {
	}

}
