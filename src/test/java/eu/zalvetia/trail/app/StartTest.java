package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.window;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.gfx.gui.cards.MenuCard;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startShowsTheWindowOnTheMenu() throws Exception {
		// Laid out at once, not only when a later window event happens to validate the frame.
		assertTrue(GameDriver.onEdt(() -> Trail.getInst() != null && find(MenuCard.class).getWidth() > 0));
		// window() finds the frame by its title.
		assertNotNull(window());
		// Showing, and on the menu card, right after start.
		assertTrue(GameDriver.onEdt(() -> window().isShowing() && find(MenuCard.class).isVisible()));
	}

}
