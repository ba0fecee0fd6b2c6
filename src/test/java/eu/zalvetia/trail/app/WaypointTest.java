/*
 * Drives one game through a waypoint arrival: travel starts, the current waypoint's town is read,
 * and the travelled distance is set so one step passes it. The test then checks the arrival
 * journal entry, the WaitingForInput pause and the city card. It also checks that the Map button
 * keeps that stop, and that continuing moves on to the next waypoint and resumes travel.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.journal;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.shows;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.CityCard;

import org.junit.jupiter.api.Test;

class WaypointTest {

	@Test
	void passingAWaypointStopsAtItsTownUntilTravelGoesOn() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);
		// The town name is read before moving, so the arrival text and the shown card can be
		// matched against it later.
		String town = onEdt(() -> trail.getTravelAgent().getCurrentWaypoint().getDescription());

		run(() -> {
			status.setDistanceTraveled(6.99f);
			step();
		});
		assertTrue(journal().contains("Angekommen: " + town));
		assertEquals(GameState.WaitingForInput, onEdt(status::getGameState));
		assertTrue(onEdt(() -> find(CityCard.class).isVisible()));
		assertTrue(shows(town));

		// the Map button while still at the waypoint shows the town again
		click(TravelCard.class, "Map");
		assertEquals(GameState.WaitingForInput, onEdt(status::getGameState));
		assertTrue(onEdt(() -> find(CityCard.class).isVisible()));

		click(CityCard.class, "Weiter reisen");
		// After continuing, the current waypoint is the next one, whose location is at distance
		// 30.
		assertEquals(30, (int) onEdt(() -> trail.getTravelAgent().getCurrentWaypoint().getDistanceLocation()));
		assertEquals(GameState.Traveling, onEdt(status::getGameState));
		// A positive step result shows travel advances again instead of staying at the town.
		assertTrue(onEdt(GameDriver::step) > 0);
	}

}
