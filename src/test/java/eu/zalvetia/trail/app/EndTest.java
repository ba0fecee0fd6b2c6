/*
 * Walks the whole route: at each waypoint distance one step must open the city card, and leaving
 * it with "Weiter reisen" moves on. After the last city no waypoint remains, and the next day step
 * must show the EndCard.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.dayTick;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.gfx.gui.cards.EndCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.CityCard;

import org.junit.jupiter.api.Test;

class EndTest {

	@Test
	void continuingPastTheLastWaypointShowsTheEnd() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);
		// The waypoint distances in route order; 60 is the last one.
		for (int at : new int[] { 7, 30, 50, 60 }) {
			run(() -> {
				// Starting 0.01 short of the waypoint, one non-day step is expected to carry the
				// vehicle onto it, e.g. 49.99 to 50 or more.
				status.setDistanceTraveled(at - 0.01f);
				step();
			});
			assertTrue(onEdt(() -> find(CityCard.class).isVisible()));
			click(CityCard.class, "Weiter reisen");
		}
		// After leaving the last city the agent has no current waypoint, which is the state the
		// end check below relies on.
		assertNull(onEdt(trail.getTravelAgent()::getCurrentWaypoint));

		dayTick();
		assertTrue(onEdt(() -> find(EndCard.class).isVisible()));
	}

}
