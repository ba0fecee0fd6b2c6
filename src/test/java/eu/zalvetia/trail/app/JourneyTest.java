/*
 * Plays the start of a game through the buttons as a player would: menu, options, intro and the
 * start button. It then checks that the state is Traveling, that the travel and map views are
 * visible, and that the vehicle actually moves.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.gfx.gui.cards.IntroCard;
import eu.zalvetia.trail.gfx.gui.cards.MenuCard;
import eu.zalvetia.trail.gfx.gui.cards.OptionsCard;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.MapCard;

import org.junit.jupiter.api.Test;

class JourneyTest {

	@Test
	void startTrailShowsIntroAndItsButtonStartsTravelling() throws Exception {
		GameStatus status = game().getStatus();
		click(MenuCard.class, "Neues Spiel");
		// The intro card must come between the options and the journey.
		click(OptionsCard.class, "Start Trail");
		assertTrue(onEdt(() -> find(IntroCard.class).isVisible()));

		click(IntroCard.class, "Aufbrechen");
		assertEquals(GameState.Traveling, onEdt(status::getGameState));
		assertTrue(onEdt(() -> find(TravelCard.class).isVisible() && find(MapCard.class).isVisible()));
		// Three non-day steps are summed so that the check holds even if a single step moves
		// nothing; the total distance must then be above zero too.
		assertTrue(onEdt(() -> step() + step() + step()) > 0);
		assertTrue(onEdt(status::getDistanceTraveled) > 0);
	}

}
