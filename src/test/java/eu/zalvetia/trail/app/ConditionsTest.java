/*
 * Checks what one day step changes and shows: the date moves on by exactly one day, food goes
 * down, and both labels show the new values. A second test forces weather updates until Storm or
 * Snow appears and checks that the step distance drops below the one in Normal weather. Weather
 * and fog have no setters, so they are set through reflection on the weather handler.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.dayTick;
import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.set;
import static eu.zalvetia.trail.app.GameDriver.shows;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Weather;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.jupiter.api.Test;

class ConditionsTest {

	@Test
	void dayTickMovesDateLowersFoodAndShowsThem() throws Exception {
		Trail trail = game();
		GameStatus status = trail.getStatus();
		run(trail::continueTraveling);
		// The clone is a snapshot that the day step cannot change, even if the getter hands back
		// the live Calendar.
		Calendar before = onEdt(() -> (Calendar) status.getGameDate().clone());
		int food = onEdt(status::getFoodAmount);

		dayTick();

		// Calendar.add rolls over month and year ends, so the expected date is right on any start
		// date.
		before.add(Calendar.DATE, 1);
		assertEquals(before.getTime(), onEdt(() -> status.getGameDate().getTime()));
		int left = onEdt(status::getFoodAmount);
		assertTrue(left < food);
		// shows compares the whole label text, so the label must read exactly "Datum: " followed
		// by the dd.MM.yyyy form.
		assertTrue(shows("Datum: " + new SimpleDateFormat("dd.MM.yyyy").format(before.getTime())));
		assertTrue(shows("Essen: " + left));
	}

	@Test
	void dueWeatherUpdateChangesWeatherAndSpeedFollows() throws Exception {
		Trail trail = game();
		WeatherHandler weather = trail.getWeatherhandler();
		run(trail::continueTraveling);
		// Fog is switched off and its next update pushed to Long.MAX_VALUE, so only the weather
		// can change the step distance.
		run(() -> {
			set(weather, "currentWeather", Weather.Normal);
			set(weather, "fog", false);
			set(weather, "nextFogUpdate", Long.MAX_VALUE);
			// Baseline distance of one non-day step in Normal weather without fog.
			float normalSpeed = step();
			for (int i = 0; i < 100; i++) {
				Weather old = weather.getWeather();
				set(weather, "nextWeatherUpdate", 0L);
				// With nextWeatherUpdate set to 0 the update is due at once, and the last travel
				// step of 0 makes this call a day step.
				trail.getStatus().setLastTravelStep(0);
				trail.gameLogic();
				// Every due update must pick a weather different from the current one.
				assertNotEquals(old, weather.getWeather());
				if (weather.getWeather() == Weather.Storm || weather.getWeather() == Weather.Snow) {
					// The state is set back to Traveling so that step measures movement again
					// after the day step.
					trail.getStatus().setGameState(GameState.Traveling);
					assertTrue(step() < normalSpeed);
					return;
				}
			}
			// Reached only when none of the 100 forced updates produced Storm or Snow.
			throw new AssertionError("no Storm or Snow in 100 weather updates");
		});
	}

}
