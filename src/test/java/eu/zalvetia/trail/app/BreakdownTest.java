/*
 * Checks the breakdown rule: travelling days eventually break the vehicle down, which logs a
 * journal line and sets the Reparing state with a day count. The game must then stay in Reparing
 * for exactly that many day steps and return to Traveling afterwards.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.dayTick;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.journal;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;

import org.junit.jupiter.api.Test;

class BreakdownTest {

	@Test
	void breakdownStopsTravelForItsRepairDays() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);
		int days = onEdt(() -> {
			for (int i = 0; i < 500; i++) {
				// travel days far from any waypoint, until the vehicle breaks down
				status.setGameState(GameState.Traveling);
				status.setDistanceTraveled(1);
				// A last travel step of 0 makes this gameLogic call a day step, the same way
				// GameDriver.dayTick does.
				status.setLastTravelStep(0);
				trail.gameLogic();
				if (status.getGameState() == GameState.Reparing) {
					return status.getDelayedDaysRemaining();
				}
			}
			// Breakdowns are not forced, so the loop gives up after 500 days; returning 0 then
			// fails the days >= 1 check instead of looping forever.
			return 0;
		});
		assertTrue(days >= 1);
		assertTrue(journal().contains("Der Panzer ist liegen geblieben"));
		// Each day step while repairing counts one day down; e.g. with 2 days the state is
		// Reparing before both ticks and Traveling after the second.
		for (int d = 0; d < days; d++) {
			assertEquals(GameState.Reparing, onEdt(status::getGameState));
			dayTick();
		}
		assertEquals(GameState.Traveling, onEdt(status::getGameState));
	}

}
