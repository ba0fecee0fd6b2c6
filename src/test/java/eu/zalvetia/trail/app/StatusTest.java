/*
 * Checks the status sub card: after one member loses 25 health and another is marked dead, the
 * card must show every name, the health values, the dead member's text, the money and the
 * vehicle's state.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.shows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.StatusCard;

import java.util.List;

import org.junit.jupiter.api.Test;

class StatusTest {

	@Test
	void statusShowsCrewWithHealthAndTheDead() throws Exception {
		Trail trail = game();
		List<Crew> crew = onEdt(trail.getStatus()::getCrew);
		run(() -> {
			trail.continueTraveling();
			crew.get(0).addHealth(-25);
			// The fourth member is dead, so the card must show the dead text for at least one crew
			// member.
			crew.get(3).setDead();
		});

		click(TravelCard.class, "Status");
		assertTrue(onEdt(() -> find(StatusCard.class).isVisible()));
		for (Crew c : crew) {
			assertTrue(shows(c.getName()));
		}
		// 75 is the first member after losing 25; 100 is an untouched member.
		assertTrue(shows("75"));
		assertTrue(shows("100"));
		assertTrue(shows("Purged from the realms of the living."));
		assertTrue(shows("Geld: " + onEdt(trail.getStatus()::getMoney)));
		// The vehicle is expected at 100, as nothing has damaged it yet.
		assertTrue(shows("Panzer: 100"));
	}

}
