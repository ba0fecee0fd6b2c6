/*
 * Checks resting through the Resting sub card: a number of days is typed into its text field and
 * confirmed with "Rasten". Valid rests count the days down to Traveling and can cure an injury; an
 * empty or non-numeric count, or a rest at a waypoint, is refused with a journal message and
 * leaves the game waiting for input.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.click;
import static eu.zalvetia.trail.app.GameDriver.dayTick;
import static eu.zalvetia.trail.app.GameDriver.find;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.journal;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Injury;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.RestingCard;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class RestingTest {

	/**
	 * The journal message for every refused rest; refusals() counts how often it appears.
	 */
	private static final String REFUSED = "Ihr k\u00f6nnt hier nicht rasten.";

	private static void rest(String days) throws Exception {
		click(TravelCard.class, "Resting");
		// The first text field of the resting card holds the number of days.
		run(() -> find(find(RestingCard.class), JTextField.class).setText(days));
		click(RestingCard.class, "Rasten");
	}

	private static int refusals() throws Exception {
		// With limit -1 the split keeps trailing empty pieces, so pieces minus one is the number
		// of matches, even when the journal ends with the message.
		return journal().split(REFUSED, -1).length - 1;
	}

	@Test
	void restingTwoDaysThenTravellingAgain() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);

		rest("2");
		assertEquals(GameState.Resting, onEdt(status::getGameState));
		// E.g. "2" gives two days: after the first day step the state is still Resting, after the
		// second it is Traveling.
		assertEquals(2, (int) onEdt(status::getDelayedDaysRemaining));
		dayTick();
		assertEquals(GameState.Resting, onEdt(status::getGameState));
		dayTick();
		assertEquals(GameState.Traveling, onEdt(status::getGameState));
	}

	@Test
	void restingCuresAnInjuredCrewMember() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		Crew hurt = onEdt(() -> status.getCrewNr(0));
		run(trail::continueTraveling);
		// The injury is set after continueTraveling, so whatever that call does to the crew cannot
		// undo it.
		run(() -> hurt.setInjury(Injury.Exhausted));

		rest("30");
		// Stops early once the injury is gone; the 30 rest days bound the loop.
		for (int day = 0; day < 30 && onEdt(hurt::getInjury) != Injury.None; day++) {
			dayTick();
		}
		assertEquals(Injury.None, onEdt(hurt::getInjury));
	}

	@Test
	void emptyOrWrongCountAndRestingAtAWaypointAreRefused() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);
		int refused = refusals();

		// Both the empty text and a non-numeric one must add exactly one refusal and leave the
		// state unchanged.
		for (String days : new String[] { "", "abc" }) {
			rest(days);
			assertEquals(++refused, refusals());
			assertEquals(GameState.WaitingForInput, onEdt(status::getGameState));
		}

		run(() -> {
			status.setGameState(GameState.Traveling);
			// 6.99 is just short of the waypoint at 7, so one step stops the vehicle at it and the
			// rest below is asked for at a waypoint.
			status.setDistanceTraveled(6.99f);
			step();
		});
		rest("2");
		assertEquals(++refused, refusals());
		assertEquals(GameState.WaitingForInput, onEdt(status::getGameState));
	}

}
