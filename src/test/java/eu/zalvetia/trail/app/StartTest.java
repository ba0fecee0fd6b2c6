package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.window;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.gfx.gui.cards.MenuCard;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startShowsTheWindowOnTheMenu() throws Exception {
		game();
		assertNotNull(window());
		assertTrue(GameDriver.onEdt(() -> window().isShowing() && find(MenuCard.class).isVisible()));
	}

}
