package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.enums.Weather;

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

	public WeatherHandler() {
		this.tempCelsius = 20;
		this.fog = false;
	}

	public void updateWeather() {

	}

	public Weather getWeather() {
		return currentWeather;
	}

	public boolean isFoggy() {
		return fog;
	}

}
