package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.enums.Weather;

import java.util.Random;

public class WeatherHandler {

	private int tempCelsius;
	/**
	 * Until a weather update runs, the weather stays Normal at 20 degrees with no fog.
	 */
	private Weather currentWeather = Weather.Normal;
	private boolean fog;
	private long nextWeatherUpdate;
	private long lastWeatherUpdate;
	private long nextFogUpdate;
	private Random rnd = new Random();

	public WeatherHandler() {
		this.tempCelsius = 20;
		this.fog = false;
	}

	/**
	 * Once the next update time has passed, the weather changes to another kind with a fitting
	 * temperature and stays for 2 to 6 game days; fog comes or goes on its own times.
	 */
	public void updateWeather() {
		long now = System.currentTimeMillis();
		if (nextWeatherUpdate < now) {
			Weather[] kinds = Weather.values();
			currentWeather = kinds[(currentWeather.ordinal() + 1 + rnd.nextInt(kinds.length - 1)) % kinds.length];
			switch (currentWeather) {
			case Snow:
				tempCelsius = -15 + rnd.nextInt(13);
				break;
			case Drought:
				tempCelsius = 30 + rnd.nextInt(11);
				break;
			case Rain:
			case Storm:
				tempCelsius = 5 + rnd.nextInt(11);
				break;
			default:
				tempCelsius = 14 + rnd.nextInt(12);
				break;
			}
			lastWeatherUpdate = now;
			nextWeatherUpdate = now + (2 + rnd.nextInt(5)) * Param.STEP_MS;
		}
		if (nextFogUpdate < now) {
			fog = rnd.nextInt(4) == 0;
			nextFogUpdate = now + (1 + rnd.nextInt(4)) * Param.STEP_MS;
		}
	}

	public Weather getWeather() {
		return currentWeather;
	}

	public boolean isFoggy() {
		return fog;
	}

	public int getTempCelsius() {
		return tempCelsius;
	}

}
