/*
 * Checks that crew with no health die on the next day steps, that each death is logged exactly
 * once across three days, and that a dead crew ends the game on the EndCard.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.dayTick;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.journal;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.gfx.gui.cards.EndCard;

import org.junit.jupiter.api.Test;

class CrewDeathTest {

	@Test
	void crewAtZeroHealthDiesOnceAndTheEndFollows() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(() -> {
			trail.continueTraveling();
			// Distance 1 keeps the trip short of the first waypoint, so no city card interrupts
			// the day steps.
			status.setDistanceTraveled(1);
			for (Crew c : status.getCrew()) {
				c.addHealth(-100);
			}
		});
		for (int i = 0; i < 3; i++) {
			// Set before every tick so that each of the three day steps runs as a travelling day,
			// whatever the previous one left.
			run(() -> status.setGameState(GameState.Traveling));
			dayTick();
		}
		String log = journal();
		for (Crew c : onEdt(status::getCrew)) {
			// Splitting with limit -1 yields one more piece than there are matches, so a length of
			// 2 means the death line for that name appears exactly once.
			assertEquals(2, log.split(c.getName() + " ist TOT.", -1).length);
		}
		assertTrue(onEdt(() -> status.isCrewDead() && find(EndCard.class).isVisible()));
	}

}
